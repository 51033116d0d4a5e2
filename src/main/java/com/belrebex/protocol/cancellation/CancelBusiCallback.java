/*
 * Adapts an asynchronous cancelBusi reply. __process decodes it through CancellationClient into a
 * fresh StringHolder, then passes the code and the message to process.
 */
package com.belrebex.protocol.cancellation;

import groupsync.StringHolder;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class CancelBusiCallback implements ResponseCallback {
	public abstract void process(int ret, String errMsg);

	@Override
	public void __process(ResponseData pack) {
		StringHolder errMsg_holder = new StringHolder();
		process(CancellationClient.__unpackCancelBusi(pack, errMsg_holder), errMsg_holder.value);
	}

}
