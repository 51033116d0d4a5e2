/*
 * Unpacks the reply of the uncollect-essay call through ServiceNumClient and passes the resulting
 * code and error message on to process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class UnCollectEssayCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData result) {
		StringHolder errMsg = new StringHolder();
		int _retCode = ServiceNumClient.__unpackUnCollectEssay(result, errMsg);

		process(_retCode, errMsg.value);
	}

	public abstract void process(int retCode, String errMsg);

}
