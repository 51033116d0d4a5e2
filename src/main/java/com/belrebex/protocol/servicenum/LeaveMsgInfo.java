/*
 * Holds one message record with its replies and encodes it to and from a ProtoCodec stream as a
 * count byte followed by type-tagged fields in a fixed order. packData, size and unpackData walk
 * the same twelve fields in that order and apply the same trimming rule, so the total from size
 * matches what packData writes only while the three stay in step. The first four fields (id, uid,
 * name, content) are always written. The other eight are written up to the last one that differs
 * from its default. Replies are nested ReplyInfo records, packed and unpacked through their own
 * Packable methods.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import kotlinx.coroutines.internal.m_2;

import codec.Packable;
import codec.ProtoCodec;

public class LeaveMsgInfo implements Packable
{
    protected long id_;
    protected String uid_;
    protected String name_;
    protected String content_;
    /**
     * Each optional field's default (0, false or null) is what packData treats as absent when it
     * trims trailing fields.
     */
    protected long leaveTime_ = 0;
    /**
     * Null means no replies and lets the trailing-field trim drop this field; an empty list counts
     * as present and is written with a zero count.
     */
    protected ArrayList<ReplyInfo> replys_;
    protected boolean isChoice_ = false;
    protected long topTime_ = 0;
    protected long followId_ = 0;
    protected int thumbUpNum_ = 0;
    protected boolean isLike_ = false;
    protected int contentType_ = 0;


    public LeaveMsgInfo()
    {
    }

    /**
     * The twelve names are given in the same order that packData writes the fields.
     */
    public static ArrayList<String> names()
    {
        ArrayList<String> tmpArray = b_2.a(12, "id",
                "uid",
                "name",
                "content");
        m_2.b(tmpArray, "leaveTime",
                "replys",
                "isChoice",
                "topTime");
        m_2.b(tmpArray, "followId",
                "thumbUpNum",
                "isLike",
                "contentType");
        return tmpArray;
    }

    /**
     * Writes the count n, then each field as a tag byte and a value: 0x02 before longs and ints,
     * 0x03 before strings, 0x01 before booleans, and 0x04 followed by 0x06 before the reply list.
     */
    @Override
    public void packData(ProtoCodec protoCodec)
    {
        // Trailing fields that still hold their default values are left out
        byte n = 0x0C;
        // n counts down from 12 past each trailing default and stops at the first non-default
        // field; with topTime_ = 5 and the four later fields at their defaults, n ends at 8 and
        // fields through topTime are written. n never drops below 4.
        if (contentType_ == 0)
        {
            --n;
            if (!isLike_)
            {
                --n;
                if (thumbUpNum_ == 0)
                {
                    --n;
                    if (followId_ == 0)
                    {
                        --n;
                        if (topTime_ == 0)
                        {
                            --n;
                            if (!isChoice_)
                            {
                                --n;
                                if (replys_ == null)
                                {
                                    --n;
                                    if (leaveTime_ == 0)
                                    {
                                        --n;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        protoCodec.putByte(n);
        protoCodec.putByte((byte)0x02);
        protoCodec.putLong(id_);
        protoCodec.putByte((byte)0x03);
        protoCodec.putString(uid_);
        protoCodec.putByte((byte)0x03);
        protoCodec.putString(name_);
        protoCodec.putByte((byte)0x03);
        protoCodec.putString(content_);
        // Each break after a field stops writing once n fields are out, so n = 4 writes nothing
        // beyond the four required fields.
        switch(n)
        {
        case 0x04:
            break;
        default:
            protoCodec.putByte((byte)0x02);
            protoCodec.putLong(leaveTime_);
            if (n == 0x05)
                break;
            protoCodec.putByte((byte)0x04);
            protoCodec.putByte((byte)0x06);
            // A null list still needs a value here when a later non-default field forces the list
            // out, so a single zero byte is written as its count.
            if (replys_ == null)
                protoCodec.putByte((byte)0x00);
            else
            {
                protoCodec.putLong(replys_.size());
                for (int i = 0; i < replys_.size(); ++i)
                {
                    replys_.get(i).packData(protoCodec);
                }
            }
            if (n == 0x06)
                break;
            protoCodec.putByte((byte)0x01);
            protoCodec.putByte((byte)(isChoice_ ? 0x01 : 0x00));
            if (n == 0x07)
                break;
            protoCodec.putByte((byte)0x02);
            protoCodec.putLong(topTime_);
            if (n == 0x08)
                break;
            protoCodec.putByte((byte)0x02);
            protoCodec.putLong(followId_);
            if (n == 0x09)
                break;
            protoCodec.putByte((byte)0x02);
            protoCodec.putLong(thumbUpNum_);
            if (n == 0x0A)
                break;
            protoCodec.putByte((byte)0x01);
            protoCodec.putByte((byte)(isLike_ ? 0x01 : 0x00));
            if (n == 0x0B)
                break;
            protoCodec.putByte((byte)0x02);
            protoCodec.putLong(contentType_);
        }
    }

    /**
     * Counts the bytes packData would write, using the same trim of n, and must be changed
     * together with packData.
     */
    @Override
    public int size()
    {
        // One byte for the count plus the four tag bytes of the required fields.
        int jceSize = 5;
        byte n = 0x0C;
        if (contentType_ == 0)
        {
            --n;
            if (!isLike_)
            {
                --n;
                if (thumbUpNum_ == 0)
                {
                    --n;
                    if (followId_ == 0)
                    {
                        --n;
                        if (topTime_ == 0)
                        {
                            --n;
                            if (!isChoice_)
                            {
                                --n;
                                if (replys_ == null)
                                {
                                    --n;
                                    if (leaveTime_ == 0)
                                    {
                                        --n;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        jceSize += ProtoCodec.varintSize(id_);
        jceSize += ProtoCodec.sizeOfString(uid_);
        jceSize += ProtoCodec.sizeOfString(name_);
        jceSize += ProtoCodec.sizeOfString(content_);
        switch(n)
        {
        case 0x04:
            break;
        default:
            // One byte for the tag plus the varint length of the value; every long or int field
            // below follows this pattern.
            jceSize += 1;
            jceSize += ProtoCodec.varintSize(leaveTime_);
            if (n == 0x05)
                break;
            // Two bytes cover the list tag and the element tag, then either one byte for a null
            // list's zero count or the count's varint length plus each reply's own size.
            jceSize += 2;
            if (replys_ == null)
                ++jceSize;
            else
            {
                jceSize += ProtoCodec.varintSize(replys_.size());
                for (int i = 0; i < replys_.size(); ++i)
                {
                    jceSize += replys_.get(i).size();
                }
            }
            if (n == 0x06)
                break;
            // The tag byte plus the one-byte boolean value.
            jceSize += 2;
            if (n == 0x07)
                break;
            jceSize += 1;
            jceSize += ProtoCodec.varintSize(topTime_);
            if (n == 0x08)
                break;
            jceSize += 1;
            jceSize += ProtoCodec.varintSize(followId_);
            if (n == 0x09)
                break;
            jceSize += 1;
            jceSize += ProtoCodec.varintSize(thumbUpNum_);
            if (n == 0x0A)
                break;
            jceSize += 2;
            if (n == 0x0B)
                break;
            jceSize += 1;
            jceSize += ProtoCodec.varintSize(contentType_);
        }
        return jceSize;
    }

    /**
     * Reads the count first, requires at least the four fixed fields, and checks every field's
     * type tag before reading its value. A count below 4 throws PackException code 3, and a tag
     * mismatch throws code 5. Fields the count leaves out keep whatever values this object already
     * had, because nothing is reset.
     */
    @Override
    public void unpackData(ProtoCodec protoCodec)
        throws PackException
    {
        int mustLen = 4;
        byte num = protoCodec.getByte();
        if (num < mustLen)
            throw new PackException(3, "PACK_LENGTH_ERROR");
        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)0x02))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        id_ = protoCodec.getLong();
        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)0x03))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        uid_ = protoCodec.getString();
        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)0x03))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        name_ = protoCodec.getString();
        if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)0x03))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        content_ = protoCodec.getString();
        // Optional fields are read only as far as the sender wrote them
        do
        {
            // The checks num < 5 through num < 12 mirror the break points in packData; a count of
            // 8, for example, reads through topTime_ and stops.
            if (num < 5)
                break;
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)0x02))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            leaveTime_ = protoCodec.getLong();
            if (num < 6)
                break;
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)0x04))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int replysSize = (int)protoCodec.getLong();
            // Counts outside 0 to 10485760 are rejected with code 3 before any list is allocated.
            if (replysSize > 10485760 || replysSize < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            // A zero count leaves replys_ as it was, so it can stay null; a positive count
            // replaces it with a new list sized for that count.
            if (replysSize > 0)
                replys_ = new ArrayList<ReplyInfo>(replysSize);
            for (int i = 0; i < replysSize; ++i)
            {
                ReplyInfo reply = new ReplyInfo();
                reply.unpackData(protoCodec);
                replys_.add(reply);
            }
            if (num < 7)
                break;
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)0x01))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            isChoice_ = protoCodec.readBoolean();
            if (num < 8)
                break;
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)0x02))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            topTime_ = protoCodec.getLong();
            if (num < 9)
                break;
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)0x02))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            followId_ = protoCodec.getLong();
            if (num < 10)
                break;
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)0x02))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            thumbUpNum_ = (int)protoCodec.getLong();
            if (num < 11)
                break;
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)0x01))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            isLike_ = protoCodec.readBoolean();
            if (num < 12)
                break;
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)0x02))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            contentType_ = (int)protoCodec.getLong();
        } while (false);
        // Counts above 12 have their extra fields skipped, so the stream ends positioned after
        // this record.
        for (int i = 12; i < num; ++i)
        {
            protoCodec.skipField();
        }
    }

    public String getContent()
    {
        return content_;
    }

    public int getContentType()
    {
        return contentType_;
    }

    public long getFollowId()
    {
        return followId_;
    }

    public long getId()
    {
        return id_;
    }

    public boolean getIsChoice()
    {
        return isChoice_;
    }

    public boolean getIsLike()
    {
        return isLike_;
    }

    public long getLeaveTime()
    {
        return leaveTime_;
    }

    public String getName()
    {
        return name_;
    }

    /**
     * Returns the field itself, which may be null.
     */
    public ArrayList<ReplyInfo> getReplys()
    {
        return replys_;
    }

    public int getThumbUpNum()
    {
        return thumbUpNum_;
    }

    public long getTopTime()
    {
        return topTime_;
    }

    public String getUid()
    {
        return uid_;
    }

    public void setContent(String value)
    {
        content_ = value;
    }

    public void setContentType(int value)
    {
        contentType_ = value;
    }

    public void setFollowId(long value)
    {
        followId_ = value;
    }

    public void setId(long value)
    {
        id_ = value;
    }

    public void setIsChoice(boolean value)
    {
        isChoice_ = value;
    }

    public void setIsLike(boolean value)
    {
        isLike_ = value;
    }

    public void setLeaveTime(long value)
    {
        leaveTime_ = value;
    }

    public void setName(String value)
    {
        name_ = value;
    }

    /**
     * Passing null instead of an empty list lets packData drop the field when every later field is
     * at its default.
     */
    public void setReplys(ArrayList<ReplyInfo> value)
    {
        replys_ = value;
    }

    public void setThumbUpNum(int value)
    {
        thumbUpNum_ = value;
    }

    public void setTopTime(long value)
    {
        topTime_ = value;
    }

    public void setUid(String value)
    {
        uid_ = value;
    }
}
