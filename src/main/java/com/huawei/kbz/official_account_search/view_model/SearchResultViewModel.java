/*
 * A search runs through an observer on keyword, which the constructor registers and onCleared
 * removes, so every value set on keyword starts one search. Followed matches come at once from a
 * local call, while the other matches arrive later through a server callback. publish writes all
 * three account lists in one step. A reply is used only if its keyword still equals the current
 * one. resultList and recommendWords are only declared here and never set.
 */
package com.huawei.kbz.official_account_search.view_model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Search state shared by AccountSearchActivity and its tab fragments (scoped to the activity): the
 * keyword typed, the matching contacts, and the official-account lists with the recommended words.
 * Each keyword is searched: the followed accounts that match (officialAccounts), the IM server's
 * others (onlineOfficialAccounts), then both together (allOfficialAccounts, which the tabs observe).
 */
public class SearchResultViewModel extends ViewModel {
    public final MutableLiveData<String> keyword = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ContactFriendInfo>> resultList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<CYOfficialAccountVo>> allOfficialAccounts = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<CYOfficialAccountVo>> officialAccounts = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<CYOfficialAccountVo>> onlineOfficialAccounts = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<String>> recommendWords = new MutableLiveData<>();

    /**
     * Held in a field so that onCleared can remove the same observer instance; observeForever is
     * not bound to any lifecycle.
     */
    private final Observer<String> search = this::search;

    public SearchResultViewModel() {
        keyword.observeForever(search);
    }

    private void search(String key) {
        ArrayList<CYOfficialAccountVo> followed = new ArrayList<>();
        // A null or empty keyword publishes three empty lists and makes no server call.
        if (TextUtils.isEmpty(key)) {
            publish(followed, new ArrayList<>());
            return;
        }
        followed.addAll(CYClient.getInstance().searchOfficialAccountFollowed(key));
        CYClient.getInstance().searchOfficialAccount(key, new CYCallback<List<CYOfficialAccountVo>>() {
            @Override
            public void onSuccess(List<CYOfficialAccountVo> found) {
                // An answer to a keyword typed over since is dropped.
                if (!TextUtils.equals(key, keyword.getValue())) {
                    return;
                }
                ArrayList<CYOfficialAccountVo> online = new ArrayList<>();
                for (CYOfficialAccountVo account : found) {
                    boolean isFollowed = false;
                    for (CYOfficialAccountVo f : followed) {
                        // A server account is dropped if its id equals the id of any followed
                        // account. For example, with followed ids {5} and server ids {5, 9},
                        // online ends up holding only 9.
                        isFollowed |= f.getAccountId() == account.getAccountId();
                    }
                    if (!isFollowed) {
                        online.add(account);
                    }
                }
                publish(followed, online);
            }

            @Override
            public void onFail(int code, String message) {
                // On failure the followed matches still show with an empty online list, but only
                // while the keyword is still current.
                if (TextUtils.equals(key, keyword.getValue())) {
                    publish(followed, new ArrayList<>());
                }
            }
        });
    }

    private void publish(ArrayList<CYOfficialAccountVo> followed, ArrayList<CYOfficialAccountVo> online) {
        officialAccounts.setValue(followed);
        onlineOfficialAccounts.setValue(online);
        // all is a new list with the followed accounts first and the online ones after, so the
        // tabs list followed accounts at the top. The two source lists themselves are the same
        // objects given to officialAccounts and onlineOfficialAccounts.
        ArrayList<CYOfficialAccountVo> all = new ArrayList<>(followed);
        all.addAll(online);
        allOfficialAccounts.setValue(all);
    }

    @Override
    protected void onCleared() {
        keyword.removeObserver(search);
    }
}
