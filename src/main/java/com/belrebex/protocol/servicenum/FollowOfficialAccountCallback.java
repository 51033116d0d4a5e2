package com.belrebex.protocol.servicenum;

import tf.Processor;

import wf.Packet;

import groupsync.StringHolder;

public abstract class FollowOfficialAccountCallback implements Processor {
    
    /**
     * The unpack call receives the reason holder. Its returned code is passed as uok with the
     * reason.
     */
    @Override
    public void __process(Packet p) {
        StringHolder reason = new StringHolder();
        process(ServiceNumSrvClient.__unpackFollowOfficialAccount(p, reason),
                reason.value);
    }
    
    public abstract void process(int uok, String reason);
}
