// Stands in for RxJava's shrunk Schedulers (mh.a): b is Schedulers.io(), a_4 Schedulers.computation().
package mh;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a {
    public static final Scheduler b = Schedulers.io();
    public static final io.reactivex.rxjava3.internal.schedulers.b_2 a_4 = new io.reactivex.rxjava3.internal.schedulers.b_2();
}
