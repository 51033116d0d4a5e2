/*
 * Decodes a raw invocation result with IosTokenClient.__unpackGetMuteUsersByMe into two new lists,
 * then passes the integer result and both lists to process.
 */
package com.belrebex.protocol.pushcenter;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetMuteUsersByMeCallback implements ResponseCallback {
    @Override
    public void __process(ResponseData invokeResult) {
        // Fresh lists on every call, so each process invocation receives lists not shared with
        // earlier results.
        ArrayList<String> uids = new ArrayList<String>();
        ArrayList<String> orgIds = new ArrayList<String>();
        process(IosTokenClient.__unpackGetMuteUsersByMe(invokeResult,uids,orgIds), uids,orgIds);
    }

    public abstract void process(int returnValue, ArrayList<String> uids, ArrayList<String> orgIds);


}
