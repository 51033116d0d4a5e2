/*
 * Stand-in for: the wallet app server's payment paths ("Payments" in the app's API list), on the shared
 * state of AppState (seed.json).
 */
package appserver;

import com.google.gson.JsonObject;

import java.util.Map;

final class PaymentApi implements Api.Part {
    private final AppState st;

    PaymentApi(AppState st) {
        this.st = st;
    }

    @Override
    public Api.Reply handle(String path, Map<String, String> headers, JsonObject body, JsonObject session) {
        switch (path) {
            default:
                return null;
        }
    }
}
