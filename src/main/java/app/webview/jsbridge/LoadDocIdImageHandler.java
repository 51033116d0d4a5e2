/*
 * Loads an image identified by a document id and type, re-encodes it as Base64 JPEG and sends it
 * to a page function. onMessage builds a Base64Mode model and has Glide decode it to a Bitmap. A
 * CustomTarget then calls the function named in "functionCallBackName" with docId, type and
 * base64Content. Failure uses the same keys, with base64Content empty, so the page can tell which
 * request a reply belongs to.
 */
package app.webview.jsbridge;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import app.common2.BitmapEncoder;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.huawei.image.glide.Base64Mode;
import com.huawei.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import webview.jsbridge.JsBridgeHandler;

/**
 * 根据DocId拉取图像
 */
public final class LoadDocIdImageHandler extends JsBridgeHandler {
    @Override
    public final String getEventName() {
        return "js_fun_loadDocIdImage";
    }

    @Override
    public final void onMessage(JSONObject object) {
        // Without a message there is no callback name to answer, so nothing is loaded.
        if (object == null) {
            return;
        }
        WebViewActivity activity = (WebViewActivity) host;
        final String docId = object.optString("docId");
        final String type = object.optString("type");
        final String callbackName = object.optString("functionCallBackName");

        // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk, so a
        // repeat load of the same model may be served from disk.
        Glide.with(activity).asBitmap().load(new Base64Mode(docId, type)).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // If encoding or the JavaScript call throws, the exception is discarded and this
                // request gets no reply.
                try {
                    String base64Content = BitmapEncoder.toBase64Jpeg(resource);

                    Map<String, String> params = new HashMap<>();
                    params.put("base64Content", base64Content);
                    params.put("docId", docId);
                    params.put("type", type);
                    callJsWithParams(callbackName, params);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                Map<String, String> params = com.google.android.gms.ads.identifier.a.a("base64Content", "");
                params.put("docId", docId);
                params.put("type", type);
                callJsWithParams(callbackName, params);
            }
        });
    }
}
