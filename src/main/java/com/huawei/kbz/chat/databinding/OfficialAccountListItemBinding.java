/*
 * Holds final references to the three views of an official account list row, handed in already
 * found, and returns the ConstraintLayout as the root for whoever attaches the row.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.round.RoundImageView;

/**
 * View binding of OfficialAccountListItem's layout, built by its screen from the views it looks up.
 */
public final class OfficialAccountListItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView officialAccountName;

    @NonNull
    public final RoundImageView portraitImageView;

    /**
     * Only stores what it is given and looks nothing up, so the caller must pass the views of one
     * and the same inflated row.
     */
    public OfficialAccountListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView officialAccountName, @NonNull RoundImageView portraitImageView) {
        this.rootView = rootView;
        this.officialAccountName = officialAccountName;
        this.portraitImageView = portraitImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
