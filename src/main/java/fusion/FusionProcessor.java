package fusion;

/**
 * Fusion Processor
 */
public interface FusionProcessor<T> extends FusionSource<T> , zl.c_2 {

}
