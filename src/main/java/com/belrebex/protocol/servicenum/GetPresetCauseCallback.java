/*
 * Decodes each response with ServiceNumSPClient.__unpackGetPresetCause into a fresh string list,
 * then passes the int that call returns, and that list, to the abstract process.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetPresetCauseCallback implements ResponseCallback {
    public abstract void process(int i, ArrayList<String> arrayList);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        ArrayList<String> arrayList = new ArrayList<>();
        process(ServiceNumSPClient.__unpackGetPresetCause(response, arrayList), arrayList);
    }
}
