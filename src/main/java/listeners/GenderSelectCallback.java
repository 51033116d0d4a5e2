package listeners;

import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.kbz.chat.chat_room.RegionUtils;

/**
 * The gender picker's choice on the register info screen: shows the chosen name and keeps its
 * index and dictionary value for submit.
 */
public final class GenderSelectCallback implements RegisterInputInfoActivity.OptionSelectListener {
    private final RegisterInputInfoActivity activity;

    public GenderSelectCallback(RegisterInputInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int position) {
        activity.binding.birthdayLayout.setText(activity.genders[position]);
        activity.genderIndex = position;
        activity.genderIndexSelected = position;
        activity.genderValue = RegionUtils.getValueByIndex(1, activity.genderIndex, activity.dataDictJson);
    }
}
