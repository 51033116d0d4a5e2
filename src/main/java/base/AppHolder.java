package base;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application context, for code that has no context of its own.
 */
public final class AppHolder {
    public static final AppHolder instance = new AppHolder();

    public final Context context = Utils.getApp();
}
