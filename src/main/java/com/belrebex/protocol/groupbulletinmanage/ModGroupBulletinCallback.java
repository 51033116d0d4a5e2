/*
 * Creates a StringHolder and passes it with the response to
 * GroupBulletinManageClient.__unpackModGroupBulletin. It then calls the subclass's process with
 * the returned result code and the holder's value as bulletinId.
 */
package com.belrebex.protocol.groupbulletinmanage;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class ModGroupBulletinCallback implements ResponseCallback {

    public abstract void process(int __result, String bulletinId);

    @Override
    public void __process(ResponseData rpk) {
        StringHolder bulletinId = new StringHolder();
        int r = GroupBulletinManageClient.__unpackModGroupBulletin(rpk, bulletinId);
        process(r, bulletinId.value);
    }

}
