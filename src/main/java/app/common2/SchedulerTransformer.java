/*
 * Passes an upstream h stream through g with the RxJava io scheduler, then through e with the
 * main-thread scheduler from AndroidSchedulers, and returns the result.
 */
package app.common2;

import app.schedule.AndroidSchedulers;
import reactive.core.h;
import reactive.core.ObservableSource;
import reactive.core.k_2;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SchedulerTransformer<T> implements k_2<T, T> {
    @Override
    public final ObservableSource<T> a(h<T> upstream) {
        return upstream
                .g(Schedulers.io())
                .e(AndroidSchedulers.getMainThread());
    }
}
