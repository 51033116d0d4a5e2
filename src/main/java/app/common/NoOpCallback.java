/*
 * Implements the lifecycle callback with an app-restart hook that does nothing.
 */
package app.common;

import app.registry.LifecycleCallback;

public final class NoOpCallback implements LifecycleCallback {
    @Override
    public final void onApplicationRestart() {
    }
}
