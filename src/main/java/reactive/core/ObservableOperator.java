/*
 * Functional operator that turns an upstream into an ObservableSource of a downstream type.
 */
package reactive.core;

@FunctionalInterface
public interface ObservableOperator<Upstream, Downstream> {
  ObservableSource<Downstream> apply(h<Upstream> upstreamSource);
}
