package i;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/** Stands in for ARouter's facade (arouter-api 1.5.2) under its shrunk name: b() is getInstance(), a(path) is build(path). */
public final class a {
    public static ARouter b() {
        return ARouter.getInstance();
    }

    public static Postcard a(String path) {
        return ARouter.getInstance().build(path);
    }
}
