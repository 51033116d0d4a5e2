package fusion;

/**
 * Fusion Source
 */
public interface FusionSource<T> extends zg.d_2<T> {

    /**
     * Every FusionEmitter and FusionProcessor must implement this, since both extend FusionSource.
     */
    public int requestFusion(int n);
}
