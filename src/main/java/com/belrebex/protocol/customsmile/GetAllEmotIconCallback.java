/*
 * Adapts a list-all reply for subclasses. A fresh holder and an empty list are filled by the
 * client's get-all unpacker, then process gets the status, the returned sniffer and the icons.
 * After a decode failure the list may still hold the icons read before the error.
 */
package com.belrebex.protocol.customsmile;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;

/**
 *获取全部自定义表情
 */
public abstract class GetAllEmotIconCallback implements ResponseCallback{
	public abstract void process(int statusCode,int sniffer,ArrayList<IconDetail> icon);
	@Override
	public void __process(ResponseData rsps){
		IntHolder sniffer = new IntHolder();
		ArrayList<IconDetail> icon = new ArrayList<IconDetail>();
		int __ret = EmotIconSrvClient.__unpackGetAllEmotIcon(rsps,sniffer,icon);
		process(__ret,sniffer.value,icon);
	}
}
