/*
 * Declares the eighteen views of the header layout as public final fields. The class is abstract,
 * so an instance exists only through a subclass that supplies the views to this constructor. The
 * constructor passes the binding component object and the root view up to ViewDataBinding, with 0
 * as the local field count. It then stores each view exactly once, in declaration order.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.widget.MarqueeTextView;

/**
 * Binding of the home header (homev6_home_header): balances with their eyes, language, search,
 * notification and the tips marquee.
 */
public abstract class Homev6HomeHeaderBinding extends ViewDataBinding {
    public final ImageView ivBackgroundVein;
    public final ImageView ivBalanceEye;
    public final ImageView ivEndekiseEye;
    public final ImageView ivHomeNotification;
    public final ImageView ivHomeSearch;
    public final ImageView ivRewardBalanceEye;
    public final RoundImageView ivUserHead;
    public final LinearLayout llLanguage;
    public final TextView tvBalance;
    public final TextView tvBalanceUnit;
    public final TextView tvBalanceValue;
    public final TextView tvEndekise;
    public final TextView tvEndekiseValue;
    public final MarqueeTextView tvLanguage;
    public final RoundTextView tvRedDot;
    public final TextView tvRewardBalance;
    public final TextView tvRewardBalanceValue;
    public final MarqueeTextView tvTips;

    /**
     * Arguments arrive in the same order as the fields, alphabetical by field name. A subclass
     * must keep that order: several arguments share a type, so a swap would compile but wire the
     * wrong view. For example, tvBalance and tvBalanceValue are both TextView, and exchanging them
     * would put the value in the label's field.
     */
    public Homev6HomeHeaderBinding(Object obj, View view, ImageView ivBackgroundVein, ImageView ivBalanceEye,
            ImageView ivEndekiseEye, ImageView ivHomeNotification, ImageView ivHomeSearch,
            ImageView ivRewardBalanceEye, RoundImageView ivUserHead, LinearLayout llLanguage, TextView tvBalance,
            TextView tvBalanceUnit, TextView tvBalanceValue, TextView tvEndekise, TextView tvEndekiseValue,
            MarqueeTextView tvLanguage, RoundTextView tvRedDot, TextView tvRewardBalance,
            TextView tvRewardBalanceValue, MarqueeTextView tvTips) {
        super(obj, view, 0);
        this.ivBackgroundVein = ivBackgroundVein;
        this.ivBalanceEye = ivBalanceEye;
        this.ivEndekiseEye = ivEndekiseEye;
        this.ivHomeNotification = ivHomeNotification;
        this.ivHomeSearch = ivHomeSearch;
        this.ivRewardBalanceEye = ivRewardBalanceEye;
        this.ivUserHead = ivUserHead;
        this.llLanguage = llLanguage;
        this.tvBalance = tvBalance;
        this.tvBalanceUnit = tvBalanceUnit;
        this.tvBalanceValue = tvBalanceValue;
        this.tvEndekise = tvEndekise;
        this.tvEndekiseValue = tvEndekiseValue;
        this.tvLanguage = tvLanguage;
        this.tvRedDot = tvRedDot;
        this.tvRewardBalance = tvRewardBalance;
        this.tvRewardBalanceValue = tvRewardBalanceValue;
        this.tvTips = tvTips;
    }
}
