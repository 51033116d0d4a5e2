/*
 * Turns a raw response into a typed result: ServiceNumClient.__unpackLeaveMsgEssay returns a code
 * and fills a StringHolder, and both are handed to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class LeaveMsgEssayCallback implements ResponseCallback{

    @Override
    public void __process(ResponseData _unpacker)
    {
        StringHolder _essay = new StringHolder();
        int _ret = ServiceNumClient.__unpackLeaveMsgEssay(_unpacker, _essay);
        process(_ret, _essay.value);

    }

    public abstract void process(int ret, String ts);
}
