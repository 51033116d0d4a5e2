package logging;

import com.alibaba.android.arouter.utils.DefaultLogger;

/** Stands in for ARouter's logger, com.alibaba.android.arouter.utils.DefaultLogger (arouter-api 1.5.2). */
public class ARouterLogger extends DefaultLogger {
    public ARouterLogger(String tag) {
        super(tag);
    }
}
