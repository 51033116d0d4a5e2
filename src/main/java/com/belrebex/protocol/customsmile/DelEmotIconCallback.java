/*
 * Turns a delete-icons reply into a status code through the client's delete unpacker and passes it
 * to the subclass's process method.
 */
package com.belrebex.protocol.customsmile;

import callback.ResponseCallback;

import response.ResponseData;

/**
 *删除自定义图标
 */
public abstract class DelEmotIconCallback implements ResponseCallback{
	public abstract void process(int statusCode);
	@Override
	public void __process(ResponseData rsps){
		int __ret = EmotIconSrvClient.__unpackDelEmotIcon(rsps);
		process(__ret);
	}
}
