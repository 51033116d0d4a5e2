/*
 * Answers IMCoreClient's getPublicKey from a one-connection loopback server that ImSessionManager
 * is pointed at. The blocking call must return 0 with the key sent. The asynchronous call,
 * answered with status 100, must reach its callback with that status and a null key. The server
 * checks each request's framing and names, and it echoes the request's sequence number so the
 * client can pair the reply.
 */
package session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belrebex.protocol.imcore.GetPublicKeyCallback;
import com.belrebex.protocol.imcore.IMCoreClient;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import aace.transport.MsgSenderThread;
import codec.PacketHeader;
import codec.ProtoCodec;
import groupsync.StringHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AaceClientTest {
    /** Answers the first getPublicKey with key "pk", the second with server status 100. */
    private static void serve(ServerSocket server) throws Exception {
        try (Socket socket = server.accept()) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            for (int status : new int[]{0, 100}) {
                int length = 0;
                // Reads the varint length prefix: seven bits per byte, lowest first, while the top
                // bit is set; bytes 0x96 0x01 give 0x16 | (1 << 7) = 150.
                for (int shift = 0; ; shift += 7) {
                    int b = in.read();
                    length |= (b & 0x7f) << shift;
                    if ((b & 0x80) == 0) break;
                }
                byte[] frame = new byte[length];
                in.readFully(frame);
                PacketHeader header = new PacketHeader();
                assertEquals(0, header.validate(length, frame));
                ProtoCodec req = new ProtoCodec();
                byte[] msg = new byte[length - header.position];
                System.arraycopy(frame, header.position, msg, 0, msg.length);
                req.setBuffer(msg);
                // Skips the first byte, then each field's type before its value; the first long
                // must be 1 and the second is the request's sequence number.
                req.getByte();
                req.readFieldType();
                assertEquals(1, req.getLong());
                req.readFieldType();
                long seq = req.getLong();
                req.readFieldType();
                assertEquals("IMCore", req.getString());
                req.readFieldType();
                assertEquals("getPublicKey", req.getString());

                // The body holds the long 0, two single bytes and the string, so it is sized as
                // three bytes plus the string's encoded size.
                byte[] body = new byte[3 + ProtoCodec.sizeOfString("pk")];
                ProtoCodec w = new ProtoCodec();
                w.setBuffer(body);
                w.putLong(0);
                w.putByte((byte) 1);
                w.putByte((byte) 3);
                w.putString("pk");
                // The 6 counts the five single bytes and the long 3, each taking one byte; the
                // sequence and status varints and the body add their own sizes.
                byte[] reply = new byte[6 + ProtoCodec.varintSize(seq) + ProtoCodec.varintSize(status) + ProtoCodec.sizeOfBytes(body)];
                w.setBuffer(reply);
                w.putByte((byte) 4);
                w.putByte((byte) 2);
                w.putLong(3);
                w.putByte((byte) 2);
                // Echoing the request's sequence number is what lets the client hand this reply to
                // the call waiting for it.
                w.putLong(seq);
                w.putByte((byte) 2);
                w.putLong(status);
                w.putByte((byte) 8);
                w.putBytes(body);
                out.write(MsgSenderThread.encodePacket(reply));
                out.flush();
            }
        }
    }

    @Test
    public void replyReachesCallerAndErrorStatusReachesCallback() throws Exception {
        // Port 0 takes any free port on the loopback address, and the backlog of one matches the
        // single connection that serve accepts.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        ImSessionManager.getInstance().serverAddress = new InetSocketAddress(server.getInetAddress(), server.getLocalPort());
        Thread serverThread = new Thread(() -> {
            try {
                serve(server);
            } catch (Exception e) {
                // A failure in serve, assertions included, is only printed on this thread and does
                // not fail the test by itself.
                e.printStackTrace();
            }
        });
        serverThread.start();

        StringHolder key = new StringHolder();
        assertEquals(0, IMCoreClient.get().getPublicKey(key, 5000, true));
        assertEquals("pk", key.value);

        CountDownLatch done = new CountDownLatch(1);
        int[] status = new int[1];
        String[] value = {"unset"};
        IMCoreClient.get().async_getPublicKey(new GetPublicKeyCallback() {
            @Override
            public void process(int ret, String k) {
                status[0] = ret;
                value[0] = k;
                done.countDown();
            }
        }, 5000, true);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(100, status[0]);
        assertNull(value[0]);
        // Drops the connection and the address so later tests do not reach this closed server.
        ImSessionManager.getInstance().disconnect();
        ImSessionManager.getInstance().serverAddress = null;
        server.close();
    }
}
