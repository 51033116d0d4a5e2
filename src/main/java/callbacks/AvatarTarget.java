package callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;

/**
 * The customer's avatar, once loaded, becomes the logo laid over the deposit QR codes shown from
 * then on.
 */
public final class AvatarTarget extends CustomTarget<Bitmap> {
    public final DepositCashAgentActivity activity;

    public AvatarTarget(DepositCashAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        activity.defaultAvatar = resource;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
