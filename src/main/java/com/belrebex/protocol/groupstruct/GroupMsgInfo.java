/*
 * Serializes one group message as a count byte of 7 followed by seven tagged fields in the fixed
 * order msgId, fromUserId, msgType, message, sendTime, needFeedBack, unreadCount, which names()
 * also lists. size() sums the same bytes, and unpackData reads them back, rejecting counts under 7
 * and skipping any fields after the seventh. No field is optional, so every pack writes all seven.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class GroupMsgInfo implements Packable {
    protected String fromUserId_;
    protected byte[] message_;
    protected long msgId_;
    protected short msgType_;
    protected boolean needFeedBack_;
    protected long sendTime_;
    protected int unreadCount_;

    public void setFromUserId(String fromUserId) {
        fromUserId_ = fromUserId;
    }

    /**
     * Stores the array reference as given; getMessage returns that same array, so changes to its
     * contents alter what is packed next.
     */
    public void setMessage(byte[] message) {
        message_ = message;
    }

    public void setMsgId(long msgId) {
        msgId_ = msgId;
    }

    public void setMsgType(short msgType) {
        msgType_ = msgType;
    }

    public void setNeedFeedBack(boolean needFeedBack) {
        needFeedBack_ = needFeedBack;
    }

    public void setSendTime(long sendTime) {
        sendTime_ = sendTime;
    }

    public void setUnreadCount(int unreadCount) {
        unreadCount_ = unreadCount;
    }
    
    public String getFromUserId() {
        return fromUserId_;
    }

    public byte[] getMessage() {
    	return message_;
    }

    public long getMsgId() {
    	return msgId_;
    }

    public short getMsgType() {
        return msgType_;
    }

    public boolean getNeedFeedBack() {
        return needFeedBack_;
    }

    public long getSendTime() {
        return sendTime_;
    }
    
    public int getUnreadCount() {
        return unreadCount_;
    }

    public static ArrayList<String> names() {
        ArrayList<String>  names = new ArrayList<String>(0x7);
        names.add("msgId");
        names.add("fromUserId");
        names.add("msgType");
        names.add("message");
        names.add("sendTime");
        names.add("needFeedBack");
        names.add("unreadCount");
        return names;
    }

    @Override
    public void packData(ProtoCodec ec)
    {
        {
            // 7 is the field count; tag 2 and msgId_ follow it.
            ec.putByte((byte) 7);
            {
                ec.putByte((byte) 2);
                ec.putLong(this.msgId_);
            }
        }
        {
            ec.putByte((byte) 3);
            ec.putString(this.fromUserId_);
        }
        {
            // The short msgType_ is widened and written with putLong under the same tag 2 used for
            // the long fields.
            ec.putByte((byte) 2);
            ec.putLong(this.msgType_);
        }
        {
            // Tag 8 precedes the byte array message_.
            ec.putByte((byte) 8);
            ec.putBytes(this.message_);
        }
        {
            ec.putByte((byte) 2);
            ec.putLong(this.sendTime_);
        }
        {
            ec.putByte((byte) 1);
            ec.putByte((byte) (this.needFeedBack_ ? 1 : 0));
        }
        {
            ec.putByte((byte) 2);
            ec.putLong(this.unreadCount_);
        }
    }

    @Override
    public int size()
    {
        // 9 covers the count byte, the seven tag bytes and the one-byte boolean value; every other
        // term is the size of a value.
        int s = 9;
        s += ProtoCodec.varintSize(this.msgId_);
        s += ProtoCodec.sizeOfString(this.fromUserId_);
        s += ProtoCodec.varintSize(this.msgType_);
        s += ProtoCodec.sizeOfBytes(this.message_);
        s += ProtoCodec.varintSize(this.sendTime_);
        s += ProtoCodec.varintSize(this.unreadCount_);
        return s;
    }

    @Override
    public void unpackData(ProtoCodec ec) throws PackException
    {
        final byte remains = ec.getByte();
        if (remains < 7)
        {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        // All seven known fields are mandatory, so readed starts at 7 and only fields beyond them
        // are skipped; for example remains 9 skips two fields after unreadCount_.
        byte readed = 7;
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 2))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.msgId_ = ec.getLong();
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 3))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.fromUserId_ = ec.getString();
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 2))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.msgType_ = ec.readShort();
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 8))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.message_ = ec.getBytes();
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 2))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.sendTime_ = ec.getLong();
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 1))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.needFeedBack_ = ec.readBoolean();
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 2))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // unreadCount_ is read as a long and narrowed to int.
        this.unreadCount_ = (int) ec.getLong();
        while (readed++ < remains) ec.skipField();
    }
}
