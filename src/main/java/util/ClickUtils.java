package util;

/**
 * Drops a repeated click: a click with the same id as the last accepted one, less than a second
 * after it, counts as fast. Only accepted clicks move the window.
 */
public final class ClickUtils {
    public static long lastClickTime;
    public static int lastClickId;

    private ClickUtils() {
    }

    public static boolean isFastClick(int id) {
        long now = System.currentTimeMillis();
        if (lastClickId == id && lastClickTime > 0L && now - lastClickTime < 1000L) {
            return true;
        }
        lastClickTime = now;
        lastClickId = id;
        return false;
    }
}
