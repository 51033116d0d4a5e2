/*
 * Decodes an asynchronous single-user version reply into a fresh UserVersionInfo and hands the
 * code and object to the subclass.
 */
package com.drarivo.contact.protocol.userappversion;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetUserAppVersionCallback
implements ResponseCallback {

    @Override
    public void __process(ResponseData reply) {
        UserVersionInfo info = new UserVersionInfo();
        int tf__ret = UserAppVersionClient.__unpackGetUserAppVersion(reply, info);
        // When the code is nonzero, the object may be partly or wholly unfilled.
        process(tf__ret, info);
    }

    public abstract void process(int code, UserVersionInfo info);
}
