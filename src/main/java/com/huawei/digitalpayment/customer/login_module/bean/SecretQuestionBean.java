/*
 * Pairs a question code with the customer's answer. The code is fixed by the constructor while the
 * answer can be replaced later, and the bean is Serializable so it can be passed in serialized
 * form.
 */
package com.huawei.digitalpayment.customer.login_module.bean;

import java.io.Serializable;

/** One secret question the customer answered; sent in the request's qaList. */
public class SecretQuestionBean implements Serializable {
    private String questionCode;

    private String answer;

    public SecretQuestionBean(String questionCode, String answer) {
        this.questionCode = questionCode;
        this.answer = answer;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
