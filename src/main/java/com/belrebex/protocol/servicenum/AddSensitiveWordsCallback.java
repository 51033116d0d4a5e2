/*
 * ServiceNumSPClient.__unpackAddSensitiveWords fills an empty list and a string holder while it
 * returns the result code. The same list object, filled by that point, is then passed on to
 * process.
 */
package com.belrebex.protocol.servicenum;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class AddSensitiveWordsCallback
    implements ResponseCallback
{
    public AddSensitiveWordsCallback()
    {
    }

    public abstract void process(int result, ArrayList<String> words, String guid);

    @Override
    public void __process(ResponseData invokeresult)
    {
        ArrayList<String> al = new ArrayList<String>();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumSPClient.__unpackAddSensitiveWords(invokeresult, al, stringHolder), al, stringHolder.value);
    }
}
