/*
 * Keeps a two-tab credit pay page in step with its pager. When a page is selected, it logs an
 * analytics event, tells the fragment which tab is active, and restyles both tab labels. Position
 * 0 counts as the active tab and any other position as closed.
 */
package app.finance.listener;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.Utils;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment;

import analytics.AnalyticsUtils;

import app.finance.ui.FinanceUtils;

public final class CreditPayPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final CreditPayHomeFragment fragment;

    public CreditPayPageChangeListener(CreditPayHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        boolean selectedActive = position == 0;
        String endEvent;
        if (selectedActive) {
            // The event name embeds the mapped bank code. For example, a mapped code X gives
            // endekise_X_active_v1 on the active tab and endekise_X_closed_v1 otherwise.
            endEvent = String.format("endekise_%s_active_v1", FinanceUtils.mapBankCode(fragment.bankCode));
        } else {
            endEvent = String.format("endekise_%s_closed_v1", FinanceUtils.mapBankCode(fragment.bankCode));
        }
        AnalyticsUtils.logEvent(endEvent);
        fragment.updateTabState(selectedActive);

        // The selected label gets the primary color and bold type, and the other label gets the
        // level-4 text color and normal type. For example, position 1 makes tvClosed bold and
        // tvActive normal.
        TextView selectedTextView = selectedActive ? fragment.binding.tvActive : fragment.binding.tvClosed;
        TextView unSelectedTextView = selectedActive ? fragment.binding.tvClosed : fragment.binding.tvActive;
        selectedTextView.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.common_colorPrimary));
        unSelectedTextView.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.colorTextLevel4));
        fragment.binding.tvClosed.setTypeface(null, selectedActive ? Typeface.NORMAL : Typeface.BOLD);
        fragment.binding.tvActive.setTypeface(null, selectedActive ? Typeface.BOLD : Typeface.NORMAL);
        fragment.binding.tvActive.invalidate();
        fragment.binding.tvClosed.invalidate();
    }
}
