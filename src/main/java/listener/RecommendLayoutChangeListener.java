package listener;

import android.view.View;

import com.huawei.kbz.official_account_search.OfficialAccountsListFragment;

/**
 * Waits for the first layout of the recommendation block: its width becomes the fragment's row
 * limit (maxWidth), and only then (once that pass is over) does the fragment start laying out recommended words
 * (recommendObserver, which onDestroy removes again).
 */
public final class RecommendLayoutChangeListener implements View.OnLayoutChangeListener {
    public final OfficialAccountsListFragment fragment;

    public RecommendLayoutChangeListener(OfficialAccountsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        if (width <= 0) {
            return;
        }
        view.removeOnLayoutChangeListener(this);
        fragment.maxWidth = width;
        // After this layout pass: words added while it runs would not be laid out.
        view.post(() -> fragment.viewModel.recommendWords.observeForever(fragment.recommendObserver));
    }
}
