/*
 * Supplies localized error texts from the app's string resources through the application context,
 * reading them on each call rather than caching them.
 */
package app.network;

import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.customer.baselib.R;

import errors.ErrorTextProvider;

/**
 * 错误提示相关
 */
public final class ErrorMessages implements ErrorTextProvider {
    public static int unknownCode = 0;
    public static String defaultText = "";

    /**
     * Both observers use this text for offline and HTTP errors.
     */
    public static String getNetworkErrorMessage() {
        return Utils.getApp().getResources().getString(R.string.designstandard_connection_failed_please_check_your_network_and_try);
    }

    public static String getUnknownErrorMessage() {
        return Utils.getApp().getResources().getString(R.string.designstandard_unknown_error);
    }

    public static String getParseErrorMessage() {
        return Utils.getApp().getResources().getString(R.string.designstandard_failed_to_parse_data);
    }


}
