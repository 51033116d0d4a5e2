/*
 * Encodes and decodes an avatar change notice as three tag-3 strings: user id, user name and the
 * new avatar value. packData writes a count of 3, size sums the count byte, three tag bytes and
 * the three encoded strings, and unpackData accepts three or more fields, checking each tag and
 * skipping extras.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class ModifyGroupAvatarMsg implements Packable {

    public static ArrayList<String> names() {
        // The list is built directly, sized for exactly the three field names in wire order.
        ArrayList<String> list = new ArrayList<>(3);

        list.add("userId");
        list.add("userName");
        list.add("groupAvatar");
        return list;
    }

    protected String groupAvatar_;
    protected String userId_;
    protected String userName_;

    public String getGroupAvatar() { return this.groupAvatar_;}

    public String getUserId() { return this.userId_; }

    public String getUserName() { return this.userName_; }

    @Override
    public void packData(ProtoCodec os) {
        // All three fields are written each time; nothing is trimmed.
        byte fieldNum = 3;

        os.putByte(fieldNum);
        os.putByte((byte) 3);
        os.putString(this.userId_);
        os.putByte((byte) 3);
        os.putString(this.userName_);
        os.putByte((byte) 3);
        os.putString(this.groupAvatar_);
    }

    public void setGroupAvatar(String v) {
        this.groupAvatar_ = v;
    }

    public void setUserId(String v) {
        this.userId_ = v;
    }

    public void setUserName(String v) {
        this.userName_ = v;
    }

    @Override
    public int size() {
        // The total is 4 fixed bytes (count plus three tags) plus the three string sizes.
        int n = 0 + 1 + 1 +
            ProtoCodec.sizeOfString(this.userId_) +
            1 + ProtoCodec.sizeOfString(this.userName_) +
            1 + ProtoCodec.sizeOfString(this.groupAvatar_);
        return n;
    }

    @Override
    public void unpackData(ProtoCodec is) throws PackException {
        byte fieldNum = is.getByte();

        // Fewer than three fields fails with code 3 before any value is read.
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
            this.groupAvatar_ = is.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // Fields past the third are read past so that a longer message still leaves the stream at
        // its end.
        for (int i = 3; i < fieldNum; i++) {
            is.skipField();
        }
    }
}
