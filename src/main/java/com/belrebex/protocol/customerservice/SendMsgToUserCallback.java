/*
 * Decodes a reply with CustomerServiceKFClient, which returns an int and fills two LongHolder
 * outputs. It then passes the result, the message id and the time to the subclass's process.
 */
package com.belrebex.protocol.customerservice;

import callback.ResponseCallback;

import groupsync.LongHolder;

import response.ResponseData;

public abstract class SendMsgToUserCallback
        implements ResponseCallback
{
    @Override
    public void __process(ResponseData data)
    {
        LongHolder msgIdHolder = new LongHolder();
        LongHolder timeHolder = new LongHolder();
        process(CustomerServiceKFClient.__unpackSendMsgToUser(data, msgIdHolder, timeHolder), msgIdHolder.value, timeHolder.value);
    }

    public abstract void process(int result, long msgid, long time);

}
