/*
 * Decodes a getWorkKey response. A fresh StringHolder is filled by
 * IMAccessClient.__unpackGetWorkKey, then its value goes to process along with the result code.
 */
package com.belrebex.protocol.imaccess;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetWorkKeyCallback implements ResponseCallback
{
    @Override
    public void __process(ResponseData rspData)
    {
        StringHolder key = new StringHolder();

        this.process(IMAccessClient.__unpackGetWorkKey(rspData, key), key.value);
    }

    public abstract void process(int ret, String key);
}
