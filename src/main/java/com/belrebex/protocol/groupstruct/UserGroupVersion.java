/*
 * Pairs a user id string with a long version number and maps them to and from ProtoCodec. The
 * string goes out under tag byte 3 and the long under tag byte 2 via putLong. unpackData demands
 * the same tags in the same order.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class UserGroupVersion
    implements Packable
{

    public static ArrayList<String> names()
    {
        ArrayList<String> names = new ArrayList<String>(2);
        names.add("userId");
        names.add("groupVersion");        
        return names;
    }

    protected String userId_;
    /**
     * Defaults to 0 until it is set or decoded.
     */
    protected long groupVersion_;

    public long getGroupVersion()
    {
        return this.groupVersion_;
    }


    public String getUserId()
    {
        return this.userId_;
    }


    @Override
    public void packData(ProtoCodec out)
    {
        byte len = 2;

        out.putByte(len);
        // userId
        out.putByte((byte) 3);
        out.putString(this.userId_);
        // groupVersion
        out.putByte((byte) 2);
        out.putLong(this.groupVersion_);
    }


    public void setGroupVersion(long groupVersion)
    {
        this.groupVersion_ = groupVersion;
    }


    public void setUserId(String userId)
    {
        this.userId_ = userId;
    }


    @Override
    public int size()
    {
        // field count byte
        int len = 1;
        // userId
        len += 1;
        len += ProtoCodec.sizeOfString(this.userId_);
        // groupVersion
        len += 1;
        // The long is counted with varintSize, so the result matches packData only while putLong
        // writes the value in that variable-length form.
        len += ProtoCodec.varintSize(this.groupVersion_);
        return len;
    }


    @Override
    public void unpackData(ProtoCodec in)
            throws PackException
    {
        // The count byte is read first; fewer than 2 fields throws PACK_LENGTH_ERROR.
        byte count = in.getByte();
        if (count < 2)
            throw new PackException(3,
                    "PACK_LENGTH_ERROR");

        // userId
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 3))
            throw new PackException(5, 
                    "PACK_TYPEMATCH_ERROR");

        this.userId_ = in.getString();
        // groupVersion
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 2))
            throw new PackException(5, 
                    "PACK_TYPEMATCH_ERROR");

        this.groupVersion_ = in.getLong();
        // Trailing fields beyond the two known ones are skipped.
        for (int i = 2; i < count; i ++) {
            in.skipField();
        }
    }

}
