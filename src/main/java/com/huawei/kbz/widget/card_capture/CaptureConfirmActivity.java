/*
 * A review screen that shows CaptureActivity.capturedBitmap. The user either confirms it with
 * result 1 or retakes it by closing without setting a result.
 */
package com.huawei.kbz.widget.card_capture;

import android.graphics.Bitmap;

import androidx.databinding.DataBindingUtil;

import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.base.R;
import com.huawei.kbz.base.databinding.ActivityBaseWidgetCardCaptureConfirmBinding;

public class CaptureConfirmActivity extends BaseActivity {
    public ActivityBaseWidgetCardCaptureConfirmBinding binding;
    public static final int RESULT_CODE = 0;

    @Override
    public final int getContentLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_widget_card_capture_confirm);
        return -1;
    }

    @Override
    public final void initData() {
        Bitmap bitmap = CaptureActivity.capturedBitmap;
        // Without a bitmap, neither button gets a listener, so the screen closes at once.
        if (bitmap == null) {
            finish();
            return;
        }
        binding.ivReview.setImageBitmap(bitmap);
        // Closing without setResult leaves the default canceled result, which CaptureActivity
        // ignores, so its camera stays ready for another shot.
        binding.btnRetake.setOnClickListener(view -> {
            finish();
        });
        binding.btnConfirm.setOnClickListener(v -> {
            setResult(1);
            finish();
        });
    }

    /**
     * Back does nothing, so only the two buttons leave this screen.
     */
    @Override
    public final void onBackPressed() {
    }
}
