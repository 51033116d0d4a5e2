package com.belrebex.protocol.servicenum;

import tf.Processor;

import wf.Packet;

import groupsync.StringHolder;

public abstract class ExportPubRecordsCallback implements Processor {
    
    @Override
    public void __process(Packet p) {
        StringHolder taskId = new StringHolder();
        StringHolder fileUrl = new StringHolder();
        process(ServiceNumSPClient.__unpackExportPubRecords(p, taskId, fileUrl),
                taskId.value, fileUrl.value);
    }
    
    public abstract void process(int uok, String taskId, String fileUrl);
}
