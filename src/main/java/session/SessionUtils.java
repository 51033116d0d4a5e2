package session;

import app.common2.ConfigStore;

/**
 * The signed-in session as the finance pages key their cached values: the phone number of the
 * most recent login.
 */
public final class SessionUtils {

    private SessionUtils() {
    }

    public static String getCurrentId() {
        return ConfigStore.getDefaultStore().getString("recent_login_phone_number");
    }
}
