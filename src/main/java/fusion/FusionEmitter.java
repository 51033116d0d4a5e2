package fusion;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Fusion Emitter
 */
public interface FusionEmitter<T> extends FusionSource<T>, Disposable {

}
