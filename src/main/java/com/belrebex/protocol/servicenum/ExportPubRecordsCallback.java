/*
 * Receives an export response and hands the int from ServiceNumSPClient.__unpackExportPubRecords,
 * the task id and the file URL to a subclass; Java evaluates arguments left to right, so the
 * holders are read after that call.
 */
package com.belrebex.protocol.servicenum;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class ExportPubRecordsCallback implements ResponseCallback {
    
    @Override
    public void __process(ResponseData p) {
        StringHolder taskId = new StringHolder();
        StringHolder fileUrl = new StringHolder();
        process(ServiceNumSPClient.__unpackExportPubRecords(p, taskId, fileUrl),
                taskId.value, fileUrl.value);
    }
    
    public abstract void process(int uok, String taskId, String fileUrl);
}
