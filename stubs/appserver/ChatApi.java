/*
 * Stand-in for: the wallet app server's chat paths ("Chat" in the app's API list), on the shared
 * state of AppState (seed.json). Each customer's chat user (uid = open id) is under seed.json's
 * "chat" key (a customer who has none, registered or activated from the app, gets one at sign-in);
 * a sign-in hands out a chat access token kept in the app session, which the IM server
 * (stubs/imserver) takes to sign the chat in.
 *
 * Also: chat users found by number or open id (queryChatUserInfoByMobileContacts), the caller's
 * own chat profile (setChatPersonalInfo: name, gender, region, avatar on the chat user, its picture
 * kept as a document that v1/document/download gives back), the caller's chat QR code (v1/getQrCode
 * with the chat's openId: a code kept on the chat user, which v1/scanQrCode reads back to the user's
 * profile), and
 * pocket money (seed.json's "pocketMoney"): sent through the Payments part's checkout (scenes
 * pocket_money_p2p and pocket_money_group), its amount held in the POCKET-MONEY wallet until the
 * members it was sent to take their shares (Average: equal; Random: any share that leaves at
 * least 0.01 for each share after it, the last takes the rest), each member once.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import imserver.FileService;
import imserver.ImServer;

final class ChatApi implements Api.Part {
    /** The wallet that holds pocket money sent and not yet taken. */
    static final String POCKET_WALLET = "POCKET-MONEY";
    /** Stand-in codes of the chat's refusals (their text is the answer's responseDesc). */
    static final String ERR_NO_CHAT_USER = "60300001";
    static final String ERR_POCKET_MONEY = "60300002";
    static final String ERR_TAKEN = "60300003";

    private static final Random RANDOM = new Random();
    /** How long after it is sent a pocket money can be taken (the card shows it). */
    static final long EXPIRY_MILLIS = 24 * 60 * 60 * 1000L;
    private final AppState st;

    static {
        PaymentApi.Scene pocketMoney = new PaymentApi.Scene() {
            @Override
            public JsonObject order(AppState st, String payer, JsonObject body) {
                JsonObject o = PaymentApi.order(st, payer, POCKET_WALLET, Api.str(body, "amount"), "POCKET_MONEY", Api.str(body, "bless"), "Pocket money");
                o.add("pocketMoney", pocketMoney(st, payer, body, new BigDecimal(o.get("amount").getAsString())));
                return o;
            }

            @Override
            public void paid(AppState st, JsonObject order, JsonObject transaction) {
                JsonObject pm = order.getAsJsonObject("pocketMoney");
                pm.addProperty("createTime", System.currentTimeMillis());
                st.seed.getAsJsonArray("pocketMoney").add(pm);
                JsonObject ref = new JsonObject();
                ref.addProperty("pocketMoneyId", pm.get("pocketMoneyId").getAsString());
                ref.addProperty("crcCode", pm.get("crcCode").getAsString());
                ref.addProperty("pocketMoneyType", Api.str(pm, "pocketMoneyType"));
                ref.addProperty("createTime", pm.get("createTime").getAsString());
                ref.addProperty("expireTime", String.valueOf(pm.get("createTime").getAsLong() + EXPIRY_MILLIS));
                ref.addProperty("bless", Api.str(pm, "bless"));
                order.add("referenceData", ref);
            }
        };
        PaymentApi.SCENES.put("pocket_money_p2p", pocketMoney);
        PaymentApi.SCENES.put("pocket_money_group", pocketMoney);
    }

    ChatApi(AppState st) {
        this.st = st;
    }

    /** Adds the chat's part of a sign-in answer (what app.chat.core.ChatSessionCallback reads). */
    static void signedIn(AppState st, JsonObject customer, JsonObject answer) {
        JsonObject user = chatUser(st, customer.get("msisdn").getAsString());
        if (user == null) user = newChatUser(st, customer.get("msisdn").getAsString());
        String accessToken = "chat-" + UUID.randomUUID();
        st.sessions.get(answer.get("token").getAsString()).addProperty("accessToken", accessToken);
        if (!user.has("databaseAccessKey")) user.addProperty("databaseAccessKey", UUID.randomUUID().toString());
        answer.addProperty("accessToken", accessToken);
        answer.addProperty("databaseAccessKey", user.get("databaseAccessKey").getAsString());
        answer.addProperty("chatUserInfo", userInfo(customer, user).toString());
        // How long a pocket money waits to be taken, in seconds, as the send screen shows it.
        JsonObject reference = answer.getAsJsonObject("referenceData");
        reference.addProperty("shamoExpireTimeChatP2P", EXPIRY_MILLIS / 1000L);
        reference.addProperty("shamoExpireTimeChatGroup", EXPIRY_MILLIS / 1000L);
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

    /** A pocket money as the checkout's body asks for it, or a refusal. */
    private static JsonObject pocketMoney(AppState st, String payer, JsonObject body, BigDecimal amount) {
        boolean group = "ChatGroup".equals(Api.str(body, "pocketMoneyType"));
        int num;
        try {
            num = Integer.parseInt(Api.str(body, "num"));
        } catch (NumberFormatException e) {
            num = 0;
        }
        if (num < 1 || amount.compareTo(new BigDecimal("0.01").multiply(BigDecimal.valueOf(num))) < 0) {
            throw new AppState.Refused(ERR_POCKET_MONEY, "Each pocket money share must be at least 0.01");
        }
        JsonArray members = new JsonArray();
        members.add(payer);
        JsonArray uids = group ? body.getAsJsonArray("relateMembers") : new JsonArray();
        if (!group) uids.add(Api.str(body, "relateObjectId"));
        for (JsonElement uid : uids == null ? new JsonArray() : uids) {
            for (JsonElement e : st.seed.getAsJsonObject("chat").getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("openId").getAsString().equals(uid.getAsString()) && !members.contains(u.get("msisdn"))) members.add(u.get("msisdn"));
            }
        }
        if (members.size() < 2) throw new AppState.Refused(ERR_NO_CHAT_USER, "No chat user to send the pocket money to");
        JsonObject pm = new JsonObject();
        pm.addProperty("pocketMoneyId", "PM" + UUID.randomUUID().toString().replace("-", "").substring(0, 10));
        pm.addProperty("crcCode", UUID.randomUUID().toString().substring(0, 8));
        pm.addProperty("chatType", group ? "GROUP" : "SINGLE");
        pm.addProperty("pocketMoneyType", group ? "ChatGroup" : "ChatP2P");
        pm.addProperty("amountType", group ? Api.str(body, "pocketMoneyAmountType") : "Average");
        pm.addProperty("sendIdentifier", payer);
        pm.add("groupMembers", members);
        pm.addProperty("bless", Api.str(body, "bless"));
        pm.addProperty("totalAmount", amount.toPlainString());
        pm.addProperty("currency", "ETB");
        pm.addProperty("totalNum", String.valueOf(num));
        pm.add("receivers", new JsonArray());
        return pm;
    }

    private JsonObject findPocketMoney(JsonObject body) {
        for (JsonElement e : st.seed.getAsJsonArray("pocketMoney")) {
            if (Api.str(e.getAsJsonObject(), "pocketMoneyId").equals(Api.str(body, "pocketMoneyId"))) return e.getAsJsonObject();
        }
        throw new AppState.Refused(ERR_POCKET_MONEY, "No such pocket money");
    }

    /** Takes the caller's share: once per member it was sent to, while shares are left. */
    private JsonObject receive(String me, JsonObject pm) {
        if (!pm.getAsJsonArray("groupMembers").contains(new com.google.gson.JsonPrimitive(me))
                || "SINGLE".equals(Api.str(pm, "chatType")) && me.equals(Api.str(pm, "sendIdentifier"))) {
            throw new AppState.Refused(ERR_POCKET_MONEY, "This pocket money was not sent to you");
        }
        JsonArray receivers = pm.getAsJsonArray("receivers");
        BigDecimal left = new BigDecimal(Api.str(pm, "totalAmount"));
        for (JsonElement r : receivers) {
            if (me.equals(Api.str(r.getAsJsonObject(), "msisdn"))) throw new AppState.Refused(ERR_TAKEN, "You have already received this pocket money");
            left = left.subtract(new BigDecimal(Api.str(r.getAsJsonObject(), "amount")));
        }
        int sharesLeft = Integer.parseInt(Api.str(pm, "totalNum")) - receivers.size();
        if (sharesLeft <= 0) throw new AppState.Refused(ERR_TAKEN, "All the pocket money has been received");
        BigDecimal share;
        if (sharesLeft == 1) {
            share = left;
        } else if ("Random".equals(Api.str(pm, "amountType"))) {
            // between 0.01 and twice the average, leaving 0.01 for each share after it
            BigDecimal max = left.subtract(new BigDecimal("0.01").multiply(BigDecimal.valueOf(sharesLeft - 1)))
                    .min(left.multiply(BigDecimal.valueOf(2)).divide(BigDecimal.valueOf(sharesLeft), 2, RoundingMode.DOWN));
            long cents = max.movePointRight(2).longValue();
            share = BigDecimal.valueOf(1 + (cents > 1 ? (long) (RANDOM.nextDouble() * cents) : 0), 2).min(max);
        } else {
            share = left.divide(BigDecimal.valueOf(sharesLeft), 2, RoundingMode.DOWN);
        }
        JsonObject t = st.transfer(POCKET_WALLET, me, share.toPlainString(), "POCKET_MONEY_RECEIVE", Api.str(pm, "bless"));
        JsonObject r = new JsonObject();
        r.addProperty("msisdn", me);
        r.addProperty("amount", t.get("amount").getAsString());
        r.addProperty("time", t.get("time").getAsLong());
        r.addProperty("transaction", t.get("id").getAsString());
        receivers.add(r);
        return detail(pm);
    }

    /** A pocket money as the app's PocketMoneyInfoResp has it: the order and who took how much. */
    private JsonObject detail(JsonObject pm) {
        JsonArray receivers = pm.getAsJsonArray("receivers");
        JsonObject sender = st.customer(Api.str(pm, "sendIdentifier"));
        JsonObject order = new JsonObject();
        order.addProperty("pocketMoneyId", Api.str(pm, "pocketMoneyId"));
        order.addProperty("pocketMoneyType", Api.str(pm, "pocketMoneyType"));
        order.addProperty("status", receivers.size() >= Integer.parseInt(Api.str(pm, "totalNum")) ? "Claimed" : "Active");
        order.addProperty("sendIdentifier", Api.str(pm, "sendIdentifier"));
        order.addProperty("sendIdentityId", sender == null ? "" : sender.get("identityId").getAsString());
        order.addProperty("consumerName", sender == null ? "" : sender.get("name").getAsString());
        order.addProperty("bless", Api.str(pm, "bless"));
        order.addProperty("totalAmount", Api.str(pm, "totalAmount"));
        order.addProperty("currency", Api.str(pm, "currency"));
        order.addProperty("totalNum", Api.str(pm, "totalNum"));
        order.addProperty("receiveTotalNum", String.valueOf(receivers.size()));
        order.addProperty("createTime", shown(pm.get("createTime")));
        JsonArray out = new JsonArray();
        BigDecimal best = null;
        for (JsonElement e : receivers) {
            BigDecimal a = new BigDecimal(Api.str(e.getAsJsonObject(), "amount"));
            if (best == null || a.compareTo(best) > 0) best = a;
        }
        for (JsonElement e : receivers) {
            JsonObject r = e.getAsJsonObject();
            JsonObject c = st.customer(Api.str(r, "msisdn"));
            JsonObject o = new JsonObject();
            o.addProperty("consumerId", c == null ? "" : c.get("identityId").getAsString());
            o.addProperty("consumerName", c == null ? "" : c.get("name").getAsString());
            o.addProperty("amount", Api.str(r, "amount"));
            o.addProperty("createTime", shown(r.get("time")));
            o.addProperty("lucky", "Random".equals(Api.str(pm, "amountType")) && receivers.size() > 1
                    && new BigDecimal(Api.str(r, "amount")).compareTo(best) == 0);
            out.add(o);
        }
        JsonObject p = new JsonObject();
        p.add("pocketMoneySendOrderInfo", order);
        p.add("pocketMoneyReceivers", out);
        return p;
    }

    /** A time as the pocket money's detail shows it. */
    private static String shown(JsonElement millis) {
        synchronized (PaymentApi.TIME) {
            return millis == null ? "" : PaymentApi.TIME.format(new java.util.Date(millis.getAsLong()));
        }
    }

    /** A chat user by number (msisdn, with or without the country code) or by open id. */
    private Api.Reply userByMobile(JsonObject body, JsonObject session) {
        String msisdn = Api.str(body, "msisdn"), openId = Api.str(body, "openId");
        JsonObject me = chatUser(st, session.get("msisdn").getAsString());
        for (JsonElement e : st.seed.getAsJsonObject("chat").getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            String m = user.get("msisdn").getAsString();
            if (openId.isEmpty() ? msisdn.isEmpty() || !(m.equals(msisdn) || m.equals("251" + msisdn.replaceFirst("^0+", "")))
                    : !user.get("openId").getAsString().equals(openId)) continue;
            JsonObject info = userInfo(st.customer(m), user);
            info.addProperty("isFriend", String.valueOf(me != null && me.getAsJsonArray("friends").contains(user.get("openId"))));
            JsonArray infos = new JsonArray();
            infos.add(info);
            JsonObject p = new JsonObject();
            p.add("chatUserInfos", infos);
            return Api.ok(p);
        }
        return Api.fail(ERR_NO_CHAT_USER, "This number has not joined the chat");
    }

    /** The caller's chat profile: the fields given change. */
    private Api.Reply setPersonalInfo(JsonObject body, JsonObject session) {
        JsonObject customer = st.customer(session.get("msisdn").getAsString());
        JsonObject user = chatUser(st, customer.get("msisdn").getAsString());
        if (user == null) return Api.fail(ERR_NO_CHAT_USER, "This number has not joined the chat");
        if (body.has("userName") && Api.str(body, "userName").trim().isEmpty()) return Api.fail(Protocol.ERR_PARAM, "Enter a name");
        // a new avatar comes as its picture (imageContent), kept as a document whose id is the avatar
        if (!Api.str(body, "imageContent").isEmpty()) body.addProperty("avatar", AccountApi.keepDocument(st, Api.str(body, "bizType"), Api.str(body, "imageContent")));
        for (String k : new String[]{"userName", "gender", "region", "avatar"}) {
            if (body.has(k)) user.addProperty(k, Api.str(body, k).trim());
        }
        return Api.ok(userInfo(customer, user));
    }

    /** A chat media file the app loads from its image base URL (this gateway): from the IM server's store. */
    static FileService.StoredFile file(String path, String accessToken) {
        ImServer im = ImServer.local();
        return im == null || !path.startsWith(FileService.DOWNLOAD_PREFIX) ? null
                : im.files.file(path.substring(FileService.DOWNLOAD_PREFIX.length()), accessToken);
    }

    /** The chat bot's page (an outside service; the stand-in page stubs/appserver/chatbot/ardi.html), or null for another path. */
    static byte[] page(String path) {
        if (!path.equals("customer/chat/ardi.html")) return null;
        try {
            return java.nio.file.Files.readAllBytes(java.nio.file.Path.of("stubs/appserver/chatbot/ardi.html"));
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** The caller's own chat QR code (made once, kept on the chat user). */
    private Api.Reply qrCode(String me, String openId) {
        JsonObject user = chatUser(st, me);
        if (user == null || !user.get("openId").getAsString().equals(openId)) {
            return Api.fail(ERR_NO_CHAT_USER, "This number has not joined the chat");
        }
        if (!user.has("qrCode")) user.addProperty("qrCode", "CU" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        JsonObject p = new JsonObject();
        p.addProperty("chatUserQrCode", user.get("qrCode").getAsString());
        return Api.ok(p);
    }

    /** What v1/scanQrCode answers for a chat user's QR code: their profile, as a scanned code opens it; else null. */
    static JsonObject scanned(AppState st, String qrCode) {
        for (JsonElement e : st.seed.getAsJsonObject("chat").getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (!qrCode.equals(Api.str(user, "qrCode"))) continue;
            JsonObject params = new JsonObject();
            params.addProperty("scenario", "scanByQrCode");
            params.addProperty("openId", user.get("openId").getAsString());
            JsonObject p = new JsonObject();
            p.addProperty("execute", "/chat/user_info");
            p.add("params", params);
            return p;
        }
        return null;
    }

    /** The chat user of a customer, or null. */
    static JsonObject chatUser(AppState st, String msisdn) {
        for (JsonElement e : st.seed.getAsJsonObject("chat").getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("msisdn").getAsString().equals(msisdn)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The chat user of a customer who has none yet: the next open id, no friends yet. */
    private static JsonObject newChatUser(AppState st, String msisdn) {
        JsonArray users = st.seed.getAsJsonObject("chat").getAsJsonArray("users");
        long last = 0;
        for (JsonElement e : users) last = Math.max(last, e.getAsJsonObject().get("openId").getAsLong());
        JsonObject user = new JsonObject();
        user.addProperty("msisdn", msisdn);
        user.addProperty("openId", String.valueOf(last + 1));
        user.add("friends", new JsonArray());
        users.add(user);
        return user;
    }

    /** A customer as the chat shows them (the app's ChatUserInfo). */
    static JsonObject userInfo(JsonObject customer, JsonObject user) {
        String msisdn = customer.get("msisdn").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("openId", user.get("openId").getAsString());
        info.addProperty("username", user.has("userName") ? user.get("userName").getAsString() : customer.get("name").getAsString());
        info.addProperty("avatar", user.has("avatar") ? user.get("avatar").getAsString() : customer.has("avatar") ? customer.get("avatar").getAsString() : "");
        info.addProperty("gender", user.has("gender") ? user.get("gender").getAsString() : "");
        info.addProperty("region", user.has("region") ? user.get("region").getAsString() : "");
        info.addProperty("msisdn", msisdn);
        info.addProperty("msisdnDisplay", "+" + msisdn);
        return info;
    }

    @Override
    public Api.Reply handle(String path, Map<String, String> headers, JsonObject body, JsonObject session) {
        switch (path) {
            case "v1/ethiopia/getCustomerInfoByOpenIds":
                return customerInfoByOpenIds(body, session);
            case "v1/ethiopia/queryChatUserInfoByMobileContacts":
            case "v1/ethiopia/setChatPersonalInfo":
            case "v1/chat/pocketMoney/receiveChatPocketMoney":
            case "v1/chat/pocketMoney/queryChatPocketMoneyDetail":
                break;
            case "v1/getQrCode":
                if (body.has("openId")) break;
                return null;
            default:
                return null;
        }
        if (session == null) return Api.fail(Protocol.ERR_SESSION, "Session expired, please log in again");
        String me = session.get("msisdn").getAsString();
        synchronized (st) {
            try {
                switch (path) {
                    case "v1/ethiopia/queryChatUserInfoByMobileContacts":
                        return userByMobile(body, session);
                    case "v1/ethiopia/setChatPersonalInfo":
                        return setPersonalInfo(body, session);
                    case "v1/chat/pocketMoney/receiveChatPocketMoney":
                        return Api.ok(receive(me, findPocketMoney(body)));
                    case "v1/getQrCode":
                        return qrCode(me, Api.str(body, "openId"));
                    default:
                        return Api.ok(detail(findPocketMoney(body)));
                }
            } catch (AppState.Refused e) {
                return Api.fail(e.code, e.getMessage());
            }
        }
    }
}
