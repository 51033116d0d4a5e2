package app.bridge.api;

import org.json.JSONObject;

import app.nativeapi.NativeApiContext;

public interface ApiHandler {

    void invoke(NativeApiContext nativeApiContext, JSONObject params, ResultCallback callback);

    /**
     * Unlike invoke, execute may throw; the handlers shown forward invoke to a shared helper.
     */
    void execute(ApiContext apiContext, JSONObject params, ResultCallback callback) throws Exception;

    String[] getRequiredPermissions();

}
