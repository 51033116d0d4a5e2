package com.huawei.kbz.chat.contact;

import com.belrebex.chat.CYCallback;

/**
 * The mute flag flips only after the SDK reports success. A failure leaves the flag unchanged and
 * sets the switch back to it.
 */
public final class MuteToggleCallback implements CYCallback {
    public final ContactDetailSettingActivity activity;

    public MuteToggleCallback(ContactDetailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        activity.isMuted = !activity.isMuted;
        activity.binding.muteSwitch.setChecked(!activity.isMuted);
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        activity.binding.muteSwitch.setChecked(!activity.isMuted);
    }
}
