/*
 * Unpacks the list-report-types response by giving SpFeedbackClient an empty list and an empty
 * message holder. It then delivers the return code, the list of ReportTypeVO entries and the
 * message to the subclass's process.
 */
package com.belrebex.protocol.spfeedback;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class ListReportTypesCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData __is) {
		ArrayList<ReportTypeVO> reportTypes = new ArrayList<ReportTypeVO>();
		StringHolder msg = new StringHolder();

		int __ret = SpFeedbackClient.__unpackListReportTypes(__is,
				reportTypes, msg);
		process(__ret, reportTypes, msg.value);
	}

	public abstract void process(int ret, ArrayList<ReportTypeVO> reportTypes,
			String msg);

}
