package host;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import account.AccountCallback;
import account.AccountManager;
import appserver.Protocol;
import app.net.Logger;
import chat.message.ChatNotifyHandler;
import chat.message.LongPairCallbackHandler;
import chat.message.SingleChatSender;
import codec.ProtoCodec;
import config.AppConfig;
import groupsync.StringHolder;
import com.drarivo.contact.protocol.friendcenter.FriendCenterInterface;
import com.belrebex.protocol.fileoptcenter.FileOptCenterClient;
import com.belrebex.protocol.fileoptstruct.FileUploadBaseInfo;
import com.belrebex.protocol.fileoptstruct.PreUploadInfo;
import com.belrebex.protocol.groupchat.GroupChatClient;
import com.belrebex.protocol.groupchat.GroupChatInterface;
import com.belrebex.protocol.groupchat.SendMsgCallback;
import com.belrebex.protocol.groupstruct.ModifyGroupAvatarMsg;
import packet.model.AccountPacket;
import packet.model.ImMessageData;
import packet.model.RevokeInfo;
import packet.model.TaggedPacket;
import session.AaceClient;

/**
 * The host's part: the other customer's phone, already signed in (seed.json's session of Sara, whose
 * chat access token is {@link #TOKEN}). It runs the app's own IM client (account.AccountManager,
 * session.AaceClient and the protocol classes) outside the app under test: callers load this class
 * through the JVM's own class loader ({@link #load}), beside Robolectric's, so its client state is
 * its own. It records what the IM server hands it (fetching the files of media messages from the
 * app gateway), answers each message with a delivery receipt as the app does, and sends texts, a
 * picture and a money request.
 */
public final class Peer {
    /** Sara's chat access token in seed.json's sessions. */
    public static final String TOKEN = "seed-chat-sara";
    /** What came in, one line each, in order. */
    public static final List<String> received = new CopyOnWriteArrayList<>();
    private static volatile String uid;
    /** Ids of the messages received and not yet marked read, by sender. */
    private static final Map<String, List<Long>> unread = new ConcurrentHashMap<>();

    private Peer() {
    }

    /** This class as the JVM's class loader has it (from code in the Robolectric sandbox). */
    public static Class<?> load() throws ClassNotFoundException {
        return ClassLoader.getSystemClassLoader().loadClass(Peer.class.getName());
    }

    /** Signs the phone in (once); returns its uid. */
    public static synchronized String signIn() throws InterruptedException {
        if (uid != null) return uid;
        Logger.debugEnabled = false;
        new ChatNotifyHandler() {
            @Override
            public void notifyAsstMsg(String peer, int msgType, byte[] content, long first, long second, int extraValue) {
            }

            @Override
            public void notifyMsg(String from, int type, byte[] content, boolean online, long msgId, long sendTime) {
                if (msgId > 0) receipt(from, msgId, online);
                if (type == 1) unread.computeIfAbsent(from, k -> new CopyOnWriteArrayList<>()).add(msgId);
                took(type == 1 ? "from " + from + ": " + describe(content) : type == 2 ? receiptLine(from, content) : notice(from, type, content));
            }
        };
        new GroupChatInterface() {
            @Override
            public void notifyMsg(long groupId, String from, int type, byte[] content, boolean needBack, long msgId, long sendTime) {
                if (msgId > 0) receipt(from, msgId, needBack);
                took("group " + groupId + " " + (type == 1 ? "from " + from + ": " + describe(content) : type == 2 ? receiptLine(from, content) : notice(from, type, content)));
            }
        };
        new FriendCenterInterface() {
            @Override
            public void notifyModify(int type, String from) {
                took("friends changed by " + from + " (notice " + type + ")");
            }
        };
        CountDownLatch done = new CountDownLatch(1);
        AccountManager account = AccountManager.getInstance();
        account.callback = new AccountCallback() {
            @Override
            public void onSuccess(String id) {
                uid = id;
                done.countDown();
            }

            @Override
            public void onFail(int code) {
                done.countDown();
            }

            @Override
            public void onLogout() {
            }
        };
        account.setToken(TOKEN);
        AaceClient.getInstance().openChannel(true);
        done.await(10, TimeUnit.SECONDS);
        if (uid == null) throw new IllegalStateException("the peer could not sign in");
        return uid;
    }

    /** Sends a text to a user; returns the server's message id. */
    public static long send(String to, String text) throws InterruptedException {
        return sendContent(to, text(text));
    }

    private static long sendContent(String to, byte[] content) throws InterruptedException {
        signIn();
        long[] id = {-1};
        CountDownLatch done = new CountDownLatch(1);
        SingleChatSender.getInstance().sendMsg(to, 1, content, true, "", new LongPairCallbackHandler() {
            @Override
            public void process(int code, long msgId, long sendTime) {
                id[0] = code == 0 ? msgId : -code;
                done.countDown();
            }
        });
        done.await(10, TimeUnit.SECONDS);
        return id[0];
    }

