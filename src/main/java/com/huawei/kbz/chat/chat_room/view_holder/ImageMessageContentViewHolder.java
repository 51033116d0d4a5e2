/*
 * Renders an image chat message in a list row and saves that image to the gallery on request.
 * onBind takes the image content from the message, or rebuilds it from the message's JSON custom
 * extra. loadPic then shows either a local file, when there is no remote URL, or a remote image
 * fetched through Glide with sender, access-token and app-id headers. A tap opens
 * ChatImagePreviewActivity with the URL, the local path and the sender. download builds the same
 * headed request, but instead of showing the bitmap it saves it with BitmapUtils and shows a toast
 * with the result.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import annotation.MessageContentType;
import annotation.EnableContextMenu;
import uiutils.BitmapUtils;
import toast.ToastUtils2;
import config.AppConfig;
import app.chat.core.ChatUtils;
import app.crypto2.TokenCipher;
import app.util.ActivityStack;
import app.util.SharedPreferencesHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.pic.GlideRequest;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.ImageMessageContent;
import com.huawei.kbz.common.ChatImagePreviewActivity;

import java.util.LinkedList;

@EnableContextMenu
@MessageContentType(ImageMessageContent.class)
public class ImageMessageContentViewHolder extends NormalMessageContentViewHolder {
    /**
     * Fragment context, captured once in the constructor. Every Glide request, the toast strings
     * and the preview intent use it.
     */
    private Context mContext;

    private View mView;

    private View mItemView;

    /**
     * The R.id.image_message view. It is both the Glide target for the row and the view that gets
     * the tap listener.
     */
    ImageView imageView;

    public ImageMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        mView = itemView;
        mItemView = itemView;
        imageView = itemView.findViewById(R.id.image_message);
    }

    /**
     * Builds the same request as loadPicture, but into a CustomTarget instead of the ImageView, so
     * the row's image is not touched. When isSave is false the loaded bitmap is simply dropped.
     */
    private void downloadPic(UiMessage uiMessage, ImageMessageContent imageMessageContent, boolean isSave) {
        GlideRequest<Bitmap> request = GlideApp.with(mContext).asBitmap();
        String url = ChatUtils.buildImageUrl(imageMessageContent.getUrl());
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        builder.addHeader("sendid", uiMessage.getMessage().getSender());
        // The value stored under "accessToken" in preferences is decrypted by TokenCipher before
        // it is sent as the header.
        builder.addHeader("access-token", TokenCipher.INSTANCE.decrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
        builder.addHeader("appid", AppConfig.appId);
        LazyHeaders headers = builder.build();
        request.load(new GlideUrl(url, headers)).into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (isSave) {
                    LinkedList<Activity> activities = ActivityStack.activityStack;
                    boolean b = BitmapUtils.saveBitmap(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), resource);
                    // The toast text depends on the boolean that saveBitmap returns: success
                    // string on true, failure string on false.
                    ToastUtils2.show(Toast.LENGTH_LONG, b ? getContext(ImageMessageContentViewHolder.this).getString(R.string.the_picture_is_successfully) : getContext(ImageMessageContentViewHolder.this).getString(R.string.failed_downloaded_to_gallery));
                }
            }

            // Left empty because no view holds the bitmap, so there is nothing to release when
            // Glide clears the target.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Static accessor that the anonymous callbacks and listeners use to reach mContext through the
     * holder.
     */
    public static Context getContext(ImageMessageContentViewHolder holder) {
        return holder.mContext;
    }

    private void loadPic(UiMessage message, ImageMessageContent imageMessageContent) {
        String remoteMediaUrl = imageMessageContent.getUrl();
        String localPath = imageMessageContent.getPath();
        if (TextUtils.isEmpty(remoteMediaUrl) && !TextUtils.isEmpty(localPath)) {
            try {
                final Uri uri = Uri.parse("file://" + localPath);
                if (uri != null) {
                    // The view's current drawable is the placeholder, so a recycled row keeps its
                    // old picture until the new bitmap arrives. Any exception is only logged.
                    GlideApp.with(mContext).asBitmap().load(uri).placeholder(imageView.getDrawable()).into(imageView);
                }
            } catch (Exception e) {
                ChatLogger.logDebug(e.getMessage());
            }
            return;
        } else if (TextUtils.isEmpty(remoteMediaUrl)) {
            return;
        }
        loadPicture(imageView, message, imageMessageContent);
    }

    /**
     * Wraps the built URL and headers in a GlideUrl so that the headers go with the request. The
     * current drawable again serves as the placeholder.
     */
    private void loadPicture(ImageView imageView, UiMessage message, ImageMessageContent imageMessageContent) {
        GlideRequest<Bitmap> request = GlideApp.with(mContext).asBitmap();
        String url = ChatUtils.buildImageUrl(imageMessageContent.getUrl());
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        builder.addHeader("sendid", message.getMessage().getSender());
        builder.addHeader("access-token", TokenCipher.INSTANCE.decrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
        builder.addHeader("appid", AppConfig.appId);
        LazyHeaders headers = builder.build();
        request.load(new GlideUrl(url, headers)).placeholder(imageView.getDrawable()).into(imageView);
    }

    /**
     * For the "forward" tag this returns false without asking the parent. Every other tag is
     * decided by NormalMessageContentViewHolder.
     */
    @Override
    public boolean contextMenuItemFilter(UiMessage uiMessage, String tag) {
        if ("forward".equals(tag)) {
            return false;
        }
        return super.contextMenuItemFilter(uiMessage, tag);
    }

    /**
     * No confirmation prompt is given for any tag.
     */
    @Override
    public String contextConfirmPrompt(Context context, String tag) {
        return null;
    }

    /**
     * Acts only when the content is already an ImageMessageContent. Unlike onBind, it does not
     * fall back to the JSON extra.
     */
    @Override
    public void download(View view, UiMessage uiMessage) {
        ImageMessageContent msgContent = null;
        if (uiMessage.getContent() instanceof ImageMessageContent) {
            msgContent = ((ImageMessageContent) uiMessage.getContent());
        }
        if (msgContent != null && mView != null) {
            downloadPic(uiMessage, msgContent, true);
        }
    }

    @Override
    public void onBind(UiMessage uiMessage) {
        ImageMessageContent msgContent = null;
        if (uiMessage.getContent() instanceof ImageMessageContent) {
            msgContent = ((ImageMessageContent) uiMessage.getContent());
        }
        // Fallback: rebuild the content from the JSON extra. A parse failure is logged,
        // msgContent stays null and the row's image and click listener are cleared.
        if (msgContent == null) {
            MessageInfo msg = uiMessage.getMessage();
            if (msg == null) {
                return;
            }
            String customExtra = msg.getCustomExtra();
            if (TextUtils.isEmpty(customExtra)) {
                return;
            }
            try {
                msgContent = GsonUtils.fromJson(customExtra, ImageMessageContent.class);
            } catch (Exception e) {
                ChatLogger.logDebug(e.getMessage());
                imageView.setImageDrawable(null);
                imageView.setOnClickListener(null);
            }
        }

        // Loading and the tap listener are set up only when content was found or parsed.
        if (msgContent != null && mView != null) {
            loadPic(uiMessage, msgContent);
            // Effectively final copy so the anonymous listener can capture this bind's content.
            ImageMessageContent finalMsgContent = msgContent;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String remoteMediaUrl = finalMsgContent.getUrl();

                    Intent intent = new Intent(getContext(ImageMessageContentViewHolder.this), ChatImagePreviewActivity.class);
                    // The remoteUrl extra is added only for a non-empty URL. localPath is always
                    // added, even when it is null.
                    if (!TextUtils.isEmpty(remoteMediaUrl)) {
                        intent.putExtra("remoteUrl", ChatUtils.buildImageUrl(remoteMediaUrl));
                    }

                    intent.putExtra("localPath", finalMsgContent.getPath());

                    // Passes the same sender id that the sendid header uses when the image is
                    // loaded.
                    intent.putExtra("sendid", uiMessage.getMessage().getSender());


                    getContext(ImageMessageContentViewHolder.this).startActivity(intent);
                }
            });
        }
    }
}
