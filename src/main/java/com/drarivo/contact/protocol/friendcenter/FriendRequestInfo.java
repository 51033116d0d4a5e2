/*
 * Converts one friend-request record to and from the ProtoCodec wire form used by Packable. The
 * layout is an entry-count byte, then each field in a fixed order, each preceded by a type tag
 * byte: 3 before strings, 2 before the time and isAdd numbers, and 1 before the read flag. The
 * first four fields are always written. The last five are dropped from the tail while they hold
 * their defaults, so size() and packData() must derive the same count, and unpackData() reads only
 * as many fields as that count says.
 */
package com.drarivo.contact.protocol.friendcenter;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class FriendRequestInfo implements Packable {
    /**
     * 对方uid
     */
    protected String uid_;

    /**
     * 对方电话
     */
    protected String mobile_;

    /**
     * 对方昵称
     */
    protected String name_;

    /**
     * 申请时间
     */
    protected long gmtTime_;

    /**
     * 来源
     */
    protected String source_ = "";

    /**
     * 回复信息
     */
    protected String content_ = "";

    /**
     * 处理结果
     */
    protected int isAdd_ = 0;

    /**
     * 申请是否已读
     */
    protected boolean isRead_ = false;

    /**
     * 对方头像
     */
    protected String profilePhoto_ = "";

    public String getContent() {
        return content_;
    }

    public long getGmtTime() {
        return gmtTime_;
    }

    public int getIsAdd() {
        return isAdd_;
    }

    public boolean getIsRead() {
        return isRead_;
    }

    public String getMobile() {
        return mobile_;
    }

    public String getName() {
        return name_;
    }

    public String getProfilePhoto() {
        return profilePhoto_;
    }

    public String getSource() {
        return source_;
    }

    public String getUid() {
        return uid_;
    }

    public void setContent(String content) {
        content_ = content;
    }

    public void setGmtTime(long gmtTime) {
        gmtTime_ = gmtTime;
    }

    public void setIsAdd(int isAdd) {
        isAdd_ = isAdd;
    }

    public void setIsRead(boolean isRead) {
        isRead_ = isRead;
    }

    public void setMobile(String mobile) {
        mobile_ = mobile;
    }

    public void setName(String name) {
        name_ = name;
    }

    public void setProfilePhoto(String profilePhoto) {
        profilePhoto_ = profilePhoto;
    }

    public void setSource(String source) {
        source_ = source;
    }

    public void setUid(String uid) {
        uid_ = uid;
    }

    /**
     * Field names in the same order packData writes them; a new list is built on each call, so
     * callers may change it.
     */
    public static ArrayList<String> names() {
        ArrayList<String> names = new ArrayList<String>(9);
        names.add("uid");
        names.add("mobile");
        names.add("name");
        names.add("gmtTime");
        names.add("source");
        names.add("content");
        names.add("isAdd");
        names.add("isRead");
        names.add("profilePhoto");
        return names;
    }

    @Override
    public int size() {
        // Defaults are trimmed from the tail only: each inner check runs only when every later
        // field was already default. Example: profilePhoto_ "" and isRead_ true gives 8, so
        // source_, content_ and isAdd_ are still counted even when empty or zero. A null
        // profilePhoto_ fails the equals test and keeps the count at 9. The lowest possible count
        // is 4.
        byte entries = (byte) 9;
        if ("".equals(profilePhoto_)) {
            --entries;
            if(!isRead_){
                --entries;
                if(isAdd_==0){
                    --entries;
                    if("".equals(content_)){
                        --entries;
                        if("".equals(source_)){
                            --entries;
                        }
                    }
                }
            }
        }

        int sum = 0;
        // entry count byte
        sum += 1;

        // each field is preceded by a one-byte type tag
        sum += 1;
        sum += ProtoCodec.sizeOfString(uid_);

        sum += 1;
        sum += ProtoCodec.sizeOfString(mobile_);

        sum += 1;
        sum += ProtoCodec.sizeOfString(name_);

        sum += 1;
        sum += ProtoCodec.varintSize(gmtTime_);

        // Each early return mirrors one in packData, so the size matches the bytes written for the
        // same count.
        if(entries==4){
            return sum;
        }
        sum += 1;
        sum += ProtoCodec.sizeOfString(source_);

        if(entries==5){
            return sum;
        }
        sum += 1;
        sum += ProtoCodec.sizeOfString(content_);

        if(entries==6){
            return sum;
        }
        sum += 1;
        sum += ProtoCodec.varintSize(isAdd_);

        if(entries==7){
            return sum;
        }
        // One tag byte plus one byte for the flag, matching the 0 or 1 that packData writes.
        sum += 1;
        sum += 1;

        if(entries==8){
            return sum;
        }
        sum += 1;
        sum += ProtoCodec.sizeOfString(profilePhoto_);

        return sum;
    }

    @Override
    public void packData(ProtoCodec pc) {
        // Must compute the same count as size(); changing one without the other makes the reported
        // size disagree with the bytes written.
        byte entries = (byte) 9;
        if ("".equals(profilePhoto_)) {
            --entries;
            if(!isRead_){
                --entries;
                if(isAdd_==0){
                    --entries;
                    if("".equals(content_)){
                        --entries;
                        if("".equals(source_)){
                            --entries;
                        }
                    }
                }
            }
        }

        // The count byte comes first so the reader knows how many of the nine fields follow.
        pc.putByte(entries);

        pc.putByte((byte) 3);
        pc.putString(uid_);

        pc.putByte((byte) 3);
        pc.putString(mobile_);

        pc.putByte((byte) 3);
        pc.putString(name_);

        pc.putByte((byte) 2);
        pc.putLong(gmtTime_);

        // A count of 4 means every optional field was default, so writing stops after the time.
        if(entries==4){
            return;
        }
        pc.putByte((byte) 3);
        pc.putString(source_);

        if(entries==5){
            return;
        }
        pc.putByte((byte) 3);
        pc.putString(content_);

        if(entries==6){
            return;
        }
        pc.putByte((byte) 2);
        // isAdd_ is widened to long and written under the same tag as the time.
        pc.putLong(isAdd_);

        if(entries==7){
            return;
        }
        pc.putByte((byte) 1);
        pc.putByte(isRead_ ? (byte) 1: (byte) 0);

        if(entries==8){
            return;
        }
        pc.putByte((byte) 3);
        pc.putString(profilePhoto_);
    }

    /**
     * Fields that are not read keep whatever value the object already had, so a reused instance
     * can carry trailing values over from an earlier record.
     */
    @Override
    public void unpackData(ProtoCodec pc) throws PackException {

        // A count below 4 means a required field is absent, so decoding fails with code 3 before
        // any field is read.
        byte entries = pc.getByte();
        if (entries < 4) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }

        // Each tag must match the expected type, or code 5 is thrown; fields assigned before the
        // mismatch stay assigned.
        if (!ProtoCodec.matchType(pc.readFieldType().type, (byte) 3)){
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        uid_ = pc.getString();

        if (!ProtoCodec.matchType(pc.readFieldType().type, (byte) 3)){
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        mobile_ = pc.getString();

        if (!ProtoCodec.matchType(pc.readFieldType().type, (byte) 3)){
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        name_ = pc.getString();

        if (!ProtoCodec.matchType(pc.readFieldType().type, (byte) 2)){
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        gmtTime_ = pc.getLong();
        // Each count check stops before the first absent field; on a new instance the unread
        // fields keep their "", 0 and false defaults.
        if (entries < 5) {
            return;
        }

        if (!ProtoCodec.matchType(pc.readFieldType().type, (byte) 3)){
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        source_ = pc.getString();
        if (entries < 6) {
            return;
        }

        if (!ProtoCodec.matchType(pc.readFieldType().type, (byte) 3)){
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        content_ = pc.getString();
        if (entries < 7) {
            return;
        }

        if (!ProtoCodec.matchType(pc.readFieldType().type, (byte) 2)){
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // The value arrives as a long and is narrowed to int.
        isAdd_ =(int) pc.getLong();
        if (entries < 8) {
            return;
        }

        if (!ProtoCodec.matchType(pc.readFieldType().type, (byte) 1)){
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        isRead_ = pc.readBoolean();
        if (entries < 9) {
            return;
        }

        if (!ProtoCodec.matchType(pc.readFieldType().type, (byte) 3)){
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        profilePhoto_ = pc.getString();

        // skip any trailing fields this version does not know
        for (int i = 9; i < entries; ++i) {
            // With a count of 11, skipField runs twice, once for each of the two extra fields.
            pc.skipField();
        }
    }
}
