/*
 * Handles a JSON action that opens a mini app in trial mode. The action needs a method key and a
 * nested data object holding app_id and version. It routes from the top activity to a URL built
 * from the app id, with a bundle flagging trial mode and carrying version and sign. On success the
 * calling activity is finished; any exception returns false.
 */
package app.trial;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.base.ActionHandler;
import app.route.RouteUtils;

import com.huawei.common.exception.BaseException;

import org.json.JSONObject;

/**
 *  支持小程序的试用功能.
 *
 */
public final class TrialAppHandler extends ActionHandler {


    @Override
    public boolean tryHandle(FragmentActivity context, String data) {
        // {method: ..., data: {app_id, version, sign}}
        boolean handled = false;
        try {
            JSONObject dataJson = new JSONObject(data);
            if (!dataJson.has("method")) {
                return false;
            }

            JSONObject value = dataJson.getJSONObject("data");
            String appId = value.getString("app_id");
            String version = value.getString("version");
            // sign is optional and becomes an empty string when absent, but a missing data object,
            // app_id or version throws, and the method returns false.
            String sign = value.optString("sign");

            Bundle bundle = new Bundle(2);
            bundle.putBoolean("trialApp", true);
            bundle.putString("version", version);
            bundle.putString("sign", sign);

            String url = "garsarex://" + appId;
            // Routing starts from the top activity, not from the passed context, which is finished
            // only after routing succeeds.
            Activity appContext = com.blankj.utilcode.util.ActivityUtils.getTopActivity() ;

            RouteUtils.route(appContext, url, bundle, null);

            handled = true;
        } catch (Exception ignored) {

        }

        if (handled) {
            if (context != null) {
                context.finish();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onError(BaseException e) {

    }
}
