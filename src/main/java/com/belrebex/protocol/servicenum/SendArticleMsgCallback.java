/*
 * Unpacks a send-article response, filling a holder with the send id, then gives the subclass the
 * result code and that id.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class SendArticleMsgCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData packet) {
		StringHolder _OUT_sendId = new StringHolder();
		process(ServiceNumSrvClient.__unpackSendArticleMsg(packet, _OUT_sendId), _OUT_sendId.value);
	}

	public abstract void process(int code, String sendId);

}
