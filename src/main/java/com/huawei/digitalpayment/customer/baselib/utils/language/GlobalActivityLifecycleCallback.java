/*
 * Once registered with the Application, sets the stored language's locale on each new activity's
 * resources. Every other lifecycle callback does nothing.
 */
package com.huawei.digitalpayment.customer.baselib.utils.language;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Applies the chosen language to each activity as it is created. */
public class GlobalActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Runs within the activity's own onCreate, so views inflated after its super call pick up
        // the locale.
        LanguageUtils.getInstance().applyLanguage(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
