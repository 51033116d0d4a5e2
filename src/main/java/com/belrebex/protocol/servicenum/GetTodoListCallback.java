/*
 * Decodes each response with ServiceNumSPClient.__unpackGetTodoList into a new IntHolder,
 * ApproveBasicInfo list and StringHolder, and passes the returned int plus those values to the
 * abstract process.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;
import groupsync.StringHolder;

public abstract class GetTodoListCallback implements ResponseCallback {
    public abstract void process(int i, int i2, ArrayList<ApproveBasicInfo> arrayList, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        IntHolder intHolder = new IntHolder();
        ArrayList<ApproveBasicInfo> arrayList = new ArrayList<>();
        StringHolder stringHolder = new StringHolder();
        // Holder values are read after the unpack call, since Java evaluates arguments in order.
        process(ServiceNumSPClient.__unpackGetTodoList(response, intHolder, arrayList, stringHolder), intHolder.value, arrayList, stringHolder.value);
    }
}
