package com.huawei.digitalpayment.customer.httplib.bean;

/**
 * One notification message of the app server; cardExecute is the route its card opens.
 */
public class NotificationMessageBean {
    private String cardExecute;

    public String getCardExecute() {
        return cardExecute;
    }

    public void setCardExecute(String cardExecute) {
        this.cardExecute = cardExecute;
    }
}
