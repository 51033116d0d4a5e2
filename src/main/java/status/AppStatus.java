package status;

/**
 * Holds the app process state that BaseActivity reads on each onCreate: -1 after the process was
 * restarted (the callbacks in ComponentRegistry are then notified once), 1 afterwards.
 */
public final class AppStatus {
    public static AppStatus instance;

    public int status = -1;
}
