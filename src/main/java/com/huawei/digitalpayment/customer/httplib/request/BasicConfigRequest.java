/*
 * A request body that names which configuration types to fetch: the caller fills configTypes with
 * type names, and the constants here hold such names. What goes into the list is each constant's
 * string value, not its Java name. For example, CONFIG_TYPE_HOME_SEARCH contributes
 * "searchContentConfig" and CONFIG_TYPE_FINANCE_MARKET_BANK_CONFIG contributes
 * "valroVexBankConfig". The values mix leading upper and lower case, so they must be used exactly
 * as declared. The class holds no other state, and it neither checks the list nor removes
 * duplicates.
 */
package com.huawei.digitalpayment.customer.httplib.request;

import java.util.List;

/**
 * Description: 基础配置请求.
 */
public class BasicConfigRequest {
    /**
     * CONFIG_TYPE_START_PAGE_ADS
     **/
    public static final String CONFIG_TYPE_START_PAGE_ADS = "StartPageConfig";
    /**
     * CONFIG_TYPE_OPEN_PAGE.
     **/
    public static final String CONFIG_TYPE_OPEN_PAGE = "OpenPageConfig";
    /**
     * CONFIG_TYPE_FUNCTION_CONFIG.
     **/
    public static final String CONFIG_TYPE_FUNCTION_CONFIG = "functionConfig";
    /**
     * CONFIG_TYPE_FUNCTION_CONFIG_OLD.
     **/
    public static final String CONFIG_TYPE_FUNCTION_CONFIG_OLD = "functionConfigOld";
    /**
     * CONFIG_TYPE_HOME_SEARCH.
     **/
    public static final String CONFIG_TYPE_HOME_SEARCH = "searchContentConfig";
    /**
     * CONFIG_TYPE_SHARE_APP_MSG
     **/
    public static final String CONFIG_TYPE_SHARE_APP_MSG = "shareAppMSG";
    /**
     * APP_DOWNLOAD_INTRODUCTION.
     **/
    public static final String APP_DOWNLOAD_INTRODUCTION = "AppDownloadIntroduction";
    /**
     * CONFIG_TYPE_CASHIN_CONFIG
     **/
    public static final String CONFIG_TYPE_CASHIN_CONFIG = "cashInConfig";
    /**
     * CONFIG_TYPE_CASH_OUT_CONFIG
     **/
    public static final String CONFIG_TYPE_CASH_OUT_CONFIG = "cashOutConfig";
    /**
     * CONFIG_TYPE_CHAT_BIZ_CONFIG
     **/
    public static final String CONFIG_TYPE_CHAT_BIZ_CONFIG = "ChatBizConfig";
    /**
     * CONFIG_TYPE_SETTING_CONFIG.
     **/
    public static final String CONFIG_TYPE_SETTING_CONFIG = "SettingsConfig";
    /**
     * POCKET_MONEY_BIZ_CONFIG.
     **/
    public static final String POCKET_MONEY_BIZ_CONFIG = "PocketMoneyBizConfig";
    /**
     * STATIC_PAGE_URL.
     **/
    public static final String STATIC_PAGE_URL = "staticPageUrl";
    /**
     * OPEN_H5_URL_WHITE_LIST.
     **/
    public static final String OPEN_H5_URL_WHITE_LIST = "OpenH5UrlWhiteListConfig";
    /**
     * EASIER_OPEN_URL_WHITE_LIST.
     **/
    public static final String EASIER_OPEN_URL_WHITE_LIST = "OpenUrlWhiteListConfig";
    /**
     * EASIER_DOWNLOAD_CONFIG.
     **/
    public static final String EASIER_DOWNLOAD_CONFIG = "easierDownloadConfig";
    /**
     * EDIT_TEXT_CODE_INPUt_LIMIT.
     **/
    public static final String EDIT_TEXT_CODE_INPUt_LIMIT = "editTextCodeInputLimit";
    /**
     * CREDIT_PAY_CONFIG.
     **/
    public static final String CREDIT_PAY_CONFIG = "creditPayConfig";
    /**
     * CONFIG_TYPE_FINANCE_MARKET_BANK_CONFIG.
     **/
    public static final String CONFIG_TYPE_FINANCE_MARKET_BANK_CONFIG = "valroVexBankConfig";

    /**
     * CONFIG_ENABLE_BIOMETRIC_PAY_TIMES.
     **/
    public static final String CONFIG_ENABLE_BIOMETRIC_PAY_TIMES = "enableBiometricPayTimes";
    /**
     * CONFIG_TYPE_PARAMETER_LIMITS_CONFIG.
     **/
    public static final String CONFIG_TYPE_PARAMETER_LIMITS_CONFIG = "parameterLimits";
    /**
     * CONFIG_TYPE_MERCHANT_APP_ID.
     **/
    public static final String CONFIG_TYPE_MERCHANT_APP_ID = "merchantAppIdConfig";
    /**
     * configTypes.
     **/
    private List<String> configTypes;


    /**
     * get ConfigTypes.
     *
     * @return List<String>
     */
    public List<String> getConfigTypes() {
        // Returns the stored list reference itself. It is null until setConfigTypes is called,
        // because the field has no initial value.
        return configTypes;
    }

    /**
     * set ConfigTypes.
     *
     * @param configTypes param.
     */
    public void setConfigTypes(List<String> configTypes) {
        // Stores the given list as it is, with no copy and no check, so a null or empty list is
        // accepted. Later changes the caller makes to the same list object show up in this
        // request.
        this.configTypes = configTypes;
    }
}
