/*
 * Serializes the keyword reply settings: an open flag, a list of KeywordRule, an approval status
 * and a list of approver ids. Every field is optional on the wire. packData writes a leading field
 * count and then the fields in fixed order, dropping only trailing fields that hold their
 * defaults. size repeats the same count logic to predict the byte length, and unpackData reads as
 * many fields as the count says. Each KeywordRule in the list packs, sizes and unpacks itself
 * within the same stream, so these methods must stay in step with each other and with KeywordRule.
 */
package com.belrebex.protocol.servicenum;

import androidx.camera.core.impl.utils.h;
import androidx.camera.core.impl.utils.i_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

/**
 *
 *   关键字回复实体定义.
 *
 */
public class KeywordReply implements Packable
{
    /**
     * 回复为打开或者关闭,默认为关闭
     */
    protected boolean isOpen_ = false;

    /**
     * rule规则数组,可以为多条规则
     */
    protected ArrayList<KeywordRule> rules_;

    /**
     * 审批状态
     */
    protected int approveStatus_ = 0;

    /**
     * 审批人id
     */
    protected ArrayList<Long> approveIds_;

    public KeywordReply() {
    }

    @Override
    public void packData(ProtoCodec pc)
    {
        // The count starts at 4 and drops by one per default field, walking backward from the last
        // field and stopping at the first non-default one, so a default field ahead of a set field
        // is still written. Example: approveIds null, approveStatus 5, rules null and isOpen false
        // give 3, so the null rules list is still written.
        byte __purc_len = 4;
        if (approveIds_ == null)
        {
            __purc_len -= 1;
            if (approveStatus_ == 0)
            {
                __purc_len -= 1;
                if (rules_ == null)
                {
                    __purc_len -= 1;
                    if (isOpen_ == false)
                    __purc_len -= 1;
                }
            }
        }
        pc.putByte(__purc_len);

        // Each early return stops right after the last counted field, so exactly __purc_len fields
        // are written.
        if (__purc_len==0)
        return;
        pc.putByte((byte) 1);
        pc.putByte((byte)(isOpen_ ? 1 : 0));

        if (__purc_len==1)
        return;
        pc.putByte((byte) 4);
        pc.putByte((byte) 6);
        // A null list is written as a single zero byte in place of the length, and no elements
        // follow.
        if (rules_ == null)
        {
            pc.putByte((byte) 0);
        } else {
            pc.putLong(rules_.size());
            for (int i = 0; i < rules_.size(); ++i)
                rules_.get(i).packData(pc);
        }

        if (__purc_len==2)
        return;
        pc.putByte((byte) 2);
        pc.putLong(approveStatus_);

        if (__purc_len==3)
        return;
        pc.putByte((byte) 4);
        pc.putByte((byte) 2);
        if (approveIds_ == null)
        {
            pc.putByte((byte) 0);
        } else {
            pc.putLong(approveIds_.size());
            // i_2.a packs one id and returns the next index
            for (int i = 0; i < approveIds_.size(); i = i_2.a(approveIds_.get(i), pc, i, 1)) {
            }
        }

    }

    @Override
    public int size()
    {
        int len = 0;
        // This count logic must match packData exactly, or the predicted length will disagree with
        // the bytes actually written.
        byte __purc_len = 4;
        if (approveIds_ == null)
        {
            __purc_len -= 1;
            if (approveStatus_ == 0)
            {
                __purc_len -= 1;
                if (rules_ == null)
                {
                    __purc_len -= 1;
                    if (isOpen_ == false)
                    __purc_len -= 1;
                }
            }
        }


        len += 1;
        if (__purc_len == 0)
            return len;
        // One type byte plus one value byte for the open flag.
        len += 2;
        if (__purc_len == 1)
            return len;
        // Two type bytes ahead of the rules array, then either the one zero byte for null or the
        // varint length followed by each rule's own size.
        len += 2;
        if (rules_ == null)
        {
            len += 1;
        } else {
            len += ProtoCodec.varintSize(rules_.size());

            for (int i = 0; i < rules_.size(); ++i)
                len += rules_.get(i).size();
        }

        if (__purc_len == 2)
            return len;
        len += 1;
        len += ProtoCodec.varintSize(approveStatus_);


        if (__purc_len == 3)
            return len;
        len += 2;
        if (approveIds_ == null)
        {
            len += 1;
        } else {
            len += ProtoCodec.varintSize(approveIds_.size());

            for (int i = 0; i < approveIds_.size(); ++i)
            len = h.a(approveIds_.get(i), len);
        }


        return len;
    }

    @Override
    public void unpackData(ProtoCodec pc) throws PackException
    {
        int __purc_len = pc.getByte();

        // Fields not covered by the count keep their initial values: isOpen false, approveStatus
        // 0, and both lists null.
        if (__purc_len >= 1)
        {
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte)1) == false)
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            isOpen_ = pc.readBoolean();
        }


        if (__purc_len >= 2)
        {
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte)4) == false)
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int __purc_arrlen;
            __purc_arrlen = (int)pc.getLong();
            // A negative or oversized length from corrupt input fails with a PackException before
            // any list is sized.
            if (__purc_arrlen > 10485760 || __purc_arrlen < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");

            // With a zero length no list is created, and rules_ keeps whatever value it already
            // had.
            if (__purc_arrlen > 0)
                rules_ = new ArrayList<KeywordRule>(__purc_arrlen);

            for (int i = 0; i < __purc_arrlen; ++i)
            {
                KeywordRule __purc_field = new KeywordRule();
                __purc_field.unpackData(pc);
                rules_.add(__purc_field);
            }
        }


        if (__purc_len >= 3)
        {
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte)2) == false)
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            approveStatus_ = (int)pc.getLong();
        }


        if (__purc_len >= 4)
        {
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte)4) == false)
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int __purc_arrlen;
            __purc_arrlen = (int)pc.getLong();
            if (__purc_arrlen > 10485760 || __purc_arrlen < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");

            if (__purc_arrlen > 0)
                approveIds_ = new ArrayList<Long>(__purc_arrlen);

            for (int i = 0; i < __purc_arrlen; ++i)
            {
                Long __purc_field = new Long(pc.getLong());
                approveIds_.add(__purc_field);
            }
        }



        // Fields beyond the four known ones are skipped, so data written with more trailing fields
        // still decodes.
        for(byte i = 4; i < __purc_len; i++)
            pc.skipField();
    }

    public boolean getIsOpen() {
        return isOpen_;
    }

    public void setIsOpen(boolean isOpen_) {
        this.isOpen_ = isOpen_;
    }

    public ArrayList<KeywordRule> getRules() {
        return rules_;
    }

    public void setRules(ArrayList<KeywordRule> rules_) {
        this.rules_ = rules_;
    }

    public int getApproveStatus() {
        return approveStatus_;
    }

    public void setApproveStatus(int approveStatus_) {
        this.approveStatus_ = approveStatus_;
    }

    public ArrayList<Long> getApproveIds() {
        return approveIds_;
    }

    public void setApproveIds(ArrayList<Long> approveIds_) {
        this.approveIds_ = approveIds_;
    }



    public static java.util.ArrayList<String> names()
    {
        java.util.ArrayList<String> ret = new java.util.ArrayList<String>();
        ret.add("isOpen");
        ret.add("rules");
        ret.add("approveStatus");
        ret.add("approveIds");

        return ret;
    }

}
