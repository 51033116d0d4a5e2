/*
 * Encodes and decodes a string-valued setting change as three tag-3 strings: user id, user name
 * and the new value. packData writes a count of 3, and size gives 4 fixed bytes plus the three
 * string sizes. unpackData requires three or more fields, verifies each tag before reading, and
 * skips any extra fields.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class ModifyGroupInfoStrMsg implements Packable {

    public static ArrayList<String> names() {
        ArrayList<String> list = new ArrayList<>(3);
        list.add("userId");
        list.add("userName");
        list.add("value");
        return list;
    }

    protected String userId_;
    protected String userName_;
    protected String value_;

    public String getUserId() {
        return this.userId_;
    }

    public String getUserName() {
        return this.userName_;
    }

    public String getValue() {
        return this.value_;
    }

    @Override
    public void packData(ProtoCodec os) {
        // The count is fixed, so an empty or unchanged value is still sent.
        byte fieldNum = 3;

        os.putByte(fieldNum);
        os.putByte((byte) 3);
        os.putString(this.userId_);
        os.putByte((byte) 3);
        os.putString(this.userName_);
        os.putByte((byte) 3);
        os.putString(this.value_);
    }

    public void setUserId(String v) {
        this.userId_ = v;
    }

    public void setUserName(String v) {
        this.userName_ = v;
    }

    public void setValue(String v) {
        this.value_ = v;
    }

    @Override
    public int size() {
        // For example, with sizeOfString results a, b and c the total is 4 + a + b + c.
        int n = 0 + 1 + 1 + ProtoCodec.sizeOfString(this.userId_) +
            1 + ProtoCodec.sizeOfString(this.userName_) +
            1 + ProtoCodec.sizeOfString(this.value_);
        return n;
    }

    @Override
    public void unpackData(ProtoCodec is) throws PackException {
        byte fieldNum = is.getByte();

        // Too few fields is code 3; a wrong tag on any of the three strings is code 5.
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
        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 3)) {
            this.value_ = is.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // Fields after the third are consumed one by one with skipField.
        for (int i = 3; i < fieldNum; i++) {
            is.skipField();
        }
    }
}
