package scan;

import androidx.fragment.app.FragmentActivity;

import app.base.ActionHandler;

import request.RequestCallback;

/**
 * Hands the text of a scanned QR code, as it is, to the web page that asked for a scan.
 */
public final class ScanManager extends ActionHandler {
    public static final ScanManager INSTANCE = new ScanManager();

    /** The waiting page's callback; taken by the first scan. */
    public RequestCallback<String> callback;

    @Override
    public boolean tryHandle(FragmentActivity activity, String result) {
        RequestCallback<String> waiting = callback;
        if (waiting == null) {
            return false;
        }
        callback = null;
        activity.finish();
        waiting.onSuccess(result);
        return true;
    }
}