    /** Sends a text to a group; returns the server's message id. */
    public static long sendGroup(long groupId, String text) throws InterruptedException {
        signIn();
        long[] id = {-1};
        CountDownLatch done = new CountDownLatch(1);
        GroupChatClient.get().async_sendMsg(groupId, 1, text(text), true, new SendMsgCallback() {
            @Override
            public void process(int code, long msgId, long sendTime, int unread) {
                id[0] = code == 0 ? msgId : -code;
                done.countDown();
            }
        });
        done.await(10, TimeUnit.SECONDS);
        return id[0];
    }

    /**
     * Sends a user a message of any type the app reads (the server's code, Config.MessageType: 1009 a
     * contact card, 1017 a location, 1014 an airtime card ...), its title and the extra JSON its content
     * decodes, as the app's rooms send them; returns the server's message id.
     */
    public static long sendMessage(String to, int type, String title, String extra) throws InterruptedException {
        return sendContent(to, message(type, title, extra));
    }

    /** Marks the messages received from a user read (SingleChat.ackReadMsg, as the app's chat room does). */
    public static void read(String from) throws InterruptedException {
        List<Long> ids = unread.remove(from);
        if (ids == null) return;
        // the request as the app's chat room writes it: (the sender, the list of message ids)
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(2);
        body.write(3);
        varint(body, from.getBytes().length);
        body.writeBytes(from.getBytes());
        body.write(4);
        body.write(2);
        varint(body, ids.size());
        for (long id : ids) varint(body, id);
        CountDownLatch done = new CountDownLatch(1);
        SingleChatSender.getInstance().asyncCall("SingleChat", "ackReadMsg", body.toByteArray(), response -> done.countDown(), 10000, true);
        done.await(10, TimeUnit.SECONDS);
    }

    private static void varint(ByteArrayOutputStream out, long v) {
        do {
            int b = (int) (v & 0x7f);
            v >>>= 7;
            out.write(v != 0 ? b | 0x80 : b);
        } while (v != 0);
    }

    /** A text as the app's ImMessageData carries it. */
    static byte[] text(String text) {
        return message(1, text, "{}");
    }

    static byte[] message(int type, String title, String extra) {
        ImMessageData data = new ImMessageData();
        data.seqId = System.currentTimeMillis();
        data.type = type;
        data.userName = "Sara Tesfaye";
        data.title = title;
        data.content = title.getBytes();
        data.extra = extra.getBytes();
        return ProtoCodec.encode(data);
    }

    /**
     * Sends a picture the phone takes (a PNG made here): its upload slot from the IM server, the PUT,
     * then an image message (type 2) naming where it is; returns the server's message id.
     */
    public static long sendImage(String to) throws Exception {
        signIn();
        BufferedImage picture = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(new Color(0, 150, 136));
        g.fillRect(0, 0, 80, 60);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        FileUploadBaseInfo info = new FileUploadBaseInfo();
        info.setName("sara.png");
        info.setMimeType("image/png");
        info.setHashval("");
        info.setFileSize(png.size());
        PreUploadInfo slot = new PreUploadInfo();
        int code = FileOptCenterClient.get().getUploadInfo(info, slot, new StringHolder());
        if (code != 0) return -code;
        HttpURLConnection put = (HttpURLConnection) new URL(slot.getUploadUrl()).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        slot.getHeaders().forEach(put::setRequestProperty);
        put.getOutputStream().write(png.toByteArray());
        if (put.getResponseCode() != 200) return -put.getResponseCode();
        String extra = "{\"url\":\"" + slot.getDownUrl() + "\",\"width\":80,\"height\":60,\"origin\":true}";
        long[] id = {-1};
        CountDownLatch done = new CountDownLatch(1);
        SingleChatSender.getInstance().sendMsg(to, 1, message(2, "[Image]", extra), true, "", new LongPairCallbackHandler() {
            @Override
            public void process(int c, long msgId, long sendTime) {
                id[0] = c == 0 ? msgId : -c;
                done.countDown();
            }
        });
        done.await(10, TimeUnit.SECONDS);
        return id[0];
    }

