package com.belrebex.protocol.servicenum;

import callback.ProcessCallback;

import packet.Packet;

import groupsync.StringHolder;

public abstract class SendExpandMsgCallback implements ProcessCallback {

	@Override
	public void __process(Packet packet) {
		StringHolder _OUT_sendId = new StringHolder();
		// Left-to-right argument evaluation fills the holder before sendId is read from it.
		process(ServiceNumSrvClient.__unpackSendExpandMsg(packet, _OUT_sendId), _OUT_sendId.value);
	}

	public abstract void process(int code, String sendId);

}
