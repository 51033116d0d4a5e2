/*
 * Decodes an asynchronous batch version reply into a fresh list, then passes the result code and
 * that list to the subclass.
 */
package com.drarivo.contact.protocol.userappversion;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetUserAppVersionBatchCallback
implements ResponseCallback {

    @Override
    public void __process(ResponseData reply) {
        // A new list per reply keeps each reply's entries separate.
        ArrayList<UserVersionInfo> result =new ArrayList<UserVersionInfo>();
        int tf__ret = UserAppVersionClient.__unpackGetUserAppVersionBatch(reply, result);
        process(tf__ret, result);
    }

    public abstract void process(int code, ArrayList<UserVersionInfo> infos);
}
