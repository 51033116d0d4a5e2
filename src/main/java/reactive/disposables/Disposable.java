package reactive.disposables;

/**
 * A subscription that can be ended.
 */
public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {
    void dispose();

    boolean isDisposed();
}
