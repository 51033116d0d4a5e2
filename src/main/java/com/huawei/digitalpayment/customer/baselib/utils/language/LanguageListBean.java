/*
 * Pairs each offered language's display name with its code; list stays null until something fills
 * it.
 */
package com.huawei.digitalpayment.customer.baselib.utils.language;

import java.util.List;

/** The languages the app offers. */
public class LanguageListBean {

    public List<LanguageBean> list;

    /**
     * Immutable: both values are set once in the constructor and only read after that.
     */
    public static class LanguageBean {
        private final String language;
        private final String languageCode;

        public LanguageBean(String language, String languageCode) {
            this.language = language;
            this.languageCode = languageCode;
        }

        /** The name shown in the language menu. */
        public String getLanguage() {
            return language;
        }

        public String getLanguageCode() {
            return languageCode;
        }
    }
}
