package packet.model;

import com.drarivo.base.component.aace.packer.PackException;

import codec.Packable;
import codec.ProtoCodec;

/**
 * userId, type, timestamp and name are required. active and note are optional trailing fields.
 * active defaults to true, so only true can be omitted.
 */
public final class AccountPacket implements Packable {
    public long userId;
    public int type;
    public long timestamp;
    public String name;
    public boolean active = true;
    public String note = "";

    @Override
    public void packData(ProtoCodec out) {
        // trailing optional fields still at their defaults are not written
        byte argc = 6;
        // active is dropped only when it is true and note is empty. active false with an empty
        // note writes 5 fields.
        if ("".equals(note)) {
            argc--;
            if (active)
                argc--;
        }
        out.writeByte(argc);
        out.writeByte((byte) 2);
        out.writeLong(userId);
        out.writeByte((byte) 2);
        out.writeInt(type);
        out.writeByte((byte) 2);
        out.writeLong(timestamp);
        out.writeByte((byte) 3);
        out.writeString(name);
        if (argc != 4) {
            out.writeByte((byte) 1);
            out.writeByte((byte) (active ? 1 : 0));
            if (argc != 5) {
                out.writeByte((byte) 3);
                out.writeString(note);
            }
        }
    }

    @Override
    public int size() {
        byte argc = 6;
        int n = 0;
        if ("".equals(note)) {
            argc--;
            if (active) {
                argc--;
            }
        }
        // The 2 covers the field-count byte and userId's type byte. Each later field adds 1 for
        // its type byte.
        int res = n + ProtoCodec.numberSize(userId) + 2;
        res += ProtoCodec.numberSize(type) + 1;
        res += ProtoCodec.numberSize(timestamp) + 1;
        res += ProtoCodec.stringSize(name) + 1;
        if (argc != 4) {
            // A boolean takes its type byte plus one value byte.
            res += 1 + 1;
            if (argc != 5) {
                res += ProtoCodec.stringSize(note) + 1;
            }
        }
        return res;
    }

    @Override
    public void
    unpackData(ProtoCodec in) throws PackException {
        int len = in.readByte();
        // A packet with fewer than the four required fields is rejected.
        if (len < 4) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (!ProtoCodec.typeMatches(in.readHeader().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        userId = in.readLong();
        if (!ProtoCodec.typeMatches(in.readHeader().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        type = (int) in.readLong();
        if (!ProtoCodec.typeMatches(in.readHeader().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        timestamp = in.readLong();
        if (!ProtoCodec.typeMatches(in.readHeader().type, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        name = in.readString();
        // When len is 4, active and note are not assigned. A fresh instance keeps true and "", and
        // a reused one keeps its old values.
        if (len >= 5) {
            if (!ProtoCodec.typeMatches(in.readHeader().type, (byte) 1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            active = in.readBoolean();
            if (len >= 6) {
                if (!ProtoCodec.typeMatches(in.readHeader().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                note = in.readString();
            }
        }
        // skip fields added by newer versions
        int i = 6;
        while (i < len) {
            in.skipField();
            i++;
        }
    }
}
