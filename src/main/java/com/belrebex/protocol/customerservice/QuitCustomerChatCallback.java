/*
 * Delivers an asynchronous quitCustomerChat reply to process as the code decoded by
 * CustomerServiceClient.
 */
package com.belrebex.protocol.customerservice;

import rpchandler.ResultHandler;

import rpcresult.InvokeResult;

public abstract class QuitCustomerChatCallback implements ResultHandler {
	public abstract void process(int ret);

	@Override
	public void __process(InvokeResult pack) {
		process(CustomerServiceClient.__unpackQuitCustomerChat(pack));
	}

}
