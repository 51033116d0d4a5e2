/*
 * Carries an add-group-member notice holding user, group and member-list fields, and serializes it
 * with ProtoCodec. Four fields are always sent in order (userId, userName, memberList, groupName);
 * the six after them are optional and go in the fixed order isNew, creatorId, type, groupNotice,
 * groupToken, extraId. packData and size compute the same field count by dropping trailing
 * optional fields that still hold their defaults, then stop at that count. unpackData reads as
 * many fields as the sender's count says and leaves the rest at their current values.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class AddGroupMemberMsg implements Packable {

    protected String creatorId_;
    protected String extraId_;
    protected String groupName_;
    protected String groupNotice_;
    protected String groupToken_;

    protected boolean isNew_;
    protected ArrayList<GroupUser> memberList_;
    protected int type_;
    protected String userId_;
    protected String userName_;

    /**
     * These defaults are the values packData and size treat as unset when trimming trailing
     * fields; userId, userName, groupName and memberList are not given defaults, so they stay
     * null.
     */
    public AddGroupMemberMsg() {
        creatorId_ = "";
        extraId_ = "";
        groupNotice_ = "";
        groupToken_ = "";
        isNew_ = false;
        type_ = -1;
    }

    /**
     * Names are listed in wire order, which is the same order packData writes the fields.
     */
    public static ArrayList<String> names() {
        ArrayList<String> _names = new ArrayList<String>(10);
        _names.add("userId");
        _names.add("userName");
        _names.add("memberList");
        _names.add("groupName");
        _names.add("isNew");
        _names.add("creatorId");
        _names.add("type");
        _names.add("groupNotice");
        _names.add("groupToken");
        _names.add("extraId");
        return _names;
    }

    public String getCreatorId() {
        return creatorId_;
    }

    public String getExtraId() {
        return extraId_;
    }

    public String getGroupName() {
        return groupName_;
    }

    public String getGroupNotice() {
        return groupNotice_;
    }

    public String getGroupToken() {
        return groupToken_;
    }

    public boolean getIsNew() {
        return isNew_;
    }

    public ArrayList<GroupUser> getMemberList() {
        return memberList_;
    }

    public int getType() {
        return type_;
    }

    public String getUserId() {
        return userId_;
    }

    public String getUserName() {
        return userName_;
    }

    @Override
    public void packData(ProtoCodec codec) {
        /* send length: trailing optional fields still at their defaults are left out */
        byte _len = 10;
        // Only a trailing run of defaults is dropped: the checks are nested from extraId backward,
        // so the first field that is set stops trimming. For example, if extraId is "" and
        // groupToken is "t", the count is 9 and groupNotice is still sent even when it is empty.
        // With every optional field at its default, the count falls to 4.
        if ("".equals(extraId_)) {
            _len--;
            if ("".equals(groupToken_)) {
                _len--;
                if ("".equals(groupNotice_)) {
                    _len--;
                    if (type_ == -1) {
                        _len--;
                        if ("".equals(creatorId_)) {
                            _len--;
                            if (!isNew_) {
                                _len--;
                            }
                        }
                    }
                }
            }
        }
        codec.putByte((byte) _len);

        /* send userId */
        codec.putByte((byte) 3);
        codec.putString(userId_);

        /* send userName */
        codec.putByte((byte) 3);
        codec.putString(userName_);

        /* send memberList */
        codec.putByte((byte) 4);
        // A second byte, 6, follows the list tag 4 before the element count; size counts it among
        // its five fixed tag bytes.
        codec.putByte((byte) 6);

        // A null list writes one zero byte in place of the count, and size adds 1 to match;
        // otherwise the count is followed by each GroupUser's own packed form.
        if (memberList_ == null) {
            codec.putByte((byte) 0);
        } else {
            codec.putLong(memberList_.size());
            for (int __idx3 = 0; __idx3 < memberList_.size(); __idx3 += 1) {
                memberList_.get(__idx3).packData(codec);
            }

        }
        /* send groupName */
        codec.putByte((byte) 3);
        codec.putString(groupName_);

        // Each early return stops right after the last field the count covers, so the bytes
        // written match the count sent, e.g. a count of 5 ends after isNew.
        if (_len == 4) {
            return;
        }

        /* send isNew */
        codec.putByte((byte) 1);
        codec.putByte((byte) (isNew_ ? 1 : 0));

        if (_len == 5) {
            return;
        }

        /* send creatorId */
        codec.putByte((byte) 3);
        codec.putString(creatorId_);

        if (_len == 6) {
            return;
        }

        /* send type */
        codec.putByte((byte) 2);
        codec.putLong(type_);

        if (_len == 7) {
            return;
        }

        /* send groupNotice */
        codec.putByte((byte) 3);
        codec.putString(groupNotice_);

        if (_len == 8) {
            return;
        }

        /* send groupToken */
        codec.putByte((byte) 3);
        codec.putString(groupToken_);

        if (_len == 9) {
            return;
        }

        /* send extraId */
        codec.putByte((byte) 3);
        codec.putString(extraId_);
    }

    public void setCreatorId(String creatorId) {
        creatorId_ = creatorId;
    }

    public void setExtraId(String extraId) {
        extraId_ = extraId;
    }

    public void setGroupName(String groupName) {
        groupName_ = groupName;
    }

    public void setGroupNotice(String groupNotice) {
        groupNotice_ = groupNotice;
    }

    public void setGroupToken(String groupToken) {
        groupToken_ = groupToken;
    }

    public void setIsNew(boolean isNew) {
        isNew_ = isNew;
    }

    public void setMemberList(ArrayList<GroupUser> memberList) {
        memberList_ = memberList;
    }

    public void setType(int type) {
        type_ = type;
    }

    public void setUserId(String userId) {
        userId_ = userId;
    }

    public void setUserName(String userName) {
        userName_ = userName;
    }

    @Override
    public int size() {
        // The count is worked out again exactly as packData does it, so the size predicted matches
        // the fields actually written.
        byte _len = 10;
        if ("".equals(extraId_)) {
            _len--;
            if ("".equals(groupToken_)) {
                _len--;
                if ("".equals(groupNotice_)) {
                    _len--;
                    if (type_ == -1) {
                        _len--;
                        if ("".equals(creatorId_)) {
                            _len--;
                            if (!isNew_) {
                                _len--;
                            }
                        }
                    }
                }
            }
        }

        // The 1 is the count byte; the 5 covers the fixed tags for userId, userName, the list (tag
        // 4 plus byte 6) and groupName.
        int _size = 1;
        _size += 5;
        _size += ProtoCodec.sizeOfString(userId_);
        _size += ProtoCodec.sizeOfString(userName_);

        if (memberList_ == null) {
            _size += 1;
        } else {
            _size += ProtoCodec.varintSize(memberList_.size());
            for (int __idx3 = 0; __idx3 < memberList_.size(); __idx3 += 1) {
                _size += memberList_.get(__idx3).size();
            }

        }
        _size += ProtoCodec.sizeOfString(groupName_);
        if (_len == 4) {
            return _size;
        }

        // isNew takes 2 bytes, its tag plus one value byte.
        _size += 2;

        if (_len == 5) {
            return _size;
        }

        // Each later field adds one tag byte plus the encoded size of its value.
        _size += 1;
        _size += ProtoCodec.sizeOfString(creatorId_);

        if (_len == 6) {
            return _size;
        }

        _size += 1;
        _size += ProtoCodec.varintSize(type_);

        if (_len == 7) {
            return _size;
        }

        _size += 1;
        _size += ProtoCodec.sizeOfString(groupNotice_);

        if (_len == 8) {
            return _size;
        }

        _size += 1;
        _size += ProtoCodec.sizeOfString(groupToken_);

        if (_len == 9) {
            return _size;
        }

        _size += 1;
        _size += ProtoCodec.sizeOfString(extraId_);
        return _size;
    }

    @Override
    public void unpackData(ProtoCodec codec) throws PackException {
        byte _len = codec.getByte();
        // At least the four required fields must be present; a smaller count throws PackException
        // code 3.
        if (_len < 4) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        userId_ = codec.getString();

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        userName_ = codec.getString();

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 4))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int __n3 = (int) codec.getLong();
        // An element count that is negative or above 10485760 is refused as a length error before
        // any list is allocated.
        if (__n3 > 10485760 || __n3 < 0) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        // A count of zero does not assign memberList_, so a fresh object keeps null, and an object
        // already holding a list keeps that list.
        if (__n3 > 0) {
            memberList_ = new ArrayList<GroupUser>(__n3);
        }

        for (int __idx3 = 0; __idx3 < __n3; __idx3 += 1) {
            GroupUser __obj3 = new GroupUser();
            __obj3.unpackData(codec);
            memberList_.add(__obj3);
        }

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        groupName_ = codec.getString();

        // Each check stops reading once the sender's count is used up, so fields it left out keep
        // their constructor defaults on a fresh object.
        if (_len < 5) {
            return;
        }

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 1))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        isNew_ = codec.readBoolean();

        if (_len < 6) {
            return;
        }

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        creatorId_ = codec.getString();

        if (_len < 7) {
            return;
        }

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        type_ = (int) codec.getLong();

        if (_len < 8) {
            return;
        }

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        groupNotice_ = codec.getString();

        if (_len < 9) {
            return;
        }

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        groupToken_ = codec.getString();

        if (_len < 10) {
            return;
        }

        if (!(ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        extraId_ = codec.getString();

        // Fields beyond the ten known ones are skipped, so longer records from a sender with more
        // fields still decode.
        for (int i = 10; i < _len; i += 1) {
            codec.skipField();
        }
    }

}
