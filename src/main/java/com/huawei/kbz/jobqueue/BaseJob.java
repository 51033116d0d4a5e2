package com.huawei.kbz.jobqueue;

import java.io.Serializable;

/**
 * A unit of work for the job queue: what it needs (network, its group, persistence) and the steps
 * the queue runs it through.
 */
public abstract class BaseJob implements Serializable {
    private static final long serialVersionUID = 1L;

    private final boolean requiresNetwork;
    private final String groupId;
    private final boolean persistent;

    protected BaseJob(boolean requiresNetwork, String groupId, boolean persistent) {
        this.requiresNetwork = requiresNetwork;
        this.groupId = groupId;
        this.persistent = persistent;
    }

    public final boolean requiresNetwork() {
        return requiresNetwork;
    }

    public final String getRunGroupId() {
        return groupId;
    }

    public final boolean isPersistent() {
        return persistent;
    }

    /** The job is in the queue. */
    public abstract void onAdded();

    /** Does the work; a throw asks shouldReRunOnThrowable whether to run it again. */
    public abstract void onRun() throws Throwable;

    /** The job is given up. */
    public abstract void onCancel();

    public abstract boolean shouldReRunOnThrowable(Throwable throwable);
}
