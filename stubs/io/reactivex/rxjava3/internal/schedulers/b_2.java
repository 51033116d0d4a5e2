// Stands in for RxJava's shrunk ComputationScheduler (b_2): the scheduler of timed sources, handing on
// to Schedulers.computation().
package io.reactivex.rxjava3.internal.schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class b_2 extends Scheduler {
    @Override
    public Worker createWorker() {
        return Schedulers.computation().createWorker();
    }
}
