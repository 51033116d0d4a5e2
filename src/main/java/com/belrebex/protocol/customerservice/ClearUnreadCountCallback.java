/*
 * Delivers an asynchronous clearUnreadCount reply to process as the code decoded by
 * CustomerServiceKFClient.
 */
package com.belrebex.protocol.customerservice;

import rpchandler.ResultHandler;

import rpcresult.InvokeResult;

public abstract class ClearUnreadCountCallback implements ResultHandler {
	public abstract void process(int ret);

	@Override
	public void __process(InvokeResult pack) {
		process(CustomerServiceKFClient.__unpackClearUnreadCount(pack));
	}

}
