/*
 * Packs and unpacks a five-field command record whose last field is a list of longs, using a field
 * count followed by tagged values. Only action is required; groupId, cid, extra and msgIds are
 * written only up to the last one that differs from its default, with a non-null msgIds list
 * forcing all five. size mirrors packData's count and byte layout, and unpackData reads the fields
 * back in order, validating the list length before allocating it.
 */
package packet.model;

import androidx.camera.core.impl.utils.i_2;

import com.drarivo.base.component.aace.packer.PackException;

import codec.Packable;
import codec.ProtoCodec;

import java.util.ArrayList;

public final class ConversationCommand implements Packable {
    public long groupId = 0;
    public String cid = "";
    public int action;
    public String extra = "";
    /**
     * msgIds stays null on a fresh object, and null is what lets the trimming drop it.
     */
    public ArrayList<Long> msgIds;

    @Override
    public final void packData(ProtoCodec protoCodec) {
        // Trimming walks back from msgIds; for example, msgIds null, extra "" and cid "k" gives 3,
        // so action, groupId and cid are sent.
        byte count;
        if (this.msgIds == null) {
            count = 4;
            if ("".equals(this.extra)) {
                count--;
                if ("".equals(this.cid)) {
                    count--;
                    if (this.groupId == 0) {
                        count--;
                    }
                }
            }
        } else {
            count = 5;
        }
        protoCodec.putByte(count);
        protoCodec.putByte((byte) 2);
        protoCodec.putLong(this.action);
        if (count != 1) {
            protoCodec.putByte((byte) 2);
            protoCodec.putLong(this.groupId);
            if (count != 2) {
                protoCodec.putByte((byte) 3);
                protoCodec.putString(this.cid);
                if (count != 3) {
                    protoCodec.putByte((byte) 3);
                    protoCodec.putString(this.extra);
                    if (count != 4) {
                        // The list is introduced by tag 4 followed by the element tag 2, and then
                        // the element count and the elements themselves.
                        protoCodec.putByte((byte) 4);
                        protoCodec.putByte((byte) 2);
                        if (this.msgIds == null) {
                            protoCodec.putByte((byte) 0);
                            return;
                        }
                        protoCodec.putLong(this.msgIds.size());
                        // The loop has no body; its index is replaced each pass by the return
                        // value of i_2.a, which is given the element, the codec, the index and 1.
                        for (int i = 0; i < this.msgIds.size(); i = i_2.a(this.msgIds.get(i), protoCodec, i, 1)) {
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int size() {
        byte count;
        if (this.msgIds == null) {
            count = 4;
            if ("".equals(this.extra)) {
                count--;
                if ("".equals(this.cid)) {
                    count--;
                    if (this.groupId == 0) {
                        count--;
                    }
                }
            }
        } else {
            count = 5;
        }
        // The 2 covers the count byte and the tag byte of action, the only mandatory field.
        int size = 2 + ProtoCodec.varintSize(this.action);
        if (count != 1) {
            size += 1 + ProtoCodec.varintSize(this.groupId);
            if (count != 2) {
                size += 1 + ProtoCodec.sizeOfString(this.cid);
                if (count != 3) {
                    size += 1 + ProtoCodec.sizeOfString(this.extra);
                    if (count != 4) {
                        // These two bytes are the list tag and the element tag written in
                        // packData.
                        size += 2;
                        if (this.msgIds == null) {
                            size++;
                        } else {
                            // A non-null list adds the encoded size of its length, and then each
                            // element adjusts the running total through h.a.
                            size += ProtoCodec.varintSize(this.msgIds.size());
                            for (int i = 0; i < this.msgIds.size(); i++) {
                                size = androidx.camera.core.impl.utils.h.a(this.msgIds.get(i), size);
                            }
                        }
                    }
                }
            }
        }
        return size;
    }

    @Override
    public final void unpackData(ProtoCodec protoCodec) throws PackException {
        byte fieldCount = protoCodec.getByte();
        // Only action is mandatory, so any count of at least one is accepted.
        if (fieldCount < 1) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // action is read as a long and narrowed to int.
        this.action = (int) protoCodec.getLong();
        // i starts at 5, the number of known fields, so the skip loop only consumes fields past
        // msgIds.
        int i = 5;
        if (fieldCount >= 2) {
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.groupId = protoCodec.getLong();
            if (fieldCount >= 3) {
                if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                this.cid = protoCodec.getString();
                if (fieldCount >= 4) {
                    if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    this.extra = protoCodec.getString();
                    if (fieldCount >= 5) {
                        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 4)) {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        int itemCount = (int) protoCodec.getLong();
                        // The declared element count must lie between 0 and 10485760, so a bad
                        // length is rejected before an ArrayList of that capacity is allocated.
                        if (itemCount > 10485760 || itemCount < 0) {
                            throw new PackException(3, "PACK_LENGTH_ERROR");
                        }
                        // A count of zero leaves msgIds unchanged, so an empty list sent to a fresh
                        // object comes back as null, and a later packData then omits the list.
                        if (itemCount > 0) {
                            this.msgIds = new ArrayList<>(itemCount);
                        }
                        for (int i2 = 0; i2 < itemCount; i2++) {
                            // Each element is read as a long and boxed before it is added.
                            Long item = Long.valueOf(protoCodec.getLong());
                            this.msgIds.add(item);
                        }
                    }
                }
            }
        }
        // Fields from a longer layout are skipped so the codec ends positioned after this record.
        while (i < fieldCount) {
            protoCodec.skipField();
            i++;
        }
    }
}
