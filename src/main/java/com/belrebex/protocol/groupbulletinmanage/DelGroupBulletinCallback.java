/*
 * Turns the raw reply of a delete-bulletin call into a result code and a message for the
 * subclass's process method.
 */
package com.belrebex.protocol.groupbulletinmanage;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class DelGroupBulletinCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData rawResponse){
		StringHolder msg = new StringHolder ();
		// Whatever the unpack call leaves in msg is passed on.
		int pack_ret = GroupBulletinManageClient.__unpackDelGroupBulletin(rawResponse,msg);
		process(pack_ret, msg.value);
	}

	/**
		 *Method process 
		 * @param resultCode pack result
		 * @param msg String
		 * @return void
		 */
		public abstract void process(int resultCode, String msg);

}
