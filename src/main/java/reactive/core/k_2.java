package reactive.core;

/**
 * Turns an upstream h into another source, applied through h.b.
 */
public interface k_2<Upstream, Downstream> {
    ObservableSource<Downstream> a(h<Upstream> upstream);
}
