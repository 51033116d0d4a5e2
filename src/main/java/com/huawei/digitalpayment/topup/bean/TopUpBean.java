package com.huawei.digitalpayment.topup.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The top-up page data: the currency and the operators with their number prefixes and package tabs.
 */
public class TopUpBean implements Serializable {

    private String currency;

    private List<OperatorsBean> operators;

    public String getCurrency() {
        return currency;
    }

    public List<OperatorsBean> getOperators() {
        return operators;
    }

    public static class OperatorsBean implements Serializable {
        private String shortCode;
        private String operatorName;
        private String brandLogoUrl;
        private String titleLogoUrl;
        /**
         * The number prefixes of this operator, as one text.
         */
        private String numberSegment;
        private List<PackageTabsBean> packageTabs;

        /** The airtime prices of this operator. */
        private List<TopUpPricesBean> topUpPrices;

        public String getShortCode() {
            return shortCode;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getBrandLogoUrl() {
            return brandLogoUrl;
        }

        public String getTitleLogoUrl() {
            return titleLogoUrl;
        }

        public String getNumberSegment() {
            return numberSegment;
        }

        public List<PackageTabsBean> getPackageTabs() {
            return packageTabs;
        }

        public List<TopUpPricesBean> getTopUpPrices() {
            return topUpPrices;
        }
    }
}
