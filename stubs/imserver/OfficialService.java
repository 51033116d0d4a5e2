/*
 * Stand-in for: the IM server's official accounts ("ServiceNum", and the official side of
 * "OfflineMsg"), over seed.json's "officialAccounts": each account (its service id, name, note,
 * icon, whether it is a system account), its followers' chat uids, the followers who opened its
 * notifications ("open"; a followed account that is no system one stays muted until then) and the
 * messages it published (a text, or an essay: a publication of one article). getFollowServiceNumList
 * gives the accounts the caller follows; OfflineMsg.getAsstMsg hands over, after the version the
 * caller last saw, the messages of the accounts it follows, each from "sn<service id>", the version
 * being the message's place in the seed; OfflineMsg.setAsstOpenntf opens or mutes an account's
 * notifications for the caller, which OfflineMsg.getSetting gives back. getTopRecommendations gives
 * the search screen's recommended words: the accounts' names, the most followed first;
 * searchServiceNum the accounts whose name holds the keyword typed (searchServiceNumIntelligently: the
 * followed ones and the others apart).
 */
package imserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class OfficialService implements ImServer.Service {
    /** Return code of a call about an account the caller does not follow (or that does not exist). */
    static final int ERR_NOT_FOLLOWED = 801;

    private final ImServer server;

    OfficialService(ImServer server) {
        this.server = server;
    }

    @Override
    public byte[] call(ImServer.Conn c, String method, Pack.In args) {
        if (method.equals("getTopRecommendations")) {
            List<String> words = new ArrayList<>();
            synchronized (server.st.app()) {
                List<JsonObject> all = new ArrayList<>();
                for (JsonElement e : accounts(server.st)) all.add(e.getAsJsonObject());
                all.sort(Comparator.comparingInt(a -> -a.getAsJsonArray("followers").size()));
                for (JsonObject a : all) words.add(a.get("name").getAsString());
            }
            return new Pack.Out().strs(words).str("").reply(0);
        }
        if (method.equals("searchServiceNum") || method.equals("searchServiceNumIntelligently")) {
            // the accounts whose name holds the keyword (any case): the caller's followed ones, then the others
            String key = args.str(0).toLowerCase(Locale.ROOT);
            List<Pack.Out> followed = new ArrayList<>();
            List<Pack.Out> others = new ArrayList<>();
            synchronized (server.st.app()) {
                for (JsonElement e : accounts(server.st)) {
                    JsonObject a = e.getAsJsonObject();
                    if (key.isEmpty() || !a.get("name").getAsString().toLowerCase(Locale.ROOT).contains(key)) continue;
                    (a.getAsJsonArray("followers").contains(new JsonPrimitive(c.uid)) ? followed : others).add(basic(a));
                }
            }
            if (method.equals("searchServiceNumIntelligently")) return new Pack.Out().recs(followed).recs(others).str("").reply(0);
            followed.addAll(others);
            return new Pack.Out().recs(followed).str("").reply(0);
        }
        if (!method.equals("getFollowServiceNumList")) return null;
        List<Pack.Out> basics = new ArrayList<>();
        synchronized (server.st.app()) {
            for (JsonObject a : followed(server.st, c.uid)) basics.add(basic(a));
        }
        return new Pack.Out().recs(basics).str("").reply(0);
    }

    static JsonArray accounts(ImState st) {
        JsonArray a = st.app().seed.getAsJsonArray("officialAccounts");
        return a == null ? new JsonArray() : a;
    }

    static List<JsonObject> followed(ImState st, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : accounts(st)) {
            if (e.getAsJsonObject().getAsJsonArray("followers").contains(new JsonPrimitive(uid))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** An account as the app's ServiceNumBasic reads it (name, note, icon, posId, srvId, status, buttons, unlockTime, isOfficial, isSystem). */
    static Pack.Out basic(JsonObject a) {
        return new Pack.Out().str(a.get("name").getAsString()).str(a.get("note").getAsString()).str(a.get("icon").getAsString())
                .str("").num(a.get("srvId").getAsLong()).num(1).recs(List.of()).num(0).bool(true)
                .bool(a.has("system") && a.get("system").getAsBoolean());
    }

    /** OfflineMsg.getAsstMsg: the followed accounts' messages after the version, and the newest version. */
    static byte[] asstMsg(ImState st, String uid, long since) {
        List<Pack.Out> records = new ArrayList<>();
        long version = since, n = 0;
        synchronized (st.app()) {
            for (JsonElement e : accounts(st)) {
                JsonObject a = e.getAsJsonObject();
                boolean follows = a.getAsJsonArray("followers").contains(new JsonPrimitive(uid));
                for (JsonElement m : a.getAsJsonArray("messages")) {
                    if (++n <= since || !follows) continue;
                    records.add(record(a, m.getAsJsonObject(), n, uid));
                    version = n;
                }
            }
        }
        return new Pack.Out().num(version).recs(records).reply(0);
    }

    /** One message as an OfflineMsgRecord from "sn<srvId>": a text (type 1) or an essay (type 25, its publication in the extra). */
    private static Pack.Out record(JsonObject a, JsonObject m, long n, String uid) {
        long time = m.get("time").getAsLong();
        String title;
        String extra = "{}";
        int type = 1;
        if (m.has("essay")) {
            JsonObject essay = m.getAsJsonObject("essay");
            title = essay.get("title").getAsString();
            type = 25;
            JsonObject record = new JsonObject();
            record.addProperty("accountId", a.get("srvId").getAsLong());
            record.addProperty("srvName", a.get("name").getAsString());
            record.addProperty("icon", a.get("icon").getAsString());
            record.addProperty("pubTime", time);
            record.addProperty("recordId", n);
            JsonArray essays = new JsonArray();
            essays.add(essay);
            record.add("essayVos", essays);
            extra = record.toString();
        } else {
            title = m.get("text").getAsString();
        }
        byte[] data = new Pack.Out().num(time).num(type).str(a.get("name").getAsString())
                .bytes(title.getBytes(StandardCharsets.UTF_8)).str("").str(title)
                .bytes(extra.getBytes(StandardCharsets.UTF_8)).toBytes();
        long id = ((time / 1000) << 31) + n;
        return new Pack.Out().num(id).str("sn" + a.get("srvId").getAsLong()).num(1).bytes(data).num(time)
                .bool(false).bool(false).str(uid);
    }

    /** OfflineMsg.setAsstOpenntf: opens (or mutes) a followed account's notifications for the caller. */
    static byte[] setOpen(ImState st, String uid, String cid, boolean open) {
        synchronized (st.app()) {
            for (JsonObject a : followed(st, uid)) {
                if (!cid.equals("sn" + a.get("srvId").getAsLong())) continue;
                if (!a.has("open")) a.add("open", new JsonArray());
                JsonArray opened = a.getAsJsonArray("open");
                opened.remove(new JsonPrimitive(uid));
                if (open) opened.add(uid);
                return new Pack.Out().reply(0);
            }
        }
        return new Pack.Out().reply(ERR_NOT_FOLLOWED);
    }

    /** The "sn<srvId>" of each followed account whose notifications the user opened (getSetting). */
    static List<String> opened(ImState st, String uid) {
        List<String> out = new ArrayList<>();
        synchronized (st.app()) {
            for (JsonObject a : followed(st, uid)) {
                if (a.has("open") && a.getAsJsonArray("open").contains(new JsonPrimitive(uid))) out.add("sn" + a.get("srvId").getAsLong());
            }
        }
        return out;
    }
}
