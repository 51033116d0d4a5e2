/*
 * Keeps one account row's hidden-balance choice in the "finance_sp_name_no_cache" preferences,
 * under a key built from the fragment's userId, the literal "_hideBalance_" and the account id.
 */
package finance.ui;

import android.view.View;
import android.widget.TextView;

import androidx.camera.core.k1_2;

import com.blankj.utilcode.util.v_2;
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;

/**
 * 点击切换账户余额的显示/隐藏状态：
 * 读当前状态 → 写取反后的状态 → 刷新该行余额显示。
 */
public final class FinanceBalanceToggleListener implements View.OnClickListener {
    public final FinanceServiceFragment fragment;
    public final String accountId;
    public final String accountType;
    public final TextView amountView;
    /**
     * accountType plays no part in the key; it is passed only to refreshBalance along with both
     * views.
     */
    public final TextView toggleView;

    public FinanceBalanceToggleListener(FinanceServiceFragment fragment, String accountId, String accountType, TextView amountView, TextView toggleView) {
        this.fragment = fragment;
        this.accountId = accountId;
        this.accountType = accountType;
        this.amountView = amountView;
        this.toggleView = toggleView;
    }

    @Override
    public void onClick(View v) {
        int i = FinanceServiceFragment.DEFAULT_VALUE;
        FinanceServiceFragment fragment = this.fragment;
        String str = this.accountId;
        boolean b = fragment.isBalanceHidden(str);
        v_2 preferences = v_2.c("finance_sp_name_no_cache");
        String key = k1_2.b(new StringBuilder(), fragment.userId, "_hideBalance_", str);
        // Writes the opposite of what isBalanceHidden just returned for this account.
        preferences.a.edit().putBoolean(key, !b).apply();
        TextView textView = this.amountView;
        TextView view = this.toggleView;
        // Runs after the write, so the redraw follows the new value.
        fragment.refreshBalance(str, this.accountType, textView, view);
    }
}
