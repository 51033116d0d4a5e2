package search;

import com.belrebex.chat.CYCallback;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.official_account_search.AccountSearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the recommended search words: the screen keeps them in searchUids and the search view
 * model announces them, so the official-accounts tab lays them out.
 */
public final class TopRecommendationCallback implements CYCallback<List<String>> {
    public final AccountSearchActivity activity;

    public TopRecommendationCallback(AccountSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<String> words) {
        activity.searchUids.clear();
        if (words != null) {
            activity.searchUids.addAll(words);
        }
        activity.searchResultViewModel.recommendWords.postValue(new ArrayList<>(activity.searchUids));
    }

    @Override
    public void onFail(int code, String message) {
        ChatLogger.logError("getTopRecommendations failed: " + code + " " + message);
    }
}
