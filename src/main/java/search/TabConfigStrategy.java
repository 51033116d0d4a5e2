package search;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.kbz.official_account_search.AccountSearchActivity;

/**
 * Titles the account search tabs: the tab at each position shows the screen's title for it.
 */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final AccountSearchActivity activity;

    public TabConfigStrategy(AccountSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(activity.tabTitles[position]);
    }
}
