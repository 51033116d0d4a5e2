/*
 * Encodes and decodes a business message record whose first four fields (seqId, type, title,
 * unreadCount) are always written and whose eight later fields are optional. packData and size
 * each compute the same field count by dropping empty fields from the end, stopping at the first
 * non-empty one, and then write or measure only that prefix. unpackData reads the count byte,
 * requires at least four fields, and reads each later field only when the count reaches its
 * position. Field order, tag bytes and the trimming rule must stay in step across all three
 * methods.
 */
package com.belrebex.protocol.customerservicestruct;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import kotlinx.coroutines.internal.m_2;

import codec.ProtoCodec;
import codec.Packable;

public class BusinessMessage
        implements Packable
{
    /**
     * The optional strings start as "" so that an unset one counts as empty when trailing fields
     * are trimmed; title_ is always written and has no default.
     */
    protected String action_ = "";
    protected String atList_ = "";
    protected String bizId_ = "";
    /**
     * A byte field counts as empty when it is null or zero length, so its null default is trimmed
     * just like an empty string.
     */
    protected byte[] custom_;
    protected byte[] message_;
    protected String pushStr_ = "";
    protected long seqId_;
    protected String title_;
    protected String toUserName_ = "";
    protected int type_;
    protected long unreadCount_;
    protected String userName_ = "";

    public static ArrayList<String> names()
    {
        ArrayList list = b_2.a(12, "seqId", "type", "title", "unreadCount");
        m_2.b(list, "message", "userName", "action", "custom");
        m_2.b(list, "atList", "toUserName", "bizId", "pushStr");
        return list;
    }

    @Override
    public int size()
    {
        int i;
        // A non-empty pushStr_ forces all 12 fields. Otherwise the count starts at 11 and drops by
        // one for each trailing empty field, stopping at the first field that is not empty.
        // Example: with pushStr_, bizId_ and toUserName_ empty and atList_ set, the count is 9, so
        // custom_, action_, userName_ and message_ are counted even if they are empty. A null
        // string is not equal to "" and so counts as present.
        if ("".equals(pushStr_))
        {
            i = 11;
            if ("".equals(bizId_))
            {
                i = (byte)(i - 1);
                if ("".equals(toUserName_))
                {
                    i = (byte)(i - 1);
                    if ("".equals(atList_))
                    {
                        i = (byte)(i - 1);
                        if (custom_ == null || custom_.length == 0)
                        {
                            i = (byte)(i - 1);
                            if ("".equals(action_))
                            {
                                i = (byte)(i - 1);
                                if ("".equals(userName_))
                                {
                                    i = (byte)(i - 1);
                                    // When every optional field is empty the count bottoms out at
                                    // 4, which is just the required fields.
                                    if (message_ == null || message_.length == 0)
                                        i = (byte)(i - 1);
                                }
                            }
                        }
                    }
                }
            }
        }
        else
        {
            i = 12;
        }
        // 5 is the count byte plus one tag byte for each required field; each optional field adds
        // its own tag byte, the +1 below.
        int k = 5;
        k += ProtoCodec.varintSize(seqId_);
        k += ProtoCodec.varintSize(type_);
        k += ProtoCodec.sizeOfString(title_);
        k += ProtoCodec.varintSize(unreadCount_);
        // Each check stops once the counted prefix is covered, mirroring the early returns in
        // packData; for example, a count of 6 adds message_ and userName_ and then returns.
        if(i == 4) return k;
        k += 1 + ProtoCodec.sizeOfBytes(message_);
        if(i == 5) return k;
        k += 1 + ProtoCodec.sizeOfString(userName_);
        if(i == 6) return k;
        k += 1 + ProtoCodec.sizeOfString(action_);
        if(i == 7) return k;
        k += 1 + ProtoCodec.sizeOfBytes(custom_);
        if(i == 8) return k;
        k += 1 + ProtoCodec.sizeOfString(atList_);
        if(i == 9) return k;
        k += 1 + ProtoCodec.sizeOfString(toUserName_);
        if(i == 10) return k;
        k += 1 + ProtoCodec.sizeOfString(bizId_);
        if(i == 11) return k;
        k += 1 + ProtoCodec.sizeOfString(pushStr_);
        return k;
    }

    @Override
    public void unpackData(ProtoCodec codec)
            throws PackException
    {
        byte i = codec.getByte();
        // A count below 4 is missing a required field and is rejected.
        if (i < 4)
            throw new PackException(3, "PACK_LENGTH_ERROR");
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        seqId_ = codec.getLong();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        type_ = (int)codec.getLong();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        title_ = codec.getString();
        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        unreadCount_ = codec.getLong();
        // Each optional field is read only when the count reaches its position. Fields that are
        // not present keep the value this instance already held, so a reused instance can keep
        // data from an earlier record.
        if (i >= 5)
        {
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 8))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            message_ = codec.getBytes();
            if (i >= 6)
            {
                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                userName_ = codec.getString();
                if (i >= 7)
                {
                    if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    action_ = codec.getString();
                    if (i >= 8)
                    {
                        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 8))
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        custom_ = codec.getBytes();
                        if (i >= 9)
                        {
                            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            atList_ = codec.getString();
                            if (i >= 10)
                            {
                                if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
                                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                toUserName_ = codec.getString();
                                if (i >= 11)
                                {
                                    if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
                                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                    bizId_ = codec.getString();
                                    if (i >= 12)
                                    {
                                        if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
                                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                                        pushStr_ = codec.getString();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A count above 12 comes from a record with fields this class does not read; they are
        // skipped, so a count of 14 skips two.
        for (int j = 12; j < i; j++)
            codec.skipField();
    }

    public String getAction()
    {
        return action_;
    }

    public String getAtList()
    {
        return atList_;
    }

    public String getBizId()
    {
        return bizId_;
    }

    public byte[] getCustom()
    {
        return custom_;
    }

    public byte[] getMessage()
    {
        return message_;
    }

    public String getPushStr()
    {
        return pushStr_;
    }

    public long getSeqId()
    {
        return seqId_;
    }

    public String getTitle()
    {
        return title_;
    }

    public String getToUserName()
    {
        return toUserName_;
    }

    public int getType()
    {
        return type_;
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
        // This count must equal the one size computes, or the predicted length will not match the
        // bytes written.
        int i;
        if ("".equals(pushStr_))
        {
            i = 11;
            if ("".equals(bizId_))
            {
                i = (byte)(i - 1);
                if ("".equals(toUserName_))
                {
                    i = (byte)(i - 1);
                    if ("".equals(atList_))
                    {
                        i = (byte)(i - 1);
                        if (custom_ == null || custom_.length == 0)
                        {
                            i = (byte)(i - 1);
                            if ("".equals(action_))
                            {
                                i = (byte)(i - 1);
                                if ("".equals(userName_))
                                {
                                    i = (byte)(i - 1);
                                    if (message_ == null || message_.length == 0)
                                        i = (byte)(i - 1);
                                }
                            }
                        }
                    }
                }
            }
        }
        else
        {
            i = 12;
        }
        // unpackData uses this count byte to decide how many optional fields to read.
        codec.putByte((byte)i);
        codec.putByte((byte)2);
        codec.putLong(seqId_);
        codec.putByte((byte)2);
        // type_ is widened to long on the wire and narrowed back to int in unpackData.
        codec.putLong(type_);
        codec.putByte((byte)3);
        codec.putString(title_);
        codec.putByte((byte)2);
        codec.putLong(unreadCount_);
                    
        // Each early return stops after the last counted field, so trailing empty fields cost no
        // bytes. Only empties at the end are dropped; an empty field that comes before a non-empty
        // one is still written.
        if(i == 4) return;
        codec.putByte((byte)8);
        codec.putBytes(message_);
        
        if(i == 5) return;
        codec.putByte((byte)3);
        codec.putString(userName_);
        
        if(i == 6) return;
        codec.putByte((byte)3);
        codec.putString(action_);
        
        if(i == 7) return;
        codec.putByte((byte)8);
        codec.putBytes(custom_);
        
        if(i == 8) return;
        codec.putByte((byte)3);
        codec.putString(atList_);
        
        if(i == 9) return;
        codec.putByte((byte)3);
        codec.putString(toUserName_);
        
        if(i == 10) return;
        codec.putByte((byte)3);
        codec.putString(bizId_);
        
        if(i == 11) return;
        codec.putByte((byte)3);
        codec.putString(pushStr_);
    }

    public void setAction(String action)
    {
        action_ = action;
    }

    public void setAtList(String atList)
    {
        atList_ = atList;
    }

    public void setBizId(String bizId)
    {
        bizId_ = bizId;
    }

    public void setCustom(byte[] custom)
    {
        custom_ = custom;
    }

    public void setMessage(byte[] message)
    {
        message_ = message;
    }

    public void setPushStr(String pushStr)
    {
        pushStr_ = pushStr;
    }

    public void setSeqId(long seqId)
    {
        seqId_ = seqId;
    }

    public void setTitle(String title)
    {
        title_ = title;
    }

    public void setToUserName(String toUserName)
    {
        toUserName_ = toUserName;
    }

    public void setType(int type)
    {
        type_ = type;
    }

    public void setUnreadCount(long unreadCount)
    {
        unreadCount_ = unreadCount;
    }

    public void setUserName(String userName)
    {
        userName_ = userName;
    }
}
