/*
 * Serializes a user id and a user name as two string fields through ProtoCodec. packData emits a
 * count byte, then a tag byte and a string for each field. size() returns 3 plus both string sizes
 * to match it. unpackData reads the same sequence back and rejects short counts and mismatched
 * tags with PackException.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class QuitGroupMsg
    implements Packable
{

    /**
     * Returns a newly built list on each call, in wire field order.
     */
    public static ArrayList<String> names()
    {
        ArrayList<String> names = new ArrayList<String>(2);
        names.add("userId");
        names.add("userName");        
        return names;
    }

    protected String userId_;
    protected String userName_;

    public String getUserId()
    {
        return this.userId_;
    }


    public String getUserName()
    {
        return this.userName_;
    }


    /**
     * Writes the fields with no null checks of its own, so what a null string produces is up to
     * ProtoCodec.putString.
     */
    @Override
    public void packData(ProtoCodec out)
    {
        byte len = 2;

        out.putByte(len);
        // userId
        out.putByte((byte) 3);
        out.putString(this.userId_);
        // userName
        out.putByte((byte) 3);
        out.putString(this.userName_);
    }


    public void setUserId(String userId)
    {
        this.userId_ = userId;
    }


    public void setUserName(String userName)
    {
        this.userName_ = userName;
    }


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
        return len;
    }


    @Override
    public void unpackData(ProtoCodec in)
            throws PackException
    {
        byte count = in.getByte();
        if (count < 2)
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
        // Any fields after the second are skipped, so a longer message is still fully consumed.
        for (int i = 2; i < count; i ++) {
            in.skipField();
        }
    }

}
