/*
 * Stand-in for: the IM server's data. Its users are the app server's customers (appserver.AppState,
 * seed.json's "chat" key gives each its chat uid, the open id the app shows), signed in with the
 * chat access token that appserver.ChatApi put in their app session; groups are seeded there too.
 * Messages, conversations, read and delivery marks and files are kept in memory.
 */
package imserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import appserver.AppServer;
import appserver.AppState;

final class ImState {
    /** One stored message: a single chat's record (OfflineMsgRecord) or a group's (GroupMsgInfo). */
    static final class Msg {
        long id;
        long time;
        String from;
        /** The receiving user, or "" for a group message. */
        String to = "";
        long groupId;
        int type;
        byte[] data;
        boolean online;
        /** Group members who have not read it yet. */
        final List<String> unread = new ArrayList<>();
        /** Users who deleted it or cleared it from their history (their history leaves it out). */
        final Set<String> hidden = new HashSet<>();
    }

    /** A user's side of a conversation: what the chat list (OfflineMsg.getChatList) shows. */
    static final class Conv {
        /** 1 single chat, 2 group. */
        int flags;
        String peer = "";
        long groupId;
        int unreadCount;
        int newMsgCount;
        long lastMsgId;
        Msg last;
        long version;
    }

    private long lastId;
    /** Chat list version per user; each change takes the next one. */
    private final Map<String, Long> versions = new LinkedHashMap<>();
    /** uid -> (conversation key -> conversation). */
    final Map<String, Map<String, Conv>> convs = new LinkedHashMap<>();
    /** All single-chat records by id, in order. */
    final Map<Long, Msg> msgs = new LinkedHashMap<>();
    /** uid -> single-chat records not yet fetched by that user's sync (OfflineMsg.getSingleUnreadMsg). */
    final Map<String, List<Msg>> inbox = new LinkedHashMap<>();
    /** All group messages, in order (GroupChatService). */
    final List<Msg> groupMsgs = new ArrayList<>();

    /** The app server's state (customers, sessions, seed.json) that this server's users come from. */
    AppState app() {
        AppState app = AppServer.localState();
        if (app == null) throw new IllegalStateException("the app server stand-in is not running in this JVM");
        return app;
    }

    private JsonObject chat() {
        return app().seed.getAsJsonObject("chat");
    }

    /** The chat user of a customer (msisdn), or null. */
    JsonObject userByMsisdn(String msisdn) {
        for (JsonElement e : chat().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("msisdn").getAsString().equals(msisdn)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject user(String uid) {
        for (JsonElement e : chat().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("openId").getAsString().equals(uid)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user's name: their customer's name. */
    String name(String uid) {
        JsonObject u = user(uid);
        JsonObject c = u == null ? null : app().customer(u.get("msisdn").getAsString());
        return c == null ? "" : c.get("name").getAsString();
    }

    /** The uid a chat access token signs in, or null when no live app session holds it. */
    String signIn(String accessToken) {
        AppState app = app();
        synchronized (app) {
            for (JsonObject s : new ArrayList<>(app.sessions.values())) {
                if (s.has("accessToken") && s.get("accessToken").getAsString().equals(accessToken)
                        && app.session(s.get("token").getAsString(), System.currentTimeMillis()) != null) {
                    JsonObject u = userByMsisdn(s.get("msisdn").getAsString());
                    return u == null ? null : u.get("openId").getAsString();
                }
            }
        }
        return null;
    }

    /**
     * A new message id, in the client's form (seconds << 31, counted up within a second), counted from
     * the middle of the second: the client gives its messages on their way ids counted up from seconds
     * << 31 (ConversationImpl.genMsgId), and its room takes a message with another's id for that one.
     */
    synchronized long nextId(long now) {
        lastId = Math.max(lastId + 1, ((now / 1000) << 31) + (1L << 30));
        return lastId;
    }

    synchronized long nextVersion(String uid) {
        long v = versions.getOrDefault(uid, 0L) + 1;
        versions.put(uid, v);
        return v;
    }

    synchronized long version(String uid) {
        return versions.getOrDefault(uid, 0L);
    }

    /** The user's conversation with a peer (single) or a group, made when missing. */
    synchronized Conv conv(String uid, String peer, long groupId) {
        Map<String, Conv> mine = convs.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        return mine.computeIfAbsent(groupId != 0 ? "g" + groupId : peer, k -> {
            Conv c = new Conv();
            c.flags = groupId != 0 ? 2 : 1;
            c.peer = groupId != 0 ? "" : peer;
            c.groupId = groupId;
            return c;
        });
    }

    // ---- groups (seeded under chat.groups) ----

    JsonObject group(long groupId) {
        for (JsonElement e : chat().getAsJsonArray("groups")) {
            if (e.getAsJsonObject().get("groupId").getAsLong() == groupId) return e.getAsJsonObject();
        }
        return null;
    }

    List<JsonObject> groupsOf(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : chat().getAsJsonArray("groups")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("members")) {
                if (m.getAsString().equals(uid)) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The JSON array a user or group keeps under the key (made when missing). */
    static JsonArray list(JsonObject holder, String key) {
        if (!holder.has(key)) holder.add(key, new JsonArray());
        return holder.getAsJsonArray(key);
    }

    static List<String> members(JsonObject group) {
        List<String> out = new ArrayList<>();
        for (JsonElement m : group.getAsJsonArray("members")) out.add(m.getAsString());
        return out;
    }
}
