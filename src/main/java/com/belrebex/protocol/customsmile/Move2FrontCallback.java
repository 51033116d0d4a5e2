/*
 * Turns a move-to-front reply into a status code through the client's move2Front unpacker and
 * passes it to process.
 */
package com.belrebex.protocol.customsmile;

import callback.ResponseCallback;

import response.ResponseData;

/**
 *移动到最前面
 */
public abstract class Move2FrontCallback implements ResponseCallback{
	public abstract void process(int statusCode);
	@Override
	public void __process(ResponseData rsps){
		int __ret = EmotIconSrvClient.__unpackMove2Front(rsps);
		process(__ret);
	}
}
