package com.belrebex.protocol.customerservice;

import callback.ProcessCallback;

import response.PackedData;

/**
 * Adapts the raw reply to a typed callback: the packed reply is decoded into its int result before
 * process runs.
 */
public abstract class SendMsgToBusinessCallback
        implements ProcessCallback
{
    @Override
    public void __process(PackedData data)
    {
        process(CustomerServiceClient.__unpackSendMsgToBusiness(data));
    }

    public abstract void process(int result);

}
