/*
 * Holds four configuration strings as received, with no parsing or checks. historyCount is text,
 * so callers must parse it themselves.
 */
package com.huawei.digitalpayment.customer.httplib.bean;

public class SearchContentConfig {
    private String historyCount;
    private String url;
    private String version;
    private String zxji;

    @Override
    public String toString() {
        // Lists url first and historyCount last, not in declaration order. Unset fields print as
        // 'null' inside the quotes.
        return "SearchContentConfig{" +
                "url='" + url + '\'' +
                ", version='" + version + '\'' +
                ", zxji='" + zxji + '\'' +
                ", historyCount='" + historyCount + '\'' +
                '}';
    }

    public String getHistoryCount() {
        return historyCount;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public String getZxji() {
        return zxji;
    }

    public void setHistoryCount(String historyCount) {
        this.historyCount = historyCount;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setZxji(String zxji) {
        this.zxji = zxji;
    }
}
