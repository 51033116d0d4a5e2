/*
 * Splits a list of group members by each member's isRead flag, once, in the constructor. A flag
 * that changes later does not move the member to the other list. The getters return the internal
 * lists themselves, so a caller that edits them changes this entity.
 */
package com.huawei.kbz.chat.groupChat.model;

import com.belrebex.chat.CYGroupMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupMemberEntity implements Serializable {

    ArrayList<CYGroupMember> readGroupMembers = new ArrayList<>();
    ArrayList<CYGroupMember> unReadGroupMembers = new ArrayList<>();


    public GroupMemberEntity(List<CYGroupMember> mMemberEntityList) {
        init(mMemberEntityList);
    }

    /**
     * Each member goes into exactly one list, in input order; an empty input leaves both lists
     * empty.
     */
    private void init(List<CYGroupMember> mMemberEntityList) {
        for (CYGroupMember memberEntity : mMemberEntityList) {
            if (memberEntity.isRead) {
                readGroupMembers.add(memberEntity);
            } else {
                unReadGroupMembers.add(memberEntity);
            }
        }
    }


    public ArrayList<CYGroupMember> getReadGroupMembers() {
        return readGroupMembers;
    }

    public ArrayList<CYGroupMember> getUnReadGroupMembers() {
        return unReadGroupMembers;
    }


}
