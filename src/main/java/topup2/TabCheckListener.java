/*
 * Restyles a tab when its checked state changes. It calls TabViewFactory.applyTabIcons with the
 * stored button and icon data, which updates background, text color and leading icon;
 * TabViewFactory.createTabButton attaches this listener.
 */
package topup2;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.topup.bean.TabIconBean;

public final class TabCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Context context;
    public final RadioButton button;
    public final TabIconBean bean;

    public TabCheckListener(BaseTitleActivity activity, RadioButton button, TabIconBean bean) {
        this.context = activity;
        this.button = button;
        this.bean = bean;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TabViewFactory.applyTabIcons(context, button, bean, isChecked);
    }
}
