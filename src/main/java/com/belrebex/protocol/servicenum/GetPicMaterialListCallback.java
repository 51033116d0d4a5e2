/*
 * Adapts ResponseCallback by decoding each response with
 * ServiceNumMgrClient.__unpackGetPicMaterialList into a new IntHolder, list and StringHolder, then
 * passing the returned int and their contents to the abstract process.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;
import groupsync.StringHolder;

public abstract class GetPicMaterialListCallback implements ResponseCallback {
    public abstract void process(int i, int i2, ArrayList<PicMaterialInfo> arrayList, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        IntHolder intHolder = new IntHolder();
        ArrayList<PicMaterialInfo> arrayList = new ArrayList<>();
        StringHolder stringHolder = new StringHolder();
        // Java evaluates arguments left to right, so both holders are read only after the unpack
        // call has returned.
        process(ServiceNumMgrClient.__unpackGetPicMaterialList(response, intHolder, arrayList, stringHolder), intHolder.value, arrayList, stringHolder.value);
    }
}
