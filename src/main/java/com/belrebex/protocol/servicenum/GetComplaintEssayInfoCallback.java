/*
 * Turns a response into an EssayMsg decoded by ServiceNumClient. The fresh message and the error
 * text go to process along with the unpack call's int result.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetComplaintEssayInfoCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData _data) {
        EssayMsg essayMsg = new EssayMsg();
        StringHolder error = new StringHolder();
        process(ServiceNumClient.__unpackGetComplaintEssayInfo(_data, essayMsg, error), essayMsg, error.value);
    }

    public abstract void process(int errorCode, EssayMsg essayMsg, String error);
}
