/*
 * Holds a blacklisted user's id and name and serializes them with ProtoCodec as a field count of 2
 * followed by two tagged strings. size predicts packData's byte count, and unpackData checks the
 * count and tags as it reads the values back.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class BlackUserInfo implements Packable {

    protected String userId_;
    protected String userName_;

    public BlackUserInfo() {

    }

    public static ArrayList<String> names() {
        ArrayList<String> _names = new ArrayList<String>(2);
        _names.add("userId");
        _names.add("userName");
        return _names;
    }

    public String getUserId() {
        return userId_;
    }

    public String getUserName() {
        return userName_;
    }

    @Override
    public void packData(ProtoCodec codec) {
        /* send length */
        codec.putByte((byte) 2);

        /* send userId */
        codec.putByte((byte) 3);
        codec.putString(userId_);

        /* send userName */
        codec.putByte((byte) 3);
        codec.putString(userName_);
    }

    public void setUserId(String userId) {
        userId_ = userId;
    }

    public void setUserName(String userName) {
        userName_ = userName;
    }

    @Override
    public int size() {
        // One count byte, then one tag byte and the encoded string size for each of the two
        // fields, matching packData.
        int _size = 1;
        _size += 1;
        _size += ProtoCodec.sizeOfString(userId_);
        _size += 1;
        _size += ProtoCodec.sizeOfString(userName_);
        return _size;
    }

    @Override
    public void unpackData(ProtoCodec codec) throws PackException {
        byte _len = codec.getByte();
        // A count below two throws PackException code 3; each string field must carry tag 3, and
        // any fields past the second are skipped after both are read.
        if (_len < 2) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        userId_ = codec.getString();

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        userName_ = codec.getString();

        for (int i = 2; i < _len; i += 1) {
            codec.skipField();
        }
    }

}
