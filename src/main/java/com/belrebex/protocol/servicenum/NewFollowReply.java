/*
 * Holds an on/off flag, a nested AutoMsg, a status number and a list of longs, and encodes them to
 * and from a ProtoCodec stream as a count byte plus type-tagged fields. packData, size and
 * unpackData walk the four fields in the same order and apply one trimming rule, so they must
 * change together. Every field is optional. The count covers fields up to the last one not at its
 * default, and a count of 0 writes only the count byte.
 */
package com.belrebex.protocol.servicenum;

import androidx.camera.core.impl.utils.h;
import androidx.camera.core.impl.utils.i_2;
import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class NewFollowReply implements Packable
{
    protected boolean isOpen_ = false;
    /**
     * This starts non-null, so with default values packData still writes isOpen and msg, giving a
     * count of 2; only setMsg(null) lets the count fall further.
     */
    protected AutoMsg msg_ = new AutoMsg();
    protected int approveStatus_ = 0;
    protected ArrayList<Long> approveIds_;


    public NewFollowReply()
    {
    }

    public static ArrayList<String> names()
    {
        return b_2.a(4, "isOpen",
                "msg",
                "approveStatus",
                "approveIds");
    }

    @Override
    public void packData(ProtoCodec protoCodec)
    {
        // Trailing fields that still hold their default values are left out
        byte n = 0x04;
        // With approveIds_ null and approveStatus_ 0, n falls from 4 to 2 and stops at the
        // non-null msg_; setting approveStatus_ to 3 instead stops it at 3.
        if (approveIds_ == null)
        {
            --n;
            if (approveStatus_ == 0)
            {
                --n;
                if (msg_ == null)
                {
                    --n;
                    if (!isOpen_)
                    {
                        --n;
                    }
                }
            }
        }
        protoCodec.putByte(n);
        switch(n)
        {
        case 0x00:
            break;
        default:
            protoCodec.putByte((byte)0x01);
            protoCodec.putByte((byte)(isOpen_ ? 0x01 : 0x00));
            if (n == 0x01)
                break;
            // 0x06 tags a nested record, whose bytes are written by AutoMsg.packData.
            protoCodec.putByte((byte)0x06);
            msg_.packData(protoCodec);
            if (n == 0x02)
                break;
            protoCodec.putByte((byte)0x02);
            protoCodec.putLong(approveStatus_);
            if (n == 0x03)
                break;
            // 0x04 marks a list, and the following 0x02 is the element tag for its longs; a null
            // list here is written as a single zero count byte.
            protoCodec.putByte((byte)0x04);
            protoCodec.putByte((byte)0x02);
            if (approveIds_ == null)
                protoCodec.putByte((byte)0x00);
            else
            {
                protoCodec.putLong(approveIds_.size());
                for (int i = 0; i < approveIds_.size(); i = i_2.a(approveIds_.get(i), protoCodec, i, 1))
                {
                }
            }
        }
    }

    @Override
    public int size()
    {
        // Starts at 1 for the count byte; each field then adds its tag byte plus its value bytes,
        // in packData's order.
        int jceSize = 1;
        byte n = 0x04;
        if (approveIds_ == null)
        {
            --n;
            if (approveStatus_ == 0)
            {
                --n;
                if (msg_ == null)
                {
                    --n;
                    if (!isOpen_)
                    {
                        --n;
                    }
                }
            }
        }
        switch(n)
        {
        case 0x00:
            break;
        default:
            jceSize += 1;
            jceSize += 1;
            if (n == 0x01)
                break;
            jceSize += 1;
            jceSize += msg_.size();
            if (n == 0x02)
                break;
            jceSize += 1;
            jceSize += ProtoCodec.varintSize(approveStatus_);
            if (n == 0x03)
                break;
            // Two bytes cover the list tag and the element tag, then one byte for a null list, or
            // the count's varint length plus the elements.
            jceSize += 2;
            if (approveIds_ == null)
                ++jceSize;
            else
            {
                jceSize += ProtoCodec.varintSize(approveIds_.size());
                for (int i = 0; i < approveIds_.size(); ++i)
                {
                    jceSize = h.a(approveIds_.get(i), jceSize);
                }
            }
        }
        return jceSize;
    }

    /**
     * A count of 0 reads nothing. Tag mismatches throw PackException code 5, and fields the count
     * leaves out keep their current values.
     */
    @Override
    public void unpackData(ProtoCodec protoCodec)
        throws PackException
    {
        byte num = protoCodec.getByte();
        // Fields are read only as far as the sender wrote them
        do
        {
            if (num < 1)
                break;
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)0x01))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            isOpen_ = protoCodec.readBoolean();
            if (num < 2)
                break;
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)0x06))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // Recreates the nested record after setMsg(null) has cleared it, so it can be filled
            // in place.
            if (null == msg_)
                msg_ = new AutoMsg();
            msg_.unpackData(protoCodec);
            if (num < 3)
                break;
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)0x02))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            approveStatus_ = (int)protoCodec.getLong();
            if (num < 4)
                break;
            if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte)0x04))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            int approveIdsSize = (int)protoCodec.getLong();
            // Counts outside 0 to 10485760 throw code 3; a zero count leaves approveIds_
            // unchanged, possibly null.
            if (approveIdsSize > 10485760 || approveIdsSize < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (approveIdsSize > 0)
                approveIds_ = new ArrayList<Long>(approveIdsSize);
            for (int i = 0; i < approveIdsSize; ++i)
            {
                Long approveId = protoCodec.getLong();
                approveIds_.add(approveId);
            }
        } while (false);
        // Fields beyond the four known ones are skipped, so reading ends after this record.
        for (int i = 4; i < num; ++i)
        {
            protoCodec.skipField();
        }
    }

    public ArrayList<Long> getApproveIds()
    {
        return approveIds_;
    }

    public int getApproveStatus()
    {
        return approveStatus_;
    }

    public boolean getIsOpen()
    {
        return isOpen_;
    }

    public AutoMsg getMsg()
    {
        return msg_;
    }

    public void setApproveIds(ArrayList<Long> value)
    {
        approveIds_ = value;
    }

    public void setApproveStatus(int value)
    {
        approveStatus_ = value;
    }

    public void setIsOpen(boolean value)
    {
        isOpen_ = value;
    }

    public void setMsg(AutoMsg value)
    {
        msg_ = value;
    }
}
