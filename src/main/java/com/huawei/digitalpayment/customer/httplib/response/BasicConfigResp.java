/*
 * Describes a configuration payload as a tree of plain holders read with Gson: the outer response
 * wraps a single JsonContent, which groups many independent settings, and the nested
 * SettingsConfig and StaticPageUrl types model two of those sections. Gson fills fields by their
 * declared names, or by the @SerializedName key where one is given, so a field's exact spelling,
 * capitals included, is the JSON key it reads, and setters serve only code that builds or edits
 * the object. Nothing here validates, defaults or converts: a missing key leaves an object field
 * null and a primitive field zero, and each getter returns what was stored.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.bean.homeconfig.HomeConfig5;
import com.huawei.digitalpayment.customer.httplib.bean.AmountConfigBean;
import com.huawei.digitalpayment.customer.httplib.bean.CreditPayConfigBean;
import com.huawei.digitalpayment.customer.httplib.bean.EasierDownloadConfigBean;
import com.huawei.digitalpayment.customer.httplib.bean.HomeFuncList;
import com.huawei.digitalpayment.customer.httplib.bean.MerchantAppIdBean;
import com.huawei.digitalpayment.customer.httplib.bean.OpenPageImg;
import com.huawei.digitalpayment.customer.httplib.bean.ParameterLimitBean;
import com.huawei.digitalpayment.customer.httplib.bean.SearchContentConfig;
import com.huawei.digitalpayment.customer.httplib.bean.StartPageAds;
import com.huawei.digitalpayment.customer.httplib.bean.TradeTypeConfigBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础配置信息
 *
 */
public class BasicConfigResp extends BaseResp {
    /**
     * The whole configuration sits under this one key; when the payload lacks it, getJsonContent
     * returns null, so callers must check it before reaching any section.
     */
    private JsonContent jsonContent;

    public JsonContent getJsonContent() {
        return jsonContent;
    }

    public void setJsonContent(JsonContent jsonContent) {
        this.jsonContent = jsonContent;
    }

    /**
     * Groups every configuration section as its own field; the sections are read independently, so
     * one null entry says nothing about the others.
     */
    public static class JsonContent {
        /**
         * Read from the key easierDownloadConfig, while its accessors are named
         * getEasierDownloadConfigBean and setEasierDownloadConfigBean; renaming the accessors
         * leaves the key alone, renaming the field changes it.
         */
        private EasierDownloadConfigBean easierDownloadConfig;

        /**
         * Holds a HomeFuncList under a separate key from functionConfig below, which holds a
         * HomeConfig5; the two are read independently, and either, both or neither may be present.
         */
        private HomeFuncList functionConfigOld;

        // 商户appId配置信息
        private MerchantAppIdBean merchantAppIdConfig;

        private HomeConfig5 functionConfig;
        /**
         * Spelled with a capital so the key read is SettingsConfig; Java keeps field and type
         * names in separate namespaces, so this field and its element type can share that name.
         */
        private List<SettingsConfig> SettingsConfig;
        /**
         * Declared as ArrayList rather than List, so the getter and setter expose the concrete
         * class and Gson builds an ArrayList for it.
         */
        private ArrayList<TradeTypeConfigBean> tradeTypeConfig;
        /**
         * Cash-in and cash-out share the AmountConfigBean shape but come from separate keys, so
         * each may be set or null on its own.
         */
        private AmountConfigBean cashInConfig;
        private AmountConfigBean cashOutConfig;
        private SearchContentConfig searchContentConfig;
        private CreditPayConfigBean creditPayConfig;
        /**
         * Kept as raw text rather than a boolean; whatever the payload sends is returned
         * unchanged, and any yes/no reading of it is left to the caller.
         */
        private String needCaptcha;
        /**
         * The payload key is OpenH5UrlWhiteListConfig while the field is openH5UrlWhiteList; the
         * annotation binds them. Stored as an untyped JsonElement, so it may be an array, object
         * or primitive, and the caller must inspect its kind before use; an absent key leaves it
         * null.
         */
        @SerializedName("OpenH5UrlWhiteListConfig")
        private JsonElement openH5UrlWhiteList;
        /**
         * Bound to the key OpenUrlWhiteListConfig and kept unparsed like the field above, so the
         * same kind checks apply to it.
         */
        @SerializedName("OpenUrlWhiteListConfig")
        private JsonElement openUrlWhiteList;
        /**
         * Kept as raw text; whatever rule it carries must be parsed by its reader.
         */
        private String editTextCodeInputLimit;
        private String shareAppMSG;
        /**
         * Bound to the capitalised key AppDownloadIntroduction, so renaming the field leaves the
         * key as it is.
         */
        @SerializedName("AppDownloadIntroduction")
        private AppDownloadIntroductionBean appDownloadIntroduction;
        private ParameterLimitBean parameterLimits;
        /**
         * Shares the MerchantAppIdBean type with merchantAppIdConfig but is read from its own key,
         * mandate, so the two are filled separately.
         */
        private MerchantAppIdBean mandate;

