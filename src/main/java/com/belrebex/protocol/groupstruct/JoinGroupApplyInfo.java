/*
 * Encodes and decodes a join request record of seven fixed fields: a group id and a source type as
 * tag-2 numbers, then five tag-3 strings. None is optional, so packData writes a count of 7 and
 * unpackData rejects any smaller count before reading. size, declared ahead of packData here, sums
 * one count byte, one tag byte per field and each value's encoded size. It has to follow
 * packData's field order and types whenever either changes.
 */
package com.belrebex.protocol.groupstruct;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class JoinGroupApplyInfo implements Packable {

    /**
     * Names appear in wire order, with the last three appended after the first four.
     */
    public static ArrayList<String> names() {
        ArrayList<String> list = b_2.a(7, "groupId", "srcType", "uid", "name");
        list.add("srcUid");
        list.add("srcName");
        list.add("createTime");
        return list;
    }

    /**
     * createTime_ is carried as a string and is not parsed anywhere in this class.
     */
    protected String createTime_;
    protected long groupId_;
    protected String name_;
    protected String srcName_;
    protected int srcType_;
    protected String srcUid_;
    protected String uid_;

    @Override
    public int size() {
        // The two numeric fields are sized with varintSize rather than a fixed width, so a small
        // groupId_ can cost fewer bytes than a large one. The total is 8 fixed bytes (count plus
        // seven tags) plus the seven value sizes.
        int n = 0 + 1 + 1 + ProtoCodec.varintSize(this.groupId_) +
            1 + ProtoCodec.varintSize(this.srcType_) +
            1 + ProtoCodec.sizeOfString(this.uid_) +
            1 + ProtoCodec.sizeOfString(this.name_) +
            1 + ProtoCodec.sizeOfString(this.srcUid_) +
            1 + ProtoCodec.sizeOfString(this.srcName_) +
            1 + ProtoCodec.sizeOfString(this.createTime_);
        return n;
    }

    @Override
    public void unpackData(ProtoCodec is) throws PackException {
        byte fieldNum = is.getByte();

        // All seven fields are required, so even a count of 6 fails with code 3 before any field
        // is read.
        if (fieldNum < 7) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        // A wrong tag on any field throws code 5, and fields already read before it stay assigned.
        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 2)) {
            this.groupId_ = is.getLong();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 2)) {
            // srcType_ travels as a long; the cast keeps only the low 32 bits, so a received value
            // outside the int range comes back changed.
            this.srcType_ = (int) is.getLong();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 3)) {
            this.uid_ = is.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 3)) {
            this.name_ = is.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 3)) {
            this.srcUid_ = is.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 3)) {
            this.srcName_ = is.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 3)) {
            this.createTime_ = is.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // Only fields past the seventh are skipped.
        for (int i = 7; i < fieldNum; i++) {
            is.skipField();
        }
    }

    public String getCreateTime() { return this.createTime_; }

    public long getGroupId() { return this.groupId_; }

    public String getName() { return this.name_; }

    public String getSrcName() { return this.srcName_; }

    public int getSrcType() { return this.srcType_; }

    public String getSrcUid() { return this.srcUid_; }

    public String getUid() { return this.uid_; }

    @Override
    public void packData(ProtoCodec os) {
        byte fieldNum = 7;

        os.putByte(fieldNum);
        os.putByte((byte) 2);
        os.putLong(this.groupId_);
        os.putByte((byte) 2);
        // The int is widened to long here, matching the getLong read in unpackData.
        os.putLong(this.srcType_);
        os.putByte((byte) 3);
        os.putString(this.uid_);
        os.putByte((byte) 3);
        os.putString(this.name_);
        os.putByte((byte) 3);
        os.putString(this.srcUid_);
        os.putByte((byte) 3);
        os.putString(this.srcName_);
        os.putByte((byte) 3);
        os.putString(this.createTime_);
    }

    public void setCreateTime(String v) {
        this.createTime_ = v;
    }

    public void setGroupId(long v) {
        this.groupId_ = v;
    }

    public void setName(String v) {
        this.name_ = v;
    }

    public void setSrcName(String v) {
        this.srcName_ = v;
    }

    public void setSrcType(int v) {
        this.srcType_ = v;
    }

    public void setSrcUid(String v) {
        this.srcUid_ = v;
    }

    public void setUid(String v) {
        this.uid_ = v;
    }
}
