/*
 * Encodes and decodes a group info change made up of a user id and name as tag-3 strings followed
 * by a nested GroupRenewInfo under tag 6. The nested object writes itself inline through its own
 * packData, and size adds its size to the count byte, the three tag bytes and the two strings.
 * unpackData decodes into the held info_ object, recreating it when null.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class ModifyGroupInfoMsg implements Packable {

    public static ArrayList<String> names() {
        ArrayList<String> list = new ArrayList<>(3);
        list.add("userId");
        list.add("userName");
        list.add("info");
        return list;
    }

    /**
     * The initial instance gives packData and size an object to work on before setInfo or
     * unpackData is called.
     */
    protected GroupRenewInfo info_ = new GroupRenewInfo();

    protected String userId_;
    protected String userName_;

    public GroupRenewInfo getInfo() { return this.info_; }

    public String getUserId() { return this.userId_; }

    public String getUserName() { return this.userName_; }

    @Override
    public void packData(ProtoCodec os) {
        byte fieldNum = 3;

        os.putByte(fieldNum);
        os.putByte((byte) 3);
        os.putString(this.userId_);
        os.putByte((byte) 3);
        os.putString(this.userName_);
        // Tag 6 marks a nested record; its own count byte and fields follow directly.
        os.putByte((byte) 6);
        this.info_.packData(os);
    }

    public void setInfo(GroupRenewInfo v) {
        this.info_ = v;
    }

    public void setUserId(String v) {
        this.userId_ = v;
    }

    public void setUserName(String v) {
        this.userName_ = v;
    }

    @Override
    public int size() {
        // 4 fixed bytes plus both string sizes plus info_.size().
        int n = 0 + 1 + 1 + ProtoCodec.sizeOfString(this.userId_) +
            1 + ProtoCodec.sizeOfString(this.userName_) +
            1 + this.info_.size();
        return n;
    }

    @Override
    public void unpackData(ProtoCodec is) throws PackException {
        byte fieldNum = is.getByte();

        if (fieldNum < 3) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 3)) {
            this.userId_ = is.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 3)) {
            this.userName_ = is.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // Decoding overwrites the current info_ in place, so a GroupRenewInfo given to setInfo is
        // modified by a later unpackData.
        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 6)) {
            if (this.info_ == null) {
                this.info_ = new GroupRenewInfo();
            }
            this.info_.unpackData(is);
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // Fields past the third are skipped after the nested record has been fully read.
        for (int i = 3; i < fieldNum; i++) {
            is.skipField();
        }
    }
}
