/*
 * Decodes each response with ServiceNumSPClient.__unpackGetTopRecommendations into a fresh string
 * list and StringHolder, then calls the abstract process with the returned int, that list and the
 * string.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetTopRecommendationsCallback implements ResponseCallback {
    public abstract void process(int i, ArrayList<String> arrayList, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        ArrayList<String> arrayList = new ArrayList<>();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumSPClient.__unpackGetTopRecommendations(response, arrayList, stringHolder), arrayList, stringHolder.value);
    }
}
