/*
 * Shows a sheet at the bottom of the screen with agree and reject buttons for granting a mini
 * program access. onCreateView sizes the window as a full-width bottom strip and inflates
 * grant_dialog_layout. It checks eleven child views but keeps only the two buttons, the icon and
 * the text in the binding; if any view is missing, it throws a NullPointerException that names it.
 * The description text uses the grant_dialog_info string resource as a format pattern.
 */
package com.huawei.kbz.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import app.util.ResourceText;

import com.bumptech.glide.Glide;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.kbz.base.R;
import com.huawei.kbz.base.databinding.GrantDialogLayoutBinding;

public class MiniProgramGrantDialog extends DialogFragment {
    public GrantDialogLayoutBinding binding;

    /** The mini program's name, which the description names, and its icon's URL. */
    public String name;
    public String iconUrl;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Requested before anything is added to the dialog, as window features must be.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // 去掉Dialog上下间距
        window.getDecorView().setPadding(0,0,0,0);
        // 设置Dialog宽度与高度
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, wrapped height and bottom gravity place the dialog along the lower edge, and
        // BottomDialogAnimation supplies its entry animation.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        // 设置Dialog入场动画
        params.windowAnimations = R.style.BottomDialogAnimation;
        // The edited params are applied to the window in this call.
        window.setAttributes(params);
        // An empty ColorDrawable is transparent, so the default dialog background is removed and
        // the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable());

        // The layout is inflated without a parent and returned as the dialog content from this
        // method.
        View view = getLayoutInflater().inflate(R.layout.grant_dialog_layout, null, false);
        // id tracks the last view looked up, so the message after the block names the view that
        // failed.
        int id;
        // Each check breaks out of this labeled block on the first missing view, and the method
        // then throws instead of returning a root.
        missingId: {
            id = R.id.bt_agree;
            Button btAgree = ViewBindings.findChildViewById(view, id);
            if (btAgree == null) {
                break missingId;
            }
            id = R.id.bt_reject;
            Button btReject = ViewBindings.findChildViewById(view, id);
            if (btReject == null) {
                break missingId;
            }
            id = R.id.dialog_bottom_icon;
            // dialog_bottom_icon, dialog_bottom_label, dialog_grant_info, dialog_miniprogram_info,
            // dialog_title, grant_icon and grant_text are only checked for presence; the binding
            // keeps no reference to them.
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.dialog_bottom_label;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.dialog_grant_info;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.dialog_icon;
            RoundImageView dialogIcon = ViewBindings.findChildViewById(view, id);
            if (dialogIcon == null) {
                break missingId;
            }
            id = R.id.dialog_miniprogram_info;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.dialog_text;
            TextView dialogText = ViewBindings.findChildViewById(view, id);
            if (dialogText == null) {
                break missingId;
            }
            id = R.id.dialog_title;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.grant_icon;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.grant_text;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The cast requires the root element of grant_dialog_layout to be a ConstraintLayout;
            // only btAgree, btReject, dialogIcon and dialogText are stored.
            binding = new GrantDialogLayoutBinding((ConstraintLayout) view, btAgree, btReject, dialogIcon,
                    dialogText);

            // The resource text is a format pattern that receives a single argument in the next
            // step.
            String text = ResourceText.getStringRes(R.string.grant_dialog_info);
            String format = String.format(text, name);
            binding.dialogText.setText(format);

            binding.btReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    throw new NullPointerException();
                }
            });

            binding.btAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    throw new NullPointerException();
                }
            });

            if (!TextUtils.isEmpty(iconUrl)) {
                Glide.with(getContext())
                        .load(iconUrl)
                        .into(binding.dialogIcon);
            }

            // The returned root is the same view that was inflated above.
            return binding.getRoot();
        }
        // getResourceName turns the failed id into its package:type/name form for the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
