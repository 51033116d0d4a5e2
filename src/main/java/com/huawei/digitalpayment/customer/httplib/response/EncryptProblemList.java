package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of its app/network2/ApiService call: the envelope with the security questions on
 * offer, how many to answer and the rule each answer must meet.
 */
public class EncryptProblemList extends BaseResp {
    private int questionCount;
    private AnswerFieldValidateConfig answerFieldValidateConfig;
    private List<EncryptProblemInfo> questionItemList;

    public int getQuestionCount() {
        return questionCount;
    }

    public AnswerFieldValidateConfig getAnswerFieldValidateConfig() {
        return answerFieldValidateConfig;
    }

    public List<EncryptProblemInfo> getQuestionItemList() {
        return questionItemList;
    }

    /** One question on offer. */
    public static class EncryptProblemInfo implements Serializable {
        private String questionCode;
        private String questionName;
        private String inputType;
        private int order;

        public String getQuestionCode() {
            return questionCode;
        }

        public void setQuestionCode(String questionCode) {
            this.questionCode = questionCode;
        }

        public String getQuestionName() {
            return questionName;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public String getInputType() {
            return inputType;
        }

        public void setInputType(String inputType) {
            this.inputType = inputType;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }

    /** The pattern every answer must match, and the text shown when one does not. */
    public static class AnswerFieldValidateConfig implements Serializable {
        private String pattern;
        private String desc;

        public String getPattern() {
            return pattern;
        }

        public String getDesc() {
            return desc;
        }
    }
}
