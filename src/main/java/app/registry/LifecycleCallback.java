package app.registry;

/**
 * Told by BaseActivity when the app process was restarted (ComponentRegistry keeps the list).
 */
public interface LifecycleCallback {
    void onApplicationRestart();
}
