/*
 * Receives the same three "SC" calls that SCClient sends, decodes their bodies and calls abstract
 * handlers that a subclass supplies. registerHandler maps each call name to its __ decode method.
 * Each decoder reads the field count and checks each field's type byte in the order SCClient
 * writes them, then converts the values and calls the handler. When decoding throws PackException
 * the decoder returns 6 and skips the handler; otherwise it returns -90005 after the handler
 * finishes.
 */
package com.belrebex.protocol.imsc;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import codec.ProtoCodec;

public abstract class SCInterface extends AaceHandler {
    
    public abstract void forceDisconnect(int userId);
    public int __forceDisconnect(byte[] bracecodeIn_) {
        ProtoCodec tmpProto = new ProtoCodec();
        tmpProto.setBuffer(bracecodeIn_);

        long b2 = -1L;
        try {
            // A count below the number of expected fields is rejected. A larger count is accepted,
            // and the extra fields are left unread.
            if (tmpProto.getByte() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(tmpProto.readFieldType().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            b2 = tmpProto.getLong();
        } catch (PackException e) {
            // The specific PackException codes are dropped, so every decode failure maps to the
            // same 6.
            return 6;
        }

        // The cast keeps only the low 32 bits of the decoded long.
        int userId = (int)b2;
        forceDisconnect(userId);
        return -90005;
    }

    public abstract void renewLoginSession(int userId, byte[] cls);
    public int __renewLoginSession(byte[] bracecodeIn_) {
        ProtoCodec tmpProto = new ProtoCodec();
        tmpProto.setBuffer(bracecodeIn_);

        long b3 = -1L;
        byte[] b4 = null;
        try {
            // Both userId and cls are required, so a count below 2 fails before any field is read.
            if (tmpProto.getByte() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!ProtoCodec.matchType(tmpProto.readFieldType().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            b3 = tmpProto.getLong();
            if (!ProtoCodec.matchType(tmpProto.readFieldType().type, (byte)8)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            b4 = tmpProto.getBytes();
        } catch (PackException e) {
            return 6;
        }

        int userId = (int)b3;
        byte[] cls = b4;
        renewLoginSession(userId, cls);
        return -90005;
    }

    public abstract void logoff();
    /**
     * The body is never read, so any bytes sent with logoff are ignored.
     */
    public int __logoff(byte[] bracecodeIn_) {
        logoff();
        return -90005;
    }

    @Override
    public boolean registerHandler() {
        // Registration stops at the first refusal and leaves the later calls unregistered. The
        // decoder is named by a string, so these strings have to stay in step with the method
        // names; the compiler does not check them.
        if (!aaceMgr_.registerMethod("SC", "forceDisconnect", this, "__forceDisconnect")) {
            return false;
        }
        if (!aaceMgr_.registerMethod("SC", "renewLoginSession", this, "__renewLoginSession")) {
            return false;
        }
        if (!aaceMgr_.registerMethod("SC", "logoff", this, "__logoff")) {
            return false;
        }

        return true;
    }
}
