/*
 * Stand-in for: the IM server's one-to-one chat ("SingleChat"). sendMsg stores a record from the
 * caller to another user and hands it to each of their open connections (notifyMsg), or keeps it
 * for their next sync (OfflineMsgService). Type 1 is a message (it names the conversation on both
 * sides and counts as unread for the receiver); other types (2 delivery/read receipts, 6 revokes,
 * ...) are passed on as they are; a user who blocked the sender (OfflineMsg.setBlack) gets none of
 * them (refused, 703). sendMsgMore passes a notice to users online now (nothing kept).
 * ackReadMsg marks messages read and sends their sender a read receipt (a type-2 TaggedPacket with
 * code 2).
 */
package imserver;

import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SingleChatService implements ImServer.Service {
    /** Return codes the app's getImError names: no such user, and a message with nothing in it. */
    static final int ERR_NO_USER = 626;
    static final int ERR_EMPTY = 627;
    /** Return code of a message to a user who blocked the sender (forbidden_in_blacklist). */
    static final int ERR_BLOCKED = 703;

    private final ImServer server;

    SingleChatService(ImServer server) {
        this.server = server;
    }

    @Override
    public byte[] call(ImServer.Conn c, String method, Pack.In args) {
        switch (method) {
            case "sendMsg": {
                String to = args.str(0);
                int type = (int) args.num(1);
                byte[] data = args.bytes(2);
                if (server.st.user(to) == null) return new Pack.Out().reply(ERR_NO_USER);
                if (data.length == 0) return new Pack.Out().reply(ERR_EMPTY);
                synchronized (server.st.app()) {
                    if (ImState.list(server.st.user(to), "blocked").contains(new JsonPrimitive(c.uid))) return new Pack.Out().reply(ERR_BLOCKED);
                }
                ImState.Msg m = send(c.uid, to, type, data, args.bool(3));
                return new Pack.Out().num(m.id).num(m.time).reply(0);
            }
            case "sendMsgMore": {
                // A passing notice (type 13, e.g. typing) to each user online now: nothing is kept.
                Map<String, Long> ids = new LinkedHashMap<>();
                long now = System.currentTimeMillis();
                for (Object to : args.list(0)) {
                    if (server.push((String) to, "SingleChat", "notifyMsg", new Pack.Out().str(c.uid).num(args.num(1))
                            .bytes(args.bytes(2)).bool(false).num(0).num(now))) {
                        ids.put((String) to, 0L);
                    }
                }
                return new Pack.Out().map(ids).num(now).reply(0);
            }
            case "ackReadMsg": {
                String peer = args.str(0);
                List<Long> ids = args.list(1);
                ImState st = server.st;
                synchronized (st) {
                    for (long id : ids) {
                        ImState.Msg m = st.msgs.get(id);
                        if (m == null || !m.to.equals(c.uid) || !m.unread.remove(c.uid)) continue;
                        send(c.uid, m.from, 2, receipt(id, 2, -1), false);
                    }
                    ImState.Conv conv = st.conv(c.uid, peer, 0);
                    conv.unreadCount = 0;
                    conv.version = st.nextVersion(c.uid);
                }
                return new Pack.Out().reply(0);
            }
            default:
                return null;
        }
    }

    /** A receipt for a message: delivered (code 1) or read (code 2), with a count where it has one. */
    static byte[] receipt(long msgId, int code, int extraCode) {
        Pack.Out p = new Pack.Out().num(msgId).num(code);
        if (extraCode >= 0) p.str("").num(extraCode);
        return p.toBytes();
    }

    /** Stores a record from one user to another and delivers it (a connection, or their next sync). */
    ImState.Msg send(String from, String to, int type, byte[] data, boolean needBack) {
        ImState st = server.st;
        ImState.Msg m = new ImState.Msg();
        boolean online;
        synchronized (st) {
            long now = System.currentTimeMillis();
            m.id = st.nextId(now);
            m.time = now;
            m.from = from;
            m.to = to;
            m.type = type;
            m.data = data;
            m.online = needBack;
            st.msgs.put(m.id, m);
            if (type == 1) {
                m.unread.add(to);
                ImState.Conv mine = st.conv(from, to, 0);
                mine.last = m;
                mine.version = st.nextVersion(from);
                ImState.Conv theirs = st.conv(to, from, 0);
                theirs.last = m;
                theirs.unreadCount++;
                theirs.version = st.nextVersion(to);
            }
            // Receipts and other records carry no id of their own to the receiver, so none is
            // receipted in turn.
            online = server.push(to, "SingleChat", "notifyMsg", new Pack.Out().str(from).num(type).bytes(data)
                    .bool(needBack).num(type == 1 ? m.id : 0).num(m.time));
            if (!online) {
                st.inbox.computeIfAbsent(to, k -> new ArrayList<>()).add(m);
                if (type == 1) st.conv(to, from, 0).newMsgCount++;
            }
        }
        return m;
    }

    /** The OfflineMsgRecord form of a stored record. */
    static Pack.Out record(ImState.Msg m) {
        return new Pack.Out().num(m.id).str(m.from).num(m.type).bytes(m.data).num(m.time).bool(m.online)
                .bool(false).str(m.to);
    }
}
