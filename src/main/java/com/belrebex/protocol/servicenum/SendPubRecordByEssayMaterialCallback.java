/*
 * Unpacks the response to a publish-record send from essay material, then gives the subclass the
 * result code and the send id it yielded.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class SendPubRecordByEssayMaterialCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData packet) {
		StringHolder _OUT_sendId = new StringHolder();
		process(ServiceNumMgrClient.__unpackSendPubRecordByEssayMaterial(packet, _OUT_sendId), _OUT_sendId.value);
	}

	public abstract void process(int code, String sendId);

}
