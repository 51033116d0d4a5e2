/*
 * Encodes and decodes a notice naming an acting user and a removed member, as four tag-3 strings
 * in a fixed order. The count written is 4, and size totals the count byte, four tag bytes and
 * four encoded strings. unpackData requires at least four fields, checks the tag of each before
 * reading it, and reads past any extras.
 */
package com.belrebex.protocol.groupstruct;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class KickoutMemberMsg implements Packable {

    public static ArrayList<String> names() {
        // The names run in wire order: acting user first, then the member.
        return b_2.a(4, "userId", "userName", "memberId", "memberName");
    }

    protected String memberId_;
    protected String memberName_;
    protected String userId_;
    protected String userName_;

    public String getMemberId() { return this.memberId_; }

    public String getMemberName() { return this.memberName_; }

    public String getUserId() { return this.userId_; }

    public String getUserName() { return this.userName_; }

    @Override
    public void packData(ProtoCodec os) {
        // No field is trimmed, so the count never varies with the values held.
        byte fieldNum = 4;

        os.putByte(fieldNum);
        os.putByte((byte) 3);
        os.putString(this.userId_);
        os.putByte((byte) 3);
        os.putString(this.userName_);
        os.putByte((byte) 3);
        os.putString(this.memberId_);
        os.putByte((byte) 3);
        os.putString(this.memberName_);
    }

    public void setMemberId(String v) {
        this.memberId_ = v;
    }

    public void setMemberName(String v) {
        this.memberName_ = v;
    }

    public void setUserId(String v) {
        this.userId_ = v;
    }

    public void setUserName(String v) {
        this.userName_ = v;
    }

    @Override
    public int size() {
        // For example, with sizeOfString results a, b, c and d the result is 5 + a + b + c + d.
        int n = 0 + 1 + 1 + ProtoCodec.sizeOfString(this.userId_) +
            1 + ProtoCodec.sizeOfString(this.userName_) +
            1 + ProtoCodec.sizeOfString(this.memberId_) +
            1 + ProtoCodec.sizeOfString(this.memberName_);
        return n;
    }

    @Override
    public void unpackData(ProtoCodec is) throws PackException {
        byte fieldNum = is.getByte();

        // Code 3 means too few fields; code 5 below means a field carried a tag other than 3.
        if (fieldNum < 4) {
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
        // The member fields are read only after both user fields succeed, so a failure here leaves
        // userId_ and userName_ already overwritten.
        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 3)) {
            this.memberId_ = is.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 3)) {
            this.memberName_ = is.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // Any fields past the fourth are skipped in order with skipField.
        for (int i = 4; i < fieldNum; i++) {
            is.skipField();
        }
    }
}
