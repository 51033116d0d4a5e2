/*
 * Holds three numbers about one group message and converts them to and from the codec's tagged
 * field form. packData writes a field count of 3, then each value behind type tag 2. size predicts
 * how many bytes that output takes. unpackData reads the same layout back, rejecting a short count
 * or a wrong tag and skipping any fields after the third.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

/**
 * How many members have not yet read one of the user's group messages.
 */
public class GroupMsgUnreadInfo implements Packable {

    protected long groupId_;
    protected long msgId_;
    protected int count_;

    /**
     * Field names in the exact order packData writes and unpackData reads them, so a new field
     * must be added in the same place in all three.
     */
    public static ArrayList<String> names() {
        ArrayList<String> _names = new ArrayList<String>(3);
        _names.add("groupId");
        _names.add("msgId");
        _names.add("count");
        return _names;
    }

    public long getGroupId() {
        return groupId_;
    }

    public long getMsgId() {
        return msgId_;
    }

    public int getCount() {
        return count_;
    }

    public void setGroupId(long groupId) {
        groupId_ = groupId;
    }

    public void setMsgId(long msgId) {
        msgId_ = msgId;
    }

    public void setCount(int count) {
        count_ = count;
    }

    @Override
    public void packData(ProtoCodec codec) {
        // The field count comes first so that a reader can reject fewer than 3 fields and skip any
        // it does not know.
        codec.putByte((byte) 3);
        codec.putByte((byte) 2);
        codec.putLong(groupId_);
        codec.putByte((byte) 2);
        codec.putLong(msgId_);
        codec.putByte((byte) 2);
        // count_ is an int but is written through putLong under the same tag as the two ids, while
        // unpackData reads it back with readInt.
        codec.putLong(count_);
    }

    @Override
    public int size() {
        // One byte for the field count, plus one type tag byte for each of the 3 fields, then the
        // varint length of each value.
        int _size = 1;
        _size += 3;
        _size += ProtoCodec.varintSize(groupId_);
        _size += ProtoCodec.varintSize(msgId_);
        _size += ProtoCodec.varintSize(count_);
        return _size;
    }

    @Override
    public void unpackData(ProtoCodec codec) throws PackException {
        byte _len = codec.getByte();
        // A count below 3 means a field this class needs is absent, so decoding stops with error
        // code 3 before any field is overwritten.
        if (_len < 3) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        groupId_ = codec.getLong();

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        msgId_ = codec.getLong();

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        count_ = codec.readInt();

        // Skips fields past the three known ones so the next read from the same codec starts after
        // this record; with a count of 5, i takes 3 and 4, so two fields are skipped.
        for (int i = 3; i < _len; i += 1) {
            codec.skipField();
        }
    }
}
