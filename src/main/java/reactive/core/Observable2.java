/*
 * Empty abstract generic base class that declares no members.
 */
package reactive.core;

public abstract class Observable2<T> {
}
