/*
 * Search item pairing a display keyword with an execute string that SearchAdapter passes to
 * RouteUtils.route. It is Serializable and Gson-mapped inside SearchResults, and compareTo orders
 * by keyword, placing an item whose own keyword is null after the other.
 */
package com.huawei.digitalpayment.customer.homev6.search;

import java.io.Serializable;

public class SearchEntity implements Serializable, Comparable<SearchEntity> {

    private String keyword;

    private String execute;

    @Override
    public int compareTo(SearchEntity another) {
        if (this.keyword == null) {
            return 1;
        }
        return this.keyword.compareTo(another.getKeyword());
    }

    public SearchEntity(String keyword, String execute) {
        this.keyword = keyword;
        this.execute = execute;
    }

    public SearchEntity() {
    }

    public String getExecute() {
        return execute;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
