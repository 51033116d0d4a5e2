/*
 * Adapts an asynchronous cancelUser reply. __process decodes it through CancellationClient into a
 * fresh StringHolder, then passes the code and the message to process.
 */
package com.belrebex.protocol.cancellation;

import groupsync.StringHolder;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class CancelUserCallback implements ResponseCallback {
	public abstract void process(int ret, String errMsgs);

	@Override
	public void __process(ResponseData pack) {
		StringHolder errMsgs_holder = new StringHolder();
		process(CancellationClient.__unpackCancelUser(pack, errMsgs_holder), errMsgs_holder.value);
	}

}
