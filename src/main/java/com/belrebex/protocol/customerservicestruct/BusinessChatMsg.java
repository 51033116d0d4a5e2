package com.belrebex.protocol.customerservicestruct;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

/**
 * Fixed five-field record. The wire order is msgSendType, sendTime, msgId, fromUserId, message,
 * and packData, unpackData and names() must all keep it.
 */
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
        // Lists the names in wire order so index n matches the nth packed field.
        ArrayList list = b_2.a(5, "msgSendType", "sendTime", "msgId", "fromUserId");
        list.add("message");
        return list;
    }

    @Override
    public int size()
    {
        // One byte for the field count plus one tag byte per field: 1 + 5 = 6.
        int i = 6;
        i = i + ProtoCodec.numberSize(msgSendType_);
        i = i + ProtoCodec.numberSize(sendTime_);
        i = i + ProtoCodec.numberSize(msgId_);
        i = i + ProtoCodec.stringSize(fromUserId_);
        i = i + ProtoCodec.bytesSize(message_);
        return i;
    }
    
    @Override
    public void unpackData(ProtoCodec codec)
            throws PackException
    {
        // Fewer than five fields is rejected. More than five is accepted, and the extras are
        // skipped at the end so a sender with added fields still decodes.
        byte i = codec.readFieldCount();
        if (i < 5)
            throw new PackException(3, "PACK_LENGTH_ERROR");
        // Tag 2 goes with numbers, 3 with strings and 8 with byte arrays. Each read is preceded by
        // its tag check, so a reordered field fails here instead of being misread.
        if (!ProtoCodec.checkType(codec.readTag().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        // Sent as a number and narrowed to int, so only the low 32 bits are kept.
        msgSendType_ = (int)codec.readLong();
        if (!ProtoCodec.checkType(codec.readTag().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        sendTime_ = codec.readLong();
        if (!ProtoCodec.checkType(codec.readTag().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        msgId_ = codec.readLong();
        if (!ProtoCodec.checkType(codec.readTag().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        fromUserId_ = codec.readString();
        if (!ProtoCodec.checkType(codec.readTag().type, (byte) 8))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        message_ = codec.readBytes();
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
        // The count goes first, then a tag byte before each value, in the same order unpackData
        // reads them.
        codec.writeByte((byte)5);
        codec.writeByte((byte)2);
        codec.writeInt(msgSendType_);
        codec.writeByte((byte)2);
        codec.writeLong(sendTime_);
        codec.writeByte((byte)2);
        codec.writeLong(msgId_);
        codec.writeByte((byte)3);
        codec.writeString(fromUserId_);
        codec.writeByte((byte)8);
        codec.writeBytes(message_);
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
