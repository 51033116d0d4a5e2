/*
 * Decodes a bulletin-manager-list reply into a result code, a list of GroupBulletinManagerInfo and
 * a message, and passes all three to the subclass's process.
 */
package com.belrebex.protocol.groupbulletinmanage;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetGroupBulletinManagerListCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData rawResponse){
		// A new, empty list is made for each reply, and process receives this same list object
		// whatever the result code is.
		ArrayList<GroupBulletinManagerInfo> bulletinMangerList = new ArrayList<GroupBulletinManagerInfo>();
		StringHolder msg = new StringHolder ();
		int pack_ret = GroupBulletinManageClient.__unpackGetGroupBulletinManagerList(rawResponse,bulletinMangerList,msg);
		process(pack_ret, bulletinMangerList,msg.value);
	}

	/**
		 *Method process 
		 * @param resultCode pack result
		 * @param bulletinMangerList ArrayList<GroupBulletinManagerInfo>
		 * @param msg String
		 * @return void
		 */
		public abstract void process(int resultCode, ArrayList<GroupBulletinManagerInfo> bulletinMangerList,String msg);

}
