package androidx.camera.core;

import account.AccountManager;

/** The app's shrunk string helper: b(a, b) joins the two strings; c(uid) tells whether uid is the signed-in user. */
public final class j1_2 {
    public static boolean c(String uid) {
        return uid.equals(AccountManager.getInstance().getUserId());
    }

    public static String b(String a, String b) {
        return a + b;
    }
}
