/*
 * Packs an operator id and name plus a list of GroupUser entries into a ProtoCodec stream and
 * reads them back. Each string field is a tag byte 3 and the string. The list is a tag byte 4, an
 * element byte 6, then an element count and each GroupUser packed by its own packData. size()
 * mirrors packData byte for byte, and unpackData checks counts and tags in the same order, so a
 * change to one of the three must be made in all.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class OptBatchGroupMsg
    implements Packable
{

    public static ArrayList<String> names()
    {
        ArrayList<String> names = new ArrayList<String>(3);
        names.add("optId");
        names.add("optName");
        names.add("memberList");        
        return names;
    }

    protected String optId_;
    protected String optName_;
    protected ArrayList<GroupUser> memberList_;

    public ArrayList<GroupUser> getMemberList()
    {
        return this.memberList_;
    }


    public String getOptId()
    {
        return this.optId_;
    }


    public String getOptName()
    {
        return this.optName_;
    }


    @Override
    public void packData(ProtoCodec out)
    {
        byte len = 3;

        out.putByte(len);
        // optId
        out.putByte((byte) 3);
        out.putString(this.optId_);
        // optName
        out.putByte((byte) 3);
        out.putString(this.optName_);
        // memberList
        out.putByte((byte) 4);
        {
            out.putByte((byte) 6);
            // A null list is written as a single 0 byte in place of a count, and size() counts
            // exactly that one byte for it.
            if (this.memberList_ == null) {
                out.putByte((byte) 0);
            } else {
                // A non-null list, including an empty one, writes its length with putLong before
                // the elements.
                out.putLong(this.memberList_.size());
                for (int i1=0; i1<this.memberList_.size(); ++i1) {
                    GroupUser g = this.memberList_.get(i1);
                    g.packData(out);
                }
            }
        }
    }


    public void setMemberList(ArrayList<GroupUser> memberList)
    {
        this.memberList_ = memberList;
    }


    public void setOptId(String optId)
    {
        this.optId_ = optId;
    }


    public void setOptName(String optName)
    {
        this.optName_ = optName;
    }


    @Override
    public int size()
    {
        // field count byte
        int len = 1;
        // optId
        len += 1;
        len += ProtoCodec.sizeOfString(this.optId_);
        // optName
        len += 1;
        len += ProtoCodec.sizeOfString(this.optName_);
        // memberList: field type byte and element type byte
        len += 2;
        if (this.memberList_ == null) {
            len += 1;
        } else { 
            // The length costs varintSize of the list size, and then each element adds its own
            // size(), matching the loop in packData.
            len += ProtoCodec.varintSize(this.memberList_.size());
            for (int i1=0; i1<this.memberList_.size(); ++i1) {
                GroupUser g = this.memberList_.get(i1);
                len += g.size();
            }
        }
        return len;
    }


    @Override
    public void unpackData(ProtoCodec in)
            throws PackException
    {
        byte count = in.getByte();
        if (count < 3)
            throw new PackException(3,
                    "PACK_LENGTH_ERROR");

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
        // memberList[]
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 4))
            throw new PackException(5, 
                    "PACK_TYPEMATCH_ERROR");

        int num1 = (int) in.getLong();
        // A count above 10485760 or below zero is refused before any list is allocated, which
        // bounds the initial capacity passed to ArrayList.
        if (num1 > 10485760 || num1 < 0)
            throw new PackException(3, 
                    "PACK_LENGTH_ERROR");

        // With a zero count no list is created, so memberList_ keeps its prior value, which is
        // null on a newly constructed object.
        if (num1 > 0)
            this.memberList_ = new ArrayList<GroupUser>(num1);

        for (int i = 0; i < num1; ++i) {
            GroupUser g = new GroupUser();
            g.unpackData(in);
            this.memberList_.add(g);
        }
        // Skips any fields after the three known ones.
        for (int i = 3; i < count; i ++) {
            in.skipField();
        }
    }

}
