package packet.model;

import com.drarivo.base.component.aace.packer.PackException;

import codec.Packable;
import codec.ProtoCodec;

/**
 * msgId, type, favId and name are required. status and userName are optional trailing fields.
 * status defaults to true, so only true can be omitted.
 */
public final class AccountPacket implements Packable {
    public long msgId;
    public int type;
    public long favId;
    public String name;
    public boolean status = true;
    public String userName = "";

    @Override
    public void packData(ProtoCodec out) {
        // trailing optional fields still at their defaults are not written
        byte argc = 6;
        // status is dropped only when it is true and userName is empty. status false with an empty
        // userName writes 5 fields.
        if ("".equals(userName)) {
            argc--;
            if (status)
                argc--;
        }
        out.writeByte(argc);
        out.writeByte((byte) 2);
        out.writeLong(msgId);
        out.writeByte((byte) 2);
        out.writeInt(type);
        out.writeByte((byte) 2);
        out.writeLong(favId);
        out.writeByte((byte) 3);
        out.writeString(name);
        if (argc != 4) {
            out.writeByte((byte) 1);
            out.writeByte((byte) (status ? 1 : 0));
            if (argc != 5) {
                out.writeByte((byte) 3);
                out.writeString(userName);
            }
        }
    }

    @Override
    public int size() {
        byte argc = 6;
        int n = 0;
        if ("".equals(userName)) {
            argc--;
            if (status) {
                argc--;
            }
        }
        // The 2 covers the field-count byte and msgId's type byte. Each later field adds 1 for
        // its type byte.
        int res = n + ProtoCodec.numberSize(msgId) + 2;
        res += ProtoCodec.numberSize(type) + 1;
        res += ProtoCodec.numberSize(favId) + 1;
        res += ProtoCodec.stringSize(name) + 1;
        if (argc != 4) {
            // A boolean takes its type byte plus one value byte.
            res += 1 + 1;
            if (argc != 5) {
                res += ProtoCodec.stringSize(userName) + 1;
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
        msgId = in.readLong();
        if (!ProtoCodec.typeMatches(in.readHeader().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        type = (int) in.readLong();
        if (!ProtoCodec.typeMatches(in.readHeader().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        favId = in.readLong();
        if (!ProtoCodec.typeMatches(in.readHeader().type, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        name = in.readString();
        // When len is 4, status and userName are not assigned. A fresh instance keeps true and "", and
        // a reused one keeps its old values.
        if (len >= 5) {
            if (!ProtoCodec.typeMatches(in.readHeader().type, (byte) 1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            status = in.readBoolean();
            if (len >= 6) {
                if (!ProtoCodec.typeMatches(in.readHeader().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                userName = in.readString();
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
