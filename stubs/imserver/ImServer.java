/*
 * Stand-in for: the IM server the app's chat client (session.AaceClient, aace.transport) talks to.
 * One TCP port on 127.0.0.1 speaks the client's framing: a varint length, a header (varint
 * checksum of the data, flags 1 encrypted / 2 deflated, version, XOR check byte), then the data.
 * Each message is a record (kind 1 call / 2 notify, sequence, service, method, request), a reply
 * (kind 3, sequence, status, reply). After IMCore.exchangeKey the connection's data is AES/ECB
 * encrypted with the work key the server made and sent RSA-encrypted to the client's key; the
 * other calls need IMLogin.hwTokenLogin first, with the chat access token the app server handed
 * out at sign-in (appserver.ChatApi). The services' calls are served by the files beside this one
 * over the state in ImState; calls to a user go to each connection signed in as them.
 * PushCenter.clearDevToken (sent at log-out) answers done: no device token is kept here to forget.
 * A second loopback port (HTTP) takes the upload of media files (FileService).
 *
 * Run: java -cp ... imserver.ImServer [--port N] beside appserver.AppServer in one JVM (the start
 * command's host); tests call ImServer.startLocal(). Either sets the JVM setting im.server.address
 * (host:port), which the app's session.ImSessionManager connects to.
 */
package imserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ImServer {
    /** Status of a call to a service or method the server does not have. */
    static final int NO_METHOD = 404;
    /** Return code of a call made before sign-in or with a refused token (the client signs out on it). */
    static final int ERR_SESSION = 100;

    /** One service's methods: the reply body (return code and record), or null for an unknown method. */
    interface Service {
        byte[] call(Conn c, String method, Pack.In args) throws Exception;
    }

    /** One client connection. */
    final class Conn {
        final Socket socket;
        private final OutputStream out;
        volatile SecretKeySpec key;
        /** The work key of an exchange: it takes effect once its reply has gone out in the clear. */
        SecretKeySpec nextKey;
        /** The signed-in user's uid, or null. */
        volatile String uid;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        synchronized void send(byte[] message) throws IOException {
            out.write(frame(message, key));
            out.flush();
        }

        void close() {
            conns.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    final ImState st;
    final Map<String, Service> services = new HashMap<>();
    final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final AtomicInteger sequence = new AtomicInteger();
    public final FileService files;

    ImServer(ImState st) throws IOException {
        this.st = st;
        this.files = new FileService(this);
        LoginService login = new LoginService(this);
        services.put("IMCore", login);
        services.put("IMLogin", login);
        services.put("SingleChat", new SingleChatService(this));
        services.put("OfflineMsg", new OfflineMsgService(this));
        services.put("GroupChat", new GroupChatService(this));
        services.put("FriendCenter", new FriendService(this));
        services.put("ServiceNum", new OfficialService(this));
        services.put("FileOptCenter", files);
        services.put("PushCenter", (c, method, args) -> method.equals("clearDevToken") ? new Pack.Out().reply(0) : null);
    }

    private static ImServer local;

    /** The server startLocal or main started in this JVM, or null. */
    public static synchronized ImServer local() {
        return local;
    }

    public static void main(String[] args) throws Exception {
        int port = 0;
        for (int i = 0; i + 1 < args.length; i += 2) if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
        start(port);
        System.out.println("imserver listening on " + System.getProperty("im.server.address"));
        Thread.currentThread().join();
    }

    /** Starts one server for this JVM on a free port (once) and points the app's IM client at it. */
    public static synchronized ImServer startLocal() throws IOException {
        if (local == null) return start(0);
        // the setting is the JVM's: another test sandbox's copy of this server may have set its own since
        System.setProperty("im.server.address", "127.0.0.1:" + localPort);
        return local;
    }

    private static int localPort;

    private static synchronized ImServer start(int port) throws IOException {
        ImServer s = new ImServer(new ImState());
        localPort = s.listen(port);
        System.setProperty("im.server.address", "127.0.0.1:" + localPort);
        local = s;
        return s;
    }

    int listen(int port) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        daemon("imserver-accept", () -> {
            while (true) {
                Socket socket;
                try {
                    socket = server.accept();
                } catch (IOException e) {
                    return;
                }
                daemon("imserver-conn", () -> serve(socket));
            }
        });
        return server.getLocalPort();
    }

    static void daemon(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private void serve(Socket socket) {
        Conn c;
        try {
            c = new Conn(socket);
        } catch (IOException e) {
            return;
        }
        conns.add(c);
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                int length = (int) varint(in);
                if (length == 0) continue; // keep-alive
                byte[] frame = new byte[length];
                in.readFully(frame);
                handle(c, Pack.In.parse(unframe(length, frame, c.key)));
            }
        } catch (Exception e) {
            // closed by the client, or a frame that does not check out: the connection ends
        } finally {
            c.close();
        }
    }

    private void handle(Conn c, Pack.In msg) throws IOException {
        int kind = (int) msg.num(0);
        int seq = (int) msg.num(1);
        if (kind != 1 && kind != 2) return;
        String service = msg.str(2), method = msg.str(3);
        Service s = services.get(service);
        byte[] reply;
        int status = 0;
        try {
            boolean open = service.equals("IMCore") || method.equals("hwTokenLogin");
            reply = s == null ? null : c.uid == null && !open ? new Pack.Out().reply(ERR_SESSION)
                    : s.call(c, method, Pack.In.parse(msg.bytes(4)));
        } catch (Exception e) {
            reply = new Pack.Out().reply(625);
        }
        if (reply == null) status = NO_METHOD;
        System.out.println("IM " + (c.uid == null ? "-" : c.uid) + " " + service + "." + method + " -> "
                + (reply == null ? "status " + status : Pack.code(reply)));
        if (kind == 2) return;
        c.send(new Pack.Out().num(3).num(seq).num(status).bytes(reply == null ? new byte[0] : reply).toBytes());
        if (c.nextKey != null) {
            c.key = c.nextKey;
            c.nextKey = null;
        }
    }

    /** Calls the method on each connection of the user (a notify, no reply); false when none is open. */
    boolean push(String uid, String service, String method, Pack.Out args) {
        boolean sent = false;
        byte[] msg = new Pack.Out().num(2).num(sequence.incrementAndGet()).str(service).str(method)
                .bytes(args.toBytes()).toBytes();
        for (Conn c : conns) {
            if (uid.equals(c.uid)) {
                try {
                    c.send(msg);
                    sent = true;
                } catch (IOException e) {
                    c.close();
                }
            }
        }
        return sent;
    }

    /** Whether the user has a signed-in connection. */
    boolean online(String uid) {
        for (Conn c : conns) if (uid.equals(c.uid)) return true;
        return false;
    }

    /** Ends every connection of the user, as a dropped network would. */
    public void drop(String uid) {
        for (Conn c : conns) if (uid.equals(c.uid)) c.close();
    }

    // ---- framing ----

    static long varint(InputStream in) throws IOException {
        long v = 0;
        for (int shift = 0; ; shift += 7) {
            int b = in.read();
            if (b < 0) throw new IOException("closed");
            v |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) return v;
        }
    }

    private static void varint(ByteArrayOutputStream out, long v) {
        do {
            int b = (int) (v & 0x7f);
            v >>>= 7;
            out.write(v != 0 ? b | 0x80 : b);
        } while (v != 0);
    }

    /** The data of a frame (its length already read): header checked, decrypted, checksum checked, inflated. */
    static byte[] unframe(int length, byte[] frame, SecretKeySpec key) throws Exception {
        ByteArrayOutputStream prefix = new ByteArrayOutputStream();
        varint(prefix, length);
        int xor = 0;
        for (byte b : prefix.toByteArray()) xor ^= b;
        int i = 0, sum = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = frame[i++];
            xor ^= b;
            sum |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) break;
        }
        int flags = frame[i], version = frame[i + 1], check = frame[i + 2];
        if ((byte) (xor ^ flags ^ version) != (byte) check) throw new IOException("bad header");
        byte[] data = java.util.Arrays.copyOfRange(frame, i + 3, frame.length);
        if ((flags & 1) != 0) {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            data = cipher.doFinal(data);
        }
        if ((checksum(data) & 0xffff) != (sum & 0xffff)) throw new IOException("bad checksum");
        if ((flags & 2) != 0) {
            Inflater inflater = new Inflater();
            inflater.setInput(data);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            while (!inflater.finished()) out.write(chunk, 0, inflater.inflate(chunk));
            inflater.end();
            data = out.toByteArray();
        }
        return data;
    }

    private static int checksum(byte[] data) {
        int sum = 0;
        for (byte b : data) sum += b & 0xff;
        return sum & 0xffff;
    }

    /** A whole frame for the message: encrypted when the connection has its key. */
    static byte[] frame(byte[] data, SecretKeySpec key) throws IOException {
        int sum = checksum(data);
        int flags = 0;
        if (key != null) {
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, key);
                data = cipher.doFinal(data);
                flags = 1;
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        varint(head, sum);
        head.write(flags);
        head.write(0);
        int headLen = head.size() + 1;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        varint(out, data.length + headLen);
        out.writeBytes(head.toByteArray());
        int xor = 0;
        for (byte b : out.toByteArray()) xor ^= b;
        out.write(xor);
        out.writeBytes(data);
        return out.toByteArray();
    }
}
