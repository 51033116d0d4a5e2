package app.share;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.kbz.base.R;
import com.huawei.kbz.base.databinding.RecyclerDialogBinding;
import com.huawei.kbz.dialog.recyclerdialog.RecyclerDialog;

import app.image.transition.ImageTransition;

import app.image.target.ImageTarget;

public final class DialogIconTarget extends ImageTarget {
    public final RecyclerDialog dialog;
    public final RecyclerDialogBinding binding;

    public DialogIconTarget(RecyclerDialog dialog, RecyclerDialogBinding binding) {
        super();
        this.dialog = dialog;
        this.binding = binding;
    }

    /**
     * resource must be a Drawable. It is stored on the dialog before it is shown, so the dialog
     * keeps the icon it displays.
     */
    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable ImageTransition transition) {
        dialog.headerDrawable = (Drawable) resource;
        binding.dialogTitle.icon.setImageDrawable(dialog.headerDrawable);
    }

    /**
     * On failure the miniprogram icon replaces the header, so the title shows a fallback instead
     * of nothing.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        dialog.headerDrawable = dialog.getResources().getDrawable(R.mipmap.miniprogram_icon);
        binding.dialogTitle.icon.setImageDrawable(dialog.headerDrawable);
    }
}
