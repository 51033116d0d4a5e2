/*
 * Groups the profile photo layout's root ConstraintLayout with five child views: two
 * HotUpdateButton fields, btnChooseAlbum and btnTakePhoto, the ImageView imgProfilePhoto,
 * imageBack and statusBar. Each is final and the constructor sets it once. getRoot returns the
 * root as a ConstraintLayout.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.kbz.ui.common.HotUpdateButton;

/**
 * View binding of ActivityChatPhotoProfileSet's layout, built by its screen from the views it looks up.
 */
public final class ActivityChatPhotoProfileSetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HotUpdateButton btnChooseAlbum;

    @NonNull
    public final HotUpdateButton btnTakePhoto;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imgProfilePhoto;

    @NonNull
    public final View statusBar;

    /**
     * Stores the views as given and neither inflates nor looks anything up; a null argument is not
     * rejected despite the NonNull marks.
     */
    public ActivityChatPhotoProfileSetBinding(@NonNull ConstraintLayout rootView, @NonNull HotUpdateButton btnChooseAlbum, @NonNull HotUpdateButton btnTakePhoto, @NonNull ImageView imageBack, @NonNull ImageView imgProfilePhoto, @NonNull View statusBar) {
        this.rootView = rootView;
        this.btnChooseAlbum = btnChooseAlbum;
        this.btnTakePhoto = btnTakePhoto;
        this.imageBack = imageBack;
        this.imgProfilePhoto = imgProfilePhoto;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
