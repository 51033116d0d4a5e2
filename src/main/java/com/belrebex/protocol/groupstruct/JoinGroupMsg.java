/*
 * Encodes and decodes a join notice of four strings: a user id and name, then the id and name it
 * came from. packData writes a count of 4 with tag 3 before each string. size counts one count
 * byte plus a tag byte and an encoded string per field. unpackData demands at least four fields,
 * checks each tag and skips any extra ones.
 */
package com.belrebex.protocol.groupstruct;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class JoinGroupMsg implements Packable {

    /**
     * Names follow the same order packData writes and unpackData reads.
     */
    public static ArrayList<String> names() {
        return b_2.a(4, "userId", "userName", "fromId", "fromName");
    }

    protected String fromId_;
    protected String fromName_;
    protected String userId_;
    protected String userName_;

    public String getFromId() { return this.fromId_; }

    public String getFromName() { return this.fromName_; }

    public String getUserId() { return this.userId_; }

    public String getUserName() { return this.userName_; }

    @Override
    public void packData(ProtoCodec os) {
        // The count is fixed because every field is written, even when a string is empty.
        byte fieldNum = 4;

        os.putByte(fieldNum);
        os.putByte((byte) 3);
        os.putString(this.userId_);
        os.putByte((byte) 3);
        os.putString(this.userName_);
        os.putByte((byte) 3);
        os.putString(this.fromId_);
        os.putByte((byte) 3);
        os.putString(this.fromName_);
    }

    public void setFromId(String v) {
        this.fromId_ = v;
    }

    public void setFromName(String v) {
        this.fromName_ = v;
    }

    public void setUserId(String v) {
        this.userId_ = v;
    }

    public void setUserName(String v) {
        this.userName_ = v;
    }

    @Override
    public int size() {
        // 5 fixed bytes (count plus four tags) plus the four sizeOfString results.
        int n = 0 + 1 + 1 + ProtoCodec.sizeOfString(this.userId_) +
            1 + ProtoCodec.sizeOfString(this.userName_) +
            1 + ProtoCodec.sizeOfString(this.fromId_) +
            1 + ProtoCodec.sizeOfString(this.fromName_);
        return n;
    }

    @Override
    public void unpackData(ProtoCodec is) throws PackException {
        byte fieldNum = is.getByte();

        // A count under 4 is code 3; a wrong tag on any later field is code 5, and fields already
        // read before it stay assigned.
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
        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 3)) {
            this.fromId_ = is.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if (ProtoCodec.matchType(is.readFieldType().type, (byte) 3)) {
            this.fromName_ = is.getString();
        } else {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        // Trailing fields beyond the fourth are consumed without being stored, so the stream ends
        // positioned after this message.
        for (int i = 4; i < fieldNum; i++) {
            is.skipField();
        }
    }
}
