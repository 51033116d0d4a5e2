/*
 * Empty, non-generic abstract base class that declares no members.
 */
package reactive.core;

public abstract class ReactiveBase {
}
