package com.belrebex.chat;

import com.belrebex.base.model.GroupVo;

import java.util.List;

/**
 * A group chat as the client library hands it out: a view over the GroupVo it keeps.
 */
public class CYGroup {

    private final GroupVo groupVo;

    public CYGroup(GroupVo groupVo) {
        this.groupVo = groupVo;
    }

    public String getCreateId() {
        return groupVo.getCreatorId();
    }

    public String getGroupAvatar() {
        return groupVo.getGroupAvatar();
    }

    public String getGroupToken() {
        return groupVo.getGroupToken();
    }

    public int getMemberCount() {
        return groupVo.getAllMemberCount();
    }

    /** The first members of the group, whose avatars make the group's picture. */
    public List<CYGroupMember> getMembers() {
        return groupVo.getMembers();
    }

    public String getNotice() {
        return groupVo.getGroupNotice();
    }
}
