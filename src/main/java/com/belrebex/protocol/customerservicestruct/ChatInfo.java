/*
 * Encodes and decodes a chat summary: four scalar fields plus the newest message, embedded as a
 * BusinessChatMsg under tag 6. packData always writes a count of 5 followed by tag-value pairs in
 * a fixed order. size adds 6 fixed bytes to the measured values and the nested message's own size.
 * unpackData reads the same sequence and skips any fields beyond the fifth.
 */
package com.belrebex.protocol.customerservicestruct;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class ChatInfo
        implements Packable
{
    protected String businessId_;
    /**
     * Starts as an empty message, so packData and size have an object to delegate to on a fresh
     * instance.
     */
    protected BusinessChatMsg newestMsg_ = new BusinessChatMsg();
    protected String uid_;
    protected long unreadCount_;
    protected String userName_;

    public static ArrayList<String> names()
    {
        ArrayList list = b_2.a(5, "uid", "userName", "businessId", "unreadCount");
        list.add("newestMsg");
        return list;
    }

    public String getBusinessId()
    {
        return businessId_;
    }

    public BusinessChatMsg getNewestMsg()
    {
        return newestMsg_;
    }

    public String getUid()
    {
        return uid_;
    }

    public long getUnreadCount()
    {
        return unreadCount_;
    }

    public String getUserName()
    {
        return userName_;
    }

    @Override
    public void packData(ProtoCodec codec)
    {
        codec.putByte((byte)5);
        codec.putByte((byte)3);
        codec.putString(uid_);
        codec.putByte((byte)3);
        codec.putString(userName_);
        codec.putByte((byte)3);
        codec.putString(businessId_);
        codec.putByte((byte)2);
        codec.putLong(unreadCount_);
        codec.putByte((byte)6);
        newestMsg_.packData(codec);
    }

    public void setBusinessId(String businessId)
    {
        businessId_ = businessId;
    }

    public void setNewestMsg(BusinessChatMsg newestMsg)
    {
        newestMsg_ = newestMsg;
    }

    public void setUid(String uid)
    {
        uid_ = uid;
    }

    public void setUnreadCount(long unreadCount)
    {
        unreadCount_ = unreadCount;
    }

    public void setUserName(String userName)
    {
        userName_ = userName;
    }

    @Override
    public int size()
    {
        // 6 is the count byte plus one tag byte for each of the five fields; the nested message's
        // size covers its own count and tag bytes.
        int i = 6;
        i = i + ProtoCodec.sizeOfString(uid_);
        i = i + ProtoCodec.sizeOfString(userName_);
        i = i + ProtoCodec.sizeOfString(businessId_);
        i = i + ProtoCodec.varintSize(unreadCount_);
        i = i + newestMsg_.size();
        return i;
    }
    
    @Override
    public void unpackData(ProtoCodec codec)
            throws PackException
    {
        byte i = codec.getByte();
        if (i < 5)
            throw new PackException(3, "PACK_LENGTH_ERROR");
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        uid_ = codec.getString();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        userName_ = codec.getString();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        businessId_ = codec.getString();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        unreadCount_ = codec.getLong();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 6))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        // A null set through setNewestMsg is replaced before decoding. Otherwise the existing
        // instance is decoded into and all five of its fields are overwritten, which also changes
        // any object a caller got from getNewestMsg.
        if(newestMsg_ == null)
            newestMsg_ = new BusinessChatMsg();
        newestMsg_.unpackData(codec);
        // Fields past the fifth are skipped; the nested message has already skipped its own
        // surplus fields.
        for (int j = 5; j < i; j++)
            codec.skipField();
    }
}
