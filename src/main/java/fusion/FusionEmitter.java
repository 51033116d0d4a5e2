package fusion;

/**
 * Fusion Emitter
 */
public interface FusionEmitter<T> extends FusionSource<T>, ug.a {

}
