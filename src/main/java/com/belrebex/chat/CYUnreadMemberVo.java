package com.belrebex.chat;

import java.util.List;

/**
 * The members of a group with, for one message, whether each has read it (isRead).
 */
public class CYUnreadMemberVo {

    public List<CYGroupMember> unreadData;
}
