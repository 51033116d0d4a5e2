/*
 * Carries five group attributes, three strings and two numbers, and converts them to and from the
 * codec's tagged field form. packData writes the field count 5, then each value behind its tag, 3
 * for text and 2 for integers. size totals the bytes that write will take, using sizeOfString for
 * the strings and varintSize for the numbers. unpackData reads the fields back in the same fixed
 * order, fails with a PackException on a short count or a wrong tag, and skips any extra trailing
 * fields.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

/**
 * The group details a member fetches or is sent when they change: name, avatar, notice, member count and member list version.
 */
public class GroupRenewInfo implements Packable {

    /**
     * The three strings start as empty strings, so an object whose setters were never called still
     * hands packData and size a string for each.
     */
    protected String groupName_ = "";
    protected String groupAvatar_ = "";
    protected String groupNotice_ = "";
    protected int allMemberCount_;
    protected long memberVersion_;

    /**
     * Names in wire order; a field added here must also be added in the same position in packData,
     * size and unpackData.
     */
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
        // Field count first, so a reader can reject fewer than 5 fields and skip any extra ones.
        codec.putByte((byte) 5);
        codec.putByte((byte) 3);
        codec.putString(groupName_);
        codec.putByte((byte) 3);
        codec.putString(groupAvatar_);
        codec.putByte((byte) 3);
        codec.putString(groupNotice_);
        codec.putByte((byte) 2);
        // allMemberCount_ is an int but goes out through putLong under tag 2, the same way as
        // memberVersion_.
        codec.putLong(allMemberCount_);
        codec.putByte((byte) 2);
        codec.putLong(memberVersion_);
    }

    @Override
    public int size() {
        int _size = 1;
        // The count byte plus one tag byte for each of the 5 fields; the value lengths are added
        // below.
        _size += 5;
        _size += ProtoCodec.sizeOfString(groupName_);
        _size += ProtoCodec.sizeOfString(groupAvatar_);
        _size += ProtoCodec.sizeOfString(groupNotice_);
        _size += ProtoCodec.varintSize(allMemberCount_);
        _size += ProtoCodec.varintSize(memberVersion_);
        return _size;
    }

    @Override
    public void unpackData(ProtoCodec codec) throws PackException {
        byte _len = codec.getByte();
        // A count below 5 means a required field is missing, so decoding stops with error code 3
        // before any field is touched.
        if (_len < 5) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        // The tags are checked in the same order packData writes them: three text tags, then two
        // integer tags. A reordered field fails here with code 5.
        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        groupName_ = codec.getString();

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        groupAvatar_ = codec.getString();

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        groupNotice_ = codec.getString();

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // The member count is read with readInt to fit its int field, while memberVersion_ uses
        // getLong.
        allMemberCount_ = codec.readInt();

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        memberVersion_ = codec.getLong();

        // Fields after the fifth are skipped one at a time so that whatever reads next from the
        // same codec starts at the following record; a count of 7 skips two fields.
        for (int i = 5; i < _len; i += 1) {
            codec.skipField();
        }
    }
}
