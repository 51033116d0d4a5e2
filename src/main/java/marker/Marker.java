package marker;

/** Marker interface parameterized by a type. */
public interface Marker<T> {

}
