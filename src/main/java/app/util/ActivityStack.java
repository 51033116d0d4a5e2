/*
 * Tracks live activities in a static list ordered by most recent use, fed by a lifecycle callback
 * object that takes effect only once registered with the application. Created, started and resumed
 * events move an activity to the end of the list and destroyed events remove it, so the last
 * element is the most recently active one. finishAllExceptHome walks that list from the end, and
 * getTopContext gives callers a context even when no activity is showing.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.LinkedList;

public final class ActivityStack {
    public static final LinkedList<Activity> activityStack = new LinkedList<>();

    /**
     * Paused, stopped and save-state events leave the list unchanged, so a paused activity stays
     * in place until another one is pushed after it.
     */
    public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks2 = new Application.ActivityLifecycleCallbacks() {

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            pushActivity(activity);
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            activityStack.remove(activity);
        }

        @Override
        public final void onActivityPaused(Activity activity) {
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            pushActivity(activity);
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            pushActivity(activity);
        }

        @Override
        public final void onActivityStopped(Activity activity) {
        }
    };

    /**
     * Uses the utility library's top activity when there is one and falls back to the application,
     * so the result is a context wrapper but not necessarily an activity.
     */
    public static final ContextWrapper getTopContext() {
        ContextWrapper contextWrapper = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (contextWrapper == null) {
            contextWrapper = Utils.getApp();
        }
        return contextWrapper;
    }

    // Finishes activities from the top of the stack until the home activity is reached.
    public static final void finishAllExceptHome() {
        Activity last;
        // Each pass reads and removes under a lock on the list, but finish() runs outside it. With
        // [Home, A, B] it finishes B, then A, then stops at Home; if Home is absent the list is
        // emptied, and a null last element also ends the loop.
        while (true) {
            synchronized (activityStack) {
                if (activityStack.size() == 0) {
                    break;
                }
            }
            synchronized (activityStack) {
                last = activityStack.getLast();
            }
            if (last != null) {
                if (!TextUtils.equals(last.getClass().getCanonicalName(), "com.huawei.digitalpayment.customer.homev6.activity.HomeActivity")) {
                    synchronized (activityStack) {
                        activityStack.removeLast();
                    }
                    last.finish();
                    continue;
                }
            }
            break;
        }
    }

    // Moves the activity to the top of the stack.
    public static void pushActivity(Activity activity) {
        LinkedList<Activity> linkedList = activityStack;
        // Contains and remove use equals: with [A, B, C], pushing B gives [A, C, B], while pushing
        // C again changes nothing.
        if (linkedList.contains(activity)) {
            if (linkedList.getLast().equals(activity)) {
                return;
            }
            linkedList.remove(activity);
        }
        linkedList.addLast(activity);
    }
}
