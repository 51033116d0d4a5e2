package com.belrebex.protocol.groupbulletinmanage;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.LongHolder;
import groupsync.StringHolder;

public abstract class AddGroupBulletinCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData rawResponse){
		// Fresh holders for each response. The bulletin id reaches process as a plain long,
		// together with the unpack result code.
		LongHolder result = new LongHolder ();
		StringHolder msg = new StringHolder ();
		int pack_ret = GroupBulletinManageClient.__unpackAddGroupBulletin(rawResponse,result,msg);
		process(pack_ret, result.value,msg.value);
	}

	/**
		 *Method process 
		 * @param resultCode pack result
		 * @param bulletinId long
		 * @param msg String
		 * @return void
		 */
		public abstract void process(int resultCode, long bulletinId,String msg);

}
