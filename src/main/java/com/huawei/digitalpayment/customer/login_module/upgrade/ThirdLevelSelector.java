package com.huawei.digitalpayment.customer.login_module.upgrade;

import com.huawei.kbz.chat.chat_room.RegionUtils;

/**
 * Last region level; it only fills in the text and the value.
 */
public final class ThirdLevelSelector implements UpGradeSubActivity.SelectionListener {

    public final UpGradeSubActivity activity;

    public ThirdLevelSelector(UpGradeSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position) {
        // thirdLevelNames is null after a first-level change until a second level is picked, and
        // position must fall inside it.
        activity.binding.thirdLevelInput.setText(activity.thirdLevelNames[position]);
        activity.thirdLevelValue = RegionUtils.getThirdLevelValue(activity.areaData, activity.firstLevelName,
                activity.secondLevelName, activity.thirdLevelNames[position]);
        activity.binding.thirdLevelInput.setError("");
        activity.thirdCheckedPosition = position;
    }

}
