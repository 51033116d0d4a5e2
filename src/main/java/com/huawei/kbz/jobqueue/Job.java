/*
 * Adapts JobParams to BaseJob's constructor and exposes priority and delay. Nothing here assigns
 * those fields, so they read 500 and 0.
 */
package com.huawei.kbz.jobqueue;

import job.JobParams;

public abstract class Job extends BaseJob {
    private static final long serialVersionUID = 1L;
    private transient int priority = 500;
    private transient long delayInMs = 0;

    public Job(JobParams params) {
        super(params.requiresNetwork, params.groupId, params.persistent);
    }

    public final long getDelayInMs() {
        return this.delayInMs;
    }

    public final int getPriority() {
        return this.priority;
    }
}
