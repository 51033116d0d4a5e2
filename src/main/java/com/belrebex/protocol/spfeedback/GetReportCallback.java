/*
 * Turns the get-report response into a return code, a fresh SpFeedBackVO and a message by passing
 * empty holders to SpFeedbackClient.__unpackGetReport, then calls the subclass's process with
 * them.
 */
package com.belrebex.protocol.spfeedback;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetReportCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData __is) {
		SpFeedBackVO report = new SpFeedBackVO();
		StringHolder msg = new StringHolder();

		int __ret = SpFeedbackClient.__unpackGetReport(__is, report, msg);
		process(__ret, report, msg.value);
	}

	public abstract void process(int ret, SpFeedBackVO report, String msg);

}
