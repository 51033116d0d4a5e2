/*
 * Loads the area data for the current app language by reading one raw text resource, chosen by
 * language code, and returning its whole contents as a string.
 */
package app.common2;

import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;

import com.blankj.utilcode.util.ResourceUtils;

import java.io.IOException;

public final class AreaResourceLoader {
    public static String loadAreaData() throws IOException {
        int resourceId;
        // 获取当前语言
        String lang = LanguageUtils.getInstance().getCurrentLang();
        // Only "am", "om", "ti" and "so" have their own resource; any other code, such as "en" or
        // an unexpected one, falls through to area_en.
        switch (lang) {
            case "am":
                resourceId = R.raw.area_am;
                break;
            case "om":
                resourceId = R.raw.area_om;
                break;
            case "ti":
                resourceId = R.raw.area_ti;
                break;
            case "so":
                resourceId = R.raw.area_so;
                break;
            default:
                resourceId = R.raw.area_en;
                break;
        }
        return ResourceUtils.readRaw2String(resourceId);
    }
}
