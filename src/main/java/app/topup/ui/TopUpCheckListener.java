/*
 * When the checked package tab changes, refreshes the view model's package groups from the checked
 * button's PackageTabsBean tag. This happens only if the phone field's number maps to an operator
 * in the activity's top-up data.
 */
package app.topup.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;

import topup2.OperatorPrefixMatcher;

/**
 *  套餐分类切换时刷新套餐列表.
 *
 */
public final class TopUpCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final TopUpActivity activity;

    public TopUpCheckListener(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        TopUpActivity target = activity;
        RadioButton rb = target.findViewById(target.binding.tabGroup.getCheckedRadioButtonId());
        if (rb != null) {
            PackageTabsBean packages = (PackageTabsBean) rb.getTag();
            if (packages == null) {
                return;
            }

            String en = target.binding.phoneEdit.getEditableText().toString();
            // A number with no matching operator, including an empty one, leaves the current list
            // unchanged. Switching tabs then does nothing until a number that matches an operator
            // is entered.
            if (OperatorPrefixMatcher.findOperator(en, target.topUpBean) != null) {
                target.viewModel.updatePackageGroups(packages.getPackageGroups());
            }
        }
    }
}
