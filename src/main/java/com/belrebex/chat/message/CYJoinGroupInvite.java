package com.belrebex.chat.message;

/**
 * An invitation to join a group: the group, the inviter (optUid), the invitee's own name and the invitation code.
 */
public class CYJoinGroupInvite {

    private String code;
    private long groupId;
    private String optUid;
    private String selfName;

    public String getCode() {
        return code;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getOptUid() {
        return optUid;
    }

    public String getSelfName() {
        return selfName;
    }
}
