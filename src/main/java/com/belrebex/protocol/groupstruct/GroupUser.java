/*
 * Encodes and decodes a group user record as a count byte followed by tagged fields: two required
 * strings, then an optional nickname, type byte and gag flag. packData and size compute the same
 * field count, leaving out trailing fields still at their defaults. size adds up the bytes
 * packData writes term by term, so the two must change together. unpackData reads the count,
 * checks each field's tag before reading it, and skips any fields past the five it knows.
 */
package com.belrebex.protocol.groupstruct;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class GroupUser implements Packable {

    /**
     * The names are given in the order packData writes the fields, with isGag appended as the
     * fifth.
     */
    public static ArrayList<String> names() {
        ArrayList<String> list = b_2.a(5, "userId", "userName", "nickName", "type");
        list.add("isGag");
        return list;
    }

    /**
     * These three initial values are the defaults that decide trimming; userId_ and userName_
     * start null and are written whatever the count.
     */
    protected boolean isGag_ = false;
    protected String nickName_ = "";
    protected byte type_ = 0;
    protected String userId_;
    protected String userName_;

    public boolean getIsGag() { return this.isGag_; }

    public String getNickName() { return this.nickName_; }

    public byte getType() { return this.type_; }

    public String getUserId() { return this.userId_; }

    public String getUserName() { return this.userName_; }

    @Override
    public void packData(ProtoCodec os) {
        // trailing fields still at their defaults are left out
        byte fieldNum = 5;
        // The count stops at the last non-default field, because fields are positional. With
        // isGag_ false, type_ 0 and nickName_ "Bob" the count is 3, so only the two ids and the
        // nickname go out. A set isGag_ forces 5 even when the fields before it are defaults.
        if (!this.isGag_) {
            fieldNum = 4;
            if (this.type_ == 0) {
                fieldNum = 3;
                if ("".equals(this.nickName_)) {
                    fieldNum = 2;
                }
            }
        }
        os.putByte(fieldNum);
        // Tag 3 goes before each string value and tag 1 before each single-byte value; unpackData
        // checks for these same tags.
        os.putByte((byte) 3);
        os.putString(this.userId_);
        os.putByte((byte) 3);
        os.putString(this.userName_);
        if (fieldNum > 2) {
            os.putByte((byte) 3);
            os.putString(this.nickName_);
        }
        if (fieldNum > 3) {
            os.putByte((byte) 1);
            os.putByte(this.type_);
        }
        if (fieldNum > 4) {
            os.putByte((byte) 1);
            // The flag goes out as a byte 0 or 1, which unpackData reads back with readBoolean.
            os.putByte((byte) (this.isGag_ ? 1 : 0));
        }
    }

    public void setIsGag(boolean v) {
        this.isGag_ = v;
    }

    public void setNickName(String v) {
        this.nickName_ = v;
    }

    public void setType(byte v) {
        this.type_ = v;
    }

    public void setUserId(String v) {
        this.userId_ = v;
    }

    public void setUserName(String v) {
        this.userName_ = v;
    }

    @Override
    public int size() {
        // This must match packData's count exactly, or the size reported differs from the bytes
        // actually written.
        byte fieldNum = 5;
        if (!this.isGag_) {
            fieldNum = 4;
            if (this.type_ == 0) {
                fieldNum = 3;
                if ("".equals(this.nickName_)) {
                    fieldNum = 2;
                }
            }
        }
        // One byte for the count, then a tag byte plus the value for each field. For count 2 that
        // is 3 + sizeOfString(userId_) + sizeOfString(userName_); count 3 adds the nickname, and
        // counts 4 and 5 each add 2 fixed bytes.
        int n = 0 + 1 + 1 + ProtoCodec.sizeOfString(this.userId_) +
            1 + ProtoCodec.sizeOfString(this.userName_);
        if (fieldNum > 2) {
            n = n + 1 + ProtoCodec.sizeOfString(this.nickName_);
        }
        if (fieldNum > 3) {
            n = n + 1 + 1;
        }
        if (fieldNum > 4) {
            n = n + 1 + 1;
        }
        return n;
    }

    @Override
    public void unpackData(ProtoCodec is) throws PackException {
        byte fieldNum = is.getByte();

        // Fewer than two fields means a required id is missing, which is reported as code 3.
        if (fieldNum < 2) {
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

        // Fields absent from the input are not reset, so an object reused for decoding keeps
        // whatever nickName_, type_ and isGag_ it already held.
        if (fieldNum >= 3) {
            if (ProtoCodec.matchType(is.readFieldType().type, (byte) 3)) {
                this.nickName_ = is.getString();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
        }
        if (fieldNum >= 4) {
            if (ProtoCodec.matchType(is.readFieldType().type, (byte) 1)) {
                this.type_ = is.getByte();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
        }
        if (fieldNum >= 5) {
            if (ProtoCodec.matchType(is.readFieldType().type, (byte) 1)) {
                this.isGag_ = is.readBoolean();
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
        }

        // Fields beyond the fifth are read past with skipField, so a longer message still decodes.
        for (int i = 5; i < fieldNum; i++) {
            is.skipField();
        }
    }
}
