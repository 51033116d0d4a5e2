/*
 * Adapts a response to the subclass's process method: __process has
 * ServiceNumSPClient.__unpackCloseServiceNum decode it, then passes the code and holder.value on.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class CloseServiceNumCallback implements ResponseCallback
{
	@Override
	public void __process(ResponseData pc)
	{
		StringHolder holder = new StringHolder();
		int code = ServiceNumSPClient.__unpackCloseServiceNum(pc, holder);
		process(code, holder.value);
	}

	public abstract void process(int code, String message);

}
