/*
 * Delivers an asynchronous clearUnreadCount reply to process as the code decoded by
 * CustomerServiceKFClient.
 */
package com.belrebex.protocol.customerservice;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class ClearUnreadCountCallback implements ResponseCallback {
	public abstract void process(int ret);

	@Override
	public void __process(ResponseData pack) {
		process(CustomerServiceKFClient.__unpackClearUnreadCount(pack));
	}

}
