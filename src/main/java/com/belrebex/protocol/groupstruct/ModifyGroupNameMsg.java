/*
 * Encodes and decodes a message with three string fields (user id, user name and group name)
 * through ProtoCodec. packData writes a field-count byte, then for each field a tag byte 3
 * followed by its string. size() adds up the same bytes so a caller can size a buffer before
 * packing. unpackData reads the fields back in the same order. The three methods must list the
 * fields in one order and agree byte for byte.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class ModifyGroupNameMsg
    implements Packable
{

    /**
     * Builds and returns a new list of the field names on every call, in the same order the fields
     * go on the wire, so a caller may change it freely.
     */
    public static ArrayList<String> names()
    {
        ArrayList<String> names = new ArrayList<String>(3);
        names.add("userId");
        names.add("userName");
        names.add("groupName");        
        return names;
    }

    protected String userId_;
    protected String userName_;
    protected String groupName_;

    public String getUserId()
    {
        return this.userId_;
    }


    public String getUserName()
    {
        return this.userName_;
    }


    public String getGroupName()
    {
        return this.groupName_;
    }


    @Override
    public void packData(ProtoCodec out)
    {
        byte len = 3;

        out.putByte(len);
        // userId
        out.putByte((byte) 3);
        out.putString(this.userId_);
        // userName
        out.putByte((byte) 3);
        out.putString(this.userName_);
        // groupName
        out.putByte((byte) 3);
        out.putString(this.groupName_);
    }


    public void setUserId(String userId)
    {
        this.userId_ = userId;
    }


    public void setUserName(String userName)
    {
        this.userName_ = userName;
    }


    public void setGroupName(String groupName)
    {
        this.groupName_ = groupName;
    }


    /**
     * Counts one byte for the field count, one tag byte per field and each encoded string, so the
     * three fields cost 4 fixed bytes on top of the three string sizes.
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
        // groupName
        len += 1;
        len += ProtoCodec.sizeOfString(this.groupName_);
        return len;
    }


    @Override
    public void unpackData(ProtoCodec in)
            throws PackException
    {
        byte count = in.getByte();
        // A count below three is rejected with PACK_LENGTH_ERROR before any field of this object
        // is overwritten.
        if (count < 3)
            throw new PackException(3,
                    "PACK_LENGTH_ERROR");

        // userId
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 3))
            throw new PackException(5, 
                    "PACK_TYPEMATCH_ERROR");

        this.userId_ = in.getString();
        // userName
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 3))
            throw new PackException(5, 
                    "PACK_TYPEMATCH_ERROR");

        this.userName_ = in.getString();
        // groupName
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 3))
            throw new PackException(5, 
                    "PACK_TYPEMATCH_ERROR");

        this.groupName_ = in.getString();
        // Fields past the first three are skipped one by one, so the reader ends up after the
        // whole message even when it carries more fields than this class knows.
        for (int i = 3; i < count; i ++) {
            in.skipField();
        }
    }

}
