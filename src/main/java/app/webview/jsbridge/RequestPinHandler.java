/*
 * Shows a PIN entry screen over the web page. onMessage records the callback name and the
 * keyboard-shuffle flag. It then adds an EnterPinFragment on top of the activity's content view,
 * with a ClickListener built from this handler and the activity.
 */
package app.webview.jsbridge;

import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import garsarex.ui.ClickListener;

import com.huawei.digitalpayment.customer.viewlib.EnterPinFragment;
import com.huawei.webview.WebViewActivity;

import org.json.JSONObject;

import webview.jsbridge.JsBridgeHandler;

/**
 * 要求用户输入pin密码
 */
public final class RequestPinHandler extends JsBridgeHandler {
    public String callbackName;
    public boolean shuffleKeyboard;

    @Override
    public final String getEventName() {
        return "js_fun_request_pin";
    }

    @Override
    public final void onMessage(JSONObject object) {
        // A null message keeps the previous callbackName and shuffle flag, so the screen opens
        // with the last request's settings, or not at all if none was stored.
        if (object != null) {
            callbackName = object.optString("functionCallBackName");
            shuffleKeyboard = object.optBoolean("isShuffleKeyboard", false);
        }
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        boolean b = shuffleKeyboard;
        WebViewActivity activity = (WebViewActivity) host;
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        EnterPinFragment fragment = new EnterPinFragment();
        fragment.keyListener = new ClickListener(this, activity, 3);
        fragment.useAlternateKeyboard = b;
        fragmentTransaction.add(android.R.id.content, fragment, "enterPin");
        // Adding to the back stack lets Back pop the PIN fragment instead of leaving the activity.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
