// Stands in for RxJava's shrunk Functions (jh.a): c is Functions.emptyConsumer(), a Consumer that does nothing.
package jh;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class a {
    public static final Consumer<Object> c = Functions.emptyConsumer();
}