    /**
     * Asks a user for money as the app does from a chat room: the request made on the app server for
     * Sara (v1/ethiopia/createRequestMoney with her PIN, over the app gateway as the app signs it),
     * then its card (type 1012) carrying the server's answer as the chat's RequestMoneyMessageContent
     * writes it; returns the server's message id.
     */
    public static long sendRequest(String to, String msisdn, String amount) throws Exception {
        signIn();
        JsonObject pinKey = gateway("v1/configVerify", new JsonObject());
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(pinKey.get("pinKey").getAsString()))));
        JsonObject ask = new JsonObject();
        ask.addProperty("receiverMsisdn", msisdn);
        ask.addProperty("amount", amount);
        ask.addProperty("note", "From Sara");
        ask.addProperty("pinVersion", pinKey.get("newestPinKeyVersion").getAsString());
        ask.addProperty("initiatorPin", Base64.getEncoder().encodeToString(rsa.doFinal("246802".getBytes())));
        JsonObject request = gateway("v1/ethiopia/createRequestMoney", ask);
        if (!request.has("requestMoneyOrderId")) throw new IllegalStateException("the request was refused: " + request);
        JsonObject card = new JsonObject();
        card.add("requestMoneyResp", request);
        long[] id = {-1};
        CountDownLatch done = new CountDownLatch(1);
        SingleChatSender.getInstance().sendMsg(to, 1, message(1012, "[Request money]", card.toString()), true, "", new LongPairCallbackHandler() {
            @Override
            public void process(int c, long msgId, long sendTime) {
                id[0] = c == 0 ? msgId : -c;
                done.countDown();
            }
        });
        done.await(10, TimeUnit.SECONDS);
        return id[0];
    }

    /** A call to the app server as Sara's session (seed.json's seed-session-sara), signed as the app signs it. */
    private static JsonObject gateway(String path, JsonObject body) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(Path.of(System.getProperty("appserver.seed", "stubs/appserver/seed.json"))))
                .getAsJsonObject().getAsJsonObject("server");
        JsonArray keys = seed.getAsJsonArray("signKeys");
        JsonObject key = keys.get(keys.size() - 1).getAsJsonObject();
        String nonce = UUID.randomUUID().toString();
        String ts = String.valueOf(System.currentTimeMillis());
        HttpURLConnection post = (HttpURLConnection) new URL("http", "127.0.0.1", Integer.parseInt(System.getProperty("https.proxyPort")),
                "/appgateway/consumer/appserver/consumer/" + path).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty(Protocol.H_TOKEN, "seed-session-sara");
        post.setRequestProperty(Protocol.H_NONCE, nonce);
        post.setRequestProperty(Protocol.H_TIMESTAMP, ts);
        post.setRequestProperty(Protocol.H_SIGN_VERSION, key.get("version").getAsString());
        post.setRequestProperty(Protocol.H_SIGN, Protocol.sha256Upper(Protocol.canonical(body, key.get("key").getAsString(), nonce, ts, key.get("version").getAsString())));
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        InputStream in = post.getResponseCode() == 200 ? post.getInputStream() : post.getErrorStream();
        return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Fetches each file a media message names from the app gateway, as the app does; "N bytes" each. */
    static String fetch(String extra) {
        StringBuilder out = new StringBuilder();
        Matcher m = Pattern.compile("\"(url|pictureUrl)\":\"([^\"]+)\"").matcher(extra);
        while (m.find()) {
            try {
                HttpURLConnection get = (HttpURLConnection) new URL(AppConfig.imageBaseUrl + m.group(2)).openConnection();
                get.setRequestProperty("access-token", TOKEN);
                out.append(' ').append(m.group(1)).append(": ").append(get.getResponseCode() == 200
                        ? get.getInputStream().readAllBytes().length + " bytes" : "HTTP " + get.getResponseCode());
            } catch (IOException e) {
                out.append(' ').append(m.group(1)).append(": ").append(e);
            }
        }
        return out.toString();
    }

    static void receipt(String to, long msgId, boolean online) {
        TaggedPacket receipt = new TaggedPacket();
        receipt.sequenceNo = msgId;
        receipt.code = 1;
        SingleChatSender.getInstance().sendMsg(to, 2, ProtoCodec.encode(receipt), online, "", null);
    }

    static String describe(byte[] content) {
        ImMessageData data = new ImMessageData();
        if (!ProtoCodec.decode(content, data)) return "(unreadable)";
        return data.type == 1 ? new String(data.content) : "type " + data.type + " (" + data.title + ")" + fetch(new String(data.extra));
    }

    static String receiptLine(String from, byte[] content) {
        TaggedPacket p = new TaggedPacket();
        ProtoCodec.decode(content, p);
        return (p.code == 2 ? "read by " : "delivered to ") + from + ": " + p.sequenceNo;
    }

    /** A record that is no message or receipt: a reaction (type 5), a revoke (6), a group event (3, a new picture fetched), or its type. */
    static String notice(String from, int type, byte[] content) {
        if (type == 5) {
            AccountPacket p = new AccountPacket();
            ProtoCodec.decode(content, p);
            return "reaction " + p.name + (p.status ? "" : " taken back") + " from " + from + " to " + p.favId;
        }
        if (type == 6) {
            RevokeInfo p = new RevokeInfo();
            ProtoCodec.decode(content, p);
            return "revoke from " + from + " of " + p.revokeId;
        }
        if (type == 3) {
            ImMessageData data = new ImMessageData();
            ProtoCodec.decode(content, data);
            if (data.type != 63) return "group event " + data.type + " from " + from;
            // the group's new picture, fetched as the app's group avatar is
            ModifyGroupAvatarMsg avatar = new ModifyGroupAvatarMsg();
            ProtoCodec.decode(data.content, avatar);
            return "group event 63 from " + from + fetch("\"url\":\"" + avatar.getGroupAvatar() + "\"");
        }
        return "type " + type + " from " + from;
    }

    static void took(String line) {
        received.add(line);
        System.out.println("peer <- " + line);
    }
}
