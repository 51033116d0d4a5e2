package com.belrebex.protocol.groupbulletinmanage;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetGroupBulletinCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData rawResponse){
		// A new info object for each response goes to the unpack step; process then receives that
		// same object, not a copy.
		GetGroupBulletinInfo info = new GetGroupBulletinInfo();
		StringHolder msg = new StringHolder ();
		int pack_ret = GroupBulletinManageClient.__unpackGetGroupBulletin(rawResponse,info,msg);
		process(pack_ret, info,msg.value);
	}

	/**
		 *Method process 
		 * @param resultCode pack result
		 * @param info GetGroupBulletinInfo
		 * @param msg String
		 * @return void
		 */
		public abstract void process(int resultCode, GetGroupBulletinInfo info,String msg);

}
