/*
 * View holder for a chat settings screen: a ConstraintLayout root plus fifteen views assigned once
 * in the constructor and never replaced. It has no logic beyond returning the root from getRoot.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundImageView;

public final class ActivityChatSettingBinding implements ViewBinding {

    /**
     * Returned by getRoot and listed first in the constructor.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final ImageView arrowImage;

    /**
     * The five item layouts are passed in the order Five, Four, One, Three, Two, not in numeric
     * order.
     */
    @NonNull
    public final LinearLayout itemLayoutFive;

    @NonNull
    public final LinearLayout itemLayoutFour;

    @NonNull
    public final LinearLayout itemLayoutOne;

    @NonNull
    public final LinearLayout itemLayoutThree;

    @NonNull
    public final LinearLayout itemLayoutTwo;

    /**
     * The four Switch fields have the same type, so muteSwitch, notifySwitch, pinSwitch and
     * readReceiptSwitch must be passed in exactly that order.
     */
    @NonNull
    public final Switch muteSwitch;

    @NonNull
    public final Switch notifySwitch;

    @NonNull
    public final Switch pinSwitch;

    @NonNull
    public final Switch readReceiptSwitch;

    /**
     * A plain View, so any view type is accepted here.
     */
    @NonNull
    public final View divider;

    /**
     * subTitleText, titleText and valueText are all TextViews; swapping two of them still
     * compiles.
     */
    @NonNull
    public final TextView subTitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    public ActivityChatSettingBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView avatarImage,
            @NonNull ImageView arrowImage, @NonNull LinearLayout itemLayoutFive,
            @NonNull LinearLayout itemLayoutFour, @NonNull LinearLayout itemLayoutOne,
            @NonNull LinearLayout itemLayoutThree, @NonNull LinearLayout itemLayoutTwo, @NonNull Switch muteSwitch,
            @NonNull Switch notifySwitch, @NonNull Switch pinSwitch, @NonNull Switch readReceiptSwitch,
            @NonNull View divider, @NonNull TextView subTitleText, @NonNull TextView titleText,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.arrowImage = arrowImage;
        this.itemLayoutFive = itemLayoutFive;
        this.itemLayoutFour = itemLayoutFour;
        this.itemLayoutOne = itemLayoutOne;
        this.itemLayoutThree = itemLayoutThree;
        this.itemLayoutTwo = itemLayoutTwo;
        this.muteSwitch = muteSwitch;
        this.notifySwitch = notifySwitch;
        this.pinSwitch = pinSwitch;
        this.readReceiptSwitch = readReceiptSwitch;
        this.divider = divider;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
