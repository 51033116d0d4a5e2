/*
 * Writes and reads a ten-field packet through ProtoCodec as a field-count byte followed by
 * type-tagged values. packData and size compute the same count of fields to write, so any change
 * to packData must be mirrored in size. unpackData reads that count and checks each tag before its
 * value. It fills optional fields only as far as the count reaches and skips any fields past the
 * tenth.
 */
package packet.model;

import com.drarivo.base.component.aace.packer.PackException;

import codec.Packable;
import codec.ProtoCodec;

/**
 * Six required fields come first: flags, unreadCount, newMsgCount, status, createdAt and
 * lastMsgData. Four
 * optional trailing fields follow: expiresAt, uid, name and token. Numbers use type 2,
 * strings 3 and byte arrays 8.
 */
public final class LargePacket implements Packable {
    public short flags;
    public short unreadCount;
    public int newMsgCount;
    public int status;
    public long createdAt;
    public byte[] lastMsgData;
    /**
     * 0 is treated as unset, but only once uid, name and token are all empty too.
     */
    public long expiresAt = 0L;
    public String uid = "";
    public String name = "";
    public String token = "";

    @Override
    public void packData(ProtoCodec out) {
        // trailing optional fields still at their defaults are not written
        byte argc = 10;
        // Only a run of defaults at the tail is dropped. If token and name are empty but
        // uid is set, 8 fields are written, and expiresAt is written even when it is 0.
        if ("".equals(token)) {
            argc--;
            if ("".equals(name)) {
                argc--;
                if ("".equals(uid)) {
                    argc--;
                    if (expiresAt == 0L) {
                        argc--;
                    }
                }
            }
        }
        // The count ranges from 6 to 10 and tells the reader how many tagged fields follow.
        out.putByte(argc);
        out.putByte((byte) 2);
        // The short fields widen to long for the varint writer and are read back with readShort.
        out.putLong(flags);
        out.putByte((byte) 2);
        out.putLong(unreadCount);
        out.putByte((byte) 2);
        out.putLong(newMsgCount);
        out.putByte((byte) 2);
        out.putLong(status);
        out.putByte((byte) 2);
        out.putLong(createdAt);
        out.putByte((byte) 8);
        // Byte arrays carry tag 8, and size() takes their length from sizeOfBytes.
        out.putBytes(lastMsgData);
        // The nested checks write fields in order up to the count, never skipping one in the
        // middle.
        if (argc != 6) {
            out.putByte((byte) 2);
            out.putLong(expiresAt);
            if (argc != 7) {
                out.putByte((byte) 3);
                out.putString(uid);
                if (argc != 8) {
                    out.putByte((byte) 3);
                    out.putString(name);
                    if (argc != 9) {
                        out.putByte((byte) 3);
                        out.putString(token);
                    }
                }
            }
        }
    }

    @Override
    public int size() {
        // Repeats packData's count; if the two differ, size no longer matches the bytes written.
        byte argc = 10;
        if ("".equals(token)) {
            argc--;
            if ("".equals(name)) {
                argc--;
                if ("".equals(uid)) {
                    argc--;
                    if (expiresAt == 0L) {
                        argc--;
                    }
                }
            }
        }
        // The two 1s are the count byte and flags' tag. With every optional field at its default,
        // the result is the six values' sizes plus 7 overhead bytes.
        int length = ProtoCodec.varintSize(flags) + 1 + 1;
        length += ProtoCodec.varintSize(unreadCount) + 1;
        length += ProtoCodec.varintSize(newMsgCount) + 1;
        length += ProtoCodec.varintSize(status) + 1;
        length += ProtoCodec.varintSize(createdAt) + 1;
        length += ProtoCodec.sizeOfBytes(lastMsgData) + 1;
        if (argc != 6) {
            // expiresAt is counted whenever argc exceeds 6, even at 0, matching packData.
            length += ProtoCodec.varintSize(expiresAt) + 1;
            if (argc != 7) {
                length += ProtoCodec.sizeOfString(uid) + 1;
                if (argc != 8) {
                    length += ProtoCodec.sizeOfString(name) + 1;
                    if (argc != 9) {
                        length += ProtoCodec.sizeOfString(token) + 1;
                    }
                }
            }
        }
        return length;
    }

    @Override
    public void unpackData(ProtoCodec in) throws PackException {
        int len = in.getByte();
        // Fewer than six fields means a required one is absent, so the packet is rejected before
        // anything is read.
        if (len < 6) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        // A tag mismatch throws with code 5, leaving the fields already read assigned.
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        flags = in.readShort();
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        unreadCount = in.readShort();
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // newMsgCount and status are read as longs and narrowed to int, so out-of-range values wrap.
        newMsgCount = (int) in.getLong();
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        status = (int) in.getLong();
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        createdAt = in.getLong();
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 8)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        lastMsgData = in.getBytes();
        // Optional fields beyond the count keep their current values, which are the defaults on a
        // fresh instance.
        if (len >= 7) {
            if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            expiresAt = in.getLong();
            if (len >= 8) {
                if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                uid = in.getString();
                if (len >= 9) {
                    if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 3)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    name = in.getString();
                    if (len >= 10) {
                        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 3)) {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        token = in.getString();
                    }
                }
            }
        }
        // skip fields added by newer versions
        int i = 10;
        // A count of 12 skips two unknown fields; at 10 or fewer nothing is skipped.
        while (i < len) {
            in.skipField();
            i++;
        }
    }
}
