package app.common2;

import app.schedule.c_2;
import reactive.core.h;
import reactive.core.j_2;
import reactive.core.k_2;

/**
 * Applies g and then e to upstream, always in that order.
 */
public final class SchedulerTransformer implements k_2<Object, Object> {
    @Override
    public final j_2<Object> a(h<Object> upstream) {
        return upstream
                .g(mh.a.b)
                .e(c_2.a());
    }
}
