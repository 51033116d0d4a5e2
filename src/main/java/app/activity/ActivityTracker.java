/*
 * Application lifecycle callbacks that push each created activity onto one static stack and track
 * whichever activity was last created, started, resumed or stopped. Pause and save-state events
 * change nothing. On destroy, the activity leaves the stack and is finished if it is not already
 * finishing.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Stack;

/**
 * Keeps every created activity on a stack and remembers the one that changed state last.
 */
@Deprecated
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so every tracker instance shares it. Add does not check for duplicates, so an
     * activity is pushed once per onActivityCreated.
     */
    public static final Stack<Activity> activityStack = new Stack<>();

    /**
     * Destroy does not reset this field, so it can still point at an activity that has been
     * destroyed.
     */
    public Activity currentActivity;

    @Override
    public final void onActivityCreated(@NonNull Activity activity,
            @Nullable Bundle savedInstanceState) {
        currentActivity = activity;
        activityStack.add(activity);
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity,
            @NonNull Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // Stack.remove(Object) drops only the first matching entry and does nothing if the
        // activity is absent.
        if (activity != null) {
            activityStack.remove(activity);
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

}
