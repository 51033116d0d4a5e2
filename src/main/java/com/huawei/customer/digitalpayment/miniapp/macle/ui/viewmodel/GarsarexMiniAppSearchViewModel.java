/*
 * Holds the search screen's state: the typed keyword, a result list, and two LiveData streams read
 * from the user database, one with all stored mini apps and one with keyword history. The keyword
 * starts as the SHOW_RECENTLY_KEYWORD marker, so the screen opens showing history.
 * setSearchKeyword pushes a value only when it differs from the current one, so observers are not
 * notified twice for the same text.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import java.util.ArrayList;
import java.util.List;

import app.garsarex.db.GarsarexDatabaseHolder;

public class GarsarexMiniAppSearchViewModel extends ViewModel {
    public static final String SHOW_RECENTLY_KEYWORD = "SHOW_RECENTLY_KEYWORD";

    public final MutableLiveData<List<GarsarexAppInfo>> searchResults;
    /**
     * 搜索框输入的内容；
     * 当取值为 SHOW_RECENTLY_KEYWORD 时，表示显示搜索历史
     */
    public final MutableLiveData<String> searchKeyword;

    public GarsarexMiniAppSearchViewModel() {
        // Starts with an empty list rather than null, so an observer's first read can iterate it
        // without a null check.
        searchResults = new MutableLiveData<>(new ArrayList<>());
        searchKeyword = new MutableLiveData<>(SHOW_RECENTLY_KEYWORD);
        searchResultsLiveData = GarsarexDatabaseHolder.userDatabase.garsarexAppInfoDao().getAllMiniApps();
        keywordHistory = GarsarexDatabaseHolder.userDatabase.searchKeyWordDao().getSearchHistory();
        new MutableLiveData<Boolean>();
    }

    public final LiveData<List<GarsarexAppInfo>> searchResultsLiveData;
    public final LiveData<List<SearchKeyWord>> keywordHistory;

    public final void setSearchKeyword(String keyword) {
        String data = searchKeyword.getValue();
        // TextUtils.equals treats two nulls as equal, so setting null twice emits only once.
        // setValue must be called on the main thread.
        if (!TextUtils.equals(data, keyword)) {
            searchKeyword.setValue(keyword);
        }
    }
}
