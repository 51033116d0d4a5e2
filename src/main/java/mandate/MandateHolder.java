package mandate;

import org.json.JSONObject;

import request.RequestCallback;

/**
 * Holds the callback of the mandate flow that waits for a web page's success message.
 */
public final class MandateHolder {
    public static final MandateHolder INSTANCE = new MandateHolder();

    public RequestCallback<JSONObject> successCallback;

    private MandateHolder() {
    }
}
