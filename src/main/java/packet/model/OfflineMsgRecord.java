/*
 * Serializes an eight-field offline message record with ProtoCodec, sending a field count and then
 * a tag and value per field. The first six fields (msgId, fromId, msgType, data, offset, enabled) are
 * always written, while mode and toId are dropped from the tail when they hold their defaults.
 * packData and size compute the same count so the predicted and written lengths agree. unpackData
 * requires the six mandatory fields and skips any fields past the eighth.
 */
package packet.model;

import com.drarivo.base.component.aace.packer.PackException;

import codec.Packable;
import codec.ProtoCodec;

public final class OfflineMsgRecord implements Packable {
    public String fromId;
    public byte[] data;
    public long offset;
    public boolean enabled;
    public short msgType;
    public long msgId;
    /**
     * mode and toId are the only optional fields; their defaults (0 and "") are what the trimming
     * tests against.
     */
    public byte mode = 0;
    public String toId = "";

    @Override
    public final void packData(ProtoCodec protoCodec) {
        // For example, toId "" and mode 3 gives 7, so mode is sent but toId is not; a non-empty
        // toId forces 8 even when mode is 0.
        byte count;
        if ("".equals(this.toId)) {
            count = 7;
            if (this.mode == 0) {
                count--;
            }
        } else {
            count = 8;
        }
        protoCodec.putByte(count);
        // The wire order is msgId, fromId, msgType, data, offset, enabled, mode, toId, which differs
        // from the declaration order; unpackData reads the same sequence.
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(this.msgId);
        protoCodec.putByte((byte) 3);
        protoCodec.putString(this.fromId);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(this.msgType);
        protoCodec.putByte((byte) 8);
        protoCodec.putBytes(this.data);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(this.offset);
        protoCodec.putByte((byte) 1);
        // The boolean takes one byte, 1 for true and 0 for false, under tag 1.
        protoCodec.putByte((byte) (!this.enabled ? 0 : 1));
        if (count != 6) {
            protoCodec.putByte((byte) 1);
            protoCodec.putByte(this.mode);
            if (count != 7) {
                protoCodec.putByte((byte) 3);
                protoCodec.putString(this.toId);
            }
        }
    }

    @Override
    public final int size() {
        byte count;
        if ("".equals(this.toId)) {
            count = 7;
            if (this.mode == 0) {
                count--;
            }
        } else {
            count = 8;
        }
        // The 8 covers the count byte, the six mandatory tag bytes and the single byte of the
        // enabled value.
        int size = 8 + ProtoCodec.varintSize(this.msgId) + ProtoCodec.sizeOfString(this.fromId) + ProtoCodec.varintSize(this.msgType) + ProtoCodec.sizeOfBytes(this.data) + ProtoCodec.varintSize(this.offset);
        if (count != 6) {
            // mode costs exactly two bytes: its tag and its one-byte value.
            size += 2;
            if (count != 7) {
                size++;
                size += ProtoCodec.sizeOfString(this.toId);
            }
        }
        return size;
    }

    @Override
    public final void unpackData(ProtoCodec protoCodec) throws PackException {
        byte fieldCount = protoCodec.getByte();
        // Six is the mandatory prefix, so anything shorter fails with a length error before
        // reading.
        if (fieldCount < 6) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.msgId = protoCodec.getLong();
        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.fromId = protoCodec.getString();
        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.msgType = protoCodec.readShort();
        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 8)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.data = protoCodec.getBytes();
        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.offset = protoCodec.getLong();
        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 1)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.enabled = protoCodec.readBoolean();
        // i starts at 8, the number of known fields, so the skip loop consumes only fields beyond
        // toId.
        int i = 8;
        if (fieldCount >= 7) {
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // mode shares tag 1 with the boolean and is read back as a raw byte.
            this.mode = protoCodec.getByte();
            if (fieldCount >= 8) {
                if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                this.toId = protoCodec.getString();
            }
        }
        // Surplus fields from a longer layout are skipped so the codec ends positioned after this
        // record.
        while (i < fieldCount) {
            protoCodec.skipField();
            i++;
        }
    }
}
