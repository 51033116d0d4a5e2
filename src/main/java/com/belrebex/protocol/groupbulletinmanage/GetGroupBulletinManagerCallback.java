/*
 * Decodes the reply of a get-bulletin-manager call into a result code, a GroupBulletinManagerInfo
 * and a message for the subclass.
 */
package com.belrebex.protocol.groupbulletinmanage;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetGroupBulletinManagerCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData rawResponse){
		// A fresh info object is made for each reply and handed to process with the code, whatever
		// that code is.
		GroupBulletinManagerInfo info = new GroupBulletinManagerInfo();
		StringHolder msg = new StringHolder ();
		int pack_ret = GroupBulletinManageClient.__unpackGetGroupBulletinManager(rawResponse,info,msg);
		process(pack_ret, info,msg.value);
	}

	/**
		 *Method process 
		 * @param resultCode pack result
		 * @param info GroupBulletinManagerInfo
		 * @param msg String
		 * @return void
		 */
		public abstract void process(int resultCode, GroupBulletinManagerInfo info,String msg);

}
