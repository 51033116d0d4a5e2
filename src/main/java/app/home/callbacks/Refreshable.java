/*
 * Declares a single no-argument refresh callback with no return value.
 */
package app.home.callbacks;

public interface Refreshable {
    void refresh();
}
