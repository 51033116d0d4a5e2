/*
 * Delivers an asynchronous quitCustomerChat reply to process as the code decoded by
 * CustomerServiceClient.
 */
package com.belrebex.protocol.customerservice;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class QuitCustomerChatCallback implements ResponseCallback {
	public abstract void process(int ret);

	@Override
	public void __process(ResponseData pack) {
		process(CustomerServiceClient.__unpackQuitCustomerChat(pack));
	}

}
