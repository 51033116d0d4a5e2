/*
 * Stand-in for: the IM server's group chat ("GroupChat"), over the groups seeded under seed.json's
 * "chat" key. sendMsg stores a member's message and hands it to every other member's open
 * connections (notifyMsg), or counts it for their next sync, where getMsgByDesc pages back through
 * the group's messages. ackReadMsg marks messages read by the caller and sends each sender a read
 * receipt with the count of members who have not read it yet (getUserOfflineUnreadData gives those
 * counts for the caller's own messages at sync), and getGroupMsgUnreadList names the members who have not read one
 * message (the message detail's lists). getJoinedGroups lists the caller's groups,
 * getGroupInfo a group's details and members, getGroupGagList its muted members.
 * createGroup makes a group of the caller (its creator, who holds the owner's role) and the users
 * chosen; a member renames it (modifyGroupName, not to an empty name) and adds users (addMembers);
 * the creator removes members (kickoutMembers) and mutes or unmutes them (gagGroupMember: "gagged"),
 * after which a removed member's or a muted member's sendMsg is refused. Each change of the member
 * list takes the group's next member version, so getGroupInfo hands the members again.
 * The creator makes members admins or no more (addGroupAdmin, removeGroupAdmin: "admins", who then
 * hold the manager's role) and deletes the group (destroyGroup: it is gone from every member's
 * list and chat list); the creator or an admin sets its notice (modifyGroupNotice: "notice", which
 * getGroupInfo and getJoinedGroups give) and its picture (setGroupAvatar: "avatar", which
 * getGroupInfo gives); a member leaves (quitGroup: gone from the members, the
 * group gone from their list). Each of these is told to the other members as a group event.
 */
package imserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class GroupChatService implements ImServer.Service {
    /** Return codes the app's getImError names. */
    static final int ERR_NO_GROUP = 601;
    static final int ERR_NOT_MEMBER = 602;
    static final int ERR_GAGGED = 603;
    static final int ERR_NOT_OWNER = 604;
    static final int ERR_EMPTY_NAME = 605;
    static final int ERR_NO_MSG = 622;
    /** The version of the seeded groups' member lists. */
    static final long MEMBER_VERSION = 1;

    private final ImServer server;

    GroupChatService(ImServer server) {
        this.server = server;
    }

    @Override
    public byte[] call(ImServer.Conn c, String method, Pack.In args) {
        ImState st = server.st;
        switch (method) {
            case "getJoinedGroups": {
                List<Pack.Out> groups = new ArrayList<>();
                for (JsonObject g : st.groupsOf(c.uid)) groups.add(info(st, g));
                return new Pack.Out().bool(false).recs(groups).num(1).reply(0);
            }
            case "sendMsg": {
                long groupId = args.num(0);
                JsonObject g = st.group(groupId);
                if (g == null) return new Pack.Out().reply(ERR_NO_GROUP);
                if (!ImState.members(g).contains(c.uid)) return new Pack.Out().reply(ERR_NOT_MEMBER);
                if (g.has("gagged") && g.getAsJsonArray("gagged").contains(new JsonPrimitive(c.uid))) return new Pack.Out().reply(ERR_GAGGED);
                if (args.bytes(2).length == 0) return new Pack.Out().reply(SingleChatService.ERR_EMPTY);
                ImState.Msg m = send(c.uid, g, (int) args.num(1), args.bytes(2), args.bool(3));
                return new Pack.Out().num(m.id).num(m.time).num(m.unread.size()).reply(0);
            }
            case "ackReadMsg": {
                long groupId = args.num(0);
                synchronized (st) {
                    for (long id : args.<Long>list(1)) {
                        ImState.Msg m = find(groupId, id);
                        if (m == null || !m.unread.remove(c.uid)) continue;
                        byte[] receipt = SingleChatService.receipt(id, 2, m.unread.size());
                        server.push(m.from, "GroupChat", "notifyMsg", notify(groupId, c.uid, 2, receipt, false, 0, System.currentTimeMillis()));
                    }
                    ImState.Conv conv = st.conv(c.uid, "", groupId);
                    conv.unreadCount = 0;
                    conv.version = st.nextVersion(c.uid);
                }
                return new Pack.Out().reply(0);
            }
            case "getMsgByDesc": {
                long groupId = args.num(0), before = args.num(1);
                int count = (int) args.num(2);
                List<ImState.Msg> page = new ArrayList<>();
                synchronized (st) {
                    for (ImState.Msg m : st.groupMsgs) if (m.groupId == groupId && (before == 0 || m.id <= before) && !m.hidden.contains(c.uid)) page.add(m);
                    ImState.Conv conv = st.conv(c.uid, "", groupId);
                    conv.newMsgCount = 0;
                }
                boolean more = page.size() > count;
                List<Pack.Out> out = new ArrayList<>();
                for (ImState.Msg m : page.subList(Math.max(0, page.size() - count), page.size())) {
                    out.add(new Pack.Out().num(m.id).str(m.from).num(m.type).bytes(m.data).num(m.time).bool(m.online).num(m.unread.size()));
                }
                return new Pack.Out().recs(out).bool(more).reply(0);
            }
            case "getGroupInfo": {
                // The members go with it when the caller's copy (its member version) is older.
                JsonObject g = st.group(args.num(0));
                if (g == null) return new Pack.Out().reply(ERR_NO_GROUP);
                List<Pack.Out> members = members(st, g);
                long version = g.has("memberVersion") ? g.get("memberVersion").getAsLong() : MEMBER_VERSION;
                Pack.Out renew = new Pack.Out().str(g.get("name").getAsString()).str(g.has("avatar") ? g.get("avatar").getAsString() : "").str(notice(g)).num(members.size()).num(version);
                boolean newer = args.num(1) < version;
                return new Pack.Out().rec(renew).bool(newer).recs(newer ? members : List.of()).reply(0);
            }
            case "getGroupGagList": {
                JsonObject g = st.group(args.num(0));
                if (g == null) return new Pack.Out().reply(ERR_NO_GROUP);
                List<Pack.Out> gagged = new ArrayList<>();
                for (JsonElement uid : g.has("gagged") ? g.getAsJsonArray("gagged") : new JsonArray()) {
                    gagged.add(new Pack.Out().str(uid.getAsString()).str(st.name(uid.getAsString())));
                }
                return new Pack.Out().recs(gagged).reply(0);
            }
            case "createGroup": {
                JsonObject g = new JsonObject();
                synchronized (st.app()) {
                    long id = 30001;
                    for (JsonElement e : st.app().seed.getAsJsonObject("chat").getAsJsonArray("groups")) {
                        id = Math.max(id, e.getAsJsonObject().get("groupId").getAsLong() + 1);
                    }
                    g.addProperty("groupId", id);
                    g.addProperty("name", args.str(0));
                    g.addProperty("creatorId", c.uid);
                    g.addProperty("created", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date()));
                    JsonArray members = new JsonArray();
                    members.add(c.uid);
                    g.add("members", members);
                    g.addProperty("memberVersion", MEMBER_VERSION);
                    st.app().seed.getAsJsonObject("chat").getAsJsonArray("groups").add(g);
                }
                List<String> added = add(st, g, args.list(1));
                return new Pack.Out().num(g.get("groupId").getAsLong()).str(g.get("name").getAsString()).strs(added).strs(List.of()).reply(0);
            }
            case "modifyGroupName": {
                JsonObject g = st.group(args.num(0));
                if (g == null) return new Pack.Out().reply(ERR_NO_GROUP);
                if (!ImState.members(g).contains(c.uid)) return new Pack.Out().reply(ERR_NOT_MEMBER);
                if (args.str(1).trim().isEmpty()) return new Pack.Out().reply(ERR_EMPTY_NAME);
                g.addProperty("name", args.str(1).trim());
                return new Pack.Out().reply(0);
            }
            case "addMembers": {
                JsonObject g = st.group(args.num(0));
                if (g == null) return new Pack.Out().reply(ERR_NO_GROUP);
                if (!ImState.members(g).contains(c.uid)) return new Pack.Out().reply(ERR_NOT_MEMBER);
                List<String> added = add(st, g, args.list(1));
                return new Pack.Out().strs(added).strs(List.of()).reply(0);
            }
            case "kickoutMembers":
            case "gagGroupMember": {
                JsonObject g = st.group(args.num(0));
                if (g == null) return new Pack.Out().reply(ERR_NO_GROUP);
                if (!g.get("creatorId").getAsString().equals(c.uid)) return new Pack.Out().reply(ERR_NOT_OWNER);
                synchronized (st.app()) {
                    JsonArray list = method.equals("kickoutMembers") ? g.getAsJsonArray("members") : gagged(g);
                    for (String uid : args.<String>list(1)) {
                        JsonPrimitive u = new JsonPrimitive(uid);
                        if (uid.equals(c.uid)) continue;
                        if (method.equals("kickoutMembers") || !args.bool(2)) list.remove(u);
                        else if (!list.contains(u) && ImState.members(g).contains(uid)) list.add(u);
                    }
                    if (method.equals("kickoutMembers")) bump(g);
                }
                return new Pack.Out().reply(0);
            }
            case "modifyGroupNotice":
            case "setGroupAvatar":
            case "addGroupAdmin":
            case "removeGroupAdmin":
            case "destroyGroup": {
                JsonObject g = st.group(args.num(0));
                if (g == null) return new Pack.Out().reply(ERR_NO_GROUP);
                String creator = g.get("creatorId").getAsString();
                boolean admin = ImState.list(g, "admins").contains(new JsonPrimitive(c.uid));
                // the notice and the picture are the owner's and the admins'; the admins and the group itself the owner's
                if (!creator.equals(c.uid) && !(admin && method.matches("modifyGroupNotice|setGroupAvatar"))) return new Pack.Out().reply(ERR_NOT_OWNER);
                if (method.equals("modifyGroupNotice")) {
                    g.addProperty("notice", args.str(1));
                    notice(c.uid, g, 71, new Pack.Out().str(c.uid).str(st.name(c.uid)).str(args.str(1)));
                } else if (method.equals("setGroupAvatar")) {
                    g.addProperty("avatar", args.str(1));
                    notice(c.uid, g, 63, new Pack.Out().str(c.uid).str(st.name(c.uid)).str(args.str(1)));
                } else if (method.equals("destroyGroup")) {
                    notice(c.uid, g, 69, new Pack.Out().str(c.uid).str(st.name(c.uid)));
                    synchronized (st.app()) {
                        st.app().seed.getAsJsonObject("chat").getAsJsonArray("groups").remove(g);
                        for (String member : ImState.members(g)) st.convs.getOrDefault(member, new HashMap<>()).remove("g" + g.get("groupId").getAsLong());
                    }
                } else {
                    String uid = args.str(1);
                    if (!ImState.members(g).contains(uid) || uid.equals(creator)) return new Pack.Out().reply(ERR_NOT_MEMBER);
                    JsonArray admins = ImState.list(g, "admins");
                    admins.remove(new JsonPrimitive(uid));
                    if (method.equals("addGroupAdmin")) admins.add(uid);
                    notice(c.uid, g, 72, new Pack.Out().str(uid).str(st.name(uid)).bool(method.equals("addGroupAdmin")));
                    bump(g);
                }
                return new Pack.Out().reply(0);
            }
            case "quitGroup": {
                JsonObject g = st.group(args.num(0));
                if (g == null) return new Pack.Out().reply(ERR_NO_GROUP);
                if (!ImState.members(g).contains(c.uid)) return new Pack.Out().reply(ERR_NOT_MEMBER);
                synchronized (st.app()) {
                    JsonPrimitive me = new JsonPrimitive(c.uid);
                    g.getAsJsonArray("members").remove(me);
                    ImState.list(g, "admins").remove(me);
                    gagged(g).remove(me);
                    bump(g);
                    st.convs.getOrDefault(c.uid, new HashMap<>()).remove("g" + g.get("groupId").getAsLong());
                }
                notice(c.uid, g, 68, new Pack.Out().str(c.uid).str(st.name(c.uid)));
                return new Pack.Out().reply(0);
            }
            case "getGroupMsgUnreadList": {
                JsonObject g = st.group(args.num(0));
                if (g == null) return new Pack.Out().reply(ERR_NO_GROUP);
                if (!ImState.members(g).contains(c.uid)) return new Pack.Out().reply(ERR_NOT_MEMBER);
                synchronized (st) {
                    ImState.Msg m = find(args.num(0), args.num(1));
                    if (m == null) return new Pack.Out().reply(ERR_NO_MSG);
                    return new Pack.Out().strs(new ArrayList<>(m.unread)).reply(0);
                }
            }
            case "getUserOfflineUnreadData": {
                List<Pack.Out> out = new ArrayList<>();
                synchronized (st) {
                    for (ImState.Msg m : st.groupMsgs) {
                        if (m.from.equals(c.uid) && !m.unread.isEmpty()) out.add(new Pack.Out().num(m.groupId).num(m.id).num(m.unread.size()));
                    }
                }
                return new Pack.Out().recs(out).reply(0);
            }
            default:
                return null;
        }
    }

    private static JsonArray gagged(JsonObject g) {
        if (!g.has("gagged")) g.add("gagged", new JsonArray());
        return g.getAsJsonArray("gagged");
    }

    private static String notice(JsonObject g) {
        return g.has("notice") ? g.get("notice").getAsString() : "";
    }

    /**
     * A group event (a record of type 3: the app's ImMessageData of the event's type, e.g. 68 left,
     * 69 deleted, 71 notice, 72 admin, holding the event's own record) from the member who made it,
     * stored and handed to the other members as the group's messages are.
     */
    private void notice(String from, JsonObject g, int event, Pack.Out body) {
        byte[] data = new Pack.Out().num(System.currentTimeMillis()).num(event).str(server.st.name(from)).bytes(body.toBytes()).toBytes();
        send(from, g, 3, data, false);
    }

    private static void bump(JsonObject g) {
        g.addProperty("memberVersion", (g.has("memberVersion") ? g.get("memberVersion").getAsLong() : MEMBER_VERSION) + 1);
    }

    /** Adds the chat users of the GroupUser records that are not members yet; their uids. */
    private static List<String> add(ImState st, JsonObject g, List<Pack.In> users) {
        List<String> added = new ArrayList<>();
        synchronized (st.app()) {
            for (Pack.In u : users) {
                String uid = u.str(0);
                if (st.user(uid) == null || ImState.members(g).contains(uid)) continue;
                g.getAsJsonArray("members").add(uid);
                added.add(uid);
            }
            bump(g);
        }
        return added;
    }

    private ImState.Msg find(long groupId, long id) {
        for (ImState.Msg m : server.st.groupMsgs) if (m.groupId == groupId && m.id == id) return m;
        return null;
    }

    private ImState.Msg send(String from, JsonObject g, int type, byte[] data, boolean needBack) {
        ImState st = server.st;
        ImState.Msg m = new ImState.Msg();
        synchronized (st) {
            long now = System.currentTimeMillis();
            m.id = st.nextId(now);
            m.time = now;
            m.from = from;
            m.groupId = g.get("groupId").getAsLong();
            m.type = type;
            m.data = data;
            m.online = needBack;
            st.groupMsgs.add(m);
            for (String member : ImState.members(g)) {
                ImState.Conv conv = st.conv(member, "", m.groupId);
                conv.last = m;
                conv.version = st.nextVersion(member);
                if (member.equals(from)) continue;
                m.unread.add(member);
                conv.unreadCount++;
                if (!server.push(member, "GroupChat", "notifyMsg", notify(m.groupId, from, type, data, needBack, m.id, now))) {
                    conv.newMsgCount++;
                }
            }
        }
        return m;
    }

    private static Pack.Out notify(long groupId, String from, int type, byte[] data, boolean needBack, long id, long time) {
        return new Pack.Out().num(groupId).str(from).num(type).bytes(data).bool(needBack).num(id).num(time);
    }

    /** The members as the app's GroupUser has them. */
    private static List<Pack.Out> members(ImState st, JsonObject g) {
        List<Pack.Out> users = new ArrayList<>();
        // the creator and the admins hold the manager's role (2); a muted member is marked so
        for (String uid : ImState.members(g)) {
            boolean manager = g.get("creatorId").getAsString().equals(uid) || ImState.list(g, "admins").contains(new JsonPrimitive(uid));
            users.add(new Pack.Out().str(uid).str(st.name(uid)).str("").flag(manager ? 2 : 0)
                    .bool(g.has("gagged") && g.getAsJsonArray("gagged").contains(new JsonPrimitive(uid))));
        }
        return users;
    }

    /** A group as the app's GroupInfo has it. */
    static Pack.Out info(ImState st, JsonObject g) {
        List<Pack.Out> users = members(st, g);
        return new Pack.Out().num(g.get("groupId").getAsLong()).str(g.get("created").getAsString()).str(g.get("name").getAsString())
                .str("").str(g.get("creatorId").getAsString()).str("").bool(false).bool(false).bool(false).recs(users)
                .num(users.size()).num(0).str("").str(notice(g));
    }
}
