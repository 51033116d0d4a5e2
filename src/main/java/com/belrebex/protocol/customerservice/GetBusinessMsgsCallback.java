/*
 * Bridges an asynchronous getBusinessMsgs reply to process. __process decodes into a new list and
 * a new BooleanHolder through CustomerServiceKFClient, then passes on the code, that list and
 * hasMore, which may be partial when decoding fails.
 */
package com.belrebex.protocol.customerservice;

import com.belrebex.protocol.customerservicestruct.BusinessChatMsg;

import groupsync.BooleanHolder;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetBusinessMsgsCallback implements ResponseCallback {
	public abstract void process(int ret, ArrayList<BusinessChatMsg> chatMsgList, boolean hasMore);

	@Override
	public void __process(ResponseData pack) {
		ArrayList<BusinessChatMsg> chatMsgList_holder = new ArrayList<BusinessChatMsg>();
		BooleanHolder hasMore_holder = new BooleanHolder();
		process(CustomerServiceKFClient.__unpackGetBusinessMsgs(pack, chatMsgList_holder, hasMore_holder),
				chatMsgList_holder, hasMore_holder.value);
	}

}
