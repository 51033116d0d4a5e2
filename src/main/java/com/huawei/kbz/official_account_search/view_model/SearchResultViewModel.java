package com.huawei.kbz.official_account_search.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.ArrayList;

/**
 * Search state shared by AccountSearchActivity and its tab fragments (scoped to the activity): the
 * keyword typed, the matching contacts, and the official-account lists with the recommended words.
 */
public class SearchResultViewModel extends ViewModel {
    public final MutableLiveData<String> keyword = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ContactFriendInfo>> resultList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<CYOfficialAccountVo>> allOfficialAccounts = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<CYOfficialAccountVo>> officialAccounts = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<CYOfficialAccountVo>> onlineOfficialAccounts = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<String>> recommendWords = new MutableLiveData<>();
}
