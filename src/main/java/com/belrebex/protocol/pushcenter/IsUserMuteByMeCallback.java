/*
 * Callback for the async isUserMuteByMe call: __process decodes the raw ResponseData into a code
 * and two booleans, defaulting isMe to false, then passes them to the subclass's process.
 */
package com.belrebex.protocol.pushcenter;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.BooleanHolder;

/**
 * 查询用户消息是否免打扰的回调
 */
public abstract class IsUserMuteByMeCallback implements ResponseCallback {
	@Override
	public void __process(ResponseData __result) {
		BooleanHolder isMute = new BooleanHolder();
		BooleanHolder isMe = new BooleanHolder(false);
		process(IosTokenClient.__unpackIsUserMuteByMe(__result,isMute,isMe),isMute.value,isMe.value);
	}

	public abstract void process(int __respInfo,boolean isMute,boolean isMe);
	
}
