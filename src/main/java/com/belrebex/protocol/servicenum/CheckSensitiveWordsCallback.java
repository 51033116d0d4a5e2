/*
 * Adapts a response to the subclass's process method: __process has
 * ServiceNumSPClient.__unpackCheckSensitiveWords decode it into a code, a word list and a
 * StringHolder, then passes all three on.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class CheckSensitiveWordsCallback implements ResponseCallback
{
	@Override
	public void __process(ResponseData pc)
	{
		ArrayList<String> words = new ArrayList<String>();
		StringHolder holder = new StringHolder();
		int code = ServiceNumSPClient.__unpackCheckSensitiveWords(pc, words, holder);
		process(code, words, holder.value);
	}

	public abstract void process(int code, ArrayList<String> words, String message);

}
