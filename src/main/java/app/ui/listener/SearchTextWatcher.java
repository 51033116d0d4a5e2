/*
 * Reacts to each edit of the search box. An empty or whitespace-only keyword clears the results,
 * switches the view model to its recent-keywords marker and cancels any pending search. Otherwise
 * it shows the delete icon, switches to the searching marker and restarts the one-second timer
 * kept on the activity. Results are therefore requested only after a second without further edits.
 */
package app.ui.listener;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityGarsarexMiniAppSearchBinding;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.viewmodel.GarsarexMiniAppSearchViewModel;

import java.util.ArrayList;

import watcher.SimpleTextWatcher;

public final class SearchTextWatcher extends SimpleTextWatcher {
    public final GarsarexMiniAppSearchActivity activity;

    public SearchTextWatcher(GarsarexMiniAppSearchActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Trimming makes input made only of spaces count as empty.
        String keyword = s.toString().trim();
        final GarsarexMiniAppSearchActivity activity = this.activity;
        if (TextUtils.isEmpty(keyword)) {
            ((GarsarexMiniAppSearchViewModel) activity.viewModel).searchResults.setValue(new ArrayList<>());
            // The keyword field takes a fixed state marker here rather than the typed text; the
            // non-empty branch below sets the searching marker instead.
            activity.viewModel.setSearchKeyword("SHOW_RECENTLY_KEYWORD");
            CountDownTimer countDownTimer = activity.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            return;
        }
        ((ActivityGarsarexMiniAppSearchBinding) activity.binding).ivDeleteKey.setVisibility(View.VISIBLE);
        activity.viewModel.setSearchKeyword("SHOW_SEARCHING");
        // Restart the timer so the search runs only after typing pauses
        CountDownTimer countDownTimer = activity.countDownTimer;
        SearchCountDownTimer searchTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            searchTimer = activity.countDownTimer;
        } else {
            // The timer is created on the first non-empty input and stored on the activity, so
            // later edits and clearing cancel that same instance; cancel followed by start resets
            // the full one-second delay.
            searchTimer = new SearchCountDownTimer(activity);
            activity.countDownTimer = searchTimer;
        }
        searchTimer.start();
    }
}
