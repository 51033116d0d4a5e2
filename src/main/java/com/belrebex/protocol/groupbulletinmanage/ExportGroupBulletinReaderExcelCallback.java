package com.belrebex.protocol.groupbulletinmanage;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class ExportGroupBulletinReaderExcelCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData rawResponse){
		// Separate fresh holders for path and message. Both are read only after unpacking and are
		// passed on with its result code.
		StringHolder path = new StringHolder ();
		StringHolder msg = new StringHolder ();
		int pack_ret = GroupBulletinManageClient.__unpackExportGroupBulletinReaderExcel(rawResponse,path,msg);
		process(pack_ret, path.value,msg.value);
	}

	/**
		 *Method process 
		 * @param resultCode pack result
		 * @param path String
		 * @param msg String
		 * @return void
		 */
		public abstract void process(int resultCode, String path,String msg);

}
