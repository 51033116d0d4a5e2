package app.bridge;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.common.exception.BaseException;
import request.RequestCallback;

import app.bridge.api.ResultCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Raw RequestCallback. onSuccess expects a List and any other type throws ClassCastException.
 */
public final class BannerResponseCallback implements RequestCallback {
    public final ResultCallback callback;

    public BannerResponseCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(BaseException e) {
        // A request error gives a bare fail with no message.
        callback.fail();
    }

    @Override
    public void onLoading(Object bannerInfoList) {

    }

    @Override
    public void onSuccess(Object bannerInfoList) {
        String jsonArrayString = GsonUtils.toJson((List) bannerInfoList);
        // An empty serialization returns without calling the callback, so the page never gets a
        // reply.
        if (TextUtils.isEmpty(jsonArrayString)) {
            return;
        }
        try {
            // The list goes to the page under the key the server's reply gives it.
            callback.success(new JSONObject().put("configs", new JSONArray(jsonArrayString)));
        } catch (JSONException e) {
            callback.fail();
        }
    }
}
