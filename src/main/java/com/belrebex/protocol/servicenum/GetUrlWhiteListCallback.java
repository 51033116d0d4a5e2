/*
 * Decodes each response with ServiceNumMgrClient.__unpackGetUrlWhiteList into a new string list
 * and StringHolder, and passes the returned int, the list and the string to the abstract process.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetUrlWhiteListCallback implements ResponseCallback {
    public abstract void process(int i, ArrayList<String> arrayList, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        ArrayList<String> arrayList = new ArrayList<>();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumMgrClient.__unpackGetUrlWhiteList(response, arrayList, stringHolder), arrayList, stringHolder.value);
    }
}
