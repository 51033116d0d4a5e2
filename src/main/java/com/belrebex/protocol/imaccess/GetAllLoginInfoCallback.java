/*
 * Turns a getAllLoginInfo response into a result code and a LoginInfo list. The list is created
 * fresh for each response and filled by IMAccessClient.__unpackGetAllLoginInfo before process
 * runs.
 */
package com.belrebex.protocol.imaccess;

import java.util.ArrayList;

import callback.ResponseCallback;

import response.ResponseData;

public abstract class GetAllLoginInfoCallback implements ResponseCallback
{
    @Override
    public void __process(ResponseData rspData)
    {
        ArrayList<LoginInfo> lst = new ArrayList<LoginInfo>();

        this.process(IMAccessClient.__unpackGetAllLoginInfo(rspData, lst), lst);
    }

    public abstract void process(int ret, ArrayList<LoginInfo> lst);
}
