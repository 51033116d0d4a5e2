// Stands in for RxJava's shrunk ObservableIntervalRange (k_2) on the app's own reactive.core.h: the
// counts 0 to end, the first after initialDelay and then one each period (Observable.intervalRange).
package io.reactivex.rxjava3.internal.operators.observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import reactive.core.ObserverSink;
import reactive.core.ReactiveHelper;
import reactive.core.h;

public final class k_2 extends h<Long> {
    private final long end;
    private final long initialDelay;
    private final long period;
    private final TimeUnit unit;
    private final Scheduler scheduler;

    public k_2(long end, long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.end = end;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(ObserverSink<? super Long> observer) {
        ReactiveHelper.from(Observable.intervalRange(0L, end + 1, initialDelay, period, unit, scheduler)).subscribe(observer);
    }
}
