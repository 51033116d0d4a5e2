/*
 * Decodes each response with ServiceNumMgrClient.__unpackGetPubEssayList into a new EssayInfo
 * list, BooleanHolder and StringHolder, and forwards the returned int and those values to the
 * abstract process.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;
import groupsync.StringHolder;

public abstract class GetPubEssayListCallback implements ResponseCallback {
    public abstract void process(int i, ArrayList<EssayInfo> arrayList, boolean flag, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        ArrayList<EssayInfo> arrayList = new ArrayList<>();
        BooleanHolder booleanHolder = new BooleanHolder();
        StringHolder stringHolder = new StringHolder();
        // Arguments evaluate left to right, so the holders' values are taken after unpacking
        // finishes.
        process(ServiceNumMgrClient.__unpackGetPubEssayList(response, arrayList, booleanHolder, stringHolder), arrayList, booleanHolder.value, stringHolder.value);
    }
}
