/*
 * Builds binary request bodies for three one-way calls to the "SC" service and hands them to the
 * inherited notify method, returning only notify's boolean; no reply body is decoded here. Each
 * public call packs its arguments with a matching static __pack method, then passes the service
 * name, the call name and the packed bytes on. The overloads without isQueue pass true. A body
 * starts with a field count, then, for each field, a type byte followed by the encoded value. One
 * shared instance is reached through get(), which creates it lazily under a lock.
 */
package com.belrebex.protocol.imsc;

import com.drarivo.base.component.aace.handler.AaceHandler;

import java.util.concurrent.locks.ReentrantLock;

import codec.ProtoCodec;

public class SCClient extends AaceHandler {
    private static ReentrantLock uniqLock_ = new ReentrantLock();
    /**
     * Assigned only inside get(), and volatile so that a thread reading it without taking the lock
     * sees a fully constructed instance.
     */
    private static volatile SCClient uniqInstance = null;

    public boolean forceDisconnect(int userId) {
		return forceDisconnect(userId, true);
	}
    public boolean forceDisconnect(int userId, boolean isQueue) {
        byte[] tmpPackData = __packForceDisconnect(userId);
        
        return notify("SC", "forceDisconnect", tmpPackData, isQueue);
    }
    public static byte[] __packForceDisconnect(int userId) {
        // Two header bytes, the field count and the single type byte, plus the varint length of
        // userId.
        byte[] bracecodeOut_ = new byte[ProtoCodec.varintSize(userId) + 2];
        int pcount_ = 0;
        // field count, then the type of the only field
        bracecodeOut_[pcount_++] = (byte)1;
        bracecodeOut_[pcount_++] = (byte)2;
        {
            // unsigned varint: 7 bits per byte, lowest bits first, high bit set while more follow
            long v1 = userId & 0xffffffffL;
            // Example for userId 300: 300 & 0x7F = 44 and 300 >>> 7 = 2 remains, so the first byte
            // is 0xAC with the high bit set, then 0x02 alone, giving 1, 2, 0xAC, 0x02 in all. A
            // userId of 0 still writes one 0 byte, because the exit test comes after the write.
            while (true) {
                byte c = (byte)(v1 & 0x7F);
                v1 = v1 >>> 7;
                if (v1 > 0) {
                    c |= 0x80;
                }
                bracecodeOut_[pcount_++] = c;
                if (v1 <= 0) {
                    break;
                }
            }
        }

        return bracecodeOut_;
    }

    public boolean renewLoginSession(int userId, byte[] cls) {
		return renewLoginSession(userId, cls, true);
	}
    public boolean renewLoginSession(int userId, byte[] cls, boolean isQueue) {
        byte[] tmpPackData = __packRenewLoginSession(userId, cls);
        
        return notify("SC", "renewLoginSession", tmpPackData, isQueue);
    }
    public static byte[] __packRenewLoginSession(int userId, byte[] cls) {
        ProtoCodec tmpProto = new ProtoCodec();
        // Three header bytes: the field count and the two type bytes. ProtoCodec sizes the encoded
        // userId and cls that fill the rest.
        int offset = ProtoCodec.varintSize(userId) + 3;
        byte[] bracecodeOut_ = new byte[ProtoCodec.sizeOfBytes(cls) + offset];
        tmpProto.setBuffer(bracecodeOut_);
        // field count
        tmpProto.putByte((byte)2);
        // varint field
        tmpProto.putByte((byte)2);
        // The int is widened to long with sign extension before putLong, unlike the masked loop in
        // __packForceDisconnect.
        tmpProto.putLong(userId);
        // binary field
        tmpProto.putByte((byte)8);
        tmpProto.putBytes(cls);

        return bracecodeOut_;
    }

    public boolean logoff() {
		return logoff(true);
	}
    public boolean logoff(boolean isQueue) {
        byte[] tmpPackData = __packLogoff();
        
        return notify("SC", "logoff", tmpPackData, isQueue);
    }
    public static byte[] __packLogoff() {
        // no fields
        return new byte[]{0};
    }

    public static SCClient get() {
        SCClient ins = uniqInstance;
        if (ins != null) {
            return ins;
        }

        // Second check under the lock, because another thread may have created the instance
        // between the unlocked read and lock(); without it, two instances could be built.
        uniqLock_.lock();
        try {
            ins = uniqInstance;
            if (ins != null) {
                return ins;
            }

            uniqInstance = new SCClient();
        } finally {
            uniqLock_.unlock();
        }

        // Read again after unlocking. It is non-null here, because the only assignment in this
        // class stores a new instance.
        return uniqInstance;
    }
}
