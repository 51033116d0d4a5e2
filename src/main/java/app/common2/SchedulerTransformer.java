package app.common2;

import app.schedule.AndroidSchedulers;
import reactive.core.h;
import reactive.core.ObservableSource;
import reactive.core.k_2;

/**
 * Applies g and then e to upstream, always in that order.
 */
public final class SchedulerTransformer implements k_2<Object, Object> {
    @Override
    public final ObservableSource<Object> a(h<Object> upstream) {
        return upstream
                .g(mh.a.b)
                .e(AndroidSchedulers.getMainThread());
    }
}