        private StartPageAds StartPageConfig;
        private OpenPageImg OpenPageConfig;
        private ChatBizConfigResp ChatBizConfig;
        private PocketMoneyBizConfigResp PocketMoneyBizConfig;

        private ValroVexBankConfig valroVexBankConfig;

        private StaticPageUrl staticPageUrl;

        /**
         * A boxed Integer, so a missing key stays null and can be told apart from an explicit 0;
         * unboxing it without a null check throws NullPointerException.
         */
        private Integer enableBiometricPayTimes;

        public StartPageAds getStartPageConfig() {
            return StartPageConfig;
        }

        public OpenPageImg getOpenPageConfig() {
            return OpenPageConfig;
        }

        public HomeFuncList getFunctionConfigOld() {
            return functionConfigOld;
        }

        public MerchantAppIdBean getMerchantAppIdConfig() {
            return merchantAppIdConfig;
        }

        public HomeConfig5 getFunctionConfig() {
            return functionConfig;
        }

        public List<SettingsConfig> getSettingsConfig() {
            return SettingsConfig;
        }

        public AppDownloadIntroductionBean getAppDownloadIntroduction() {
            return appDownloadIntroduction;
        }

        public void setSettingsConfig(List<SettingsConfig> settingsConfig) {
            this.SettingsConfig = settingsConfig;
        }

        public AmountConfigBean getCashInConfig() {
            return cashInConfig;
        }

        public void setCashInConfig(AmountConfigBean cashInConfig) {
            this.cashInConfig = cashInConfig;
        }

        public AmountConfigBean getCashOutConfig() {
            return cashOutConfig;
        }

        public void setCashOutConfig(AmountConfigBean cashOutConfig) {
            this.cashOutConfig = cashOutConfig;
        }

        public SearchContentConfig getSearchContentConfig() {
            return searchContentConfig;
        }

        public void setSearchContentConfig(SearchContentConfig searchContentConfig) {
            this.searchContentConfig = searchContentConfig;
        }

        public CreditPayConfigBean getCreditPayConfig() {
            return creditPayConfig;
        }

        public void setCreditPayConfig(CreditPayConfigBean creditPayConfig) {
            this.creditPayConfig = creditPayConfig;
        }

        public String getNeedCaptcha() {
            return needCaptcha;
        }

        public void setNeedCaptcha(String needCaptcha) {
            this.needCaptcha = needCaptcha;
        }

        public JsonElement getOpenH5UrlWhiteList() {
            return openH5UrlWhiteList;
        }

        public void setOpenH5UrlWhiteList(JsonElement openH5UrlWhiteList) {
            this.openH5UrlWhiteList = openH5UrlWhiteList;
        }

        public JsonElement getOpenUrlWhiteList() {
            return openUrlWhiteList;
        }

        public void setOpenUrlWhiteList(JsonElement openUrlWhiteList) {
            this.openUrlWhiteList = openUrlWhiteList;
        }

        public EasierDownloadConfigBean getEasierDownloadConfigBean() {
            return easierDownloadConfig;
        }

        public void setEasierDownloadConfigBean(EasierDownloadConfigBean easierDownloadConfig) {
            this.easierDownloadConfig = easierDownloadConfig;
        }

        public ArrayList<TradeTypeConfigBean> getTradeTypeConfig() {
            return tradeTypeConfig;
        }

        public void setTradeTypeConfig(ArrayList<TradeTypeConfigBean> tradeTypeConfig) {
            this.tradeTypeConfig = tradeTypeConfig;
        }

        public String getEditTextCodeInputLimit() {
            return editTextCodeInputLimit;
        }

        public void setEditTextCodeInputLimit(String editTextCodeInputLimit) {
            this.editTextCodeInputLimit = editTextCodeInputLimit;
        }

        public String getShareAppMSG() {
            return shareAppMSG;
        }

        public void setShareAppMSG(String shareAppMSG) {
            this.shareAppMSG = shareAppMSG;
        }

        public ParameterLimitBean getParameterLimits() {
            return parameterLimits;
        }

        public void setParameterLimits(ParameterLimitBean parameterLimits) {
            this.parameterLimits = parameterLimits;
        }

        public MerchantAppIdBean getMandate() {
            return mandate;
        }

        public void setMandate(MerchantAppIdBean mandate) {
            this.mandate = mandate;
        }

