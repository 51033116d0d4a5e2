/*
 * Records the index of each newly selected ViewPager2 page in the shared BankInfo.bankType field.
 */
package com.huawei.ethiopia.finance.market;

import androidx.viewpager2.widget.ViewPager2;

import app.finance.ui.BankInfo;

public final class ValroVexPageListener extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageSelected(int position) {
        BankInfo.instance.bankType = position;
    }
}
