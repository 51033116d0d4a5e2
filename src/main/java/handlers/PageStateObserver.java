/*
 * Rebuilds the home tabs from a navigation list. The pager adapter gets the list, and the
 * navigation bar is emptied and refilled with equally weighted buttons. It also records on the
 * activity the tab count, the message entry's button, the selected tab and the badge.
 */
package handlers;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.widget.NavigationButton;

import java.util.List;

/**
 * Puts the home screen's tabs up when the navigation list arrives: one page and one navigation
 * button per entry; a button switches to its page.
 */
public final class PageStateObserver implements Observer<List<HomeFunction>> {
    public final HomeActivity activity;
    public final HomeActivity.HomePagerAdapter adapter;

    public PageStateObserver(HomeActivity activity, HomeActivity.HomePagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<HomeFunction> functions) {
        adapter.functions = functions;
        adapter.notifyDataSetChanged();
        LinearLayout layout = activity.binding.navigationLayout;
        layout.removeAllViews();
        // Cleared first so that a list with no message entry leaves no stale button from the
        // previous list.
        activity.messageButton = null;
        // A null list counts as empty: there are no buttons, tabCount is 0 and no tab is selected.
        int count = functions == null ? 0 : functions.size();
        for (int i = 0; i < count; i++) {
            HomeFunction function = functions.get(i);
            NavigationButton button = new NavigationButton(activity);
            button.setConfig(function);
            button.setPosition(i);
            button.title.setText(function.getFuncName());
            button.setIcon(function.getIcon());
            // Copied to a final local so each click lambda switches to its own page without a
            // smooth scroll.
            final int position = i;
            button.setOnClickListener(v -> activity.binding.viewPager.setCurrentItem(position, false));
            layout.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if ("message".equals(function.getFuncId())) {
                activity.messageButton = button;
            }
        }
        activity.tabCount = count;
        if (count > 0) {
            // The previous selection is kept while it still fits; with currentIndex 4 and a new
            // list of 3 entries, tab 0 is selected.
            activity.selectTab(activity.currentIndex < count ? activity.currentIndex : 0);
        }
        activity.updateBadge();
    }
}
