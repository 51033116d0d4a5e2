/*
 * Decodes a raw invocation result with IosTokenClient.__unpackChangeUserMuteByMe and passes the
 * integer it returns to the subclass's process.
 */
package com.belrebex.protocol.pushcenter;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class ChangeUserMuteByMeCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData invokeResult) {
        process(IosTokenClient.__unpackChangeUserMuteByMe(invokeResult));
    }

    public abstract void process(int returnValue);


}
