/*
 * Handles a pick from the woreda list: it shows the name in incomeLayout, clears its error and
 * stores in woredaValue the code that dataDictJson holds under regionName, zoneName and the woreda
 * name. woredas must already hold the list ZoneSelectListener built for the current zone.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify;

import com.huawei.kbz.chat.chat_room.RegionUtils;

public final class WoredaSelectListener implements RegisterInputInfoActivity.OptionSelectListener {
    public final RegisterInputInfoActivity activity;

    public WoredaSelectListener(RegisterInputInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int index) {
        RegisterInputInfoActivity this_ = this.activity;
        this_.binding.incomeLayout.setText(this_.woredas[index]);
        this_.woredaValue = RegionUtils.getGrandchildValue(this_.dataDictJson, this_.regionName, this_.zoneName, this_.woredas[index]);
        this_.binding.incomeLayout.setError("");
        this_.woredaIndex = index;
    }
}
