/*
 * Handles a pick from RegisterInputInfoActivity's nationality list. It shows the chosen name in
 * occupationLayout and stores in nationalityValue the code that dataDictJson holds for that name
 * under the nationality key.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify;

import com.huawei.kbz.chat.chat_room.RegionUtils;

public final class NationalitySelectListener implements RegisterInputInfoActivity.OptionSelectListener {

    public final RegisterInputInfoActivity activity;

    public NationalitySelectListener(RegisterInputInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int index) {
        RegisterInputInfoActivity this_ = this.activity;
        this_.binding.occupationLayout.setText(this_.nationalities[index]);
        this_.nationalityValue = RegionUtils.getValueByKey(this_.dataDictJson, this_.nationalities[index], "nationality");
        // An empty error string clears any earlier validation message on the field.
        this_.binding.occupationLayout.setError("");
        this_.regionIndex = index;
    }
}
