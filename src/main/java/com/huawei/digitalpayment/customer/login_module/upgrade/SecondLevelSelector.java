package com.huawei.digitalpayment.customer.login_module.upgrade;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.kbz.chat.chat_room.RegionUtils;

/**
 * Second region level. It needs a first-level pick, since firstLevelName drives both lookups.
 */
public final class SecondLevelSelector implements UpGradeSubActivity.SelectionListener {
    public final UpGradeSubActivity activity;

    public SecondLevelSelector(UpGradeSubActivity activity) {
        this.activity = activity ;
    }

    @Override
    public final void onItemSelected(int position) {
        // 换了二级选项时，清空三级的选择
        if (activity.secondLevelIndex != position) {
            activity.binding.thirdLevelInput.setText(activity.getString(R.string.login_please_choose));
        }
        activity.binding.secondLevelInput.setText(activity.secondLevelNames[position]);
        String name = activity.secondLevelName = activity.secondLevelNames[position];
        activity.thirdLevelNames = RegionUtils.getThirdLevelNames(activity.areaData, activity.firstLevelName, name);
        activity.secondLevelValue = RegionUtils.getSecondLevelValue(activity.areaData, activity.firstLevelName,
                activity.secondLevelName);
        activity.secondLevelIndex = position;
        activity.binding.secondLevelInput.setError("");
        activity.secondCheckedPosition = position;
        // The third checked position resets even when the same item is picked again.
        activity.thirdCheckedPosition = -1;
    }
}
