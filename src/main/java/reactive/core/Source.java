/*
 * Generic marker interface with no methods; BaseSource implements it.
 */
package reactive.core;

public interface Source<T> {
}
