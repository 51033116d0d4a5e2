/*
 * Holds one user record, made of two strings and two longs, and converts it to and from the
 * ProtoCodec wire form through the Packable methods. packData writes a field-count byte, then a
 * tag byte before each field, and leaves out trailing longs that are zero. size has to apply the
 * same trimming rule so that its byte total matches what packData writes. unpackData reads the
 * fields in the same order and stops at the count the sender wrote.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class FollowUser implements Packable {
    protected String uid_;
    protected String name_;
    protected long followId_ = (long)0;
    protected long followTime_ = (long)0;

    /**
     * The four strings are passed in the same order in which packData writes the fields.
     */
    public static ArrayList<String> names()
    {
        return b_2.a(4, "uid", "name", "followId", "followTime");
    }

    public long getFollowId() {
        return followId_;
    }

    public long getFollowTime() {
        return followTime_;
    }

    public String getName() {
        return name_;
    }

    public String getUid() {
        return uid_;
    }

    @Override
    public void packData(ProtoCodec encoder) {
        // Trailing zero-valued fields are left out of the packed data
        byte count = (byte)4;
        // Fields are positional, so followId can be dropped only when followTime is also zero.
        // With followId 0 and followTime 5 the count stays 4 and both longs are written. With
        // followId 7 and followTime 0 the count is 3.
        if (followTime_ == (long)0) {
            count--;
            if (followId_ == (long)0) {
                count--;
            }
        }

        encoder.putByte((byte)count);
        // Tag 3 comes before each string and tag 2 before each long, and unpackData checks these
        // same tags.
        encoder.putByte((byte)3);
        encoder.putString(uid_);
        encoder.putByte((byte)3);
        encoder.putString(name_);
        if (count == 2) return;

        encoder.putByte((byte)2);
        encoder.putLong(followId_);
        if (count == 3) return;

        encoder.putByte((byte)2);
        encoder.putLong(followTime_);
    }

    public void setFollowId(long value) {
        followId_ = value;
    }

    public void setFollowTime(long value) {
        followTime_ = value;
    }

    public void setName(String value) {
        name_ = value;
    }

    public void setUid(String value) {
        uid_ = value;
    }

    @Override
    public int size() {
        int total = ProtoCodec.sizeOfString(uid_) + ProtoCodec.sizeOfString(name_);

        byte count = (byte)4;
        if (followTime_ == (long)0) {
            count--;
            if (followId_ == (long)0) {
                count--;
            }
        }

        // The count byte and the two string tags add three bytes. Each long that is written adds
        // its varint size plus one tag byte.
        total += 3;
        if (count == 2) return total;

        total += ProtoCodec.varintSize(followId_) + 1;
        if (count == 3) return total;

        total += ProtoCodec.varintSize(followTime_) + 1;

        return total;
    }

    @Override
    public void unpackData(ProtoCodec decoder) throws PackException {
        byte count = decoder.getByte();
        if (count < 2) throw new PackException(3, "PACK_LENGTH_ERROR");

        if (!ProtoCodec.matchType(decoder.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        uid_ = decoder.getString();
        if (!ProtoCodec.matchType(decoder.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        name_ = decoder.getString();
        // If the sender trimmed trailing longs, these early returns leave those fields at their
        // current values, which are zero on a fresh object.
        if (count < 3) return;

        if (!ProtoCodec.matchType(decoder.readFieldType().type, (byte)2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        followId_ = decoder.getLong();
        if (count < 4) return;

        if (!ProtoCodec.matchType(decoder.readFieldType().type, (byte)2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        followTime_ = decoder.getLong();

        // Fields after the fourth are skipped, so extra trailing fields do not stop decoding.
        for (int i = 4; i < count; i++) {
            decoder.skipField();
        }
    }
}
