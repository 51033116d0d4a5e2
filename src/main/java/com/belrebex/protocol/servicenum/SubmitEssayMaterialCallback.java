/*
 * Decodes the reply of the submit-essay-material call through ServiceNumMgrClient, then hands the
 * return code and error text to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class SubmitEssayMaterialCallback implements ResponseCallback {

	@Override
	public void __process(ResponseData result) {
		StringHolder errMsg = new StringHolder();
		int _retCode = ServiceNumMgrClient.__unpackSubmitEssayMaterial(result, errMsg);

		process(_retCode, errMsg.value);
	}

	public abstract void process(int retCode, String errMsg);

}
