/*
 * Adapts the add-feedback response: __process passes it and an empty message holder to
 * SpFeedbackClient, then hands the return code and message to the subclass's process.
 */
package com.belrebex.protocol.spfeedback;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class AddFeedbackCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData __is) {
		StringHolder msg = new StringHolder();

		int __ret = SpFeedbackClient.__unpackAddFeedback(__is, msg);
		process(__ret, msg.value);
	}

	public abstract void process(int ret, String msg);

}
