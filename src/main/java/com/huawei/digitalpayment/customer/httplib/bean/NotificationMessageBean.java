package com.huawei.digitalpayment.customer.httplib.bean;

/**
 * One notification message of the app server; cardExecute is the route its card opens.
 */
public class NotificationMessageBean {
    private String title;
    private String content;
    private String cardExecute;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCardExecute() {
        return cardExecute;
    }

    public void setCardExecute(String cardExecute) {
        this.cardExecute = cardExecute;
    }
}
