/*
 * Holds the views of an upgrade screen, all handed in by the caller rather than found by id: a
 * next button, six ConstraintLayout sections, two NormalEditText fields, four NormalTextLayout
 * views, a scroll view and one TextView. getRoot returns rootView, which is also public.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.NormalEditText;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;

/** View binding of layout/activity_upgrade_two. */
public final class ActivityUpgradeTwoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LoadingButton btnNext;
    @NonNull
    public final ConstraintLayout clFive;
    @NonNull
    public final ConstraintLayout clFour;
    @NonNull
    public final ConstraintLayout clOne;
    @NonNull
    public final ConstraintLayout clSix;
    @NonNull
    public final ConstraintLayout clThree;
    @NonNull
    public final ConstraintLayout clTwo;
    @NonNull
    public final NormalEditText idtypetexwkelebe;
    @NonNull
    public final NormalEditText idtypetexwkhomeno;
    @NonNull
    public final NormalTextLayout inputphoneEdtGenderregion;
    @NonNull
    public final NormalTextLayout inputphoneEdtNation;
    @NonNull
    public final NormalTextLayout inputphoneEdtWoreda;
    @NonNull
    public final NormalTextLayout inputphoneEdtZonecity;
    @NonNull
    public final ScrollView nrcscrollview;
    @NonNull
    public final TextView tvIdXingsix;

    /**
     * Parameters are positional and several neighbours share a type: six ConstraintLayouts after
     * btnNext, then two NormalEditTexts, then four NormalTextLayouts. Swapping two arguments of
     * the same type still compiles and silently binds the wrong view. The order follows this
     * parameter list, not the section numbers; for example, clFive comes before clOne.
     */
    public ActivityUpgradeTwoBinding(ConstraintLayout rootView, LoadingButton btnNext, ConstraintLayout clFive, ConstraintLayout clFour, ConstraintLayout clOne, ConstraintLayout clSix, ConstraintLayout clThree, ConstraintLayout clTwo, NormalEditText idtypetexwkelebe, NormalEditText idtypetexwkhomeno, NormalTextLayout inputphoneEdtGenderregion, NormalTextLayout inputphoneEdtNation, NormalTextLayout inputphoneEdtWoreda, NormalTextLayout inputphoneEdtZonecity, ScrollView nrcscrollview, TextView tvIdXingsix) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.clFive = clFive;
        this.clFour = clFour;
        this.clOne = clOne;
        this.clSix = clSix;
        this.clThree = clThree;
        this.clTwo = clTwo;
        this.idtypetexwkelebe = idtypetexwkelebe;
        this.idtypetexwkhomeno = idtypetexwkhomeno;
        this.inputphoneEdtGenderregion = inputphoneEdtGenderregion;
        this.inputphoneEdtNation = inputphoneEdtNation;
        this.inputphoneEdtWoreda = inputphoneEdtWoreda;
        this.inputphoneEdtZonecity = inputphoneEdtZonecity;
        this.nrcscrollview = nrcscrollview;
        this.tvIdXingsix = tvIdXingsix;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object as the public rootView field, typed as ConstraintLayout rather
        // than ViewBinding's View.
        return rootView;
    }
}
