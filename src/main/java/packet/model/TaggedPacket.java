/*
 * Writes and reads a packet of required sequenceNo and code, then optional message and extraCode,
 * as a field-count byte followed by type-tagged values. Trailing defaults, an empty message and
 * extraCode -1, are left out when packing, and unpacking skips fields past the fourth.
 */
package packet.model;

import com.drarivo.base.component.aace.packer.PackException;

import codec.Packable;
import codec.ProtoCodec;

public final class TaggedPacket implements Packable {
    public long sequenceNo;
    public int code;
    public String message = "";
    /**
     * -1 means unset; any other value, 0 included, also forces message to be written.
     */
    public int extraCode = -1;

    @Override
    public void packData(ProtoCodec out) {
        // trailing optional fields still at their defaults are not written
        byte argc = 4;
        // A set extraCode with an empty message writes all 4 fields.
        if (extraCode == -1) {
            argc--;
            if ("".equals(message))
                argc--;
        }
        out.putByte(argc);
        out.putByte((byte) 2);
        out.putLong(sequenceNo);
        out.putByte((byte) 2);
        out.putLong(code);
        if (argc != 2) {
            out.putByte((byte) 3);
            out.putString(message);
            if (argc != 3) {
                out.putByte((byte) 2);
                out.putLong(extraCode);
            }
        }
    }

    @Override
    public int size() {
        byte argc = 4;
        int n = 0;
        if (extraCode == -1) {
            argc--;
            if ("".equals(message)) {
                argc--;
            }
        }
        // 2 is the count byte plus sequenceNo's tag.
        int res = n + ProtoCodec.varintSize(sequenceNo) + 2;
        res += ProtoCodec.varintSize(code) + 1;
        if (argc != 2) {
            res += ProtoCodec.sizeOfString(message) + 1;
            if (argc != 3) {
                res += ProtoCodec.varintSize(extraCode) + 1;
            }
        }
        return res;
    }

    @Override
    public void
    unpackData(ProtoCodec in) throws PackException {
        int len = in.getByte();
        // Both leading fields are required, so a count below 2 is rejected.
        if (len < 2) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        sequenceNo = in.getLong();
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // code and extraCode go out as longs and are narrowed to int on read, so larger values
        // wrap.
        code = (int) in.getLong();
        if (len >= 3) {
            if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            message = in.getString();
            if (len >= 4) {
                if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                extraCode = (int) in.getLong();
            }
        }
        // skip fields added by newer versions
        int i = 4;
        // A count of 6 skips two unknown fields.
        while (i < len) {
            in.skipField();
            i++;
        }
    }
}
