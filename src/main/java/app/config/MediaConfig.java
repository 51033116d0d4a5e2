package app.config;

/**
 * Album media settings: whether media found empty by the album check is read again and dropped
 * when it stays empty (TaskRunner 1).
 */
public final class MediaConfig {
    public static volatile boolean repairEnabled = true;

    private MediaConfig() {
    }

    public static boolean isRepairEnabled() {
        return repairEnabled;
    }
}
