/*
 * Holds fourteen views of a pocket money detail screen, stored once by the constructor: a confirm
 * button, eight TextViews for sender, amounts, title, currency and times, a back image, a round
 * sender icon, a list and a status bar. getRoot returns the LinearLayout root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.round.RoundImageView;

/**
 * View binding of ActivityPocketMoneyDetail's layout, built by its screen from the views it looks up.
 */
public final class ActivityPocketMoneyDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView pockerMoneySenderDes;

    @NonNull
    public final TextView pocketMoneyAllAmount;

    @NonNull
    public final ImageView pocketMoneyBack;

    @NonNull
    public final TextView pocketMoneyMount;

    @NonNull
    public final TextView pocketMoneySender;

    /**
     * A RoundImageView from the shared widget library, not a plain ImageView.
     */
    @NonNull
    public final RoundImageView pocketMoneySenderIcon;

    @NonNull
    public final TextView pocketMoneyTitle;

    @NonNull
    public final RecyclerView rvRecyclerView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvClaimedTime;

    /**
     * Kept apart from pocketMoneyAllAmount and pocketMoneyMount, so the currency text is a
     * separate view from the amounts.
     */
    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvSendTime;

    /**
     * Eight TextView parameters are interleaved with other types, so the compiler catches only
     * moves across types. Two TextViews placed in each other's slot compile and show text in the
     * wrong spot.
     */
    public ActivityPocketMoneyDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull TextView pockerMoneySenderDes, @NonNull TextView pocketMoneyAllAmount, @NonNull ImageView pocketMoneyBack, @NonNull TextView pocketMoneyMount, @NonNull TextView pocketMoneySender, @NonNull RoundImageView pocketMoneySenderIcon, @NonNull TextView pocketMoneyTitle, @NonNull RecyclerView rvRecyclerView, @NonNull View statusBar, @NonNull TextView tvClaimedTime, @NonNull TextView tvCurrency, @NonNull TextView tvSendTime) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.pockerMoneySenderDes = pockerMoneySenderDes;
        this.pocketMoneyAllAmount = pocketMoneyAllAmount;
        this.pocketMoneyBack = pocketMoneyBack;
        this.pocketMoneyMount = pocketMoneyMount;
        this.pocketMoneySender = pocketMoneySender;
        this.pocketMoneySenderIcon = pocketMoneySenderIcon;
        this.pocketMoneyTitle = pocketMoneyTitle;
        this.rvRecyclerView = rvRecyclerView;
        this.statusBar = statusBar;
        this.tvClaimedTime = tvClaimedTime;
        this.tvCurrency = tvCurrency;
        this.tvSendTime = tvSendTime;
    }

    /**
     * Returns the LinearLayout root that was passed in, typed to match so no cast is needed.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
