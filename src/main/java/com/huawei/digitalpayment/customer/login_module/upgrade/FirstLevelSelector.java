/*
 * Handles a pick in the top-level region list of UpGradeSubActivity. It shows the chosen name and
 * loads the second-level names and the region value from RegionUtils using the activity's
 * dataPath. It then resets both lower-level indexes to -1, so SecondLevelSelector must run again
 * before ThirdLevelSelector has names to use.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;
import com.huawei.kbz.chat.chat_room.RegionUtils;

public final class FirstLevelSelector implements UpGradeSubActivity.SelectionListener {
    public final UpGradeSubActivity activity;

    public FirstLevelSelector(UpGradeSubActivity activity) {
        this.activity = activity ;
    }

    @Override
    public final void onItemSelected(int position) {
        // 换了一级选项时，清空下两级的选择
        if (activity.selectedIndex != position) {
            NormalTextLayout secondLevelInput = activity.binding.inputphoneEdtZonecity;
            int pleaseChoose = R.string.login_please_choose;
            secondLevelInput.setText(activity.getString(pleaseChoose));
            activity.binding.inputphoneEdtWoreda.setText(activity.getString(pleaseChoose));
            // Dropping the third-level names leaves ThirdLevelSelector with no list until a new
            // second-level pick fills it again.
            activity.woredaNames = null;
        }
        // position must be a valid index into regionNames.
        activity.binding.inputphoneEdtGenderregion.setText(activity.regionNames[position]);
        // The chained assignment stores the name in region before the lookups below read
        // activity.region.
        String name = activity.region = activity.regionNames[position];
        activity.subCityNames = RegionUtils.getChildNames(activity.dataPath, name);
        activity.regionValue = RegionUtils.getRegionValue(activity.dataPath, activity.region);
        activity.selectedIndex = position;
        activity.binding.inputphoneEdtGenderregion.setError("");
        activity.regionIndex = position;
        activity.subCityIndex = -1;
        activity.woredaIndex = -1;
    }
}
