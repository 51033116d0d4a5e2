/*
 * Empty abstract base implementing Source; it adds no members of its own.
 */
package reactive.core;

public abstract class BaseSource<T> implements Source<T> {
}
