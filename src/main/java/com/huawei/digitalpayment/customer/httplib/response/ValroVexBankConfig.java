/*
 * Holds the bank configuration as plain fields with getters only, so values get in only when the
 * fields are filled reflectively from the JSON text, and they are not changed afterwards. The
 * nested item and filter types work the same way. Lists and maps are handed out exactly as stored,
 * so a caller that changes one changes what every later caller sees.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import java.util.List;
import java.util.Map;

/**
 * The bank configuration in v1/basicConfig's jsonContent (BasicConfigResp), stored under
 * "finance_market_bank_config" and read by the finance market screens.
 */
public class ValroVexBankConfig {
    private String serviceTypeId;
    /**
     * This is a primitive, so a missing value reads as 0 rather than null, and no range is checked
     * here.
     */
    private int maxAmountLimit;
    private List<ValroVexBankItem> valroVexBankItems;
    /**
     * Holds banner lists by key. The keys are taken as they come, and an absent key gives null
     * from the map.
     */
    private Map<String, List<HomeBannerBean>> valroVexBanner;
    private List<FilterBean> filterAmountLimit;
    /**
     * Holds filter lists by key, unlike filterAmountLimit, which is a single list.
     */
    private Map<String, List<FilterBean>> filterInstallment;
    /** The market's agreement page. */
    private String protocolUrl;

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public int getMaxAmountLimit() {
        return maxAmountLimit;
    }

    public List<ValroVexBankItem> getValroVexBankItems() {
        return valroVexBankItems;
    }

    public Map<String, List<HomeBannerBean>> getValroVexBanner() {
        return valroVexBanner;
    }

    public List<FilterBean> getFilterAmountLimit() {
        return filterAmountLimit;
    }

    public Map<String, List<FilterBean>> getFilterInstallment() {
        return filterInstallment;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public static class ValroVexBankItem {
        private String bankCode;
        private String bankName;
        private Map<String, String> bankNameI18n;
        private String companyName;
        private String logo;
        /**
         * Kept as text, like status; nothing here parses or checks it.
         */
        private String maintenanceFee;
        private String status;
        private String themeColor;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public Map<String, String> getBankNameI18n() {
            return bankNameI18n;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getLogo() {
            return logo;
        }

        public String getMaintenanceFee() {
            return maintenanceFee;
        }

        public String getStatus() {
            return status;
        }

        public String getThemeColor() {
            return themeColor;
        }
    }

    public static class FilterBean {
        private Map<String, String> title;

        public Map<String, String> getTitle() {
            return title;
        }
    }
}
