package com.huawei.kbz.chat.contact;

import com.belrebex.chat.CYCallback;

/**
 * The mute flag flips only after the SDK reports success. A failure changes neither the flag nor
 * the switch.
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
    }
}
