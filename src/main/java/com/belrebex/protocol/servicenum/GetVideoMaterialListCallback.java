/*
 * Decodes each response with ServiceNumMgrClient.__unpackGetVideoMaterialList into a new
 * IntHolder, VideoMaterialInfo list and StringHolder, and forwards the returned int plus those
 * values to the abstract process.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;
import groupsync.StringHolder;

public abstract class GetVideoMaterialListCallback implements ResponseCallback {
    public abstract void process(int i, int i2, ArrayList<VideoMaterialInfo> arrayList, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        IntHolder intHolder = new IntHolder();
        ArrayList<VideoMaterialInfo> arrayList = new ArrayList<>();
        StringHolder stringHolder = new StringHolder();
        // Java evaluates arguments left to right, so the holders are read after unpacking.
        process(ServiceNumMgrClient.__unpackGetVideoMaterialList(response, intHolder, arrayList, stringHolder), intHolder.value, arrayList, stringHolder.value);
    }
}
