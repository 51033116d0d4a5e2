package utils;

/** Stands in for ARouter's com.alibaba.android.arouter.utils.TextUtils (arouter-api 1.5.2) under a shrunk name. */
public final class StatusBarUtils {
    public static boolean isEmpty(CharSequence cs) {
        return com.alibaba.android.arouter.utils.TextUtils.isEmpty(cs);
    }
}
