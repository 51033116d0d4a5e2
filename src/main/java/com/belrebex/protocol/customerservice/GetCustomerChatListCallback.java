/*
 * Bridges an asynchronous getCustomerChatList reply to process. __process decodes into two new
 * lists through CustomerServiceKFClient and passes the code with both, so the lists hold only
 * entries from this reply.
 */
package com.belrebex.protocol.customerservice;

import com.belrebex.protocol.customerservicestruct.ChatInfo;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetCustomerChatListCallback implements ResponseCallback {
	public abstract void process(int ret, ArrayList<ChatInfo> chatList, ArrayList<String> lastMsgList);

	@Override
	public void __process(ResponseData pack) {
		ArrayList<ChatInfo> chatList_holder = new ArrayList<ChatInfo>();
		ArrayList<String> lastMsgList_holder = new ArrayList<String>();
		process(CustomerServiceKFClient.__unpackGetCustomerChatList(pack, chatList_holder, lastMsgList_holder),
				chatList_holder, lastMsgList_holder);
	}

}
