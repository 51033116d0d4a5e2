/*
 * onClick reads a static value and discards it, so a click changes no state or view.
 */
package finance.ui;

import android.view.View;

import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;

/**
 * 空点击监听器，点击时不做任何处理。
 */
public final class FinanceNoopClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        int i = FinanceServiceFragment.DEFAULT_VALUE;
    }
}
