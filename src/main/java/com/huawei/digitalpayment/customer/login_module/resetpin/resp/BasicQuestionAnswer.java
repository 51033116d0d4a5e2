package com.huawei.digitalpayment.customer.login_module.resetpin.resp;

import java.io.Serializable;
import java.util.List;

/**
 * One answered basic question of the reset-PIN check, sent in the baseQuestions list of
 * v1/ethiopia/verifyBaseQuestion: the question's name and code and the answer's strings.
 */
public class BasicQuestionAnswer implements Serializable {
    private String questionName;

    private String questionCode;

    private List<String> answer;

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }
}
