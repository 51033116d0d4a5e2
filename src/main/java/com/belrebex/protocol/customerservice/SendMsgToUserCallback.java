package com.belrebex.protocol.customerservice;

import callback.ProcessCallback;

import groupsync.LongHolder;

import response.PackedData;

/**
 * Typed callback for the user-send reply: the result code, message id and time are all decoded
 * before process runs.
 */
public abstract class SendMsgToUserCallback
        implements ProcessCallback
{
    @Override
    public void __process(PackedData data)
    {
        // Holders act as out-parameters; the unpack call fills them, so their values must be read
        // only after it returns.
        LongHolder msgIdHolder = new LongHolder();
        LongHolder timeHolder = new LongHolder();
        process(CustomerServiceKFClient.__unpackSendMsgToUser(data, msgIdHolder, timeHolder), msgIdHolder.value, timeHolder.value);
    }

    public abstract void process(int result, long msgid, long time);

}
