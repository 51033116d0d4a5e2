/*
 * Models the price-list response: the wrapper holds one page object with a currency, an optional
 * custom price id and a list of operators, each with its own short code and price entries.
 * getPrices and getShortCode only ever read the first operator. getPrices also has a side effect:
 * it may fill customPriceId from the price list, so getCustomPriceId can change once getPrices has
 * run. The page, operator and price classes implement Serializable.
 */
package com.huawei.digitalpayment.buyairtime.resp;

import android.text.TextUtils;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuyAirtimeAmountListResp extends BaseResp {
    private BuyAirtimeAmountResp topUpPageData;

    public BuyAirtimeAmountResp getTopUpPageData() {
        return topUpPageData;
    }

    public void setTopUpPageData(BuyAirtimeAmountResp topUpPageData) {
        this.topUpPageData = topUpPageData;
    }

    public static class BuyAirtimeAmountResp implements Serializable {
        private String currency;
        private String customPriceId;
        private List<Operator> operators;

        public String getCurrency() {
            return currency;
        }

        /**
         * Only getPrices assigns this in the code here, so call getPrices first when the id may
         * come from the price list.
         */
        public String getCustomPriceId() {
            return customPriceId;
        }

        public List<Operator> getOperators() {
            return operators;
        }

        /**
         * Returns a new list, never null, of the first operator's entries whose mode is "0",
         * keeping their order. For example, with modes 0, 1, 0, 1, ids A, B, C, D and
         * customPriceId empty, it returns [A, C] and sets customPriceId to B. A missing, empty or
         * null first operator or price list gives an empty list.
         */
        public List<Operator.Price> getPrices() {
            List<Operator.Price> needPrices = new ArrayList<>();
            try {
                if (operators == null || operators.isEmpty()) {
                    return needPrices;
                }

                Operator operator = operators.get(0);
                if (operator == null) {
                    return needPrices;
                }

                List<Operator.Price> prices = operator.getPrices();
                if (prices == null || prices.isEmpty()) {
                    return needPrices;
                }

                for (Operator.Price item : prices) {
                    if ("0".equals(item.getMode())) {
                        needPrices.add(item);
                    } else {
                        // Only the first mode "1" entry is taken, and only while no id is set, so
                        // an id already present is kept and repeated calls do not change it.
                        if (TextUtils.isEmpty(customPriceId) && "1".equals(item.getMode())) {
                            customPriceId = item.getPriceId();
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception, such as one from a null entry in the price list, is logged, and
                // the entries collected so far are returned, so the list can be partial.
                ChatLogger.logError(e.getMessage());
            }
            return needPrices;
        }

        /**
         * Returns null when there are no operators or the first one is null; otherwise the first
         * operator's code, which may itself be null.
         */
        public String getShortCode() {
            if (operators == null || operators.isEmpty()) {
                return null;
            }

            Operator operator = operators.get(0);
            if (operator == null) {
                return null;
            }

            return operator.getShortCode();
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setOperators(List<Operator> operators) {
            this.operators = operators;
        }

        public static class Operator implements Serializable {
            private String operatorName;
            private List<Price> prices;
            private String shortCode;

            public String getOperatorName() {
                return operatorName;
            }

            public List<Price> getPrices() {
                return prices;
            }

            public String getShortCode() {
                return shortCode;
            }

            public void setOperatorName(String operatorName) {
                this.operatorName = operatorName;
            }

            public void setPrices(List<Price> prices) {
                this.prices = prices;
            }

            public void setShortCode(String shortCode) {
                this.shortCode = shortCode;
            }

            public static class Price implements Serializable {
                private String discountDesc;
                private String finalPrice;
                /**
                 * getPrices lists entries with "0" and may take the id of the first "1" entry; any
                 * other value is skipped there.
                 */
                private String mode;
                private String operatorShortCode;
                private String order;
                private String priceDisplay;
                private String priceId;

                public String getDiscountDesc() {
                    return discountDesc;
                }

                public String getFinalPrice() {
                    return finalPrice;
                }

                public String getMode() {
                    return mode;
                }

                public String getOperatorShortCode() {
                    return operatorShortCode;
                }

                public String getOrder() {
                    return order;
                }

                public String getPriceDisplay() {
                    return priceDisplay;
                }

                public String getPriceId() {
                    return priceId;
                }

                public void setDiscountDesc(String discountDesc) {
                    this.discountDesc = discountDesc;
                }

                public void setFinalPrice(String finalPrice) {
                    this.finalPrice = finalPrice;
                }

                public void setMode(String mode) {
                    this.mode = mode;
                }

                public void setOperatorShortCode(String operatorShortCode) {
                    this.operatorShortCode = operatorShortCode;
                }

                public void setOrder(String order) {
                    this.order = order;
                }

                public void setPriceDisplay(String priceDisplay) {
                    this.priceDisplay = priceDisplay;
                }

                public void setPriceId(String priceId) {
                    this.priceId = priceId;
                }
            }
        }
    }
}
