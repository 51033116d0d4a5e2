/*
 * When the checked package tab changes, reads the PackageTabsBean stored as the checked radio
 * button's tag. Its package groups are then passed to the activity's view model.
 */
package app.topup.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.ui.SingleOperatorActivity;

/**
 *  套餐分类切换时刷新套餐列表.
 *
 */
public final class SingleOperatorCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final SingleOperatorActivity activity;

    public SingleOperatorCheckListener(SingleOperatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        SingleOperatorActivity target = activity;
        // The button is looked up by the group's current checked id, not by the id argument. With
        // nothing checked that id is -1, no view is found, and nothing is updated.
        RadioButton rb = target.findViewById(target.binding.rgDataPackage.getCheckedRadioButtonId());
        if (rb != null) {
            PackageTabsBean packages = (PackageTabsBean) rb.getTag();
            if (packages != null) {
                target.viewModel.updatePackageGroups(packages.getPackageGroups());
            }
        }
    }
}
