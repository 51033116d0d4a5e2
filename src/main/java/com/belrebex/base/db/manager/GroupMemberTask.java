/*
 * Runnable that, when run, writes the given group id and member list through
 * DbGroupMemberManager.writeGroupMembers on whichever thread runs it.
 */
package com.belrebex.base.db.manager;

import java.util.ArrayList;
import java.util.List;

public final class GroupMemberTask implements Runnable {
    public final long groupId;
    public final List members;

    public GroupMemberTask(long groupId, ArrayList members) {
        this.groupId = groupId;
        this.members = members;
    }

    @Override
    public final void run() {
        DbGroupMemberManager.writeGroupMembers(this.groupId, this.members);
    }
}
