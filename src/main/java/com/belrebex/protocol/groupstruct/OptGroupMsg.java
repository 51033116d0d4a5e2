/*
 * Holds four string fields (user id, user name, operator id and operator name) and converts them
 * to and from the same ProtoCodec layout the sibling messages use. packData writes a field-count
 * byte of 4, then for each field in that order a tag byte 3 and the string. size() gives the exact
 * byte count of that output, and unpackData validates and reads the same layout.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class OptGroupMsg
    implements Packable
{

    /**
     * The list order matches the field order used by packData and unpackData.
     */
    public static ArrayList<String> names()
    {
        ArrayList<String> names = new ArrayList<String>(4);
        names.add("userId");
        names.add("userName");
        names.add("optId");
        names.add("optName");        
        return names;
    }

    protected String userId_;
    protected String userName_;
    protected String optId_;
    protected String optName_;

    public String getOptId()
    {
        return this.optId_;
    }


    public String getOptName()
    {
        return this.optName_;
    }


    public String getUserId()
    {
        return this.userId_;
    }


    public String getUserName()
    {
        return this.userName_;
    }


    @Override
    public void packData(ProtoCodec out)
    {
        byte len = 4;

        out.putByte(len);
        // userId
        out.putByte((byte) 3);
        out.putString(this.userId_);
        // userName
        out.putByte((byte) 3);
        out.putString(this.userName_);
        // optId
        out.putByte((byte) 3);
        out.putString(this.optId_);
        // optName
        out.putByte((byte) 3);
        out.putString(this.optName_);
    }


    public void setOptId(String optId)
    {
        this.optId_ = optId;
    }


    public void setOptName(String optName)
    {
        this.optName_ = optName;
    }


    public void setUserId(String userId)
    {
        this.userId_ = userId;
    }


    public void setUserName(String userName)
    {
        this.userName_ = userName;
    }


    /**
     * Sums 1 count byte and 4 tag bytes, 5 fixed bytes, with the four string sizes; it must change
     * together with packData whenever a field is added.
     */
    @Override
    public int size()
    {
        // field count byte
        int len = 1;
        // userId
        len += 1;
        len += ProtoCodec.sizeOfString(this.userId_);
        // userName
        len += 1;
        len += ProtoCodec.sizeOfString(this.userName_);
        // optId
        len += 1;
        len += ProtoCodec.sizeOfString(this.optId_);
        // optName
        len += 1;
        len += ProtoCodec.sizeOfString(this.optName_);
        return len;
    }


    @Override
    public void unpackData(ProtoCodec in)
            throws PackException
    {
        byte count = in.getByte();
        // A count below 4 fails with PACK_LENGTH_ERROR; a larger count is accepted and the surplus
        // is handled at the end.
        if (count < 4)
            throw new PackException(3,
                    "PACK_LENGTH_ERROR");

        // userId
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 3))
            throw new PackException(5, 
                    "PACK_TYPEMATCH_ERROR");

        // Each field is read only after its tag passes matchType against 3. A mismatch throws
        // PACK_TYPEMATCH_ERROR and stops decoding midway, leaving the fields read earlier updated.
        this.userId_ = in.getString();
        // userName
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 3))
            throw new PackException(5, 
                    "PACK_TYPEMATCH_ERROR");

        this.userName_ = in.getString();
        // optId
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 3))
            throw new PackException(5, 
                    "PACK_TYPEMATCH_ERROR");

        this.optId_ = in.getString();
        // optName
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 3))
            throw new PackException(5, 
                    "PACK_TYPEMATCH_ERROR");

        this.optName_ = in.getString();
        // Skips the fields beyond the fourth so the reader lands after this message.
        for (int i = 4; i < count; i ++) {
            in.skipField();
        }
    }

}
