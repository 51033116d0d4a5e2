/*
 * Holds one chat message record and converts it to and from the ProtoCodec wire form. packData
 * writes a field-count byte of 5, then each field as a type tag byte followed by its value, in a
 * fixed order. unpackData reads the fields back in that same order and rejects a record with fewer
 * than five fields or a tag that does not match. size predicts the number of bytes packData
 * writes, so the three methods must change together.
 */
package com.belrebex.protocol.customerservicestruct;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class BusinessChatMsg
        implements Packable
{
    protected String fromUserId_;
    protected byte[] message_;
    protected long msgId_;
    protected int msgSendType_;
    protected long sendTime_;

    public static ArrayList<String> names()
    {
        ArrayList list = b_2.a(5, "msgSendType", "sendTime", "msgId", "fromUserId");
        list.add("message");
        return list;
    }

    @Override
    public int size()
    {
        // 6 covers the single bytes packData writes itself: one count byte plus one tag byte for
        // each of the five fields.
        int i = 6;
        i = i + ProtoCodec.varintSize(msgSendType_);
        i = i + ProtoCodec.varintSize(sendTime_);
        i = i + ProtoCodec.varintSize(msgId_);
        i = i + ProtoCodec.sizeOfString(fromUserId_);
        i = i + ProtoCodec.sizeOfBytes(message_);
        return i;
    }
    
    @Override
    public void unpackData(ProtoCodec codec)
            throws PackException
    {
        byte i = codec.getByte();
        // A count below five cannot hold all required values, so the record is rejected before any
        // field is read.
        if (i < 5)
            throw new PackException(3, "PACK_LENGTH_ERROR");
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        // The value travels as a long and is narrowed to int here, which drops any high bits.
        msgSendType_ = (int)codec.getLong();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        sendTime_ = codec.getLong();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        msgId_ = codec.getLong();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        fromUserId_ = codec.getString();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 8))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        message_ = codec.getBytes();
        // A record packed with more than five fields has its surplus skipped, so the codec ends up
        // past this record; for example, a count of 7 skips two fields.
        for (int j = 5; j < i; j++)
            codec.skipField();
    }

    public String getFromUserId()
    {
        return fromUserId_;
    }

    public byte[] getMessage()
    {
        return message_;
    }

    public long getMsgId()
    {
        return msgId_;
    }

    public int getMsgSendType()
    {
        return msgSendType_;
    }

    public long getSendTime()
    {
        return sendTime_;
    }

    @Override
    public void packData(ProtoCodec codec)
    {
        // The count is always 5, so every field is written even when it is empty or zero.
        codec.putByte((byte)5);
        codec.putByte((byte)2);
        // The int is widened to a long under the same tag as the other numbers, which matches the
        // narrowing done in unpackData.
        codec.putLong(msgSendType_);
        codec.putByte((byte)2);
        codec.putLong(sendTime_);
        codec.putByte((byte)2);
        codec.putLong(msgId_);
        codec.putByte((byte)3);
        codec.putString(fromUserId_);
        codec.putByte((byte)8);
        codec.putBytes(message_);
    }

    public void setFromUserId(String fromUserId)
    {
        fromUserId_ = fromUserId;
    }

    public void setMessage(byte[] message)
    {
        message_ = message;
    }

    public void setMsgId(long msgId)
    {
        msgId_ = msgId;
    }

    public void setMsgSendType(int msgSendType)
    {
        msgSendType_ = msgSendType;
    }

    public void setSendTime(long sendTime)
    {
        sendTime_ = sendTime;
    }
}
