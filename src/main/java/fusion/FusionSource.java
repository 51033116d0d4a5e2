/*
 * RxJava SimpleQueue that also answers requestFusion, which takes and returns an int.
 */
package fusion;

import io.reactivex.rxjava3.operators.SimpleQueue;

/**
 * Fusion Source
 */
public interface FusionSource<T> extends SimpleQueue<T> {

    public int requestFusion(int n);
}