        public ChatBizConfigResp getChatBizConfig() {
            return ChatBizConfig;
        }

        public void setChatBizConfig(ChatBizConfigResp chatBizConfig) {
            // The parameter differs from the field only in case, so this bare assignment writes
            // the field without needing this.
            ChatBizConfig = chatBizConfig;
        }

        public void setAppDownloadIntroduction(AppDownloadIntroductionBean appDownloadIntroduction) {
            this.appDownloadIntroduction = appDownloadIntroduction;
        }

        /**
         * The accessor names end in Resp, but the key read is the field name PocketMoneyBizConfig.
         */
        public PocketMoneyBizConfigResp getPocketMoneyBizConfigResp() {
            return PocketMoneyBizConfig;
        }

        public void setPocketMoneyBizConfigResp(PocketMoneyBizConfigResp pocketMoneyBizConfigResp) {
            this.PocketMoneyBizConfig = pocketMoneyBizConfigResp;
        }

        /**
         * The parameter named menu is stored as functionConfigOld; functionConfig is not touched.
         */
        public void setFunctionConfigOld(HomeFuncList menu) {
            functionConfigOld = menu;
        }

        public void setFunctionConfig(HomeConfig5 functionConfig) {
            this.functionConfig = functionConfig;
        }

        public ValroVexBankConfig getValroVexBankConfig() {
            return valroVexBankConfig;
        }

        public void setValroVexBankConfig(ValroVexBankConfig valroVexBankConfig) {
            this.valroVexBankConfig = valroVexBankConfig;
        }

        public void setStartPageConfig(StartPageAds startPageConfig) {
            this.StartPageConfig = startPageConfig;
        }

        public void setOpenPageConfig(OpenPageImg openPageConfig) {
            this.OpenPageConfig = openPageConfig;
        }

        public void setMerchantAppIdConfig(MerchantAppIdBean merchantAppIdBean) {
            this.merchantAppIdConfig = merchantAppIdBean;
        }

        public StaticPageUrl getStaticPageUrl() {
            return staticPageUrl;
        }

        public void setStaticPageUrl(StaticPageUrl staticPageUrl) {
            this.staticPageUrl = staticPageUrl;
        }

        public Integer getEnableBiometricPayTimes() {
            return enableBiometricPayTimes;
        }

        public void setEnableBiometricPayTimes(Integer enableBiometricPayTimes) {
            this.enableBiometricPayTimes = enableBiometricPayTimes;
        }
    }

    /**
     * One group from the SettingsConfig list: an id, a name, an order and its entries, all kept as
     * received.
     */
    public static class SettingsConfig {
        private String groupId;
        private String groupName;
        /**
         * Held as text, so if groups are ordered by this value it must be parsed first: compared
         * as strings, "10" sorts before "2".
         */
        private String groupOrder;
        private List<ListBean> list;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupOrder() {
            return groupOrder;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupOrder(String groupOrder) {
            this.groupOrder = groupOrder;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry within a group; every field except the two times is text passed through
         * unchanged.
         */
        public static class ListBean {
            private String command;
            private String execute;
            private String icon;
            private String name;
            /**
             * Text like groupOrder, so the same parse-before-compare rule applies.
             */
            private String order;
            private String promoteIcon;
            /**
             * Primitive longs, so a missing key yields 0 rather than null; this class fixes no
             * unit or time base for them.
             */
            private long startTime;
            private long stopTime;

            public String getCommand() {
                return command;
            }

            public String getExecute() {
                return execute;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getOrder() {
                return order;
            }

            public String getPromoteIcon() {
                return promoteIcon;
            }

            public long getStartTime() {
                return startTime;
            }

            public long getStopTime() {
                return stopTime;
            }

            public void setCommand(String command) {
                this.command = command;
            }

            public void setExecute(String execute) {
                this.execute = execute;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public void setPromoteIcon(String promoteIcon) {
                this.promoteIcon = promoteIcon;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public void setStopTime(long stopTime) {
                this.stopTime = stopTime;
            }
        }
    }

    /**
     * Holds the two page links of the staticPageUrl section; either may be null when its key is
     * absent.
     */
    public static class StaticPageUrl {
        private String helpUrl;
        /**
         * The key is FAQUrl with its capitals; the accessors getFAQUrl and setFAQUrl keep the same
         * spelling.
         */
        private String FAQUrl;

        public String getFAQUrl() {
            return FAQUrl;
        }

        public String getHelpUrl() {
            return helpUrl;
        }

        public void setFAQUrl(String FAQUrl) {
            this.FAQUrl = FAQUrl;
        }

        public void setHelpUrl(String helpUrl) {
            this.helpUrl = helpUrl;
        }
    }
}
