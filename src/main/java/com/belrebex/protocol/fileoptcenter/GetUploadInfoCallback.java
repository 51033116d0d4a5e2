/*
 * Decodes the reply to an asynchronous getUploadInfo call: __process makes a fresh PreUploadInfo
 * and StringHolder and passes them, with the reply, to FileOptCenterClient.__unpackGetUploadInfo,
 * which fills them.
 */
package com.belrebex.protocol.fileoptcenter;

import com.belrebex.protocol.fileoptstruct.PreUploadInfo;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetUploadInfoCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData rawResponse){
		PreUploadInfo result = new PreUploadInfo();
		StringHolder msg = new StringHolder ();
		// A nonzero reply code is returned at once, leaving result and msg untouched.
		int pack_ret = FileOptCenterClient.__unpackGetUploadInfo(rawResponse,result,msg);
		process(pack_ret, result,msg.value);
	}

	/**
		 *Method process 
		 * @param resultCode pack result
		 * @param preUploadInfo PreUploadInfo
		 * @param msg String
		 * @return void
		 */
		public abstract void process(int resultCode, PreUploadInfo preUploadInfo,String msg);

}
