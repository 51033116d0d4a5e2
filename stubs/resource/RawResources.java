package resource;

import com.blankj.utilcode.util.ResourceUtils;

/**
 * Stands in for blankj utilcode's ResourceUtils raw reader (utilcodex 1.31.1): the text of a raw resource.
 */
public final class RawResources {
    private RawResources() {
    }

    public static String readText(int resId) {
        return ResourceUtils.readRaw2String(resId);
    }
}
