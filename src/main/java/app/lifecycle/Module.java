package app.lifecycle;

import android.content.Context;

/**
 * Modules carry a priority, and Priorities.compareByPriority orders higher values first.
 */
public interface Module extends Comparable<Module> {
    void dispatch(Context context, String requestID);

    int compareModule(Module module);

    void initialize();

    void onLogout();

    int getPriority();
}
