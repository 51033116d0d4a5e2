/*
 * Performs integer division for the bridge under two names, reading the operands from "left" and
 * "right".
 */
package app.bridge;

import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;

import org.json.JSONException;
import org.json.JSONObject;

@HandlerName(value = {
        "div_java",
        "divide_java"
    })
public final class DivideHandler implements ApiHandler {
    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public void execute(ApiContext apiContext, JSONObject objParams, ResultCallback objCallBack) throws JSONException {
        // optInt yields 0 for a missing or non-numeric key, so an absent "right" ends in fail
        // rather than a division by zero.
        int num1 = objParams.optInt("left");
        int num2 = objParams.optInt("right");
        if (num2 != 0) {
            JSONObject objReturn = new JSONObject();
            // Java integer division truncates toward zero: left 7 and right 2 give 3, and left -7
            // and right 2 give -3.
            objReturn.put("result", num1 / num2);
            objCallBack.success(objReturn);
        } else {
            objCallBack.fail();
        }
    }

    @Override
    public String[] getNames() {
        return x0_2.b(this);
    }
}
