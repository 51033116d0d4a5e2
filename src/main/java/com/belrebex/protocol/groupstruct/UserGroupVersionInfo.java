/*
 * Nests a UserGroupVersion and a GroupInfo as two struct fields. Each is marked by tag byte 6 and
 * encoded by the nested object's own packData, size and unpackData. This class only adds the count
 * byte and the two tags around them, so its size() is 3 plus the two nested sizes.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class UserGroupVersionInfo
    implements Packable
{

    public static ArrayList<String> names()
    {
        ArrayList<String> names = new ArrayList<String>(2);
        names.add("userGroupVersion");
        names.add("groupInfo");        
        return names;
    }

    /**
     * Both fields start as new objects, so size() and packData work on a fresh instance. Both
     * methods dereference the fields, so neither may be set to null before they are called.
     */
    protected UserGroupVersion userGroupVersion_  = new UserGroupVersion();
    protected GroupInfo groupInfo_  = new GroupInfo();

    public GroupInfo getGroupInfo()
    {
        return this.groupInfo_;
    }


    public UserGroupVersion getUserGroupVersion()
    {
        return this.userGroupVersion_;
    }


    @Override
    public void packData(ProtoCodec out)
    {
        byte len = 2;

        out.putByte(len);
        // userGroupVersion
        out.putByte((byte) 6);
        this.userGroupVersion_.packData(out);
        // groupInfo
        out.putByte((byte) 6);
        this.groupInfo_.packData(out);
    }


    public void setGroupInfo(GroupInfo groupInfo)
    {
        this.groupInfo_ = groupInfo;
    }


    public void setUserGroupVersion(UserGroupVersion userGroupVersion)
    {
        this.userGroupVersion_ = userGroupVersion;
    }


    @Override
    public int size()
    {
        // field count byte
        int len = 1;
        // userGroupVersion
        len += 1;
        len += this.userGroupVersion_.size();
        // groupInfo
        len += 1;
        len += this.groupInfo_.size();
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

        // userGroupVersion
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 6))
            throw new PackException(5, 
                    "PACK_TYPEMATCH_ERROR");

        // Decoding fills the existing nested object in place and creates one only when the field
        // is null, so anyone holding the old reference sees the new values.
        if (this.userGroupVersion_ == null)
            this.userGroupVersion_ = new UserGroupVersion();

        this.userGroupVersion_.unpackData(in);
        // groupInfo
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 6))
            throw new PackException(5, 
                    "PACK_TYPEMATCH_ERROR");

        if (this.groupInfo_ == null)
            this.groupInfo_ = new GroupInfo();

        this.groupInfo_.unpackData(in);
        // Skips fields past the two known structs.
        for (int i = 2; i < count; i ++) {
            in.skipField();
        }
    }

}
