/*
 * Exchanges the PIN sent by the page for a pin token. The PIN is encrypted and sent, with the
 * current PIN key version, to the transaction credential check. The response goes to
 * PinTokenObserver, which replies to the page.
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import app.network2.ApiClient;
import io.reactivex.rxjava3.schedulers.Schedulers;
import security.SecurityConfig;

import java.util.HashMap;

import org.json.JSONObject;

@HandlerName("exchangePinToken")
public final class ExchangePinTokenHandler implements ApiHandler {

    @Override
    public void execute(@NonNull ApiContext context, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        // A missing "pin" gives an empty string, which is still encrypted and sent.
        String pin = params.optString("pin");
        String encryptPin = SecurityConfig.encryptPin(pin);
        String keyVersion = SecurityConfig.currentPinKey.getPinKeyVersion();
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("initiatorPin", encryptPin);
        dataMap.put("pinVersion", keyVersion);
        // execute returns once the request is set up; the reply arrives later through
        // PinTokenObserver.
        ApiClient.createApi()
                .verifyTransCredential(dataMap)
                .g(Schedulers.io())
                .e(app.schedule.AndroidSchedulers.getMainThread())
                .a(new PinTokenObserver(callback));
    }

    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public String[] getApiNames() {
        return x0_2.b(this);
    }
}
