/*
 * Previews the image whose Uri arrives as the launching Intent's data, and lets the user confirm
 * or cancel it. getContentLayoutId does all of the view setup: it inflates and checks the layout,
 * sets the content view, decodes the image and wires both buttons. initData then sizes the status
 * bar spacer, and it relies on binding having been set by getContentLayoutId before it runs.
 */
package com.huawei.kbz.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.huawei.common.widget.round.RoundEditText;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivitySelectImagePreviewBinding;

import app.chat.core.ChatUtils;

public class SelectImagePreviewActivity extends BaseActivity {
    public ActivitySelectImagePreviewBinding binding;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_select_image_preview, null, false);
        int id;
        // The first missing view breaks out of this block and falls through to the exception, with
        // id naming that view.
        missingId: {
            id = R.id.cancel_bt;
            Button cancelBt = ViewBindings.findChildViewById(view, id);
            if (cancelBt == null) {
                break missingId;
            }
            id = R.id.confirm_bt;
            Button confirmBt = ViewBindings.findChildViewById(view, id);
            if (confirmBt == null) {
                break missingId;
            }
            id = R.id.etNote;
            RoundEditText etNote = ViewBindings.findChildViewById(view, id);
            if (etNote == null) {
                break missingId;
            }
            id = R.id.preview_image;
            PhotoView previewImage = ViewBindings.findChildViewById(view, id);
            if (previewImage == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(view, id);
            if (statusBar == null) {
                break missingId;
            }
            binding = new ActivitySelectImagePreviewBinding((ConstraintLayout) view, cancelBt, confirmBt, etNote,
                    previewImage, statusBar);
            // The content view is set here directly, not by returning a layout id.
            setContentView((binding.getRoot()));
            Intent intent = getIntent();
            Uri uri = intent.getData();
            // 获取原始图片的Bitmap对象
            Bitmap bitmap = null;
            // Any decoding failure is swallowed, which leaves bitmap null and the preview blank.
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (Exception e) {
            }
            binding.previewImage.setImageBitmap(bitmap);
            binding.cancelBt.setOnClickListener(v -> finish());
            binding.confirmBt.setOnClickListener(v -> {
                Intent result = new Intent();
                // Confirming sends back the same Uri that was previewed, together with RESULT_OK.
                result.setData(uri);
                setResult(RESULT_OK, result);
                finish();
            });
            // Because the content view is already set, the method returns 0 - 1 = -1 instead of a
            // layout resource id.
            return DEFAULT_VALUE - 1;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initData() {
        // Immersive mode lets content draw under the status bar, which is why a spacer of the
        // bar's height is needed.
        ChatUtils.setImmersiveStatusBar(this, true);
        // The spacer's height is the device's status bar height in pixels, and its width matches
        // the parent.
        ConstraintLayout.LayoutParams statusBarParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(SelectImagePreviewActivity.this));
        binding.statusBar.setLayoutParams(statusBarParams);
    }
}
