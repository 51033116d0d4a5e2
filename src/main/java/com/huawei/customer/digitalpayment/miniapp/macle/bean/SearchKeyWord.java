/*
 * Stores a search term as a Room entity keyed by the term, so saving a term that is already
 * present targets the same row.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One mini-app search term and when it was last searched.
 */
@Entity
public class SearchKeyWord {
    @PrimaryKey
    @NonNull
    private String keyWord;

    /**
     * Stays 0 until setSearchTime is called.
     */
    private long searchTime;

    /**
     * Its parameter matches the keyWord field, so Room can build rows through this constructor and
     * set searchTime through the setter.
     */
    public SearchKeyWord(@NonNull String keyWord) {
        this.keyWord = keyWord;
    }

    @NonNull
    public String getKeyWord() {
        return keyWord;
    }

    public long getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }
}
