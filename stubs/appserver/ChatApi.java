/*
 * Stand-in for: the wallet app server's chat paths ("Chat" in the app's API list), on the shared
 * state of AppState (seed.json).
 */
package appserver;

import com.google.gson.JsonObject;

import java.util.Map;

final class ChatApi implements Api.Part {
    private final AppState st;

    ChatApi(AppState st) {
        this.st = st;
    }

    /** Adds the chat's part of a sign-in answer (what app.chat.core.ChatSessionCallback reads). */
    static void signedIn(AppState st, JsonObject customer, JsonObject answer) {
    }

    @Override
    public Api.Reply handle(String path, Map<String, String> headers, JsonObject body, JsonObject session) {
        switch (path) {
            default:
                return null;
        }
    }
}
