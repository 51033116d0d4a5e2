/*
 * Decodes each response with ServiceNumClient.__unpackGetServiceNumBasicInfo into a new
 * ServiceNumBasic, BooleanHolder and StringHolder, and forwards the returned int plus those values
 * to the abstract process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;
import groupsync.StringHolder;

public abstract class GetServiceNumBasicInfoCallback implements ResponseCallback {
    public abstract void process(int i, ServiceNumBasic serviceNumBasic, boolean flag, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        ServiceNumBasic serviceNumBasic = new ServiceNumBasic();
        BooleanHolder booleanHolder = new BooleanHolder();
        StringHolder stringHolder = new StringHolder();
        // The boolean and string come from the holders after unpacking, since arguments evaluate
        // left to right.
        process(ServiceNumClient.__unpackGetServiceNumBasicInfo(response, serviceNumBasic, booleanHolder, stringHolder), serviceNumBasic, booleanHolder.value, stringHolder.value);
    }
}
