package com.huawei.digitalpayment.customer.login_module.upgrade;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;
import com.huawei.kbz.chat.chat_room.RegionUtils;

/**
 * Handles the first of three cascading region lists. Second- and third-level names are looked up
 * from the names chosen above them.
 */
public final class FirstLevelSelector implements UpGradeSubActivity.SelectionListener {
    public final UpGradeSubActivity activity;

    public FirstLevelSelector(UpGradeSubActivity activity) {
        this.activity = activity ;
    }

    @Override
    public final void onItemSelected(int position) {
        // 换了一级选项时，清空下两级的选择
        if (activity.firstLevelIndex != position) {
            NormalTextLayout secondLevelInput = activity.binding.secondLevelInput;
            int pleaseChoose = R.string.login_please_choose;
            secondLevelInput.setText(activity.getString(pleaseChoose));
            activity.binding.thirdLevelInput.setText(activity.getString(pleaseChoose));
            // Third-level names depend on the second level, which is now unset, so they are
            // dropped until a second level is picked.
            activity.thirdLevelNames = null;
        }
        // position must be a valid index into firstLevelNames.
        activity.binding.firstLevelInput.setText(activity.firstLevelNames[position]);
        String name = activity.firstLevelName = activity.firstLevelNames[position];
        activity.secondLevelNames = RegionUtils.getSecondLevelNames(activity.areaData, name);
        activity.firstLevelValue = RegionUtils.getFirstLevelValue(activity.areaData, activity.firstLevelName);
        activity.firstLevelIndex = position;
        activity.binding.firstLevelInput.setError("");
        activity.firstCheckedPosition = position;
        // The lower checked positions reset even when the same item is picked again, although
        // their texts are then kept.
        activity.secondCheckedPosition = -1;
        activity.thirdCheckedPosition = -1;
    }
}
