/*
 * Unpacks the list-reports response into a fresh ReportsPage and a message through
 * SpFeedbackClient, then hands the return code, the page and the message to the subclass's
 * process.
 */
package com.belrebex.protocol.spfeedback;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class ListReportsCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData __is) {
		ReportsPage reports = new ReportsPage();
		StringHolder msg = new StringHolder();

		int __ret = SpFeedbackClient.__unpackListReports(__is, reports, msg);
		process(__ret, reports, msg.value);
	}

	public abstract void process(int ret, ReportsPage reports, String msg);

}
