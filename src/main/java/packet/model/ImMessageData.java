/*
 * Encodes and decodes a thirteen-field message record with ProtoCodec, writing a one-byte field
 * count followed by a type tag and value for each field in a fixed order. The first three fields
 * (seqId, type, userName) are always sent, and the remaining ten are optional. size and packData
 * each compute the same field count by dropping trailing fields that still hold their default
 * value, so the length that size predicts matches what packData writes. unpackData reads the
 * fields back in the same order, checks each tag, and skips any extra fields beyond the thirteen
 * it knows.
 */
package packet.model;

import com.drarivo.base.component.aace.packer.PackException;

import codec.Packable;
import codec.ProtoCodec;

public final class ImMessageData implements Packable {
    /**
     * seqId, type and userName form the mandatory prefix: they are always written, and unpackData
     * rejects input that declares fewer than three fields.
     */
    public long seqId;
    public int type;
    public String userName;
    public byte[] content;
    public byte[] extra;
    /**
     * These defaults are what the trimming compares against, so a trailing field left at its
     * default is not sent, and a reader that does not receive it keeps its own default.
     */
    public String receiverName = "";
    public String title = "";
    public String atInfo = "";
    public String targetId = "";
    public String serviceCid = "";
    public String customerCid = "";
    public int level = 0;
    public String cid = "";

