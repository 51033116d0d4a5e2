/*
 * Stand-in for: the wallet app server's top-up, bills, fuel, schedule, cash and request-money paths ("Bills, cash and request money" in the app's API list), on the shared
 * state of AppState (seed.json).
 */
package appserver;

import com.google.gson.JsonObject;

import java.util.Map;

final class BillsApi implements Api.Part {
    private final AppState st;

    BillsApi(AppState st) {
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
