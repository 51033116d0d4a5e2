/*
 * Decodes the essay un-thumb-up result with ServiceNumClient, which fills errMsg and returns the
 * code, and then invokes the abstract process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class UnThumbUpEssayCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData result) {
		StringHolder errMsg = new StringHolder();
		int _retCode = ServiceNumClient.__unpackUnThumbUpEssay(result, errMsg);

		process(_retCode, errMsg.value);
	}

	public abstract void process(int retCode, String errMsg);

}
