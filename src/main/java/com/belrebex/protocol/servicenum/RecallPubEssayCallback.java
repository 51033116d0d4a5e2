package com.belrebex.protocol.servicenum;

import rpc.Callback;

import transport.Unpacker;

import groupsync.StringHolder;

public abstract class RecallPubEssayCallback implements Callback
{
	@Override
	public void __process(Unpacker _$i) 
	{
		// Arguments run left to right, so unpacking fills _error before _error.value is read.
		StringHolder _error = new StringHolder();

	    process(ServiceNumMgrClient.__unpackRecallPubEssay(_$i, _error), _error.value);
	}

	public RecallPubEssayCallback()
	{
	}

	public abstract void process(int _ret, String _error);
}
