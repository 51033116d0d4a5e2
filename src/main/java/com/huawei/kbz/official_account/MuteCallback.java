/*
 * Receives the result of a mute change started by DetailSettingActivity and updates that
 * activity's mute flag and switch.
 */
package com.huawei.kbz.official_account;

import android.text.TextUtils;
import android.widget.Toast;

import com.belrebex.chat.CYCallback;

import com.huawei.kbz.chat.event.ConversationUpdateEvent;

import org.greenrobot.eventbus.EventBus;

public final class MuteCallback implements CYCallback<Void> {

    public final DetailSettingActivity activity;

    public MuteCallback(DetailSettingActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(Void unused) {
        // isMuted flips only here, on a confirmed change; the posted event tells other subscribers
        // that conversation state changed.
        activity.isMuted = !activity.isMuted;
        EventBus.getDefault().post(new ConversationUpdateEvent());
        activity.binding.muteSwitch.setChecked(!activity.isMuted);
        if (!TextUtils.isEmpty(activity.chatSender)) {
        }
    }

    @Override
    public void onFail(int i, String s) {
        // The tap has already toggled the switch, so resetting it from the unchanged isMuted
        // undoes that; a non-empty server message is shown as a toast.
        activity.binding.muteSwitch.setChecked(!activity.isMuted);
        if (!TextUtils.isEmpty(s)) {
            Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
        }
    }
}
