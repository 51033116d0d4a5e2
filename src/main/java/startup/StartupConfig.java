/*
 * Its static initializer sets DEFAULT_VALUE to 0 and calls Utils.getApp(), discarding the result.
 */
package startup;

import com.blankj.utilcode.util.Utils;

public final class StartupConfig {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Utils.getApp();
    }
}
