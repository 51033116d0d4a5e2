/*
 * Bridges an asynchronous addUserVersion reply to subclasses by decoding it into a single integer
 * result code.
 */
package com.drarivo.contact.protocol.userappversion;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class AddUserVersionCallback
implements ResponseCallback {

    @Override
    public void __process(ResponseData reply) {
        int tf__ret = UserAppVersionClient.__unpackAddUserVersion(reply);
        process(tf__ret);
    }
    public abstract void process(int code);

}
