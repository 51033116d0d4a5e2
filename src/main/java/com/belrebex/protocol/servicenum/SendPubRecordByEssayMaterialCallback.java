package com.belrebex.protocol.servicenum;

import callback.ProcessCallback;

import packet.Packet;

import groupsync.StringHolder;

public abstract class SendPubRecordByEssayMaterialCallback implements ProcessCallback {

	@Override
	public void __process(Packet packet) {
		StringHolder _OUT_sendId = new StringHolder();
		// Unpacking runs before the holder's value is read, since Java evaluates arguments left to
		// right.
		process(ServiceNumMgrClient.__unpackSendPubRecordByEssayMaterial(packet, _OUT_sendId), _OUT_sendId.value);
	}

	public abstract void process(int code, String sendId);

}
