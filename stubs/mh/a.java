// Stands in for RxJava's shrunk Schedulers (mh.a): b is Schedulers.io().
package mh;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a {
    public static final Scheduler b = Schedulers.io();
}
