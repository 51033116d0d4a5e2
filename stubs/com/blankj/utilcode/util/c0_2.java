// Stands in for blankj utilcode's shrunk ThreadUtils (c0_2): pools, task execution,
// and b_2, a ThreadUtils.SimpleTask whose a() is doInBackground and f() is onSuccess.
package com.blankj.utilcode.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class c0_2 {
    private c0_2() {
    }

    public abstract static class b_2<T> extends ThreadUtils.SimpleTask<T> {
        public abstract T a() throws Throwable;

        public void f(T result) {
        }

        @Override
        public final T doInBackground() throws Throwable {
            return a();
        }

        @Override
        public final void onSuccess(T result) {
            f(result);
        }
    }

    /** Runs a task on the given pool, after the delay when a unit is given. */
    public static <T> void b(ExecutorService pool, ThreadUtils.Task<T> task, long delay, TimeUnit unit) {
        if (unit == null) {
            ThreadUtils.executeByCustom(pool, task);
        } else {
            ThreadUtils.executeByCustomWithDelay(pool, task, delay, unit);
        }
    }

    /** Runs a progress task repeatedly, once a second, until it is cancelled. */
    public static <T> void c(ThreadUtils.Task<T> task, TimeUnit unit) {
        ThreadUtils.executeByCachedAtFixRate(task, unit.convert(1, TimeUnit.SECONDS), unit);
    }

    /** The pool of a ThreadUtils type: -8 cpu, -4 io, -2 cached, -1 single, else a fixed pool of that size. */
    public static ExecutorService e(int type, int priority) {
        switch (type) {
            case -8:
                return ThreadUtils.getCpuPool(priority);
            case -4:
                return ThreadUtils.getIoPool(priority);
            case -2:
                return ThreadUtils.getCachedPool(priority);
            case -1:
                return ThreadUtils.getSinglePool(priority);
            default:
                return ThreadUtils.getFixedPool(type, priority);
        }
    }
}
