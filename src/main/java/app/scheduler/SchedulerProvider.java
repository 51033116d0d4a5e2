package app.scheduler;

import io.reactivex.rxjava3.internal.schedulers.d_2;

/**
 * The scheduler that start-up modules run their requests on and hear the answers on.
 */
public final class SchedulerProvider {
    public static final d_2 DEFAULT = new d_2();

    private SchedulerProvider() {
    }
}
