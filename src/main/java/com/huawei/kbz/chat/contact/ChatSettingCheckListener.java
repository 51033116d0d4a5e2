package com.huawei.kbz.chat.contact;

import android.widget.CompoundButton;

/**
 * Receives check changes for ChatSettingActivity; onCheckedChanged takes no action.
 */
public final class ChatSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ChatSettingActivity activity;

    public ChatSettingCheckListener(ChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
