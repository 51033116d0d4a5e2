/*
 * Encodes and decodes a chat session record: eight scalar fields followed by a map from long keys
 * to nested BusinessChatMsg records. packData always writes a count of 9, then the eight fields
 * each with a tag byte, then a map header. After the header comes either a zero byte for a null
 * map, or the entry count followed by each key and its packed message. unpackData reads these in
 * the same order and builds a fresh TreeMap, and size must track packData byte for byte.
 */
package com.belrebex.protocol.customerservicestruct;

import androidx.camera.core.impl.utils.h;
import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import kotlinx.coroutines.internal.m_2;

import codec.ProtoCodec;
import codec.Packable;

public class ChatDetail
        implements Packable
{
    protected String businessId_;
    protected int chatStatus_;
    protected long closeTime_;
    protected String lastKFUid_;
    protected long lastMsgTime_;
    protected TreeMap<Long, BusinessChatMsg> msgs_;
    protected String uid_;
    protected long unreadCounts_;
    protected String userName_;

    public static ArrayList<String> names()
    {
        ArrayList list = b_2.a(9, "uid", "userName", "businessId", "chatStatus");
        m_2.b(list, "closeTime", "lastMsgTime", "lastKFUid", "unreadCounts");
        list.add("msgs");
        return list;
    }

    @Override
    public int size()
    {
        // 12 counts the single bytes packData writes itself: the count byte, eight field tags, the
        // map tag and the two bytes written after it.
        int i = 12;
        i = i + ProtoCodec.sizeOfString(uid_);
        i = i + ProtoCodec.sizeOfString(userName_);
        i = i + ProtoCodec.sizeOfString(businessId_);
        i = i + ProtoCodec.varintSize(chatStatus_);
        i = i + ProtoCodec.varintSize(closeTime_);
        i = i + ProtoCodec.varintSize(lastMsgTime_);
        i = i + ProtoCodec.sizeOfString(lastKFUid_);
        i = i + ProtoCodec.varintSize(unreadCounts_);
        
        // A null map is packed as one zero byte, which is the extra 1 here.
        if(this.msgs_ == null)
            i = i + 1;
        else
        {
            // Otherwise the entry count is measured, and each entry adds the nested message's own
            // size, which already includes that message's count and tag bytes.
            i = i + ProtoCodec.varintSize(this.msgs_.size());
            for (Map.Entry<Long, BusinessChatMsg> entry : msgs_.entrySet())
                i = h.a(entry.getKey(), i) + entry.getValue().size();
        }
        return i;
    }
    
    @Override
    public void unpackData(ProtoCodec codec)
            throws PackException
    {
        byte i = codec.getByte();
        // A count below nine cannot include the map, so the record is rejected.
        if (i < 9)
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
        chatStatus_ = (int)codec.getLong();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        closeTime_ = codec.getLong();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        lastMsgTime_ = codec.getLong();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        lastKFUid_ = codec.getString();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        unreadCounts_ = codec.getLong();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 5))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        int j = (int)codec.getLong();
        // A count that is negative, including one made negative by the narrowing to int, or one
        // above 10485760, fails as a length error before any entry is read.
        if ((j > 10485760) || (j < 0))
            throw new PackException(3, "PACK_LENGTH_ERROR");       
        // A new map replaces any earlier one, so decoding never merges with entries already held;
        // if a key appears twice in the input, the later message wins.
        msgs_ = new TreeMap<>();
        for (int k = 0; k < j; k++)
        {
            // Each entry is its key read as a long, followed by a complete BusinessChatMsg record
            // with its own count byte.
            Long key = new Long(codec.getLong());
            BusinessChatMsg msg = new BusinessChatMsg();
            msg.unpackData(codec);
            msgs_.put(key, msg);
        }
        // Fields past the nine known ones are skipped, so the codec ends up after this record.
        for (int m = 9; m < i; m++)
            codec.skipField();
    }

    public String getBusinessId()
    {
        return businessId_;
    }

    public int getChatStatus()
    {
        return chatStatus_;
    }

    public long getCloseTime()
    {
        return closeTime_;
    }

    public String getLastKFUid()
    {
        return lastKFUid_;
    }

    public long getLastMsgTime()
    {
        return lastMsgTime_;
    }

    public TreeMap<Long, BusinessChatMsg> getMsgs()
    {
        return msgs_;
    }

    public String getUid()
    {
        return uid_;
    }

    public long getUnreadCounts()
    {
        return unreadCounts_;
    }

    public String getUserName()
    {
        return userName_;
    }

    @Override
    public void packData(ProtoCodec codec)
    {
        // The count is always 9, so the map is always present on the wire, as a zero byte when it
        // is null.
        codec.putByte((byte)9);
        codec.putByte((byte)3);
        codec.putString(uid_);
        codec.putByte((byte)3);
        codec.putString(userName_);
        codec.putByte((byte)3);
        codec.putString(businessId_);
        codec.putByte((byte)2);
        codec.putLong(chatStatus_);
        codec.putByte((byte)2);
        codec.putLong(closeTime_);
        codec.putByte((byte)2);
        codec.putLong(lastMsgTime_);
        codec.putByte((byte)3);
        codec.putString(lastKFUid_);
        codec.putByte((byte)2);
        codec.putLong(unreadCounts_);
        // The map tag and the two bytes after it are all part of the 12 fixed bytes counted by
        // size.
        codec.putByte((byte)5);
        codec.putByte((byte)2);
        codec.putByte((byte)6);
        if(msgs_ == null)
            codec.putByte((byte)0);  
        else
        {
            // TreeMap iterates in ascending key order, so entries are written sorted by key.
            codec.putLong(msgs_.size());
            for (Map.Entry<Long, BusinessChatMsg> entry : msgs_.entrySet())
            {
                codec.putLong(entry.getKey().longValue());
                entry.getValue().packData(codec);
            }        
        }
    }

    public void setBusinessId(String businessId)
    {
        businessId_ = businessId;
    }

    public void setChatStatus(int chatStatus)
    {
        chatStatus_ = chatStatus;
    }

    public void setCloseTime(long closeTime)
    {
        closeTime_ = closeTime;
    }

    public void setLastKFUid(String lastKFUid)
    {
        lastKFUid_ = lastKFUid;
    }

    public void setLastMsgTime(long lastMsgTime)
    {
        lastMsgTime_ = lastMsgTime;
    }

    public void setMsgs(TreeMap<Long, BusinessChatMsg> msgs)
    {
        msgs_ = msgs;
    }

    public void setUid(String uid)
    {
        uid_ = uid;
    }

    public void setUnreadCounts(long unreadCounts)
    {
        unreadCounts_ = unreadCounts;
    }

    public void setUserName(String userName)
    {
        userName_ = userName;
    }
}
