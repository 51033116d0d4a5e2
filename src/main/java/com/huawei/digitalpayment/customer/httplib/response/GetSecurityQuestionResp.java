package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

/**
 * The answer of its app/network2/ApiService call: the envelope with the customer's security
 * questions, the rule an answer must meet and whether the question step is already passed.
 */
public class GetSecurityQuestionResp extends BaseResp {
    private boolean passSecurityQuestion;
    private List<EncryptProblemList.EncryptProblemInfo> questions;
    private EncryptProblemList.AnswerFieldValidateConfig answerFieldValidateConfig;

    public boolean isPassSecurityQuestion() {
        return passSecurityQuestion;
    }

    public void setPassSecurityQuestion(boolean passSecurityQuestion) {
        this.passSecurityQuestion = passSecurityQuestion;
    }

    public List<EncryptProblemList.EncryptProblemInfo> getQuestions() {
        return questions;
    }

    public EncryptProblemList.AnswerFieldValidateConfig getAnswerFieldValidateConfig() {
        return answerFieldValidateConfig;
    }
}
