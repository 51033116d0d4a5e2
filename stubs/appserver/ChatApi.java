/*
 * Stand-in for: the wallet app server's chat paths ("Chat" in the app's API list), on the shared
 * state of AppState (seed.json). Each customer's chat user (uid = open id) is under seed.json's
 * "chat" key; a sign-in hands out a chat access token kept in the app session, which the IM server
 * (stubs/imserver) takes to sign the chat in.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

import imserver.FileService;
import imserver.ImServer;

final class ChatApi implements Api.Part {
    private final AppState st;

    ChatApi(AppState st) {
        this.st = st;
    }

    /** Adds the chat's part of a sign-in answer (what app.chat.core.ChatSessionCallback reads). */
    static void signedIn(AppState st, JsonObject customer, JsonObject answer) {
        JsonObject user = chatUser(st, customer.get("msisdn").getAsString());
        if (user == null) return;
        String accessToken = "chat-" + UUID.randomUUID();
        st.sessions.get(answer.get("token").getAsString()).addProperty("accessToken", accessToken);
        if (!user.has("databaseAccessKey")) user.addProperty("databaseAccessKey", UUID.randomUUID().toString());
        answer.addProperty("accessToken", accessToken);
        answer.addProperty("databaseAccessKey", user.get("databaseAccessKey").getAsString());
        answer.addProperty("chatUserInfo", userInfo(customer, user).toString());
    }

    /** The chat users with the given open ids, as the chat shows them; whether each is the caller's friend. */
    private Api.Reply customerInfoByOpenIds(JsonObject body, JsonObject session) {
        if (session == null) return Api.fail(Protocol.ERR_SESSION, "Session expired, please log in again");
        JsonArray infos = new JsonArray();
        synchronized (st) {
            JsonObject me = chatUser(st, session.get("msisdn").getAsString());
            for (JsonElement id : body.getAsJsonArray("openidList")) {
                for (JsonElement e : st.seed.getAsJsonObject("chat").getAsJsonArray("users")) {
                    JsonObject user = e.getAsJsonObject();
                    if (!user.get("openId").getAsString().equals(id.getAsString())) continue;
                    JsonObject info = userInfo(st.customer(user.get("msisdn").getAsString()), user);
                    info.addProperty("isFriend", String.valueOf(me != null && me.getAsJsonArray("friends").contains(id)));
                    infos.add(info);
                }
            }
        }
        JsonObject p = new JsonObject();
        p.add("chatUserInfos", infos);
        return Api.ok(p);
    }

    /** A chat media file the app loads from its image base URL (this gateway): from the IM server's store. */
    static FileService.StoredFile file(String path, String accessToken) {
        ImServer im = ImServer.local();
        return im == null || !path.startsWith(FileService.DOWNLOAD_PREFIX) ? null
                : im.files.file(path.substring(FileService.DOWNLOAD_PREFIX.length()), accessToken);
    }

    /** The chat user of a customer, or null. */
    static JsonObject chatUser(AppState st, String msisdn) {
        for (JsonElement e : st.seed.getAsJsonObject("chat").getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("msisdn").getAsString().equals(msisdn)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A customer as the chat shows them (the app's ChatUserInfo). */
    static JsonObject userInfo(JsonObject customer, JsonObject user) {
        String msisdn = customer.get("msisdn").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("openId", user.get("openId").getAsString());
        info.addProperty("userName", customer.get("name").getAsString());
        info.addProperty("avatar", customer.has("avatar") ? customer.get("avatar").getAsString() : "");
        info.addProperty("msisdn", msisdn);
        info.addProperty("msisdnDisplay", "+" + msisdn);
        return info;
    }

    @Override
    public Api.Reply handle(String path, Map<String, String> headers, JsonObject body, JsonObject session) {
        switch (path) {
            case "v1/ethiopia/getCustomerInfoByOpenIds":
                return customerInfoByOpenIds(body, session);
            default:
                return null;
        }
    }
}
