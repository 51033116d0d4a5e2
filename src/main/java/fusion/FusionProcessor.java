package fusion;

import org.reactivestreams.Subscription;

/**
 * Fusion Processor
 */
public interface FusionProcessor<T> extends FusionSource<T> , Subscription {

}
