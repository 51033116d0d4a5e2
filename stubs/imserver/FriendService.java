/*
 * Stand-in for: the IM server's friend center ("FriendCenter"): getFriendData gives the caller's
 * friends (seed.json's "chat" users' "friends"), the contacts the app lets a one-to-one chat send
 * media to; getRequestData the friend requests waiting (none are made here yet).
 */
package imserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class FriendService implements ImServer.Service {
    private final ImServer server;

    FriendService(ImServer server) {
        this.server = server;
    }

    @Override
    public byte[] call(ImServer.Conn c, String method, Pack.In args) {
        ImState st = server.st;
        switch (method) {
            case "getFriendData": {
                List<Pack.Out> friends = new ArrayList<>();
                for (JsonElement f : st.user(c.uid).getAsJsonArray("friends")) {
                    JsonObject u = st.user(f.getAsString());
                    friends.add(new Pack.Out().str(f.getAsString()).str(u.get("msisdn").getAsString()).str(st.name(f.getAsString()))
                            .bool(false).str("").str(""));
                }
                return new Pack.Out().recs(friends).recs(List.of()).num(1).bool(false).reply(0);
            }
            case "getRequestData":
                return new Pack.Out().recs(List.of()).strs(List.of()).num(args.num(0)).bool(false).reply(0);
            default:
                return null;
        }
    }
}
