/*
 * Response payload that holds a list of basic security questions and a currency string, with a
 * lookup from a question code to its display name. Each BaseQuestionInfo carries a code, name,
 * number, score and answer list, and getSpecialText reads only the code and name. The string
 * constants are for callers to compare against, since nothing in this class uses them.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.resp;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.List;

public class BasicQuestionResp extends BaseResp {
    public static final String REWARD_BALANCE = "RewardBalance";

    public static final String BALANCE = "Balance";

    public static final String TRANSACTION_INFO = "TransactionInfo";

    public static final String BIRTHDAY = "Birthday";

    public static final String LAST_NAME = "LastName";

    /**
     * Stays null until set, and the getter returns this same list instance rather than a copy.
     */
    private List<BaseQuestionInfo> baseQuestions;

    private String currency;

    public List<BaseQuestionInfo> getBaseQuestions() {
        return baseQuestions;
    }

    public String getCurrency() {
        return currency;
    }

    public void setBaseQuestions(List<BaseQuestionInfo> baseQuestions) {
        this.baseQuestions = baseQuestions;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Returns the name of the question with the given code, or an empty string if none matches.
     */
    public String getSpecialText(String code) {
        // A null or empty list gives an empty string rather than null, so callers can show the
        // result directly.
        if (CollectionUtils.isEmpty(baseQuestions)) {
            return "";
        }
        // Scans in list order and returns the first match, so a later entry with the same code is
        // never reached.
        for (BasicQuestionResp.BaseQuestionInfo info : baseQuestions) {
            // TextUtils.equals treats two nulls as equal, so a null code matches the first entry
            // whose questionCode is null.
            if (TextUtils.equals(info.getQuestionCode(), code)) {
                return info.getQuestionName();
            }
        }
        // Reached when no entry matches, for example code "X" against entries "A" and "B", and
        // returns "" like the empty case.
        return "";
    }

    public static class BaseQuestionInfo implements Serializable {
        private String questionCode;

        private String questionName;

        private int questionNumber;

        private int questionScore;

        private List<String> answer;

        public String getQuestionCode() {
            return questionCode;
        }

        public String getQuestionName() {
            return questionName;
        }

        public int getQuestionNumber() {
            return questionNumber;
        }

        public int getQuestionScore() {
            return questionScore;
        }

        public void setQuestionCode(String questionCode) {
            this.questionCode = questionCode;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public void setQuestionNumber(int questionNumber) {
            this.questionNumber = questionNumber;
        }

        public void setQuestionScore(int questionScore) {
            this.questionScore = questionScore;
        }
    }
}
