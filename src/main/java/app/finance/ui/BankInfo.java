/*
 * Holds the selected bank's code, icon, name and type in one shared mutable instance, and turns
 * the first three into a route query string for the finance pages.
 */
package app.finance.ui;

import android.text.TextUtils;

import app.common2.TextFormatter;

import java.util.HashMap;

public final class BankInfo {

    public String bankCode = "Dashen";
    public String bankIcon = "";
    public int bankType = 0;
    public String bankName = "Dashen Bank";

    /**
     * This is the single shared instance; its public fields start at the default bank and any
     * caller can overwrite them.
     */
    public static final BankInfo instance = new BankInfo();

    public String buildRoute(boolean isActive) {
        HashMap params = new HashMap();
        params.put("bankCode", this.bankCode);
        params.put("bankIcon", this.bankIcon);
        params.put("bankName", this.bankName);
        // Only "valroVex" uses isActive to pick between the market pages. Every other code
        // routes to /finance/finance.
        if (TextUtils.equals("valroVex", this.bankCode)) {
            String page = isActive ? "/finance/marketGuide" : "/finance/market";
            return TextFormatter.buildQuery(page, params);
        } else {
            return TextFormatter.buildQuery("/finance/finance", params);
        }
    }
}
