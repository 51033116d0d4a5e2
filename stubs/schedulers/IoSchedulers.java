// Stands in for RxJava's Schedulers under a shrunk name (schedulers.IoSchedulers): IO is Schedulers.io().
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class IoSchedulers {
    public static final Scheduler IO = Schedulers.io();

    private IoSchedulers() {
    }
}
