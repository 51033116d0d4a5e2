/*
 * Holds one chat contact's profile as a serializable model that Gson fills from JSON. Identity
 * rests only on openId: equals and hashCode compare nothing else, so two records for the same user
 * with different details are equal. The displayed name prefers the note name over the real one,
 * and getFirstLetter builds on that displayed name. updateContact merges a newer record without
 * letting blank fields erase stored values, and the class also loads its own avatar for group
 * avatar views.
 */
package com.huawei.kbz.chat.contact.model;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.groupChat.widget.GroupAvatarView;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

import app.image.ImageLoader;

public class ContactFriendInfo implements Serializable, GroupAvatarView.AvatarLoader {

    private String isFriend;
    /**
     * Gson fills this field from the JSON key username. getUserName may return noteName instead,
     * while getUserRealName returns this field as is.
     */
    @SerializedName("username")
    private String userName;
    private String msisdn;

    /**
     * A per-contact alias. When it is non-empty, it overrides userName in getUserName and
     * therefore in getFirstLetter.
     */
    private String noteName;
    private String allowShareContactCard;
    private String contactName;
    /**
     * Stamped from server time in milliseconds when ContactViewModel saves or stores the contact.
     * updateContact does not copy it.
     */
    private long lastUpdateTime;
    private String gender;
    private String region;
    private String avatar;
    private String openId;
    private String msisdnDisplay;
    /**
     * Like openId and lastUpdateTime, this flag is not merged by updateContact.
     */
    private boolean isBaned;

    /**
     * All other fields stay null or default. That is still enough for equals and hashCode, which
     * use openId alone.
     */
    public ContactFriendInfo(String openId) {
        this.openId = openId;
    }

    public ContactFriendInfo(String avatar, String userName, String openId, String msisdn) {
        this.avatar = avatar;
        this.userName = userName;
        this.openId = openId;
        this.msisdn = msisdn;
    }

    public String getMsisdnDisplay() {
        return msisdnDisplay;
    }

    public void setMsisdnDisplay(String msisdnDisplay) {
        this.msisdnDisplay = msisdnDisplay;
    }

    /**
     * Works on the displayed name, so a note name wins. A null, empty or whitespace-only name
     * gives an empty string. For example, with no note name and userName "  bob", trim gives "bob"
     * and the result is "B". Locale.ENGLISH keeps the upper-casing independent of the device
     * locale.
     */
    public String getFirstLetter() {
        if (TextUtils.isEmpty(getUserName()) || TextUtils.isEmpty(getUserName().trim())) {
            return "";
        }
        return getUserName().trim().substring(0, 1).toUpperCase(Locale.ENGLISH);
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    // The note name, when set, takes precedence over the real user name
    public String getUserName() {
        if (!TextUtils.isEmpty(noteName)) return noteName;
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public boolean isBaned() {
        return isBaned;
    }

    public void setBaned(boolean baned) {
        isBaned = baned;
    }

    /**
     * Never returns null: a null or empty note name comes back as an empty string.
     */
    public String getNoteName() {
        if (TextUtils.isEmpty(noteName)) {
            return "";
        }
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    /**
     * Copies each field only when the incoming value is non-empty, so a partial record cannot
     * clear stored data. For example, if otherContact has a null avatar and gender "F", only
     * gender changes. openId, lastUpdateTime and isBaned are never taken from otherContact. The
     * raw fields are read, so the incoming userName is copied even when that record has a note
     * name.
     */
    public void updateContact(ContactFriendInfo otherContact) {
        if (!TextUtils.isEmpty(otherContact.avatar)) this.avatar = otherContact.avatar;
        if (!TextUtils.isEmpty(otherContact.userName)) this.userName = otherContact.userName;
        if (!TextUtils.isEmpty(otherContact.msisdn)) this.msisdn = otherContact.msisdn;
        if (!TextUtils.isEmpty(otherContact.msisdnDisplay)) this.msisdnDisplay = otherContact.msisdnDisplay;
        if (!TextUtils.isEmpty(otherContact.contactName)) this.contactName = otherContact.contactName;
        if (!TextUtils.isEmpty(otherContact.isFriend)) this.isFriend = otherContact.isFriend;
        if (!TextUtils.isEmpty(otherContact.gender)) this.gender = otherContact.gender;
        if (!TextUtils.isEmpty(otherContact.region)) this.region = otherContact.region;
        if (!TextUtils.isEmpty(otherContact.noteName)) this.noteName = otherContact.noteName;
        if (!TextUtils.isEmpty(otherContact.allowShareContactCard))
            this.allowShareContactCard = otherContact.allowShareContactCard;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass is never equal to an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        ContactFriendInfo that = (ContactFriendInfo) o;
        return Objects.equals(openId, that.openId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(openId);
    }

    public String getAllowShareContactCard() {
        return allowShareContactCard;
    }

    public void setAllowShareContactCard(String allowShareContactCard) {
        this.allowShareContactCard = allowShareContactCard;
    }

    /**
     * Skips the note name and returns the stored user name.
     */
    public String getUserRealName() {
        return userName;
    }

    @Override
    public void loadAvatar(ImageView view) {
        // The avatar string is wrapped in a Base64Mode source tagged chat-avatar. The same default
        // avatar resource is passed for both placeholder arguments.
        ImageLoader.loadWithPlaceholders(
                new Base64Mode(avatar, "chat-avatar"),
                view,
                R.mipmap.avatar_def,
                R.mipmap.avatar_def);
    }
}
