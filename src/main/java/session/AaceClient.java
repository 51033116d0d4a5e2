package session;

import com.drarivo.base.component.aace.packer.PackException;

import java.lang.reflect.Method;
import java.nio.channels.SocketChannel;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import aace.transport.FrameParser;
import aace.transport.MsgReaderThread;
import aace.transport.MsgSenderThread;
import account.AccountManager;
import callback.ResponseCallback;
import codec.ProtoCodec;
import com.drarivo.base.component.aace.handler.MessageHandler;
import core.AaceMessage;
import provider.ChannelProvider;
import response.ResponseData;

/**
 * The RPC side of the IM connection. Each message is a record: a call or notify is
 * (kind 1 call / 2 notify, sequence, service, method, request), a reply is
 * (kind 3, sequence, status, reply). Calls are matched to their replies by sequence; a call
 * with no reply in time gets status -90001, one that could not be queued -90002. Calls the
 * server makes go to the method registered for their service and method name.
 */
public final class AaceClient {
    private static AaceClient instance;

    public final FrameParser frameParser = new FrameParser(this);
    public final MessageHandler msgHandler = new MessageHandler(this);
    public ChannelProvider channelProvider = AccountManager.getInstance();
    private final MsgSenderThread sender = new MsgSenderThread(this);
    private final MsgReaderThread reader = new MsgReaderThread(this);
    private final AtomicInteger sequence = new AtomicInteger();
    private final Map<Integer, Pending> pending = new ConcurrentHashMap<>();
    private final Map<String, Object[]> methods = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "AACE-Timeout");
        t.setDaemon(true);
        return t;
    });

    private static final class Pending {
        final ResponseCallback callback;
        final CountDownLatch done = new CountDownLatch(1);
        ResponseData reply;

        Pending(ResponseCallback callback) {
            this.callback = callback;
        }
    }

    public static synchronized AaceClient getInstance() {
        if (instance == null) {
            instance = new AaceClient();
            instance.sender.setDaemon(true);
            instance.sender.start();
            instance.msgHandler.start();
        }
        return instance;
    }

    /** The reader waits for a channel, so it starts with the first one. */
    synchronized void startReader() {
        if (reader.getState() == Thread.State.NEW) {
            reader.start();
        }
    }

    public boolean registerMethod(String service, String method, Object target, String name) {
        try {
            Method m = target.getClass().getMethod(name, byte[].class);
            methods.put(service + "." + method, new Object[]{target, m});
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public ResponseData invoke(String service, String method, byte[] request, int timeout, boolean connect) {
        int seq = sequence.incrementAndGet();
        Pending call = new Pending(null);
        pending.put(seq, call);
        if (!send(1, seq, service, method, request, connect)) {
            pending.remove(seq);
            return new ResponseData(-90002, null);
        }
        try {
            call.done.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        pending.remove(seq);
        return call.reply != null ? call.reply : new ResponseData(-90001, null);
    }

    public boolean asyncCall(String service, String method, byte[] request, ResponseCallback callback, int timeout, boolean connect) {
        int seq = sequence.incrementAndGet();
        pending.put(seq, new Pending(callback));
        if (!send(1, seq, service, method, request, connect)) {
            pending.remove(seq);
            return false;
        }
        timer.schedule(() -> complete(seq, new ResponseData(-90001, null)), timeout, TimeUnit.MILLISECONDS);
        return true;
    }

    public boolean notify(String service, String method, byte[] request, boolean connect) {
        return send(2, sequence.incrementAndGet(), service, method, request, connect);
    }

    private boolean send(int kind, int seq, String service, String method, byte[] request, boolean connect) {
        byte[] body = request != null ? request : new byte[0];
        byte[] buf = new byte[6 + ProtoCodec.varintSize(kind) + ProtoCodec.varintSize(seq)
                + ProtoCodec.sizeOfString(service) + ProtoCodec.sizeOfString(method) + ProtoCodec.sizeOfBytes(body)];
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(buf);
        codec.putByte((byte) 5);
        codec.putByte((byte) 2);
        codec.putLong(kind);
        codec.putByte((byte) 2);
        codec.putLong(seq);
        codec.putByte((byte) 3);
        codec.putString(service);
        codec.putByte((byte) 3);
        codec.putString(method);
        codec.putByte((byte) 8);
        codec.putBytes(body);
        return sender.dispatch(new AaceMessage(1, buf, connect));
    }

    /**
     * Has the sender thread open the channel (a new one when asked to reconnect), which exchanges the
     * key and signs in before it writes what is queued after.
     */
    public boolean openChannel(boolean reconnect) {
        if (reconnect) {
            ImSessionManager.getInstance().closeChannel(null);
        }
        return sender.dispatch(new AaceMessage(4, null, true));
    }

    private void complete(int seq, ResponseData reply) {
        Pending call = pending.remove(seq);
        if (call == null) {
            return;
        }
        call.reply = reply;
        call.done.countDown();
        if (call.callback != null) {
            call.callback.__process(reply);
        }
    }

    /** One decoded message from the server: a reply, or a call or notify for a registered method. */
    public void onMessage(byte[] message) throws PackException {
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(message);
        if (codec.getByte() < 4) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        codec.readFieldType();
        int kind = (int) codec.getLong();
        codec.readFieldType();
        int seq = (int) codec.getLong();
        if (kind == 3) {
            codec.readFieldType();
            int code = (int) codec.getLong();
            codec.readFieldType();
            complete(seq, new ResponseData(code, codec.getBytes()));
            return;
        }
        codec.readFieldType();
        String service = codec.getString();
        codec.readFieldType();
        String method = codec.getString();
        codec.readFieldType();
        byte[] request = codec.getBytes();
        Object[] target = methods.get(service + "." + method);
        if (target == null) {
            return;
        }
        try {
            ((Method) target[1]).invoke(target[0], (Object) request);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    /** A failed read or a bad frame: the channel is dropped; the next call connects again. */
    public void handleChannelError(SocketChannel channel) {
        ImSessionManager.getInstance().closeChannel(channel);
    }
}
