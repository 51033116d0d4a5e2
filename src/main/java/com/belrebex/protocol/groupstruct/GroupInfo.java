/*
 * Holds one group's settings and serializes them with ProtoCodec as a field-count byte followed by
 * tagged values in a fixed order. packData and size both compute the same trimmed count, dropping
 * trailing fields from type onward while they still equal their initial values, so the two must
 * change together. unpackData reads the count and requires the first eleven fields. It reads each
 * later field only when the count reaches that field's position, and skips any fields beyond the
 * twenty-one it knows. names() lists the field names in that same wire order.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class GroupInfo implements Packable {
    /**
     * These eleven fields, down through isTop_, have no initializer and are the ones packData
     * always writes; a fresh instance holds null strings, zero numbers, false flags and a null
     * list for them, and their declaration order differs from the wire order names() gives.
     */
    protected String backgroup_;
    protected String creatorId_;
    protected String gmtCreate_;
    protected long groupId_;
    protected String groupName_;
    protected String groupToken_;
    protected int allMemberCount_;
    /**
     * Stays null until set or until unpackData reads a non-empty list; packData writes a null list
     * as a single zero byte.
     */
    protected ArrayList<GroupUser> avatarUser_;
    protected boolean isGag_;
    protected boolean isMute_;
    protected boolean isTop_;
    /**
     * The initializers from here down are the defaults that packData and size treat as absent when
     * they sit at the end; -1 marks type_ as unset, and changing any of these values changes which
     * trailing fields get trimmed.
     */
    protected int type_ = -1;
    protected String extraId_ = "";
    protected String groupNotice_ = "";
    protected boolean backMask_ = false;
    protected boolean bForhibit_ = false;
    protected boolean joinOnlyAdmin_ = false;
    protected boolean joinAuth_ = false;
    protected boolean canUseAt_ = true;
    protected boolean autoFeedback_ = false;
    protected String groupAvatar_ = "";

    public int getAllMemberCount() {
        return allMemberCount_;
    }

    public boolean getAutoFeedback() {
        return autoFeedback_;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes what the
     * next packData writes.
     */
    public ArrayList<GroupUser> getAvatarUser() {
        return avatarUser_;
    }

    public boolean getBForhibit() {
        return bForhibit_;
    }

    public boolean getBackMask() {
        return backMask_;
    }

    public String getBackgroup() {
        return backgroup_;
    }

    public boolean getCanUseAt() {
        return canUseAt_;
    }

    public String getCreatorId() {
        return creatorId_;
    }

    public String getExtraId() {
        return extraId_;
    }

    public String getGmtCreate() {
        return gmtCreate_;
    }

    public String getGroupAvatar() {
        return groupAvatar_;
    }

    public long getGroupId() {
        return groupId_;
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

    public boolean getIsGag() {
        return isGag_;
    }

    public boolean getIsMute() {
        return isMute_;
    }

    public boolean getIsTop() {
        return isTop_;
    }

    public boolean getJoinAuth() {
        return joinAuth_;
    }

    public boolean getJoinOnlyAdmin() {
        return joinOnlyAdmin_;
    }

    public int getType() {
        return type_;
    }

    public void setAllMemberCount(int allMemberCount) {
        allMemberCount_ = allMemberCount;
    }

    public void setAutoFeedback(boolean autoFeedback) {
        autoFeedback_ = autoFeedback;
    }

    public void setAvatarUser(ArrayList<GroupUser> avatarUser) {
        avatarUser_ = avatarUser;
    }

    public void setBForhibit(boolean bForhibit) {
        bForhibit_ = bForhibit;
    }

    public void setBackMask(boolean backMask) {
        backMask_ = backMask;
    }

    public void setBackgroup(String backgroup) {
        backgroup_ = backgroup;
    }

    public void setCanUseAt(boolean canUseAt) {
        canUseAt_ = canUseAt;
    }

    public void setCreatorId(String creatorId) {
        creatorId_ = creatorId;
    }

    public void setExtraId(String extraId) {
        extraId_ = extraId;
    }

    public void setGmtCreate(String gmtCreate) {
        gmtCreate_ = gmtCreate;
    }

    public void setGroupAvatar(String groupAvatar) {
        groupAvatar_ = groupAvatar;
    }

    public void setGroupId(long groupId) {
        groupId_ = groupId;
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

    public void setIsGag(boolean isGag) {
        isGag_ = isGag;
    }

    public void setIsMute(boolean isMute) {
        isMute_ = isMute;
    }

    public void setIsTop(boolean isTop) {
        isTop_ = isTop;
    }

    public void setJoinAuth(boolean joinAuth) {
        joinAuth_ = joinAuth;
    }

    public void setJoinOnlyAdmin(boolean joinOnlyAdmin) {
        joinOnlyAdmin_ = joinOnlyAdmin;
    }

    public void setType(int type) {
        type_ = type;
    }

    /**
     * Returns the 21 field names (capacity 0x15) in exactly the order packData writes and
     * unpackData reads them, so it has to be kept in step with both methods.
     */
    public static ArrayList<String> names() {
        ArrayList<String>  names = new ArrayList<String>(0x15);
        names.add("groupId");
        names.add("gmtCreate");
        names.add("groupName");
        names.add("backgroup");
        names.add("creatorId");
        names.add("groupToken");
        names.add("isTop");
        names.add("isMute");
        names.add("isGag");
        names.add("avatarUser");
        names.add("allMemberCount");
        names.add("type");
        names.add("extraId");
        names.add("groupNotice");
        names.add("backMask");
        names.add("bForhibit");
        names.add("joinOnlyAdmin");
        names.add("joinAuth");
        names.add("canUseAt");
        names.add("autoFeedback");
        names.add("groupAvatar");
        return names;
    }

    /**
     * Writes the field count, then for each field a tag byte followed by its value: 2 before
     * putLong values, 3 before strings, 1 before a 0/1 boolean byte, 4 for the list. The first
     * eleven fields are unconditional; each later one sits behind a return that ends the method
     * once proto shows it was trimmed.
     */
    @Override
    public void packData(ProtoCodec ec)
    {
        // Trailing optional fields that still hold their defaults are not written
        byte proto = (byte) 21;
        countFields:
        {
            // A null groupAvatar_ fails this equals test and counts as set, so the walk stops at
            // once and all 21 fields are written.
            if (("".equals(this.groupAvatar_))) {
                --proto;
            } else {
                break countFields;
            }
            if (this.autoFeedback_ == false) {
                --proto;
            } else {
                break countFields;
            }
            // canUseAt_ defaults to true, so here a true value is the trimmable case, unlike the
            // other flags.
            if (this.canUseAt_) {
                --proto;
            } else {
                break countFields;
            }
            if (this.joinAuth_ == false) {
                --proto;
            } else {
                break countFields;
            }
            if (this.joinOnlyAdmin_ == false) {
                --proto;
            } else {
                break countFields;
            }
            if (this.bForhibit_ == false) {
                --proto;
            } else {
                break countFields;
            }
            if (this.backMask_ == false) {
                --proto;
            } else {
                break countFields;
            }
            if (("".equals(this.groupNotice_))) {
                --proto;
            } else {
                break countFields;
            }
            if (("".equals(this.extraId_))) {
                --proto;
            } else {
                break countFields;
            }
            if ((this.type_ == -1)) {
                --proto;
            } else {
                break countFields;
            }
        }
        // Example: with only joinAuth_ set to true, groupAvatar_, autoFeedback_ and canUseAt_ are
        // trimmed and the walk stops at joinAuth_, giving 18; type_ through joinOnlyAdmin_ are
        // still written with their defaults because only a trailing run can be dropped.
        ec.putByte((byte) proto);
        {
            ec.putByte((byte) 2);
            ec.putLong(this.groupId_);
        }
        {
            ec.putByte((byte) 3);
            ec.putString(this.gmtCreate_);
        }
        {
            ec.putByte((byte) 3);
            ec.putString(this.groupName_);
        }
        {
            ec.putByte((byte) 3);
            ec.putString(this.backgroup_);
        }
        {
            ec.putByte((byte) 3);
            ec.putString(this.creatorId_);
        }
        {
            ec.putByte((byte) 3);
            ec.putString(this.groupToken_);
        }
        {
            ec.putByte((byte) 1);
            // Each boolean takes two bytes on the wire: tag 1, then 1 for true or 0 for false.
            ec.putByte((byte) (this.isTop_ ? 1 : 0));
        }
        {
            ec.putByte((byte) 1);
            ec.putByte((byte) (this.isMute_ ? 1 : 0));
        }
        {
            ec.putByte((byte) 1);
            ec.putByte((byte) (this.isGag_ ? 1 : 0));
        }
        {
            ec.putByte((byte) 4);
            {
                // The list is written as tag 4, an element-type byte 6, then either one 0 byte for
                // a null list or the element count followed by each GroupUser's own packed form.
                ec.putByte((byte) 6); {
                    if ((this.avatarUser_ == null)) {
                        ec.putByte((byte) 0);
                    } else {
                        ec.putLong(this.avatarUser_.size());
                        for (int i = 0; i < this.avatarUser_.size(); ++i)
                        {
                            this.avatarUser_.get(i).packData(ec);
                        }
                    }
                }
            }
        }
        {
            ec.putByte((byte) 2);
            ec.putLong(this.allMemberCount_);
        }
        // Each guard compares proto with the position of the field just below it (type_ is field
        // 12), so with proto at 11 the method ends right after allMemberCount_.
        if (proto <= 11) return;
        {
            ec.putByte((byte) 2);
            ec.putLong(this.type_);
        }
        if (proto <= 12) return;
        {
            ec.putByte((byte) 3);
            ec.putString(this.extraId_);
        }
        if (proto <= 13) return;
        {
            ec.putByte((byte) 3);
            ec.putString(this.groupNotice_);
        }
        if (proto <= 14) return;
        {
            ec.putByte((byte) 1);
            ec.putByte((byte) (this.backMask_ ? 1 : 0));
        }
        if (proto <= 15) return;
        {
            ec.putByte((byte) 1);
            ec.putByte((byte) (this.bForhibit_ ? 1 : 0));
        }
        if (proto <= 16) return;
        {
            ec.putByte((byte) 1);
            ec.putByte((byte) (this.joinOnlyAdmin_ ? 1 : 0));
        }
        if (proto <= 17) return;
        {
            ec.putByte((byte) 1);
            ec.putByte((byte) (this.joinAuth_ ? 1 : 0));
        }
        if (proto <= 18) return;
        {
            ec.putByte((byte) 1);
            ec.putByte((byte) (this.canUseAt_ ? 1 : 0));
        }
        if (proto <= 19) return;
        {
            ec.putByte((byte) 1);
            ec.putByte((byte) (this.autoFeedback_ ? 1 : 0));
        }
        // groupAvatar_, field 21, is written only when it kept proto at its full value.
        if (proto <= 20) return;
        {
            ec.putByte((byte) 3);
            ec.putString(this.groupAvatar_);
        }
    }

    /**
     * Adds up the bytes for each write in packData, in the same order and with the same early
     * returns, after recomputing proto by the identical walk; any change to packData's fields or
     * tags needs the matching change here.
     */
    @Override
    public int size()
    {
        byte proto = (byte) 21;
        countFields:
        {
            if (("".equals(this.groupAvatar_))) {
                --proto;
            } else {
                break countFields;
            }
            if (this.autoFeedback_ == false) {
                --proto;
            } else {
                break countFields;
            }
            if (this.canUseAt_) {
                --proto;
            } else {
                break countFields;
            }
            if (this.joinAuth_ == false) {
                --proto;
            } else {
                break countFields;
            }
            if (this.joinOnlyAdmin_ == false) {
                --proto;
            } else {
                break countFields;
            }
            if (this.bForhibit_ == false) {
                --proto;
            } else {
                break countFields;
            }
            if (this.backMask_ == false) {
                --proto;
            } else {
                break countFields;
            }
            if (("".equals(this.groupNotice_))) {
                --proto;
            } else {
                break countFields;
            }
            if (("".equals(this.extraId_))) {
                --proto;
            } else {
                break countFields;
            }
            if ((this.type_ == -1)) {
                --proto;
            } else {
                break countFields;
            }
        }
        // 16 covers the fixed single bytes: the count byte, the eleven tags of the unconditional
        // fields, the list's element-type byte and the three boolean values.
        int s = 16;
        s += ProtoCodec.varintSize(this.groupId_);
        s += ProtoCodec.sizeOfString(this.gmtCreate_);
        s += ProtoCodec.sizeOfString(this.groupName_);
        s += ProtoCodec.sizeOfString(this.backgroup_);
        s += ProtoCodec.sizeOfString(this.creatorId_);
        s += ProtoCodec.sizeOfString(this.groupToken_);
        {
            if ((this.avatarUser_ == null)) {
                // A null list costs the one zero byte packData writes in its place.
                s += 1;
            } else {
                s += ProtoCodec.varintSize(this.avatarUser_.size());
                for (int i = 0; i < this.avatarUser_.size(); ++i)
                {
                    s += this.avatarUser_.get(i).size();
                }
            }
        }
        s += ProtoCodec.varintSize(this.allMemberCount_);
        if (proto <= 11) return s;
        // From here each optional field adds one tag byte plus its value; the booleans below add
        // 2, the tag plus the 0/1 byte.
        s += 1;
        s += ProtoCodec.varintSize(this.type_);
        if (proto <= 12) return s;
        s += 1;
        s += ProtoCodec.sizeOfString(this.extraId_);
        if (proto <= 13) return s;
        s += 1;
        s += ProtoCodec.sizeOfString(this.groupNotice_);
        if (proto <= 14) return s;
        s += 2;
        if (proto <= 15) return s;
        s += 2;
        if (proto <= 16) return s;
        s += 2;
        if (proto <= 17) return s;
        s += 2;
        if (proto <= 18) return s;
        s += 2;
        if (proto <= 19) return s;
        s += 2;
        if (proto <= 20) return s;
        s += 1;
        s += ProtoCodec.sizeOfString(this.groupAvatar_);
        return s;
    }

    /**
     * Reads the field count, then checks each field's tag against the type packData wrote before
     * reading the value, throwing PackException 5 on a mismatch and 3 on a bad length. Fields the
     * stream does not carry are left unchanged, so a fresh instance keeps its initial defaults.
     */
    @Override
    public void unpackData(ProtoCodec ec) throws PackException
    {
        final byte remains = ec.getByte();
        // remains is a signed byte, so a count above 127 reads as negative and is rejected here
        // along with any count too small to hold the eleven mandatory fields.
        if (remains < 11)
        {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 2))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.groupId_ = ec.getLong();
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 3))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.gmtCreate_ = ec.getString();
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 3))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.groupName_ = ec.getString();
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 3))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.backgroup_ = ec.getString();
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 3))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.creatorId_ = ec.getString();
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 3))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.groupToken_ = ec.getString();
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 1))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.isTop_ = ec.readBoolean();
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 1))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.isMute_ = ec.readBoolean();
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 1))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.isGag_ = ec.readBoolean();
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 4))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // The element count is read as a long and narrowed to int; counts below zero or above
        // 10485760 are rejected before any list is allocated.
        int count1 = (int) ec.getLong();
        if ((count1 > 10485760) || (count1 < 0))
        {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        // A zero count leaves avatarUser_ as it was, which is null on a new instance rather than
        // an empty list.
        if (count1 > 0)
        {
            this.avatarUser_ = new ArrayList<GroupUser>(count1);
        }
        for (int i = 0; i < count1; ++i)
        {
            GroupUser element = new GroupUser();
            // Each GroupUser decodes its own bytes from the shared codec, so elements are consumed
            // in stream order.
            element.unpackData(ec);
            this.avatarUser_.add(element);
        }
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 2))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.allMemberCount_ = (int) ec.getLong();
        // readed is the position of the next optional field; every ++readed in the conditions
        // below runs even when the field is absent, so readed is 21 after the last check whatever
        // remains holds.
        byte readed = 12;
        // Example: remains 15 reads type_, extraId_, groupNotice_ and backMask_ (positions 12 to
        // 15) and leaves the later fields at their current values.
        if (remains >= readed)
        {
            if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 2))
            {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.type_ = (int) ec.getLong();
        }
        if (remains >= (++readed))
        {
            if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 3))
            {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.extraId_ = ec.getString();
        }
        if (remains >= (++readed))
        {
            if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 3))
            {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.groupNotice_ = ec.getString();
        }
        if (remains >= (++readed))
        {
            if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 1))
            {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.backMask_ = ec.readBoolean();
        }
        if (remains >= (++readed))
        {
            if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 1))
            {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.bForhibit_ = ec.readBoolean();
        }
        if (remains >= (++readed))
        {
            if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 1))
            {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.joinOnlyAdmin_ = ec.readBoolean();
        }
        if (remains >= (++readed))
        {
            if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 1))
            {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.joinAuth_ = ec.readBoolean();
        }
        if (remains >= (++readed))
        {
            if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 1))
            {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.canUseAt_ = ec.readBoolean();
        }
        if (remains >= (++readed))
        {
            if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 1))
            {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.autoFeedback_ = ec.readBoolean();
        }
        // Example: with remains 23, readed is 21 after this check, so the loop below skips two
        // trailing fields.
        if (remains >= (++readed))
        {
            if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 3))
            {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            this.groupAvatar_ = ec.getString();
        }
        // Skip fields added by newer protocol versions
        while (readed++ < remains) ec.skipField();
    }
}
