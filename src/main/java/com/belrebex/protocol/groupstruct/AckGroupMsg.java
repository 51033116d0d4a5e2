/*
 * Holds a group message acknowledgement of group id, message id and user id, and serializes it
 * with ProtoCodec. packData writes a field count followed by a type tag before each value, size
 * predicts how many bytes that output takes, and unpackData reads the same layout back while
 * checking the count and every tag.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class AckGroupMsg implements Packable {

    protected long groupId_;
    protected long msgId_;
    protected String userId_;

    public static ArrayList<String> names() {
        ArrayList<String> _names = new ArrayList<String>(3);
        _names.add("groupId");
        _names.add("msgId");
        _names.add("userId");
        return _names;
    }

    public long getGroupId() {
        return groupId_;
    }

    public long getMsgId() {
        return msgId_;
    }

    public String getUserId() {
        return userId_;
    }

    @Override
    public void packData(ProtoCodec codec) {
        // The field count 3 comes first; tag 2 precedes each long and tag 3 precedes the string,
        // the same tags that unpackData checks on the way in.
        codec.putByte((byte) 3);
        codec.putByte((byte) 2);
        codec.putLong(groupId_);
        codec.putByte((byte) 2);
        codec.putLong(msgId_);
        codec.putByte((byte) 3);
        codec.putString(userId_);
    }

    public void setGroupId(long groupId) {
        groupId_ = groupId;
    }

    public void setMsgId(long msgId) {
        msgId_ = msgId;
    }

    public void setUserId(String userId) {
        userId_ = userId;
    }

    @Override
    public int size() {
        // One byte for the count plus three tag bytes, then each value's encoded size; this must
        // stay in step with packData.
        int _size = 1;
        _size += 3;
        _size += ProtoCodec.varintSize(groupId_);
        _size += ProtoCodec.varintSize(msgId_);
        _size += ProtoCodec.sizeOfString(userId_);
        return _size;
    }

    @Override
    public void unpackData(ProtoCodec codec) throws PackException {
        byte _len = codec.getByte();
        // A count below three is rejected with PackException code 3, while any fields past the
        // third are skipped at the end, so records carrying extra fields still decode.
        if (_len < 3) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        groupId_ = codec.getLong();

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        msgId_ = codec.getLong();

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        userId_ = codec.getString();

        for (int i = 3; i < _len; i += 1) {
            codec.skipField();
        }
    }

}
