/*
 * __process unpacks the response with ServiceNumSPClient.__unpackResubmitAdvertisement and passes
 * the returned int and the error text to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class ResubmitAdvertisementCallback implements ResponseCallback
{
	@Override
	public void __process(ResponseData _$i) 
	{
		StringHolder _error = new StringHolder();

	    process(ServiceNumSPClient.__unpackResubmitAdvertisement(_$i, _error), _error.value);
	}

	public ResubmitAdvertisementCallback()
	{
	}

	public abstract void process(int _ret, String _error);
}
