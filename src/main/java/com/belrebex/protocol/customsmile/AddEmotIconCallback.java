/*
 * Adapts an add-icon reply to a simple callback: the client's add-icon unpacker decodes the raw
 * response, then process receives the status and the new icon id.
 */
package com.belrebex.protocol.customsmile;

import callback.ResponseCallback;

import groupsync.LongHolder;

import response.ResponseData;

/**
 *上传自定义表情
 */
public abstract class AddEmotIconCallback implements ResponseCallback{
	public abstract void process(int statusCode,long iconId);
	@Override
	public void __process(ResponseData rsps){
		LongHolder iconId = new LongHolder();
		int __ret = EmotIconSrvClient.__unpackAddEmotIcon(rsps,iconId);
		process(__ret,iconId.value);
	}
}
