/*
 * Turns a published-essay search response into a typed call, handing the subclass the result code,
 * the filled essay list and the cursor.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class SearchServiceNumPubEssaysCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData packet) {
		ArrayList<EssayListElem> _OUT_essays = new ArrayList<EssayListElem>();
		StringHolder _OUT_cursor = new StringHolder();
		// Arguments are evaluated left to right, so unpacking fills the cursor holder before its
		// value is read.
		process(ServiceNumClient.__unpackSearchServiceNumPubEssays(packet, _OUT_essays, _OUT_cursor), _OUT_essays
				, _OUT_cursor.value);
	}

	public abstract void process(int code, ArrayList<EssayListElem> essays, String cursor);

}
