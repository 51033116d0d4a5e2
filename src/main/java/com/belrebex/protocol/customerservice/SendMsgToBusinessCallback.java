/*
 * Turns a raw ResponseData reply into an int result with CustomerServiceClient and hands it to the
 * subclass's process.
 */
package com.belrebex.protocol.customerservice;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class SendMsgToBusinessCallback
        implements ResponseCallback
{
    @Override
    public void __process(ResponseData data)
    {
        process(CustomerServiceClient.__unpackSendMsgToBusiness(data));
    }

    public abstract void process(int result);

}
