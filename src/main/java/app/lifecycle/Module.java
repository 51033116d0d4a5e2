package app.lifecycle;

import android.content.Context;

/**
 * Modules carry a priority, and Priorities.compareByPriority orders higher values first.
 */
public interface Module extends Comparable<Object> {
    void dispatch(Context context, String requestID);

    default int compareModule(Module module) {
        return Priorities.compareByPriority(this, module);
    }

    @Override
    default int compareTo(Object other) {
        return Priorities.compareObjects(this, other);
    }

    default void initialize() {
    }

    void onLogout();

    /** A sign-in that failed; modules that keep sign-in state reset it here. */
    default void onLoginFailed() {
    }

    int getPriority();
}
