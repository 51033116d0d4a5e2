// Stands in for RxAndroid's shrunk HandlerScheduler (app.schedule.ActivityHelper): a Scheduler that
// posts to the handler's looper, handing on to AndroidSchedulers.from(looper, async).
package app.schedule;

import android.os.Handler;

import io.reactivex.rxjava3.core.Scheduler;

public final class ActivityHelper extends Scheduler {
    private final Scheduler scheduler;

    public ActivityHelper(Handler handler, boolean async) {
        scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.from(handler.getLooper(), async);
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
