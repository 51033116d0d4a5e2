/*
 * Decodes a delete-article response with ServiceNumSrvClient.__unpackDelArticle, which returns an
 * int and fills a StringHolder, then hands both to the abstract process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class DelArticleCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData in) {
        StringHolder dataReq = new StringHolder();
        int data = ServiceNumSrvClient.__unpackDelArticle(in, dataReq);
        process(data, dataReq.value);
    }
    public abstract void process(int rez, String reqId);
}
