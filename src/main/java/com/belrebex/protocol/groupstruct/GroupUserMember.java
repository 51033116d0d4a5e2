/*
 * Encodes and decodes a member entry holding a nested GroupUser and a mute flag, as exactly two
 * tagged fields. The nested user is written inline after tag 6 by its own packData, so its count
 * byte and fields sit inside this message. size adds that user's size to the count byte, the two
 * tag bytes and the flag byte.
 */
package com.belrebex.protocol.groupstruct;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class GroupUserMember implements Packable {

    public static ArrayList<String> names() {
        return b_2.a(2, "groupUser", "isMute");
    }

    protected GroupUser groupUser_ = new GroupUser();
    protected boolean isMute_;

    @Override
    public void packData(ProtoCodec os) {
        byte fieldNum = 2;

        os.putByte(fieldNum);
        os.putByte((byte) 6);
        groupUser_.packData(os);
        os.putByte((byte) 1);
        os.putByte((byte) (this.isMute_ ? 1 : 0));
    }

    public GroupUser getGroupUser() { return this.groupUser_; }

    public boolean getIsMute() { return this.isMute_; }

    public void setGroupUser(GroupUser v) {
        this.groupUser_ = v;
    }

    public void setIsMute(boolean v) {
        this.isMute_ = v;
    }

    @Override
    public int size() {
        // Count byte, tag and nested user, then tag plus flag byte: 4 + groupUser_.size().
        int n = 0 + 1 + 1 + groupUser_.size() +
            1 + 1;
        return n;
    }

    @Override
    public void unpackData(ProtoCodec is) throws PackException {
        byte fieldNum = is.getByte();

        if (fieldNum < 2) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        // Decoding goes into the current groupUser_ object and replaces its fields in place, so a
        // GroupUser handed to setGroupUser is changed by a later unpackData. A null one is
        // replaced by a new instance first.
        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 6)) {
            if (this.groupUser_ == null) {
                this.groupUser_ = new GroupUser();
            }
            this.groupUser_.unpackData(is);
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 1)) {
            this.isMute_ = is.readBoolean();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // Extra fields past the two known ones are consumed without being stored.
        for (int i = 2; i < fieldNum; i++) {
            is.skipField();
        }
    }
}
