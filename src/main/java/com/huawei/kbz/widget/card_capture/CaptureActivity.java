/*
 * A full-screen camera screen for photographing a card inside a marked rectangle. initData wires
 * the preview surface, the layout listener and the tap handlers, and it checks the camera
 * permission. startCamera opens the camera at its widest picture and preview sizes, starts the
 * preview and schedules a repeating focus task, while releaseCamera undoes all of this. The image
 * is shared through the static capturedBitmap, which CaptureConfirmActivity reads, and a result of
 * 1 from that screen closes this one with result 1.
 */
package com.huawei.kbz.widget.card_capture;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.base.R;
import com.huawei.kbz.base.databinding.ActivityBaseWidgetCardCaptureBinding;

import app.cardcapture.listener.AutoFocusListener;
import app.cardcapture.listener.FocusTimerTask;
import app.cardcapture.listener.PreviewLayoutChangeListener;
import app.cardcapture.listener.PreviewSurfaceCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;

import toast.ToastUtils2;

public class CaptureActivity extends BaseActivity {
    /**
     * Static so the confirm screen can read it without passing it in an Intent. onDestroy recycles
     * and clears it.
     */
    public static Bitmap capturedBitmap;
    public Camera camera = null;
    public boolean cameraPermitted = false;
    public ActivityBaseWidgetCardCaptureBinding binding;
    public boolean focusing = false;
    public Boolean needRotate = false;
    /**
     * Set when a capture tap starts focusing. It is cleared on the confirm result or on release.
     */
    public boolean processing = false;
    public Timer timer;

    @Override
    public final int getContentLayoutId() {
        // Sets the content view through data binding and returns -1 instead of a layout id.
        // initData uses binding, so this has to run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_widget_card_capture);
        return -1;
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        // A missing extra reads as null and counts as false. Only the exact string "true" turns
        // rotation on and shows the title.
        needRotate = TextUtils.equals(intent.getStringExtra("NeedRotateFlag"), "true");
        BarUtils.transparentStatusBar(getWindow());
        binding.cameraSurface.getHolder().addCallback(new PreviewSurfaceCallback(this));
        // A tap marks a capture in progress and starts a fresh focus. The photo button simply
        // forwards to this handler.
        binding.captureRectangle.setOnClickListener(v -> {
            processing = true;
            startAutoFocus();
        });
        binding.btnTakePhoto.setOnClickListener(v -> binding.captureRectangle.performClick());
        binding.captureTitle.setVisibility(needRotate ? View.VISIBLE : View.INVISIBLE);
        binding.rootLayout.addOnLayoutChangeListener(new PreviewLayoutChangeListener(this));
        boolean canUseCamera = true;
        // Below API 23 the install-time grant is enough. From API 23 on, a missing grant sends a
        // request with code 76 and leaves cameraPermitted false until onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 76);
            canUseCamera = false;
        }
        if (!canUseCamera) {
            return;
        }
        cameraPermitted = true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 76) {
            // Only the first result is checked, since one permission was requested. A denial shows
            // a toast and closes the screen.
            if (permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraPermitted = true;
                startCamera();
            } else {
                ToastUtils2.show(Toast.LENGTH_LONG, "please grant camera permission");
                setResult(-1);
                finish();
            }
        }
    }

    /**
     * Does nothing without permission or when a camera is already open, so repeated calls open it
     * only once.
     */
    public final void startCamera() {
        if (!cameraPermitted) {
            return;
        }
        if (camera != null) {
            return;
        }
        camera = Camera.open();
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size largestPictureSize = pickLargestSize(parameters.getSupportedPictureSizes());
            if (largestPictureSize != null) {
                parameters.setPictureSize(largestPictureSize.width, largestPictureSize.height);
            }
            Camera.Size largestPreviewSize = pickLargestSize(parameters.getSupportedPreviewSizes());
            if (largestPreviewSize != null) {
                parameters.setPreviewSize(largestPreviewSize.width, largestPreviewSize.height);
            }
            camera.setParameters(parameters);
            camera.setPreviewDisplay(binding.cameraSurface.getHolder());
            camera.setDisplayOrientation(90);
            camera.startPreview();
            camera.cancelAutoFocus();
            startAutoFocus();
            // Any earlier timer is cancelled first so only one focus task runs. The new task first
            // fires after 1000 ms and then every 500 ms.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            timer.schedule(new FocusTimerTask(this), 1000, 500);
        } catch (Exception e) {
            releaseCamera();
        }
    }

    /**
     * Compares width only and keeps the first size on a tie: for 1920x1080, 1280x720 and 1920x1440
     * it returns 1920x1080. An empty list returns null, which callers skip.
     */
    public static Camera.Size pickLargestSize(List<Camera.Size> sizes) {
        Camera.Size maxSize = null;
        for (Camera.Size size : sizes) {
            if (maxSize == null || maxSize.width < size.width) {
                maxSize = size;
            }
        }
        return maxSize;
    }

    public final void startAutoFocus() {
        if (camera == null) {
            return;
        }
        focusing = true;
        // Cancelling first drops any focus still pending, so the listener hears only the newest
        // request.
        camera.cancelAutoFocus();
        camera.autoFocus(new AutoFocusListener(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 334 is handled. A result of 1 matches what CaptureConfirmActivity sets
        // on confirm, and any other result leaves this screen open for another shot.
        if (requestCode != 334) {
            return;
        }
        processing = false;
        if (resultCode == 1) {
            if (capturedBitmap != null) {
                ByteArrayOutputStream baos = null;
                try {
                    baos = new ByteArrayOutputStream();
                    capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    baos.flush();
                    baos.close();
                    Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (baos != null) {
                        try {
                            baos.flush();
                            baos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Reached with or without a bitmap, so a result of 1 always ends this screen with
            // result 1.
            setResult(1);
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The static field outlives this activity, so the bitmap is recycled and dropped here to
        // free its memory.
        if (capturedBitmap != null) {
            capturedBitmap.recycle();
        }
        capturedBitmap = null;
    }

    public final void releaseCamera() {
        focusing = false;
        processing = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (camera == null) {
            return;
        }
        try {
            camera.stopPreview();
            camera.release();
            camera = null;
        } catch (Exception e) {
            // The reference is cleared even when stopping or releasing throws, so startCamera can
            // open a camera again later.
            camera = null;
        }
    }

}
