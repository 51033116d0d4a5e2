/*
 * Decodes two kinds of incoming SingleChat notification payloads and hands the decoded fields to
 * abstract callbacks that a subclass implements. Each payload starts with a field-count byte. Each
 * field after it carries a type tag, checked with ProtoCodec.matchType before its value is read:
 * tag 3 precedes a string, 2 a varint long, 8 a byte array and 1 a boolean. registerHandler binds
 * the two decoder methods to the SingleChat names notifyMsg and notifyAsstMsg. Both decoders
 * return -90005 after their callback runs and 6 when a PackException is caught.
 */
package chat.message;

import com.drarivo.base.component.aace.packer.PackException;

import codec.ProtoCodec;

public abstract class ChatNotifyHandler extends com.drarivo.base.component.aace.handler.AaceHandler {
    /**
     * Called by __notifyAsstMsg only after all required fields have decoded; extraValue is 0 when
     * the payload carries only five fields.
     */
    public abstract void notifyAsstMsg(String peer, int msgType, byte[] content, long first, long second, int extraValue);

    /**
     * Called by __notifyMsg only after all six fields have decoded; flag comes from the tag-1
     * boolean field.
     */
    public abstract void notifyMsg(String peer, int msgType, byte[] content, boolean flag, long first, long second);

    /**
     * Fields are read strictly in the order peer, msgType, content, first, second, then the
     * optional sixth; a wrong tag anywhere aborts before the callback, so it never sees partial
     * data.
     */
    public int __notifyAsstMsg(byte[] data) {
        ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(data);
        try {
            int fieldCount = protoCodec.getByte();
            // At least five fields are required; a count above six is accepted, and fields after
            // the sixth are left unread.
            if (fieldCount >= 5) {
                if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                    String peer = protoCodec.getString();
                    if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
                        // The varint is narrowed to int, keeping only its low 32 bits, so
                        // 4294967301 (2^32 + 5) becomes 5.
                        int msgType = (int) protoCodec.getLong();
                        if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 8)) {
                            byte[] content = protoCodec.getBytes();
                            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
                                long first = protoCodec.getLong();
                                if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                }
                                long second = protoCodec.getLong();
                                // The sixth field is optional
                                if (fieldCount < 6) {
                                    // The absent sixth field is reported as 0, so the callee
                                    // cannot tell it from an explicit 0.
                                    notifyAsstMsg(peer, msgType, content, first, second, 0);
                                    return -90005;
                                } else if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
                                    int extraValue = (int) protoCodec.getLong();
                                    notifyAsstMsg(peer, msgType, content, first, second, extraValue);
                                    return -90005;
                                } else {
                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                }
                            } else {
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }
                        } else {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                    } else {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                } else {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            } else {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
        } catch (PackException unused) {
            return 6;
        }
    }

    public int __notifyMsg(byte[] data) {
        ProtoCodec protoCodec = new ProtoCodec();
        protoCodec.setBuffer(data);
        try {
            // Unlike __notifyAsstMsg, all six fields are mandatory here, so a count of five ends
            // in PACK_LENGTH_ERROR and a return of 6.
            if (protoCodec.getByte() >= 6) {
                if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                    String peer = protoCodec.getString();
                    if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
                        int msgType = (int) protoCodec.getLong();
                        if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 8)) {
                            byte[] content = protoCodec.getBytes();
                            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 1)) {
                                boolean flag = protoCodec.readBoolean();
                                if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
                                    long first = protoCodec.getLong();
                                    if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
                                        notifyMsg(peer, msgType, content, flag, first, protoCodec.getLong());
                                        return -90005;
                                    }
                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                }
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException unused) {
            return 6;
        }
    }

    @Override
    public boolean registerHandler() {
        // The method names are passed as strings matching __notifyMsg and __notifyAsstMsg, so
        // renaming either method needs the same change here; the first failed registration returns
        // false and skips the other.
        if (!this.aaceMgr_.registerMethod("SingleChat", "notifyMsg", this, "__notifyMsg")) {
            return false;
        }
        if (!this.aaceMgr_.registerMethod("SingleChat", "notifyAsstMsg", this, "__notifyAsstMsg")) {
            return false;
        }
        return true;
    }
}
