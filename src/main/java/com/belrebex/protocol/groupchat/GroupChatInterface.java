/*
 * Handles incoming GroupChat notifyMsg calls: registerHandler binds that method name to
 * __notifyMsg through aaceMgr_. __notifyMsg decodes the raw bytes into seven typed values, in a
 * fixed order, before calling the abstract notifyMsg. Decoding is all or nothing: any
 * PackException returns 6 and notifyMsg is not called.
 */
package com.belrebex.protocol.groupchat;

import com.drarivo.base.component.aace.handler.AaceHandler;

import codec.ProtoCodec;

public abstract class GroupChatInterface extends AaceHandler {

    @Override
    public boolean registerHandler() {
        if (!aaceMgr_.registerMethod("GroupChat", "notifyMsg", this, "__notifyMsg")) return false;
        return true;
    }

    public abstract void notifyMsg(long uid, String msgId, int clientIdentify, byte[] msg, boolean msgType, long versionId, long timestamp);

    public int __notifyMsg(byte[] data) {
        ProtoCodec oct = new ProtoCodec();
        oct.setBuffer(data);
        long uid;
        String msgId;
        int clientIdentify;
        byte[] msg;
        boolean msgType;
        long versionId;
        long timestamp;
        try {
            // The first byte is the field count, and fewer than seven fails with code 3. Each
            // field must then carry the tag checked before it, 2 for the longs, 3 for the string,
            // 8 for the bytes and 1 for the boolean, or decoding fails with code 5.
            int plen = oct.getByte();
            if (plen < 7)
                throw new com.drarivo.base.component.aace.packer.PackException(3, "PACK_LENGTH_ERROR");
            ;
            if (!ProtoCodec.matchType(oct.readFieldType().type, (byte) 2))
                throw new com.drarivo.base.component.aace.packer.PackException(5, "PACK_TYPEMATCH_ERROR");
            ;
            uid = oct.getLong();
            ;
            if (!ProtoCodec.matchType(oct.readFieldType().type, (byte) 3))
                throw new com.drarivo.base.component.aace.packer.PackException(5, "PACK_TYPEMATCH_ERROR");
            ;
            msgId = oct.getString();
            ;
            if (!ProtoCodec.matchType(oct.readFieldType().type, (byte) 2))
                throw new com.drarivo.base.component.aace.packer.PackException(5, "PACK_TYPEMATCH_ERROR");
            ;
            // Read as a long and narrowed by the cast, so only the low 32 bits reach notifyMsg.
            clientIdentify = (int) oct.getLong();
            ;
            if (!ProtoCodec.matchType(oct.readFieldType().type, (byte) 8))
                throw new com.drarivo.base.component.aace.packer.PackException(5, "PACK_TYPEMATCH_ERROR");
            ;
            msg = oct.getBytes();
            ;
            if (!ProtoCodec.matchType(oct.readFieldType().type, (byte) 1))
                throw new com.drarivo.base.component.aace.packer.PackException(5, "PACK_TYPEMATCH_ERROR");
            ;
            msgType = oct.readBoolean();
            ;
            if (!ProtoCodec.matchType(oct.readFieldType().type, (byte) 2))
                throw new com.drarivo.base.component.aace.packer.PackException(5, "PACK_TYPEMATCH_ERROR");
            ;
            versionId = oct.getLong();
            ;
            if (!ProtoCodec.matchType(oct.readFieldType().type, (byte) 2))
                throw new com.drarivo.base.component.aace.packer.PackException(5, "PACK_TYPEMATCH_ERROR");
            ;
            timestamp = oct.getLong();
            ;
        } catch (com.drarivo.base.component.aace.packer.PackException __pe) {
            // Every decode error ends here, before notifyMsg runs, so no partly read values are
            // ever delivered.
            return 6;
        }
        notifyMsg(uid, msgId, clientIdentify, msg, msgType, versionId, timestamp);
        // Reached only after notifyMsg returns normally; fields after the seventh are left unread.
        return -90005;
    }
};
