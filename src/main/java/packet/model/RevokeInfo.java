/*
 * Encodes and decodes a six-field record with ProtoCodec as a field count followed by tagged
 * values. revokeId is always sent, and the other five fields are trimmed from the end while they
 * hold their defaults. Because enabled defaults to true, only a false value forces all six fields
 * to be written. size and packData share the same count logic, and unpackData reads the fields in
 * the same order and skips any fields it does not know.
 */
package packet.model;

import com.drarivo.base.component.aace.packer.PackException;

import codec.Packable;
import codec.ProtoCodec;

public final class RevokeInfo implements Packable {
    public String revokeName = "";
    public long revokeId;
    public long offset = 0;
    public String sendRevokeId = "";
    public String sendRevokeName = "";
    /**
     * enabled defaults to true, so a record that omits it is read back as true on a fresh object;
     * only false needs to travel.
     */
    public boolean enabled = true;

    @Override
    public final void packData(ProtoCodec protoCodec) {
        // For example, enabled true, sendRevokeName "" and sendRevokeId "x" gives 4, so revokeId, revokeName, offset and sendRevokeId
        // are sent; enabled false gives 6 regardless of the other fields.
        byte count;
        if (this.enabled) {
            count = 5;
            if ("".equals(this.sendRevokeName)) {
                count--;
                if ("".equals(this.sendRevokeId)) {
                    count--;
                    if (this.offset == 0) {
                        count--;
                        if ("".equals(this.revokeName)) {
                            count--;
                        }
                    }
                }
            }
        } else {
            count = 6;
        }
        protoCodec.putByte(count);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(this.revokeId);
        // Each nested check stops once count fields have been written; count 1 sends revokeId alone.
        if (count != 1) {
            protoCodec.putByte((byte) 3);
            protoCodec.putString(this.revokeName);
            if (count != 2) {
                protoCodec.putByte((byte) 2);
                protoCodec.putLong(this.offset);
                if (count != 3) {
                    protoCodec.putByte((byte) 3);
                    protoCodec.putString(this.sendRevokeId);
                    if (count != 4) {
                        protoCodec.putByte((byte) 3);
                        protoCodec.putString(this.sendRevokeName);
                        if (count != 5) {
                            protoCodec.putByte((byte) 1);
                            // The boolean is written as one byte under tag 1, and here it is
                            // always 0, since count reaches 6 only when enabled is false.
                            protoCodec.putByte((byte) (!this.enabled ? 0 : 1));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int size() {
        byte count;
        if (this.enabled) {
            count = 5;
            if ("".equals(this.sendRevokeName)) {
                count--;
                if ("".equals(this.sendRevokeId)) {
                    count--;
                    if (this.offset == 0) {
                        count--;
                        if ("".equals(this.revokeName)) {
                            count--;
                        }
                    }
                }
            }
        } else {
            count = 6;
        }
        // The 2 covers the count byte and the tag byte of revokeId.
        int size = 2 + ProtoCodec.varintSize(this.revokeId);
        if (count != 1) {
            size += 1 + ProtoCodec.sizeOfString(this.revokeName);
            if (count != 2) {
                size += 1 + ProtoCodec.varintSize(this.offset);
                if (count != 3) {
                    size += 1 + ProtoCodec.sizeOfString(this.sendRevokeId);
                    if (count != 4) {
                        size += 1 + ProtoCodec.sizeOfString(this.sendRevokeName);
                        if (count != 5) {
                            // enabled costs two bytes: its tag and its one-byte value.
                            size += 2;
                        }
                    }
                }
            }
        }
        // This total must match what packData writes, so field order and tags must change in both
        // methods together.
        return size;
    }

    @Override
    public final void unpackData(ProtoCodec protoCodec) throws PackException {
        byte fieldCount = protoCodec.getByte();
        // Only revokeId is mandatory, so any count of one or more is accepted.
        if (fieldCount < 1) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.revokeId = protoCodec.getLong();
        // i starts at 6, the number of known fields, so the skip loop only consumes fields after
        // enabled.
        int i = 6;
        // Fields the sender trimmed are left untouched, so they keep their current values, for
        // example enabled staying true on a fresh object.
        if (fieldCount >= 2) {
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.revokeName = protoCodec.getString();
            if (fieldCount >= 3) {
                if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                this.offset = protoCodec.getLong();
                if (fieldCount >= 4) {
                    if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    this.sendRevokeId = protoCodec.getString();
                    if (fieldCount >= 5) {
                        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        this.sendRevokeName = protoCodec.getString();
                        if (fieldCount >= 6) {
                            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 1)) {
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }
                            // enabled is read as a boolean under tag 1, mirroring the one-byte
                            // form packData writes.
                            this.enabled = protoCodec.readBoolean();
                        }
                    }
                }
            }
        }
        // Extra trailing fields are skipped so the codec ends positioned after this record.
        while (i < fieldCount) {
            protoCodec.skipField();
            i++;
        }
    }
}
