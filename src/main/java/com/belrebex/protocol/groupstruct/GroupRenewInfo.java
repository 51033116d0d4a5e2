package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

/**
 * The group details a member fetches or is sent when they change: name, avatar, notice, member count and member list version.
 */
public class GroupRenewInfo implements Packable {

    protected String groupName_ = "";
    protected String groupAvatar_ = "";
    protected String groupNotice_ = "";
    protected int allMemberCount_;
    protected long memberVersion_;

    public static ArrayList<String> names() {
        ArrayList<String> _names = new ArrayList<String>(5);
        _names.add("groupName");
        _names.add("groupAvatar");
        _names.add("groupNotice");
        _names.add("allMemberCount");
        _names.add("memberVersion");
        return _names;
    }

    public String getGroupName() {
        return groupName_;
    }

    public String getGroupAvatar() {
        return groupAvatar_;
    }

    public String getGroupNotice() {
        return groupNotice_;
    }

    public int getAllMemberCount() {
        return allMemberCount_;
    }

    public long getMemberVersion() {
        return memberVersion_;
    }

    public void setGroupName(String groupName) {
        groupName_ = groupName;
    }

    public void setGroupAvatar(String groupAvatar) {
        groupAvatar_ = groupAvatar;
    }

    public void setGroupNotice(String groupNotice) {
        groupNotice_ = groupNotice;
    }

    public void setAllMemberCount(int allMemberCount) {
        allMemberCount_ = allMemberCount;
    }

    public void setMemberVersion(long memberVersion) {
        memberVersion_ = memberVersion;
    }

    @Override
    public void packData(ProtoCodec codec) {
        codec.writeByte((byte) 5);
        codec.writeByte((byte) 3);
        codec.writeString(groupName_);
        codec.writeByte((byte) 3);
        codec.writeString(groupAvatar_);
        codec.writeByte((byte) 3);
        codec.writeString(groupNotice_);
        codec.writeByte((byte) 2);
        codec.writeInt(allMemberCount_);
        codec.writeByte((byte) 2);
        codec.writeLong(memberVersion_);
    }

    @Override
    public int size() {
        int _size = 1;
        _size += 5;
        _size += ProtoCodec.stringSize(groupName_);
        _size += ProtoCodec.stringSize(groupAvatar_);
        _size += ProtoCodec.stringSize(groupNotice_);
        _size += ProtoCodec.varintSize(allMemberCount_);
        _size += ProtoCodec.varintSize(memberVersion_);
        return _size;
    }

    @Override
    public void unpackData(ProtoCodec codec) throws PackException {
        byte _len = codec.readByte();
        if (_len < 5) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        if (!(ProtoCodec.matchType(codec.readField().type, (byte) 3))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        groupName_ = codec.readString();

        if (!(ProtoCodec.matchType(codec.readField().type, (byte) 3))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        groupAvatar_ = codec.readString();

        if (!(ProtoCodec.matchType(codec.readField().type, (byte) 3))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        groupNotice_ = codec.readString();

        if (!(ProtoCodec.matchType(codec.readField().type, (byte) 2))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        allMemberCount_ = codec.readInt();

        if (!(ProtoCodec.matchType(codec.readField().type, (byte) 2))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        memberVersion_ = codec.readLong();

        for (int i = 5; i < _len; i += 1) {
            codec.skipField();
        }
    }
}
