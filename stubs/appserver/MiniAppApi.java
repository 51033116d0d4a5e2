/*
 * Stand-in for: the wallet app server's mini-app, web and customer-service paths ("Mini-apps, web and customer service" in the app's API list), on the shared
 * state of AppState (seed.json).
 */
package appserver;

import com.google.gson.JsonObject;

import java.util.Map;

final class MiniAppApi implements Api.Part {
    private final AppState st;

    MiniAppApi(AppState st) {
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
