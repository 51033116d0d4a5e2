/*
 * Holds a group's long id and string name and packs them as a fixed two-field ProtoCodec record.
 * The record has a count byte and a tag byte before each field, and both fields are always
 * written.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class FollowUserGroup implements Packable {
    protected long groupId_;
    protected String name_;

    public static ArrayList<String> names()
    {
        return b_2.a(2, "groupId", "name");
    }

    public long getGroupId() {
        return groupId_;
    }

    public String getName() {
        return name_;
    }

    @Override
    public void packData(ProtoCodec encoder) {
        byte count = (byte)2;

        encoder.putByte((byte)count);
        encoder.putByte((byte)2);
        encoder.putLong(groupId_);
        encoder.putByte((byte)3);
        encoder.putString(name_);
    }

    public void setGroupId(long value) {
        groupId_ = value;
    }

    public void setName(String value) {
        name_ = value;
    }

    @Override
    public int size() {
        int total = ProtoCodec.varintSize(groupId_) + ProtoCodec.sizeOfString(name_);

        // This adds the count byte and the two tag bytes to the field sizes.
        total += 3;

        return total;
    }

    @Override
    public void unpackData(ProtoCodec decoder) throws PackException {
        byte count = decoder.getByte();
        // A count below two throws error 3. The tags must be 2 and then 3, or error 5 is thrown.
        // Any fields after the second are skipped.
        if (count < 2) throw new PackException(3, "PACK_LENGTH_ERROR");

        if (!ProtoCodec.matchType(decoder.readFieldType().type, (byte)2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        groupId_ = decoder.getLong();
        if (!ProtoCodec.matchType(decoder.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        name_ = decoder.getString();

        for (int i = 2; i < count; i++) {
            decoder.skipField();
        }
    }
}
