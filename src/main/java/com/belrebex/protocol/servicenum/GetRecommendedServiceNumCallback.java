/*
 * Decodes each response with ServiceNumSPClient.__unpackGetRecommendedServiceNum into a new
 * ServiceNumName list and StringHolder, then calls the abstract process; a fresh list is made per
 * response, so no two calls share one.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetRecommendedServiceNumCallback implements ResponseCallback {
    public abstract void process(int i, ArrayList<ServiceNumName> arrayList, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        ArrayList<ServiceNumName> arrayList = new ArrayList<>();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumSPClient.__unpackGetRecommendedServiceNum(response, arrayList, stringHolder), arrayList, stringHolder.value);
    }
}
