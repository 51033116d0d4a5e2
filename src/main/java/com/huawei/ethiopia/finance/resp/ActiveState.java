/*
 * Active flags from the active-state query: active for the service itself, plus separate deposit
 * and recurring flags.
 */
package com.huawei.ethiopia.finance.resp;

public class ActiveState implements java.io.Serializable {
    private boolean active;
    private boolean depositActive;
    private boolean recurringActive;

    public boolean isActive() {
        return active;
    }

    public boolean depositIsActive() {
        return depositActive;
    }

    public boolean recurringIsActive() {
        return recurringActive;
    }
}
