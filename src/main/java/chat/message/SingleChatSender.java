/*
 * Sends SingleChat sendMsg requests through a lazily created shared instance. sendMsg computes a
 * buffer size from its arguments, packs a field count and tagged fields into it, and hands it to
 * asyncCall. The fields are peer, msgType, content, flag and an optional extra string. The reply
 * goes to a LongPairCallbackHandler, which decodes a code and two longs. The static lock also
 * guards instance creation.
 */
package chat.message;

import androidx.camera.core.k1_2;

import java.util.concurrent.locks.ReentrantLock;

import codec.ProtoCodec;

public final class SingleChatSender extends com.drarivo.base.component.aace.handler.AaceHandler {
    public static volatile SingleChatSender instance = null;
    public static final ReentrantLock lock = new ReentrantLock();

    /**
     * Double-checked locking: the volatile read skips the lock once the instance exists, and the
     * second check under the lock stops two threads from creating separate instances.
     */
    public static SingleChatSender getInstance() {
        SingleChatSender singleChatSender = instance;
        if (singleChatSender != null) {
            return singleChatSender;
        }
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        SingleChatSender singleChatSender2 = instance;
        if (singleChatSender2 != null) {
            reentrantLock.unlock();
            return singleChatSender2;
        }
        instance = new SingleChatSender();
        reentrantLock.unlock();
        return instance;
    }

    public final void sendMsg(String peer, int msgType, byte[] content, boolean flag, String extra, LongPairCallbackHandler callback) {
        ProtoCodec protoCodec = new ProtoCodec();
        // The extra field is only packed when it is not empty
        int fieldCount = 5;
        if ("".equals(extra)) {
            fieldCount = 4;
        }
        // Besides the sized string, varint and byte-array parts, 6 bytes cover one-byte items,
        // among them the tags 2, 8 and 1 and the flag byte written below.
        int size = ProtoCodec.sizeOfString(peer) + 6 + ProtoCodec.varintSize(msgType) + ProtoCodec.sizeOfBytes(content);
        int extraSize = fieldCount != 4 ? 1 + ProtoCodec.sizeOfString(extra) : 0;
        byte[] buffer = new byte[size + extraSize];
        k1_2.d(protoCodec, buffer, (byte) fieldCount, (byte) 3, peer);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(msgType);
        protoCodec.putByte((byte) 8);
        protoCodec.putBytes(content);
        protoCodec.putByte((byte) 1);
        protoCodec.putByte(flag ? (byte) 1 : 0);
        // This must agree with the extraSize condition above, or the packed bytes would not match
        // the allocated buffer length.
        if (fieldCount != 4) {
            protoCodec.putByte((byte) 3);
            protoCodec.putString(extra);
        }
        asyncCall("SingleChat", "sendMsg", buffer, callback, 10000, true);
    }
}
