// Stands in for the shrunk name a that the shrinker gave kotlin.Function (package oh): the marker
// interface of every function type, which the app's own function/Function0..Function12 extend.
package oh;

public interface a<R> extends kotlin.Function<R> {
}
