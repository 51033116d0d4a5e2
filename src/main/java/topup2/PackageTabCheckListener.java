/*
 * Restyles a package tab when its checked state changes. It passes the stored context, button and
 * tab data to TabViewFactory.applyTabColors, which sets the selected or unselected background and
 * text color.
 */
package topup2;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.huawei.digitalpayment.schedule.activity.AutomaticBuyPackageSelectPageActivity;
import com.huawei.digitalpayment.topup.bean.TabIconBean;

public final class PackageTabCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Context context;
    public final RadioButton button;
    public final TabIconBean bean;

    public PackageTabCheckListener(AutomaticBuyPackageSelectPageActivity activity, RadioButton button, TabIconBean bean) {
        // The activity is kept as the Context the styling call uses to look up drawables by name.
        this.context = activity;
        this.button = button;
        this.bean = bean;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TabViewFactory.applyTabColors(context, button, bean, isChecked);
    }
}
