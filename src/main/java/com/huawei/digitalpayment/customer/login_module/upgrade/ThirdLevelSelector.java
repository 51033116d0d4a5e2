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
        // woredaNames is null after a first-level change until a second level is picked, and
        // position must fall inside it.
        activity.binding.inputphoneEdtWoreda.setText(activity.woredaNames[position]);
        activity.zoneValue = RegionUtils.getGrandchildValue(activity.dataPath, activity.region,
                activity.city, activity.woredaNames[position]);
        activity.binding.inputphoneEdtWoreda.setError("");
        activity.woredaIndex = position;
    }

}
