/*
 * Decodes a delete-keyword-rule response through ServiceNumMgrClient.__unpackDelKeywordRule, then
 * passes the returned int and the string left in the StringHolder to process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class DelKeywordRuleCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        StringHolder dataReq = new StringHolder();
        int data = ServiceNumMgrClient.__unpackDelKeywordRule(in, dataReq);
        process(data, dataReq.value);
    }
    public abstract void process(int rez, String reqId);
}
