/*
 * Holds the privacy setting layout's root LinearLayout and four child views: the ImageButton
 * cbPrivacySetting, the RoundConstraintLayout clPrivacySetting, and two RoundLinearLayout fields,
 * llHelp and llTermsAndCondition. All are final fields that the constructor sets once, and getRoot
 * returns the root as a LinearLayout.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;

/**
 * View binding of ActivityChatPrivacySetting's layout, built by its screen from the views it looks up.
 */
public final class ActivityChatPrivacySettingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton cbPrivacySetting;

    @NonNull
    public final RoundConstraintLayout clPrivacySetting;

    @NonNull
    public final RoundLinearLayout llHelp;

    @NonNull
    public final RoundLinearLayout llTermsAndCondition;

    /**
     * Assigns each view unchanged; the NonNull annotations are not enforced at run time, so the
     * caller must pass real views.
     */
    public ActivityChatPrivacySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageButton cbPrivacySetting, @NonNull RoundConstraintLayout clPrivacySetting, @NonNull RoundLinearLayout llHelp, @NonNull RoundLinearLayout llTermsAndCondition) {
        this.rootView = rootView;
        this.cbPrivacySetting = cbPrivacySetting;
        this.clPrivacySetting = clPrivacySetting;
        this.llHelp = llHelp;
        this.llTermsAndCondition = llTermsAndCondition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
