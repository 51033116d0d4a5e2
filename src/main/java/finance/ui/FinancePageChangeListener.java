/*
 * The position is written to the shared BankInfo.instance.bankType before selectPage runs, so
 * anything reading bankType during selectPage already sees the new page index.
 */
package finance.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.finance.ui.BankInfo;

import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;

/** ViewPager2 滑动监听：滑到新页时记录选中位置并通知 Fragment。 */
public final class FinancePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final FinanceServiceFragment fragment;

    public FinancePageChangeListener(FinanceServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        BankInfo.instance.bankType = position;
        int i = FinanceServiceFragment.DEFAULT_VALUE;
        this.fragment.selectPage(position);
    }
}
