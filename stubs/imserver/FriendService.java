/*
 * Stand-in for: the IM server's friend center ("FriendCenter"), over seed.json's "chat" users:
 * getFriendData gives the caller's friends ("friends"); addFriend puts a friend request in the
 * other user's "requests" (once; a friend or oneself can't be asked) and tells their phones
 * (notifyModify 4); getRequestData, getUnReadRequestCnt and readAllRequest give and mark the
 * requests waiting; acceptFriend makes the two friends on both sides and tells the asker's phones
 * (notifyModify 1), after which both friend lists hold the other; modifyFriendNoteName keeps the
 * caller's note name for a friend ("notes"), which getFriendData then gives. removeFriend takes
 * the two out of each other's friends and tells the other's phones (notifyModify 1: their friend
 * list changed).
 */
package imserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method runs through call, which answers with a record built by Pack.Out and ended by
 * reply(code): 0 for success, one of the codes below for a refusal, and null for a method name it
 * does not handle.
 */
final class FriendService implements ImServer.Service {
    /** Return codes of the friend center's refusals. */
    static final int ERR_NO_USER = 701;
    static final int ERR_ALREADY_FRIEND = 702;
    static final int ERR_NO_REQUEST = 703;

    private final ImServer server;

    FriendService(ImServer server) {
        this.server = server;
    }

