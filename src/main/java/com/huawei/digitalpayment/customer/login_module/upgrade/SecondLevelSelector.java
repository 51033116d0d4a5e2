/*
 * Handles a pick in the second-level list. It reads the name from subCityNames and fills
 * woredaNames and cityValue through RegionUtils, keyed by the stored region and the new city. It
 * then records the index and clears the third-level index to -1.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.kbz.chat.chat_room.RegionUtils;

/**
 * Second region level. It needs a first-level pick, since region drives both lookups.
 */
public final class SecondLevelSelector implements UpGradeSubActivity.SelectionListener {
    public final UpGradeSubActivity activity;

    public SecondLevelSelector(UpGradeSubActivity activity) {
        this.activity = activity ;
    }

    @Override
    public final void onItemSelected(int position) {
        // 换了二级选项时，清空三级的选择
        if (activity.cityIndex != position) {
            activity.binding.inputphoneEdtWoreda.setText(activity.getString(R.string.login_please_choose));
        }
        activity.binding.inputphoneEdtZonecity.setText(activity.subCityNames[position]);
        String name = activity.city = activity.subCityNames[position];
        activity.woredaNames = RegionUtils.getGrandchildNames(activity.dataPath, activity.region, name);
        activity.cityValue = RegionUtils.getChildValue(activity.dataPath, activity.region,
                activity.city);
        activity.cityIndex = position;
        activity.binding.inputphoneEdtZonecity.setError("");
        activity.subCityIndex = position;
        activity.woredaIndex = -1;
    }
}
