/*
 * Holds one advertisement record of ten fields, seven strings and three numbers, and converts it
 * to and from the ProtoCodec wire format. packData writes a count byte of 10, then a type byte and
 * value for each field. size predicts the length of that output, and unpackData reads the fields
 * back in the same order, checking each type byte. names lists the fields in that same order, so
 * all four must change together when a field is added or moved.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class AdvertisementInfo
    implements Packable
{

    /**
     * Fields in the order packData writes them. They hold null or zero until a setter or
     * unpackData assigns them.
     */
    protected String name_;
    protected String description_;
    protected String cpt_;
    protected String image_;
    protected String urlLink_;
    protected long beginTime_;
    protected long endTime_;
    protected int position_;
    protected String brandName_;
    protected String brandIcon_;

    /**
     * Builds a fresh list on every call, in the same order the fields are written on the wire.
     */
    public static ArrayList<String> names()
    {
        ArrayList<String> names = new ArrayList<String>();
        names.add("name");
        names.add("description");
        names.add("cpt");
        names.add("image");
        names.add("urlLink");
        names.add("beginTime");
        names.add("endTime");
        names.add("position");
        names.add("brandName");
        names.add("brandIcon");
        return names;
    }

    @Override
    public int size()
    {
        int len = 1 /*field count*/;
        // Each field adds one for its type byte plus its encoded value length, so this sum has to
        // track packData field by field.
        len += (1 + ProtoCodec.sizeOfString(name_));
        len += (1 + ProtoCodec.sizeOfString(description_));
        len += (1 + ProtoCodec.sizeOfString(cpt_));
        len += (1 + ProtoCodec.sizeOfString(image_));
        len += (1 + ProtoCodec.sizeOfString(urlLink_));
        len += (1 + ProtoCodec.varintSize(beginTime_));
        len += (1 + ProtoCodec.varintSize(endTime_));
        len += (1 + ProtoCodec.varintSize(position_));
        len += (1 + ProtoCodec.sizeOfString(brandName_));
        len += (1 + ProtoCodec.sizeOfString(brandIcon_));
        return len;
    }

    @Override
    public void unpackData(ProtoCodec codec)
        throws PackException
    {
        byte fieldsize = codec.getByte(); /* count of fields in this structure */
        // The count is a signed byte, so a count above 127 reads as negative and also fails here.
        // This check runs before any field is assigned.
        if (fieldsize < 10)
            throw new PackException(3, "PACK_LENGTH_ERROR");
        // Each step lowers the remaining count and then requires the expected type byte. A
        // mismatch throws PACK_TYPEMATCH_ERROR, and fields already read stay set on this object.
        --fieldsize;
        if (ProtoCodec.matchType(codec.readFieldType().type, (byte)3))
            name_ = codec.getString();
        else
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        --fieldsize;
        if (ProtoCodec.matchType(codec.readFieldType().type, (byte)3))
            description_ = codec.getString();
        else
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        --fieldsize;
        if (ProtoCodec.matchType(codec.readFieldType().type, (byte)3))
            cpt_ = codec.getString();
        else
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        --fieldsize;
        if (ProtoCodec.matchType(codec.readFieldType().type, (byte)3))
            image_ = codec.getString();
        else
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        --fieldsize;
        if (ProtoCodec.matchType(codec.readFieldType().type, (byte)3))
            urlLink_ = codec.getString();
        else
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        --fieldsize;
        if (ProtoCodec.matchType(codec.readFieldType().type, (byte)2))
            beginTime_ = codec.getLong();
        else
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        --fieldsize;
        if (ProtoCodec.matchType(codec.readFieldType().type, (byte)2))
            endTime_ = codec.getLong();
        else
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        --fieldsize;
        // Read as a long and narrowed to int, so any bits above the low 32 are dropped.
        if (ProtoCodec.matchType(codec.readFieldType().type, (byte)2))
            position_ = (int)codec.getLong();
        else
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        --fieldsize;
        if (ProtoCodec.matchType(codec.readFieldType().type, (byte)3))
            brandName_ = codec.getString();
        else
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        --fieldsize;
        if (ProtoCodec.matchType(codec.readFieldType().type, (byte)3))
            brandIcon_ = codec.getString();
        else
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        // Any fields after the ten known ones are skipped, so a record carrying extra trailing
        // fields still decodes.
        while(fieldsize > 0) {
            codec.skipField();
            --fieldsize;
        }
    }

    @Override
    public void packData(ProtoCodec codec)
    {
        // This count has to equal the number of tag and value pairs written below and the minimum
        // that unpackData accepts.
        codec.putByte((byte)10);
        codec.putByte((byte)3);
        codec.putString(name_);
        codec.putByte((byte)3);
        codec.putString(description_);
        codec.putByte((byte)3);
        codec.putString(cpt_);
        codec.putByte((byte)3);
        codec.putString(image_);
        codec.putByte((byte)3);
        codec.putString(urlLink_);
        codec.putByte((byte)2);
        codec.putLong(beginTime_);
        codec.putByte((byte)2);
        codec.putLong(endTime_);
        codec.putByte((byte)2);
        // Written with putInt under type byte 2, while unpackData reads it back with getLong.
        codec.putLong(position_);
        codec.putByte((byte)3);
        codec.putString(brandName_);
        codec.putByte((byte)3);
        codec.putString(brandIcon_);
    }

    /**
     * Plain accessors. Setters store the given value without checks, and packData and size use
     * whatever is stored.
     */
    public String getName()
    {
        return name_;
    }

    public void setName(String new_val)
    {
        name_ = new_val;
    }

    public String getDescription()
    {
        return description_;
    }

    public void setDescription(String new_val)
    {
        description_ = new_val;
    }

    public String getCpt()
    {
        return cpt_;
    }

    public void setCpt(String new_val)
    {
        cpt_ = new_val;
    }

    public String getImage()
    {
        return image_;
    }

    public void setImage(String new_val)
    {
        image_ = new_val;
    }

    public String getUrlLink()
    {
        return urlLink_;
    }

    public void setUrlLink(String new_val)
    {
        urlLink_ = new_val;
    }

    public long getBeginTime()
    {
        return beginTime_;
    }

    public void setBeginTime(long new_val)
    {
        beginTime_ = new_val;
    }

    public long getEndTime()
    {
        return endTime_;
    }

    public void setEndTime(long new_val)
    {
        endTime_ = new_val;
    }

    public int getPosition()
    {
        return position_;
    }

    public void setPosition(int new_val)
    {
        position_ = new_val;
    }

    public String getBrandName()
    {
        return brandName_;
    }

    public void setBrandName(String new_val)
    {
        brandName_ = new_val;
    }

    public String getBrandIcon()
    {
        return brandIcon_;
    }

    public void setBrandIcon(String new_val)
    {
        brandIcon_ = new_val;
    }


}
