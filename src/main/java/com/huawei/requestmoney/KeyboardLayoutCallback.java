package com.huawei.requestmoney;

import app.common2.ViewLayoutUtil;

/** Moves the confirm button up by 150 dp while the keyboard is shown, and back when it hides. */
public final class KeyboardLayoutCallback implements ViewLayoutUtil.KeyboardListener {
    public final RequestMoneyPartialAmountActivity activity;

    public KeyboardLayoutCallback(RequestMoneyPartialAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShown() {
        ViewLayoutUtil.addTopMargin(activity, activity.binding.btnConfirm, -150);
    }

    @Override
    public void onKeyboardHidden() {
        ViewLayoutUtil.addTopMargin(activity, activity.binding.btnConfirm, 150);
    }
}
