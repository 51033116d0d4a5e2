package statusbar;

/**
 * Shared state of the activity launch throttle in BaseActivity.startActivityForResult.
 */
public final class StatusBarUtils {
    /**
     * Time in ms of the last launch request, for every activity.
     */
    public static long lastClickTime;
}
