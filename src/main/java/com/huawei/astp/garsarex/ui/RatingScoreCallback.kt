package com.huawei.astp.garsarex.ui

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

/**
 * The capsule menu's rating query answered: its logo and score views show the new app info, on
 * the UI thread.
 */
object RatingScoreCallback {
    @JvmStatic
    fun updateRatingViews(manager: MenuDialogManager, imageView: ImageView, ratingScoreView: TextView) {
        manager.getAppLogo().let {
            if (!TextUtils.isEmpty(it)) {
                Glide.with(manager.activity).load(it).into(imageView)
            }
        }
        if (manager.settings.showRating) {
            ratingScoreView.text = manager.miniAppInfo?.rating.toString()
        }
    }
}
