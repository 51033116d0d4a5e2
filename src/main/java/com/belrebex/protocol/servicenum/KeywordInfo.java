/*
 * Serializes one keyword entry, a content string and an int type, through ProtoCodec. packData
 * writes a field count and then each field as a type byte plus its value. size predicts the exact
 * byte count that packData emits, and unpackData reads the same layout back, checking each type
 * byte. Both fields are always written, so the count is fixed at 2.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import codec.ProtoCodec;
import codec.Packable;

/**
 *
 * 关键字内容实体定义
 *
 */
public class KeywordInfo implements Packable
{
    /**
     * 关键字内容
     */
    protected String content_;

    /**
     * 关键字类型
     */
    protected int type_;

    public KeywordInfo() {
    }

    @Override
    public void packData(ProtoCodec pc)
    {
        pc.putByte((byte) 2);
        pc.putByte((byte) 3);
        pc.putString(content_);

        pc.putByte((byte) 2);
        pc.putLong(type_);

    }

    @Override
    public int size()
    {
        int len = 0;
        // One byte for the field count and one for the string's type byte.
        len += 2;
        len += ProtoCodec.sizeOfString(content_);

        len += 1;
        len += ProtoCodec.varintSize(type_);


        return len;
    }

    @Override
    public void unpackData(ProtoCodec pc) throws PackException
    {
        // A count below 2 means a required field is missing. Any count above 2 comes from a longer
        // layout, and the loop at the end skips those extra fields.
        int __purc_len = pc.getByte();
        if (__purc_len < 2)
            throw new PackException(3, "PACK_LENGTH_ERROR");

        if (ProtoCodec.matchType(pc.readFieldType().type, (byte)3) == false)
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        content_ = pc.getString();

        if (ProtoCodec.matchType(pc.readFieldType().type, (byte)2) == false)
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        type_ = (int)pc.getLong();


        for(int __purc_i = 2; __purc_i < __purc_len; __purc_i++)
            pc.skipField();
    }

    public String getContent() {
        return content_;
    }

    public void setContent(String content_) {
        this.content_ = content_;
    }

    public int getType() {
        return type_;
    }

    public void setType(int type_) {
        this.type_ = type_;
    }



    public static java.util.ArrayList<String> names()
    {
        java.util.ArrayList<String> ret = new java.util.ArrayList<String>();
        ret.add("content");
        ret.add("type");

        return ret;
    }

}
