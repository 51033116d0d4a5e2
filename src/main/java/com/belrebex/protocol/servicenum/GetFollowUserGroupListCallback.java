/*
 * Turns a response into a list of FollowUserGroup decoded by ServiceNumMgrClient, so each entry is
 * read by that record's fixed two-field unpacking.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetFollowUserGroupListCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        ArrayList<FollowUserGroup> list = new ArrayList<FollowUserGroup>();
        StringHolder error = new StringHolder();
        process(ServiceNumMgrClient.__unpackGetFollowUserGroupList(_data, list, error), list, error.value);
    }

    public abstract void process(int errorCode, ArrayList<FollowUserGroup> list, String error);
}
