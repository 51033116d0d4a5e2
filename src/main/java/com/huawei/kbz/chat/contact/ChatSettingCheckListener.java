/*
 * Attached to the privacy switches, it calls ChatSettingActivity.savePrivacy on every check
 * change.
 */
package com.huawei.kbz.chat.contact;

import android.widget.CompoundButton;

/**
 * Receives check changes of ChatSettingActivity's privacy switches and saves them.
 */
public final class ChatSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ChatSettingActivity activity;

    public ChatSettingCheckListener(ChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Neither the button nor its new state is passed on, so savePrivacy must read the current
        // switch states itself.
        activity.savePrivacy();
    }
}
