/*
 * Serializes one keyword rule: a name, a list of KeywordInfo keywords, a list of AutoMsg replies,
 * a match mode, a rule id, an approval status and approver ids. The first three fields are always
 * written and are required when read. The last four are optional and are trimmed from the end when
 * they hold their defaults. packData writes the field count and the fields in order, and size
 * recomputes the same count to predict the encoded length. unpackData reads the fields back, and
 * for each list element the work is handed to that element's own packData, size or unpackData.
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
 *   关键字规则实体定义.
 *
 */
public class KeywordRule implements Packable
{
    /**
     * 规则名称
     */
    protected String name_;

    /**
     * 关键字数组
     */
    protected ArrayList<KeywordInfo> keyword_;

    /**
     * 规则回复列表（多条）
     */
    protected ArrayList<AutoMsg> msgs_;

    /**
     * 匹配模式
     */
    protected int mode_ = 1;

    /**
     * rule id
     */
    protected int ruleId_ = 0;

    /**
     * 审批状态
     */
    protected int approveStatus_ = 0;

    /**
     * 审批人id
     */
    protected ArrayList<Long> approveIds_;

    public KeywordRule() {
    }

    @Override
    public void packData(ProtoCodec pc)
    {
        // Starting from 7, one is subtracted for each trailing default, in reverse order
        // (approveIds null, approveStatus 0, ruleId 0, mode 1), stopping at the first non-default,
        // so the count never falls below 3. Example: mode 2 with the rest at their defaults gives
        // 4, so mode is written and ruleId, approveStatus and approveIds are not.
        byte __purc_len = 7;
        if (approveIds_ == null)
        {
            __purc_len -= 1;
            if (approveStatus_ == 0)
            {
                __purc_len -= 1;
                if (ruleId_ == 0)
                {
                    __purc_len -= 1;
                    // The default for mode is 1, matching its field initializer, so an omitted
                    // mode comes back as 1 after unpacking.
                    if (mode_ == 1)
                    __purc_len -= 1;
                }
            }
        }
        pc.putByte(__purc_len);

        // Name, keywords and messages are written unconditionally, before any count check.
        pc.putByte((byte) 3);
        pc.putString(name_);

        pc.putByte((byte) 4);
        pc.putByte((byte) 6);
        // A null keyword list is written as a single zero byte instead of a length, with no
        // elements after it.
        if (keyword_ == null)
        {
            pc.putByte((byte) 0);
        } else {
            pc.putLong(keyword_.size());
            for (int i = 0; i < keyword_.size(); ++i)
                keyword_.get(i).packData(pc);
        }

        pc.putByte((byte) 4);
        pc.putByte((byte) 6);
        if (msgs_ == null)
        {
            pc.putByte((byte) 0);
        } else {
            pc.putLong(msgs_.size());
            for (int i = 0; i < msgs_.size(); ++i)
                msgs_.get(i).packData(pc);
        }

        // Each check returns right after the last counted field, so exactly __purc_len fields are
        // written.
        if (__purc_len==3)
        return;
        pc.putByte((byte) 2);
        pc.putLong(mode_);

        if (__purc_len==4)
        return;
        pc.putByte((byte) 2);
        pc.putLong(ruleId_);

        if (__purc_len==5)
        return;
        pc.putByte((byte) 2);
        pc.putLong(approveStatus_);

        if (__purc_len==6)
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
        // This must repeat the count logic of packData exactly, otherwise the size returned
        // differs from the bytes written.
        byte __purc_len = 7;
        if (approveIds_ == null)
        {
            __purc_len -= 1;
            if (approveStatus_ == 0)
            {
                __purc_len -= 1;
                if (ruleId_ == 0)
                {
                    __purc_len -= 1;
                    if (mode_ == 1)
                    __purc_len -= 1;
                }
            }
        }


        // The count byte plus the name's type byte, then the string itself.
        len += 2;
        len += ProtoCodec.sizeOfString(name_);

        // Two type bytes come before the keyword array, then either one zero byte or the varint
        // length plus each KeywordInfo's size. The messages array below follows the same pattern.
        len += 2;
        if (keyword_ == null)
        {
            len += 1;
        } else {
            len += ProtoCodec.varintSize(keyword_.size());

            for (int i = 0; i < keyword_.size(); ++i)
                len += keyword_.get(i).size();
        }

        len += 2;
        if (msgs_ == null)
        {
            len += 1;
        } else {
            len += ProtoCodec.varintSize(msgs_.size());

            for (int i = 0; i < msgs_.size(); ++i)
                len += msgs_.get(i).size();
        }

        if (__purc_len == 3)
            return len;
        // One type byte plus the varint of the value; ruleId and approveStatus below are sized the
        // same way.
        len += 1;
        len += ProtoCodec.varintSize(mode_);


        if (__purc_len == 4)
            return len;
        len += 1;
        len += ProtoCodec.varintSize(ruleId_);


        if (__purc_len == 5)
            return len;
        len += 1;
        len += ProtoCodec.varintSize(approveStatus_);


        if (__purc_len == 6)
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
        // Fewer than 3 fields means a required field is missing, so decoding fails.
        if (__purc_len < 3)
            throw new PackException(3, "PACK_LENGTH_ERROR");

        if (ProtoCodec.matchType(pc.readFieldType().type, (byte)3) == false)
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        name_ = pc.getString();


        if (ProtoCodec.matchType(pc.readFieldType().type, (byte)4) == false)
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");

        int __purc_arrlen;
        __purc_arrlen = (int)pc.getLong();
        // Lengths outside 0 through 10485760 fail with a PackException before any list is sized.
        if (__purc_arrlen > 10485760 || __purc_arrlen < 0)
            throw new PackException(3, "PACK_LENGTH_ERROR");

        // A zero length leaves keyword_ as it was, which is null on a new object, instead of
        // creating an empty list.
        if (__purc_arrlen > 0)
            keyword_ = new ArrayList<KeywordInfo>(__purc_arrlen);

        for (int i = 0; i < __purc_arrlen; ++i)
        {
            KeywordInfo __purc_field = new KeywordInfo();
            __purc_field.unpackData(pc);
            keyword_.add(__purc_field);
        }



        if (ProtoCodec.matchType(pc.readFieldType().type, (byte)4) == false)
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");

        // The same length variable is reused for the messages array, with the same bounds.
        __purc_arrlen = (int)pc.getLong();
        if (__purc_arrlen > 10485760 || __purc_arrlen < 0)
            throw new PackException(3, "PACK_LENGTH_ERROR");

        if (__purc_arrlen > 0)
            msgs_ = new ArrayList<AutoMsg>(__purc_arrlen);

        for (int i = 0; i < __purc_arrlen; ++i)
        {
            AutoMsg __purc_field = new AutoMsg();
            __purc_field.unpackData(pc);
            msgs_.add(__purc_field);
        }



        // Optional fields are read only when the count covers them. Unread ones keep their
        // initializers, so mode stays 1 and ruleId and approveStatus stay 0.
        if (__purc_len >= 4)
        {
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte)2) == false)
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            mode_ = (int)pc.getLong();
        }


        if (__purc_len >= 5)
        {
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte)2) == false)
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            ruleId_ = (int)pc.getLong();
        }


        if (__purc_len >= 6)
        {
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte)2) == false)
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            approveStatus_ = (int)pc.getLong();
        }


        if (__purc_len >= 7)
        {
            if (ProtoCodec.matchType(pc.readFieldType().type, (byte)4) == false)
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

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



        // Fields past the seven known ones are skipped, so longer encodings still decode.
        for(byte i = 7; i < __purc_len; i++)
            pc.skipField();
    }

    public String getName() {
        return name_;
    }

    public void setName(String name_) {
        this.name_ = name_;
    }

    public ArrayList<KeywordInfo> getKeyword() {
        return keyword_;
    }

    public void setKeyword(ArrayList<KeywordInfo> keyword_) {
        this.keyword_ = keyword_;
    }

    public ArrayList<AutoMsg> getMsgs() {
        return msgs_;
    }

    public void setMsgs(ArrayList<AutoMsg> msgs_) {
        this.msgs_ = msgs_;
    }

    public int getMode() {
        return mode_;
    }

    public void setMode(int mode_) {
        this.mode_ = mode_;
    }

    public int getRuleId() {
        return ruleId_;
    }

    public void setRuleId(int ruleId_) {
        this.ruleId_ = ruleId_;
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
        ret.add("name");
        ret.add("keyword");
        ret.add("msgs");
        ret.add("mode");
        ret.add("ruleId");
        ret.add("approveStatus");
        ret.add("approveIds");

        return ret;
    }

}
