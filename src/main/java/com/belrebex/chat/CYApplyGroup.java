package com.belrebex.chat;

import com.belrebex.base.db.entity.JoinGroupEntity;

/**
 * A request to join a group, as the client library hands it out.
 */
public class CYApplyGroup {

    public final JoinGroupEntity joinGroup;

    public CYApplyGroup(JoinGroupEntity joinGroup) {
        this.joinGroup = joinGroup;
    }
}
