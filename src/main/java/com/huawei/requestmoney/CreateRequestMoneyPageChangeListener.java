/*
 * Page-change callback for the create-request screen's ViewPager2. It passes the newly selected
 * position back to the pager's setCurrentItem.
 */
package com.huawei.requestmoney;

import androidx.viewpager2.widget.ViewPager2;

import com.huawei.requestmoney.databinding.ActivityCreateRequestMoneyBinding;

public final class CreateRequestMoneyPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final CreateRequestMoneyActivity activity;

    public CreateRequestMoneyPageChangeListener(CreateRequestMoneyActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Only the pager's page is touched here. rbSelf and rbMerchant are not updated, and the
     * favorites list is not refreshed by this callback.
     */
    @Override
    public final void onPageSelected(int position) {
        int defaultCode = CreateRequestMoneyActivity.DEFAULT_CODE;
        ((ActivityCreateRequestMoneyBinding) this.activity.binding).viewPager.setCurrentItem(position);
    }
}
