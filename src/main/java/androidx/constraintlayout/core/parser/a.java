package androidx.constraintlayout.core.parser;

import com.alibaba.android.arouter.launcher.ARouter;

/** The app's shrunk helper that fetches a provider from ARouter by its type. */
public final class a {
    public static <T> T a(Class<? extends T> cls) {
        return ARouter.getInstance().navigation(cls);
    }
}
