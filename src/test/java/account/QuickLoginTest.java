/*
 * Tests the quick login over the IM channel against a socket server that runs in the test. A
 * background thread accepts one connection, reads framed calls with `readCall` and replies with
 * `answer`. It encodes frames with the same `ProtoCodec` and packet encoding the client uses. One
 * test answers the token login with user id 42 and checks the callback. The other refuses the key
 * exchange and checks that no token login is sent. The client's server address points at the test
 * server, and `@After` clears that address and the sign-in state.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import aace.transport.MsgSenderThread;
import app.login.LoginPayload;
import codec.PacketHeader;
import codec.ProtoCodec;
import session.ImSessionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickLoginTest {
    /**
     * Set by each test and closed in the after step.
     */
    private ServerSocket server;

    /** Reads one call's frame into req, leaving it at the call's arguments; returns "service.method" and puts its sequence number in seq[0]. */
    private static String readCall(DataInputStream in, ProtoCodec req, long[] seq) throws Exception {
        // The frame length is a varint, 7 bits per byte with the low bits first, and the high bit
        // marks that more bytes follow. For example, 0x96 0x01 gives 0x16 + (1 << 7) = 150.
        int length = 0;
        for (int shift = 0; ; shift += 7) {
            int b = in.read();
            if (b < 0) throw new EOFException();
            length |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) break;
        }
        byte[] frame = new byte[length];
        in.readFully(frame);
        PacketHeader header = new PacketHeader();
        // The header must validate with 0 against the frame. Its position is where the message
        // begins, and only the bytes after it are decoded.
        assertEquals(0, header.validate(length, frame));
        byte[] msg = new byte[length - header.position];
        System.arraycopy(frame, header.position, msg, 0, msg.length);
        req.setBuffer(msg);
        // The first byte, field marker and long come before the sequence number, and are read only
        // to move past them.
        req.getByte();
        req.readFieldType();
        req.getLong();
        req.readFieldType();
        seq[0] = req.getLong();
        req.readFieldType();
        String service = req.getString();
        req.readFieldType();
        return service + "." + req.getString();
    }

    /** Answers call seq with the result code and body. */
    private static void answer(OutputStream out, long seq, long code, byte[] body) throws Exception {
        // The six fixed bytes are the five single-byte markers (4, 2, 2, 2, 8) plus the varint of
        // 3, which takes one byte. The sequence number, the code and the body add their own
        // encoded sizes.
        byte[] reply = new byte[6 + ProtoCodec.varintSize(seq) + ProtoCodec.varintSize(code) + ProtoCodec.sizeOfBytes(body)];
        ProtoCodec w = new ProtoCodec();
        w.setBuffer(reply);
        w.putByte((byte) 4);
        w.putByte((byte) 2);
        w.putLong(3);
        w.putByte((byte) 2);
        w.putLong(seq);
        w.putByte((byte) 2);
        w.putLong(code);
        w.putByte((byte) 8);
        w.putBytes(body);
        // The reply is framed with the client's own packet encoding before it is written.
        out.write(MsgSenderThread.encodePacket(reply));
        out.flush();
    }

    /**
     * Answers the IMLogin.hwTokenLogin carrying token "tk" with user id 42 (what the client had queued
     * before it, a call of an earlier test's sign-in, goes unanswered).
     */
    private static void serve(ServerSocket server) throws Exception {
        try (Socket socket = server.accept()) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            ProtoCodec req = new ProtoCodec();
            long[] seq = {0};
            // Calls that come before the token login are read and skipped, and seq keeps the token
            // login's sequence number for the answer.
            while (!"IMLogin.hwTokenLogin".equals(readCall(in, req, seq))) {
            }
            req.readFieldType();
            ProtoCodec args = new ProtoCodec();
            // The call's arguments come as one nested byte field, decoded with a codec of its own.
            args.setBuffer(req.getBytes());
            args.getByte();
            args.readFieldType();
            assertEquals("tk", args.getString());

            LoginPayload payload = new LoginPayload();
            payload.userId = 42;
            payload.token = "session";
            // The 3 extra bytes are putLong(0) as a one-byte varint and the two marker bytes; the
            // payload's fields fill the rest.
            byte[] body = new byte[3 + payload.size()];
            ProtoCodec w = new ProtoCodec();
            w.setBuffer(body);
            w.putLong(0);
            w.putByte((byte) 1);
            w.putByte((byte) 6);
            payload.packData(w);
            answer(socket.getOutputStream(), seq[0], 0, body);
            // The socket is kept open for a moment after the reply, so the client can read it
            // before the connection closes.
            Thread.sleep(500);
        }
    }

    @Test
    public void quickLoginSignsInWithTheTokenAndReportsTheUid() throws Exception {
        // Port 0 takes any free port, with a backlog of one connection on the loopback address.
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        ImSessionManager.getInstance().serverAddress = new InetSocketAddress(server.getInetAddress(), server.getLocalPort());
        Thread serverThread = new Thread(() -> {
            try {
                serve(server);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        serverThread.start();

        CountDownLatch done = new CountDownLatch(1);
        // The callback writes the user id, or "fail" and the code, into this array and then
        // releases the latch.
        String[] uid = {null};
        AccountManager account = AccountManager.getInstance();
        account.callback = new AccountCallback() {
            @Override
            public void onSuccess(String id) {
                uid[0] = id;
                done.countDown();
            }

            @Override
            public void onFail(int code) {
                uid[0] = "fail " + code;
                done.countDown();
            }

            @Override
            public void onLogout() {
            }
        };
        account.setToken("tk");
        account.quickLogin();

        // The wait is bounded at 10 seconds, so a missing reply fails the test instead of hanging
        // it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("42", uid[0]);
        assertEquals("42", account.getUserId());
    }

    @Test
    public void aFailedKeyExchangeSendsNoTokenOverThePlainChannel() throws Exception {
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        ImSessionManager.getInstance().serverAddress = new InetSocketAddress(server.getInetAddress(), server.getLocalPort());
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        Thread serverThread = new Thread(() -> {
            try (Socket socket = server.accept()) {
                // The 3-second read timeout ends the loop once the client stops sending, and the
                // catch below ends the thread.
                socket.setSoTimeout(3000);
                DataInputStream in = new DataInputStream(socket.getInputStream());
                ProtoCodec req = new ProtoCodec();
                long[] seq = {0};
                while (true) {
                    calls.add(readCall(in, req, seq));
                    // the key exchange fails with code 1
                    answer(socket.getOutputStream(), seq[0], 1, new byte[0]);
                }
            } catch (Exception e) {
                // the client closed the channel, or sent nothing more
            }
        });
        serverThread.start();

        AccountManager account = AccountManager.getInstance();
        account.setToken("tk");
        account.obtainChannel(true, true);
        // Waits up to 5 seconds for the server thread, so all calls the client sent are in the
        // list before the checks.
        serverThread.join(5000);

        assertTrue(calls.contains("IMCore.exchangeKey"));
        assertFalse(calls.contains("IMLogin.hwTokenLogin"));
    }

    /** Leaves no sign-in state, open channel or server address to the next test, whatever the outcome. */
    @After
    public void leaveNoSignIn() throws Exception {
        // The callback is cleared before the logout, so the test's callback is not left on the
        // shared instance.
        AccountManager.getInstance().callback = null;
        AccountManager.getInstance().logout();
        ImSessionManager.getInstance().disconnect();
        ImSessionManager.getInstance().serverAddress = null;
        // The server is closed only if this test created one.
        if (server != null) server.close();
    }
}
