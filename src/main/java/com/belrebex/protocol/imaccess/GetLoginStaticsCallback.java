/*
 * Decodes a getLoginStatics response into a result code, a list of strings and a total. Fresh
 * holders are created on each call, and whatever IMAccessClient.__unpackGetLoginStatics put in
 * them is passed to process.
 */
package com.belrebex.protocol.imaccess;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.IntHolder;

public abstract class GetLoginStaticsCallback implements ResponseCallback
{
    @Override
    public void __process(ResponseData rspData)
    {
        ArrayList<String> lst = new ArrayList<String>();
        IntHolder total = new IntHolder();

        this.process(IMAccessClient.__unpackGetLoginStatics(rspData, lst, total), lst, total.value);
    }

    public abstract void process(int ret, ArrayList<String> lst, int total);
}
