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
        out.putByte(argc);
        out.putByte((byte) 2);
        out.putLong(msgId);
        out.putByte((byte) 2);
        out.putLong(type);
        out.putByte((byte) 2);
        out.putLong(favId);
        out.putByte((byte) 3);
        out.putString(name);
        if (argc != 4) {
            out.putByte((byte) 1);
            out.putByte((byte) (status ? 1 : 0));
            if (argc != 5) {
                out.putByte((byte) 3);
                out.putString(userName);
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
        int res = n + ProtoCodec.varintSize(msgId) + 2;
        res += ProtoCodec.varintSize(type) + 1;
        res += ProtoCodec.varintSize(favId) + 1;
        res += ProtoCodec.sizeOfString(name) + 1;
        if (argc != 4) {
            // A boolean takes its type byte plus one value byte.
            res += 1 + 1;
            if (argc != 5) {
                res += ProtoCodec.sizeOfString(userName) + 1;
            }
        }
        return res;
    }

    @Override
    public void
    unpackData(ProtoCodec in) throws PackException {
        int len = in.getByte();
        // A packet with fewer than the four required fields is rejected.
        if (len < 4) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        msgId = in.getLong();
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        type = (int) in.getLong();
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        favId = in.getLong();
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        name = in.getString();
        // When len is 4, status and userName are not assigned. A fresh instance keeps true and "", and
        // a reused one keeps its old values.
        if (len >= 5) {
            if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            status = in.readBoolean();
            if (len >= 6) {
                if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                userName = in.getString();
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
