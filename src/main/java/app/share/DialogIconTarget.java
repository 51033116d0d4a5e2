/*
 * Receives the result of a Glide load for a recycler dialog's header icon and shows it in the
 * title image, also storing the drawable on the dialog as headerDrawable. If the load fails, the
 * mini-program icon is used instead. Clearing the load leaves the current image in place.
 */
package app.share;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.kbz.base.R;
import com.huawei.kbz.base.databinding.RecyclerDialogBinding;
import com.huawei.kbz.dialog.recyclerdialog.RecyclerDialog;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class DialogIconTarget extends CustomTarget {
    public final RecyclerDialog dialog;
    public final RecyclerDialogBinding binding;

    public DialogIconTarget(RecyclerDialog dialog, RecyclerDialogBinding binding) {
        super();
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The resource is cast to a Drawable, so this target fits only a load that yields
        // drawables.
        dialog.headerDrawable = (Drawable) resource;
        binding.dialogTitle.titleImage.setImageDrawable(dialog.headerDrawable);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // The fallback is stored on the dialog as well, so later reads of headerDrawable see the
        // shown icon.
        dialog.headerDrawable = dialog.getResources().getDrawable(R.mipmap.miniprogram_icon);
        binding.dialogTitle.titleImage.setImageDrawable(dialog.headerDrawable);
    }
}
