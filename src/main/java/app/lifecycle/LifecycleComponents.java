/*
 * Gives each Activity its own set of component objects, built from the shared factory list, and
 * keeps them subscribed to the default EventBus only while that Activity is started.
 * ActivityCallbacks builds a LifecycleComponents in onActivityCreated, registers its instances on
 * start, unregisters them on stop and drops the entry on destroy. Components are built once per
 * Activity object, so a factory added to the list later reaches only Activities created after
 * that.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public final class LifecycleComponents {
    /**
     * Shared by every instance; the constructor reads it under the list's own monitor, so code
     * that adds factories must lock the same list.
     */
    public static final ArrayList<ComponentFactory> components = new ArrayList<>();
    public final ArrayList<Object> instances = new ArrayList<>();

    public LifecycleComponents() {
        // AppInitTask fills the list on the io pool while the first screens are created.
        synchronized (components) {
            for (ComponentFactory component : components) {
                Object instance = component.createComponent();
                // A factory that returns null adds nothing, so start and stop never hand null to
                // EventBus.
                if (instance != null) {
                    instances.add(instance);
                }
            }
        }
    }

    public static final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * Keyed by Activity; entries are removed in {@link ActivityCallbacks#onActivityDestroyed}.
         */
        public final HashMap<Activity, LifecycleComponents> trackers = new HashMap<>();

        @Override
        public final void onActivityStarted(Activity activity) {
            // An Activity created before these callbacks were registered has no entry and is
            // skipped here and on stop.
            LifecycleComponents tracker = trackers.get(activity);
            if (tracker != null) {
                for (Object component : tracker.instances) {
                    // EventBus throws if the object has no @Subscribe methods or is already
                    // registered.
                    EventBus.getDefault().register(component);
                }
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            LifecycleComponents tracker = trackers.get(activity);
            if (tracker != null) {
                for (Object component : tracker.instances) {
                    EventBus.getDefault().unregister(component);
                }
            }
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            trackers.put(activity, new LifecycleComponents());
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            // Removes the entry without unregistering, relying on onActivityStopped having run
            // first.
            trackers.remove(activity);
        }

        @Override
        public final void onActivityResumed(Activity activity) {
        }

        @Override
        public final void onActivityPaused(Activity activity) {
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }

}
