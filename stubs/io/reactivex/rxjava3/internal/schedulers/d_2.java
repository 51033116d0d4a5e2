// Stands in for RxJava's shrunk IoScheduler (d_2): the scheduler of blocking work, handing on to
// Schedulers.io().
package io.reactivex.rxjava3.internal.schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class d_2 extends Scheduler {
    @Override
    public Worker createWorker() {
        return Schedulers.io().createWorker();
    }
}
