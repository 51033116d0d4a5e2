/*
 * Adapts a raw response into a bind result: __process decodes it with IMAccessClient.__unpackBind
 * and passes the integer to process.
 */
package com.belrebex.protocol.imaccess;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class BindCallback implements ResponseCallback
{
    @Override
    public void __process(ResponseData rspData)
    {
        this.process(IMAccessClient.__unpackBind(rspData));
    }

    public abstract void process(int ret);
}
