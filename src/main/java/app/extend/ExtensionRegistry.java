/*
 * Public static map from settings keys to function-extension handlers, filled with three entries
 * when the class is initialized; each key maps to one instance shared by every lookup.
 */
package app.extend;

import com.huawei.digitalpayment.customer.homev6.extend.ImageFunctionExtend;
import com.huawei.digitalpayment.customer.homev6.extend.TextFunctionExtend;
import com.huawei.digitalpayment.customer.homev6.extend.VersionFunctionExtend;

import java.util.HashMap;

public final class ExtensionRegistry {

    public static final HashMap extensions = new HashMap();

    static {
        extensions.put("about_kbz_pay", new VersionFunctionExtend());
        extensions.put("change_language", new TextFunctionExtend());
        extensions.put("biometric_authentication", new ImageFunctionExtend());
    }
}
