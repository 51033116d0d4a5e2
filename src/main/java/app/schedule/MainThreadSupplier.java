/*
 * Supplies the main-thread scheduler held in AndroidSchedulers.MainThreadHolder, which is built on
 * its first access.
 */
package app.schedule;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * 获取时候获取主线程的scheduler
 */
public final class MainThreadSupplier implements Callable<Scheduler> {
    @Override
    public final Scheduler call() {
        return AndroidSchedulers.MainThreadHolder.mainThreadScheduler;
    }
}
