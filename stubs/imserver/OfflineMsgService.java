/*
 * Stand-in for: the IM server's sync service ("OfflineMsg"). getChatList gives the caller's
 * conversations changed since the version it last saw (unread and not yet delivered counts, the
 * last message, the peer's or group's name); getSingleUnreadMsg hands over, once, the one-to-one
 * records kept while the caller had no connection; getSingleMsg pages back through a one-to-one
 * conversation's history; getSetting gives the caller's chat settings: the one-to-one chats and
 * groups they muted (setSingleMute, setGroupMute: "muted", "mutedGroups"), the users they blocked
 * (setBlack: "blocked", whose messages to them SingleChatService refuses) and the official
 * accounts whose notifications they opened. delSingleMsg and delGroupMsg delete messages for the
 * caller, clearSingleMsg and clearGroupMsg the caller's whole history of a conversation: the
 * caller's history leaves them out (and a cleared history is dropped from the caller's phones).
 * getAsstMsg and setAsstOpenntf are the official accounts' (OfficialService).
 */
package imserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OfflineMsgService implements ImServer.Service {
    private final ImServer server;

    OfflineMsgService(ImServer server) {
        this.server = server;
    }

    @Override
    public byte[] call(ImServer.Conn c, String method, Pack.In args) {
        ImState st = server.st;
        switch (method) {
            case "getChatList": {
                long since = args.num(0);
                int count = (int) args.num(1);
                List<Pack.Out> chats = new ArrayList<>();
                long version = since;
                synchronized (st) {
                    List<ImState.Conv> changed = new ArrayList<>();
                    for (ImState.Conv conv : st.convs.getOrDefault(c.uid, Map.of()).values()) {
                        if (conv.version > since) changed.add(conv);
                    }
                    changed.sort((a, b) -> Long.compare(a.version, b.version));
                    for (ImState.Conv conv : changed.subList(0, Math.min(count, changed.size()))) {
                        chats.add(chat(st, conv));
                        version = conv.version;
                    }
                }
                return new Pack.Out().recs(chats).num(version).reply(0);
            }
            case "getSingleUnreadMsg": {
                List<Pack.Out> records = new ArrayList<>();
                synchronized (st) {
                    List<ImState.Msg> kept = st.inbox.remove(c.uid);
                    if (kept != null) {
                        for (ImState.Msg m : kept) {
                            records.add(SingleChatService.record(m));
                            if (m.type == 1) st.conv(c.uid, m.from, 0).newMsgCount = 0;
                        }
                    }
                }
                return new Pack.Out().recs(records).reply(0);
            }
            case "getSingleMsg": {
                String peer = args.str(0);
                long before = args.num(1);
                int count = (int) args.num(2);
                List<ImState.Msg> page = new ArrayList<>();
                synchronized (st) {
                    for (ImState.Msg m : st.msgs.values()) {
                        boolean between = m.from.equals(c.uid) && m.to.equals(peer) || m.from.equals(peer) && m.to.equals(c.uid);
                        if (between && m.type == 1 && (before == 0 || m.id < before) && !m.hidden.contains(c.uid)) page.add(m);
                    }
                }
                boolean more = page.size() > count;
                List<Pack.Out> records = new ArrayList<>();
                for (ImState.Msg m : page.subList(Math.max(0, page.size() - count), page.size())) records.add(SingleChatService.record(m));
                return new Pack.Out().recs(records).bool(more).reply(0);
            }
            case "getSetting": {
                // in the order the app's ChatManagerImpl.getSetting reads them: top groups, muted groups,
                // gagged groups, top chats, muted chats, join control, blocked chats, opened official accounts
                List<Long> noGroups = List.of();
                List<String> noUsers = List.of();
                List<Long> mutedGroups = new ArrayList<>();
                List<String> muted = new ArrayList<>(), blocked = new ArrayList<>();
                synchronized (st.app()) {
                    JsonObject me = st.user(c.uid);
                    for (JsonElement e : ImState.list(me, "mutedGroups")) mutedGroups.add(e.getAsLong());
                    for (JsonElement e : ImState.list(me, "muted")) muted.add(e.getAsString());
                    for (JsonElement e : ImState.list(me, "blocked")) blocked.add(e.getAsString());
                }
                return new Pack.Out().nums(noGroups).nums(mutedGroups).nums(noGroups).strs(noUsers).strs(muted).bool(false)
                        .strs(blocked).strs(OfficialService.opened(st, c.uid)).reply(0);
            }
            case "setSingleMute":
                return setting(st, c.uid, "muted", new JsonPrimitive(args.str(0)), args.bool(2));
            case "setGroupMute":
                return setting(st, c.uid, "mutedGroups", new JsonPrimitive(args.num(0)), args.bool(2));
            case "setBlack":
                return setting(st, c.uid, "blocked", new JsonPrimitive(args.str(0)), args.bool(1));
            case "delSingleMsg":
            case "delGroupMsg":
            case "clearSingleMsg":
            case "clearGroupMsg": {
                // (the peer or the group, the conversation's name, the messages or the last one to clear: 0 all)
                boolean single = method.endsWith("SingleMsg");
                String peer = single ? args.str(0) : "";
                long groupId = single ? 0 : args.num(0);
                List<Long> ids = method.startsWith("del") ? args.list(2) : null;
                long upTo = ids == null ? args.num(2) : 0;
                synchronized (st) {
                    for (ImState.Msg m : single ? st.msgs.values() : st.groupMsgs) {
                        boolean in = single ? m.from.equals(c.uid) && m.to.equals(peer) || m.from.equals(peer) && m.to.equals(c.uid)
                                : m.groupId == groupId;
                        if (in && (ids != null ? ids.contains(m.id) : upTo == 0 || m.id <= upTo)) m.hidden.add(c.uid);
                    }
                }
                // a cleared history leaves the caller's phones too: a type-9 record (the app's
                // ConversationCommand: action, group, conversation) has them drop what they keep of it
                if (ids == null) {
                    byte[] command = new Pack.Out().num(9).num(groupId).str(single ? peer : String.valueOf(groupId)).toBytes();
                    server.push(c.uid, "SingleChat", "notifyMsg", new Pack.Out().str(c.uid).num(9).bytes(command).bool(false).num(0)
                            .num(System.currentTimeMillis()));
                }
                return new Pack.Out().reply(0);
            }
            case "getAsstMsg":
                // dataType 0: the official accounts' messages (1, customer service, has none here)
                return args.num(2) == 0 ? OfficialService.asstMsg(st, c.uid, args.num(0)) : new Pack.Out().num(args.num(0)).recs(List.of()).reply(0);
            case "setAsstOpenntf":
                return OfficialService.setOpen(st, c.uid, args.str(0), args.bool(2));
            default:
                return null;
        }
    }

    /** Adds the value to the caller's list under the key, or takes it out. */
    private static byte[] setting(ImState st, String uid, String key, JsonPrimitive value, boolean on) {
        synchronized (st.app()) {
            JsonArray list = ImState.list(st.user(uid), key);
            list.remove(value);
            if (on) list.add(value);
        }
        return new Pack.Out().reply(0);
    }

    /** A conversation as the chat list has it (the app's LargePacket). */
    private static Pack.Out chat(ImState st, ImState.Conv conv) {
        byte[] last = conv.last == null ? new byte[0] : SingleChatService.record(conv.last).toBytes();
        String name = conv.flags == 1 ? st.name(conv.peer) : st.group(conv.groupId).get("name").getAsString();
        return new Pack.Out().num(conv.flags).num(conv.unreadCount).num(conv.newMsgCount).num(0)
                .num(conv.last == null ? 0 : conv.last.id).bytes(last).num(conv.groupId).str(conv.peer).str(name);
    }
}
