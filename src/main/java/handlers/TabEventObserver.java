package handlers;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;

/**
 * Shows the tab whose index the view model's tabEvents gives, when the pager has it.
 */
public final class TabEventObserver implements Observer<Integer> {
    public final HomeActivity activity;
    public final HomeActivity.HomePagerAdapter adapter;

    public TabEventObserver(HomeActivity activity, HomeActivity.HomePagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Integer index) {
        if (index != null && index >= 0 && index < adapter.getItemCount()) {
            activity.binding.viewPager.setCurrentItem(index, false);
        }
    }
}
