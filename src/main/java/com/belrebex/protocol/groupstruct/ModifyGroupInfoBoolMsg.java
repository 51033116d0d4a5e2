/*
 * Encodes and decodes a setting change carrying a user id and name as tag-3 strings and a flag as
 * a tag-1 byte. packData writes a count of 3, and size gives 5 fixed bytes plus the two string
 * sizes. unpackData needs at least three fields, checks every tag and skips extras.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class ModifyGroupInfoBoolMsg implements Packable {

    public static ArrayList<String> names() {
        ArrayList<String> list = new ArrayList<>(3);
        list.add("userId");
        list.add("userName");
        list.add("value");
        return list;
    }

    protected String userId_;
    protected String userName_;
    protected boolean value_;

    public String getUserId() {
        return this.userId_;
    }

    public String getUserName() {
        return this.userName_;
    }

    public boolean getValue() {
        return this.value_;
    }

    @Override
    public void packData(ProtoCodec os) {
        byte fieldNum = 3;

        os.putByte(fieldNum);
        os.putByte((byte) 3);
        os.putString(this.userId_);
        os.putByte((byte) 3);
        os.putString(this.userName_);
        os.putByte((byte) 1);
        // The flag is sent as one byte, 1 for true and 0 for false, and read back with
        // readBoolean.
        os.putByte((byte) (this.value_ ? 1 : 0));
    }

    public void setUserId(String v) {
        this.userId_ = v;
    }

    public void setUserName(String v) {
        this.userName_ = v;
    }

    public void setValue(boolean v) {
        this.value_ = v;
    }

    @Override
    public int size() {
        // Count byte, two tags with strings, then tag plus one flag byte: 4 + 1 + the two
        // sizeOfString results.
        int n = 0 + 1 + 1 + ProtoCodec.sizeOfString(this.userId_) +
            1 + ProtoCodec.sizeOfString(this.userName_) +
            1 + 1;
        return n;
    }

    @Override
    public void unpackData(ProtoCodec is) throws PackException {
        byte fieldNum = is.getByte();

        // Code 3 is raised when the count is under 3, code 5 when a tag does not match.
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
        // The flag must carry tag 1; any other tag here fails with code 5 after both strings are
        // already stored.
        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 1)) {
            this.value_ = is.readBoolean();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // Extra trailing fields are skipped and not stored.
        for (int i = 3; i < fieldNum; i++) {
            is.skipField();
        }
    }
}