    @Override
    public byte[] call(ImServer.Conn c, String method, Pack.In args) {
        ImState st = server.st;
        // The whole switch runs while holding the lock on st.app(), so each call's reads and
        // writes of user objects happen as one step against other code locking the same object.
        synchronized (st.app()) {
            JsonObject me = st.user(c.uid);
            switch (method) {
                case "getFriendData": {
                    List<Pack.Out> friends = new ArrayList<>();
                    // Each entry of "friends" is a uid string; the record sent is uid, msisdn,
                    // display name, false, the caller's note name (or "" when none is kept) and
                    // "".
                    for (JsonElement f : me.getAsJsonArray("friends")) {
                        JsonObject u = st.user(f.getAsString());
                        JsonElement note = notes(me).get(f.getAsString());
                        friends.add(new Pack.Out().str(f.getAsString()).str(u.get("msisdn").getAsString()).str(st.name(f.getAsString()))
                                .bool(false).str(note == null ? "" : note.getAsString()).str(""));
                    }
                    return new Pack.Out().recs(friends).recs(List.of()).num(1).bool(false).reply(0);
                }
                case "addFriend": {
                    String to = args.str(0);
                    JsonObject other = st.user(to);
                    // An unknown uid or the caller's own uid is refused with 701 before anything
                    // is stored.
                    if (other == null || to.equals(c.uid)) return new Pack.Out().reply(ERR_NO_USER);
                    if (me.getAsJsonArray("friends").contains(new JsonPrimitive(to))) return new Pack.Out().reply(ERR_ALREADY_FRIEND);
                    // When the asker already has a request waiting, that entry is reused rather
                    // than a second added, so asking again only refreshes its time and content and
                    // resets it to not accepted (isAdd 0) and unread.
                    JsonObject r = request(other, c.uid);
                    if (r == null) {
                        r = new JsonObject();
                        r.addProperty("uid", c.uid);
                        requests(other).add(r);
                    }
                    r.addProperty("time", System.currentTimeMillis());
                    // The request message is the seventh argument; arguments 1 to 5 are not read.
                    r.addProperty("content", args.str(6));
                    r.addProperty("isAdd", 0);
                    r.addProperty("isRead", false);
                    server.push(to, "FriendCenter", "notifyModify", new Pack.Out().num(4).str(c.uid));
                    return new Pack.Out().reply(0);
                }
                case "acceptFriend": {
                    String from = args.str(0);
                    // Only a request the caller received can be accepted; accepting a uid that
                    // never asked gives 703.
                    JsonObject r = request(me, from);
                    if (r == null) return new Pack.Out().reply(ERR_NO_REQUEST);
                    // The request stays in the list marked isAdd 1 instead of being removed, so
                    // getRequestData keeps showing it as accepted.
                    r.addProperty("isAdd", 1);
                    // Both sides are made friends, and befriend skips a uid already there, so
                    // accepting the same request twice still leaves one entry on each side.
                    befriend(me, from);
                    befriend(st.user(from), c.uid);
                    server.push(from, "FriendCenter", "notifyModify", new Pack.Out().num(1).str(c.uid));
                    return new Pack.Out().num(System.currentTimeMillis()).reply(0);
                }
                case "getRequestData": {
                    List<Pack.Out> out = new ArrayList<>();
                    List<String> uids = new ArrayList<>();
                    for (JsonElement e : requests(me)) {
                        JsonObject r = e.getAsJsonObject();
                        String uid = r.get("uid").getAsString();
                        out.add(new Pack.Out().str(uid).str(st.user(uid).get("msisdn").getAsString()).str(st.name(uid))
                                .num(r.get("time").getAsLong()).str("").str(r.get("content").getAsString())
                                .num(r.get("isAdd").getAsLong()).bool(r.get("isRead").getAsBoolean()).str(""));
                        uids.add(uid);
                    }
                    // The count argument is echoed back unchanged after the requests and their
                    // uids.
                    return new Pack.Out().recs(out).strs(uids).num(args.num(0)).bool(false).reply(0);
                }
                case "getUnReadRequestCnt": {
                    int n = 0;
                    // For example, three requests of which one was marked read give a count of 2.
                    for (JsonElement e : requests(me)) if (!e.getAsJsonObject().get("isRead").getAsBoolean()) n++;
                    return new Pack.Out().num(System.currentTimeMillis()).num(n).bool(false).reply(0);
                }
                case "modifyFriendNoteName":
                    // A note name can only be set for a current friend; any other uid gives 701.
                    if (!me.getAsJsonArray("friends").contains(new JsonPrimitive(args.str(0)))) return new Pack.Out().reply(ERR_NO_USER);
                    notes(me).addProperty(args.str(0), args.str(1));
                    return new Pack.Out().num(System.currentTimeMillis()).reply(0);
                case "removeFriend": {
                    String other = args.str(0);
                    JsonPrimitive them = new JsonPrimitive(other);
                    // Removal needs an existing friendship and refuses with 701 otherwise; the
                    // request entries and note names of the pair are left as they are.
                    if (!me.getAsJsonArray("friends").contains(them)) return new Pack.Out().reply(ERR_NO_USER);
                    me.getAsJsonArray("friends").remove(them);
                    st.user(other).getAsJsonArray("friends").remove(new JsonPrimitive(c.uid));
                    server.push(other, "FriendCenter", "notifyModify", new Pack.Out().num(1).str(c.uid));
                    return new Pack.Out().num(System.currentTimeMillis()).reply(0);
                }
                case "readAllRequest":
                    for (JsonElement e : requests(me)) e.getAsJsonObject().addProperty("isRead", true);
                    return new Pack.Out().reply(0);
                default:
                    return null;
            }
        }
    }

    /**
     * The list is created on first use and stored on the user, so users seeded without "requests"
     * work and even a read adds the empty array.
     */
    private static JsonArray requests(JsonObject user) {
        if (!user.has("requests")) user.add("requests", new JsonArray());
        return user.getAsJsonArray("requests");
    }

    private static JsonObject notes(JsonObject user) {
        if (!user.has("notes")) user.add("notes", new JsonObject());
        return user.getAsJsonObject("notes");
    }

    /**
     * Scans the user's received requests and gives the first whose uid matches, or null;
     * addFriend's reuse keeps at most one per asker.
     */
    private static JsonObject request(JsonObject user, String from) {
        for (JsonElement e : requests(user)) if (e.getAsJsonObject().get("uid").getAsString().equals(from)) return e.getAsJsonObject();
        return null;
    }

    /**
     * The contains check keeps each friends array free of duplicates whichever side calls first.
     */
    private static void befriend(JsonObject user, String friend) {
        JsonArray friends = user.getAsJsonArray("friends");
        if (!friends.contains(new JsonPrimitive(friend))) friends.add(friend);
    }
}
