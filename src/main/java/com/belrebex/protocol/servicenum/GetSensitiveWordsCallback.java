/*
 * Decodes each response with ServiceNumSPClient.__unpackGetSensitiveWords into a new LongHolder,
 * WordInfo list and StringHolder, and passes the returned int and their contents to the abstract
 * process.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;
import groupsync.StringHolder;

public abstract class GetSensitiveWordsCallback implements ResponseCallback {
    public abstract void process(int i, long value, ArrayList<WordInfo> arrayList, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        LongHolder longHolder = new LongHolder();
        ArrayList<WordInfo> arrayList = new ArrayList<>();
        StringHolder stringHolder = new StringHolder();
        // Java's left-to-right argument order means the long and string are read once unpacking is
        // done.
        process(ServiceNumSPClient.__unpackGetSensitiveWords(response, longHolder, arrayList, stringHolder), longHolder.value, arrayList, stringHolder.value);
    }
}