    @Override
    public final int size() {
        // The number of fields to send is found by walking back from the last field while fields
        // hold defaults; for example, cid "" and level 5 stops at 12, so everything but cid is
        // sent.
        byte count;
        if ("".equals(this.cid)) {
            count = 12;
            if (this.level == 0) {
                count--;
                if ("".equals(this.customerCid)) {
                    count--;
                    if ("".equals(this.serviceCid)) {
                        count--;
                        if ("".equals(this.targetId)) {
                            count--;
                            if ("".equals(this.atInfo)) {
                                count--;
                                // A byte array never equals "", so the count never drops below the extra field.
                                if ("".equals(this.extra)) {
                                    count--;
                                    if ("".equals(this.title)) {
                                        count--;
                                        if ("".equals(this.receiverName)) {
                                            count--;
                                            if ("".equals(this.content)) {
                                                count--;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // A non-empty cid forces all thirteen fields to be sent, whatever the earlier
            // optional fields hold, because fields can only be dropped from the tail.
            count = 13;
        }
        // The 4 covers the count byte plus one type-tag byte for each of the three mandatory
        // fields.
        int size = ProtoCodec.varintSize(this.seqId) + 4;
        size += ProtoCodec.varintSize(this.type);
        size += ProtoCodec.sizeOfString(this.userName);
        // Each optional field adds one tag byte plus its value size, and the chain stops at the
        // same cut-off packData uses; with count 7 it ends after extra, so atInfo, targetId, serviceCid,
        // customerCid, level and cid add nothing.
        if (count != 3) {
            size++;
            size += ProtoCodec.sizeOfBytes(this.content);
            if (count != 4) {
                size++;
                size += ProtoCodec.sizeOfString(this.receiverName);
                if (count != 5) {
                    size++;
                    size += ProtoCodec.sizeOfString(this.title);
                    if (count != 6) {
                        size++;
                        size += ProtoCodec.sizeOfBytes(this.extra);
                        if (count != 7) {
                            size++;
                            size += ProtoCodec.sizeOfString(this.atInfo);
                            if (count != 8) {
                                size++;
                                size += ProtoCodec.sizeOfString(this.targetId);
                                if (count != 9) {
                                    size++;
                                    size += ProtoCodec.sizeOfString(this.serviceCid);
                                    if (count != 10) {
                                        size++;
                                        size += ProtoCodec.sizeOfString(this.customerCid);
                                        if (count != 11) {
                                            size++;
                                            // level is sized as a number here, matching the
                                            // writeInt call and tag 2 in packData.
                                            size += ProtoCodec.varintSize(this.level);
                                            if (count != 12) {
                                                size++;
                                                size += ProtoCodec.sizeOfString(this.cid);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The result must equal the bytes packData writes, so any change to a field's tag or value
        // type has to be made in both methods.
        return size;
    }

    @Override
    public final void unpackData(ProtoCodec protoCodec) throws PackException {
        // The first byte is the sender's field count, and it decides how far down the optional
        // chain reading goes.
        byte fieldCount = protoCodec.getByte();
        // A count below three cannot hold the mandatory prefix, so decoding stops with a length
        // error before any field is read.
        if (fieldCount < 3) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        // Every field's header type is checked before its value is read; a mismatch aborts with a
        // type error and leaves the fields read so far already assigned.
        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.seqId = protoCodec.getLong();
        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // type arrives as a long and is narrowed to int, so values outside the int range lose
        // their high bits.
        this.type = (int) protoCodec.getLong();
        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.userName = protoCodec.getString();
        // i starts at 13, the number of fields this class understands, so the skip loop at the end
        // only consumes fields past that point.
        int i = 13;
        // Optional fields the sender did not include are left untouched, so on a reused object
        // they keep whatever an earlier unpack or assignment put there.
        if (fieldCount >= 4) {
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 8)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // Tag 8 marks the byte-array fields, content here and extra further down.
            this.content = protoCodec.getBytes();
            if (fieldCount >= 5) {
                if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                this.receiverName = protoCodec.getString();
                if (fieldCount >= 6) {
                    if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    this.title = protoCodec.getString();
                    if (fieldCount >= 7) {
                        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 8)) {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        this.extra = protoCodec.getBytes();
                        if (fieldCount >= 8) {
                            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }
                            this.atInfo = protoCodec.getString();
                            if (fieldCount >= 9) {
                                if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                }
                                this.targetId = protoCodec.getString();
                                if (fieldCount >= 10) {
                                    if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                    }
                                    this.serviceCid = protoCodec.getString();
                                    if (fieldCount >= 11) {
                                        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                        }
                                        this.customerCid = protoCodec.getString();
                                        if (fieldCount >= 12) {
                                            // level is the only optional numeric field and is read
                                            // through readLong, then narrowed to int like type.
                                            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
                                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                            }
                                            this.level = (int) protoCodec.getLong();
                                            if (fieldCount >= 13) {
                                                if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                                }
                                                this.cid = protoCodec.getString();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fields beyond the thirteenth, which a sender with a longer layout might include, are
        // consumed with skipField so the codec ends positioned after this record.
        while (i < fieldCount) {
            protoCodec.skipField();
            i++;
        }
    }

    @Override
    public final void packData(ProtoCodec protoCodec) {
        byte count;
        // This count logic must stay identical to the one in size; if they diverge, the predicted
        // length and the written bytes no longer agree.
        if ("".equals(this.cid)) {
            count = 12;
            if (this.level == 0) {
                count--;
                if ("".equals(this.customerCid)) {
                    count--;
                    if ("".equals(this.serviceCid)) {
                        count--;
                        if ("".equals(this.targetId)) {
                            count--;
                            if ("".equals(this.atInfo)) {
                                count--;
                                // A byte array never equals "", so the count never drops below the extra field.
                                if ("".equals(this.extra)) {
                                    count--;
                                    if ("".equals(this.title)) {
                                        count--;
                                        if ("".equals(this.receiverName)) {
                                            count--;
                                            if ("".equals(this.content)) {
                                                count--;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            count = 13;
        }
        // The count goes first so the reader knows how many tag-value pairs follow.
        protoCodec.putByte(count);
        // Each value is preceded by one tag byte: 2 for the numeric fields, 3 for strings and 8
        // for byte arrays, matching the checks in unpackData.
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(this.seqId);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(this.type);
        protoCodec.putByte((byte) 3);
        protoCodec.putString(this.userName);
        // Each nested check stops writing once count fields have been emitted; count 12 writes
        // everything down to level and leaves out cid.
        if (count != 3) {
            protoCodec.putByte((byte) 8);
            protoCodec.putBytes(this.content);
            if (count != 4) {
                protoCodec.putByte((byte) 3);
                protoCodec.putString(this.receiverName);
                if (count != 5) {
                    protoCodec.putByte((byte) 3);
                    protoCodec.putString(this.title);
                    if (count != 6) {
                        protoCodec.putByte((byte) 8);
                        protoCodec.putBytes(this.extra);
                        if (count != 7) {
                            protoCodec.putByte((byte) 3);
                            protoCodec.putString(this.atInfo);
                            if (count != 8) {
                                protoCodec.putByte((byte) 3);
                                protoCodec.putString(this.targetId);
                                if (count != 9) {
                                    protoCodec.putByte((byte) 3);
                                    protoCodec.putString(this.serviceCid);
                                    if (count != 10) {
                                        protoCodec.putByte((byte) 3);
                                        protoCodec.putString(this.customerCid);
                                        if (count != 11) {
                                            protoCodec.putByte((byte) 2);
                                            protoCodec.putLong(this.level);
                                            if (count != 12) {
                                                // text is written only when count is 13, which
                                                // happens only when text is non-empty.
                                                protoCodec.putByte((byte) 3);
                                                protoCodec.putString(this.cid);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
