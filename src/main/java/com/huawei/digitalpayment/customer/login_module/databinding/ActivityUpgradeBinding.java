/*
 * View binding for the upgrade screen that holds a root ConstraintLayout and nineteen child views:
 * an upgrade button, eight ConstraintLayouts, six images, a text layout, a scroll view, a version
 * text and an input field. The caller supplies every view through the constructor, since the class
 * has no inflate or bind helper. getRoot returns the first constructor argument.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.NormalEditText;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;

public final class ActivityUpgradeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ScrollView contentScrollView;

    @NonNull
    public final NormalTextLayout descriptionLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final NormalEditText inputField;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout sectionFiveLayout;

    @NonNull
    public final ConstraintLayout sectionFourLayout;

    @NonNull
    public final ConstraintLayout sectionOneLayout;

    @NonNull
    public final ConstraintLayout sectionThreeLayout;

    @NonNull
    public final ConstraintLayout sectionTwoLayout;

    @NonNull
    public final LoadingButton upgradeButton;

    @NonNull
    public final TextView versionText;

    /**
     * The order is root, button, header and body layouts, description layout, then six images as
     * logo, banner, arrow, check, close, badge. After those come the scroll view, six layouts as
     * sections one to five then footer, and finally the text then the edit field. Same-typed
     * arguments can be swapped without a compile error, so a caller must follow this order
     * exactly.
     */
    public ActivityUpgradeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LoadingButton loadingButton, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull NormalTextLayout normalTextLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ScrollView scrollView, @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout constraintLayout9, @NonNull TextView textView, @NonNull NormalEditText normalEditText) {
        this.rootView = constraintLayout;
        this.upgradeButton = loadingButton;
        // The second and third ConstraintLayout arguments become the header and body. The fourth
        // to ninth, passed after the scroll view, fill the five sections and then the footer.
        this.headerLayout = constraintLayout2;
        this.bodyLayout = constraintLayout3;
        this.descriptionLayout = normalTextLayout;
        this.logoImage = imageView;
        this.bannerImage = imageView2;
        this.arrowImage = imageView3;
        this.checkImage = imageView4;
        this.closeImage = imageView5;
        this.badgeImage = imageView6;
        this.contentScrollView = scrollView;
        this.sectionOneLayout = constraintLayout4;
        this.sectionTwoLayout = constraintLayout5;
        this.sectionThreeLayout = constraintLayout6;
        this.sectionFourLayout = constraintLayout7;
        this.sectionFiveLayout = constraintLayout8;
        this.footerLayout = constraintLayout9;
        this.versionText = textView;
        this.inputField = normalEditText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the constraintLayout passed first, not any of the inner layouts.
        return this.rootView;
    }
}
