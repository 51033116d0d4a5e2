package com.huawei.digitalpayment.customer.login_module.setqa;

import java.io.Serializable;

/**
 * Answer of v1/ethiopia/getCustomerQuestionFlag (CustomerQuestionFlagRepository); no caller reads
 * a field of it yet.
 */
public class QuestionFlagResp implements Serializable {
}
