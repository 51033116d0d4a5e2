/*
 * Reads its options from the intent extras, or from an empty Bundle when there are none so that
 * every default applies. It styles the toolbar and status bar and hands the crop view, the
 * controls, the ratio strip and the two wheels to CropOptions and the listener classes. The
 * picture loads in the background. A load or save failure ends the activity with RESULT_ERROR,
 * while a saved crop ends it with RESULT_OK and the CropOptions result.
 */
package com.huawei.payment.lib.image.crop;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.huawei.payment.R;
import com.huawei.payment.lib.image.crop.view.CropImageView;
import com.huawei.payment.lib.image.crop.view.GestureCropImageView;
import com.huawei.payment.lib.image.crop.view.widget.HorizontalProgressView;

import java.util.ArrayList;
import java.util.List;

import image.crop.listeners.CropActivityAspectRatioListener;
import image.crop.listeners.CropActivityRotateListener;
import image.crop.listeners.CropActivityScaleListener;

/**
 * Crops the picture at the input uri (CropOptions extras) and writes it to the output uri; the
 * result carries the output uri and size, or RESULT_ERROR with the error.
 */
public class CropActivity extends AppCompatActivity {
    public GestureCropImageView gestureCropImageView;
    /**
     * Filled by CropOptions.addAspectRatios with one frame per ratio; the aspect-ratio listener
     * works on these.
     */
    public final List<ViewGroup> aspectRatioLayouts = new ArrayList<>();
    private View blockingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_layout);
        Bundle options = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        Toolbar toolbar = findViewById(R.id.crop_toolbar);
        toolbar.setBackgroundColor(options.getInt(CropOptions.TOOLBAR_COLOR, Color.WHITE));
        toolbar.setTitleTextColor(options.getInt(CropOptions.TOOLBAR_WIDGET_COLOR, Color.BLACK));
        toolbar.setTitle(R.string.ucrop_label_edit_photo);
        getWindow().setStatusBarColor(options.getInt(CropOptions.STATUS_BAR_COLOR, Color.WHITE));
        MenuItem crop = toolbar.getMenu().add(R.string.ucrop_crop);
        crop.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Every menu item click starts the save, not only the crop item.
        toolbar.setOnMenuItemClickListener(item -> {
            cropAndSaveImage();
            return true;
        });
        gestureCropImageView = findViewById(R.id.crop_image);
        blockingView = findViewById(R.id.crop_blocking);
        CropOptions.apply(options, gestureCropImageView, findViewById(R.id.crop_controls));
        CropOptions.addAspectRatios(findViewById(R.id.crop_aspect_ratios), aspectRatioLayouts,
                new CropActivityAspectRatioListener(this));
        ((HorizontalProgressView) findViewById(R.id.crop_rotate_wheel)).scrollListener = new CropActivityRotateListener(this);
        ((HorizontalProgressView) findViewById(R.id.crop_scale_wheel)).scrollListener = new CropActivityScaleListener(this);
        // finishWithError is called directly when the input or output uri is missing, or on the
        // main thread after a background load fails.
        CropOptions.loadImage(options, gestureCropImageView, this::finishWithError);
    }

    private void cropAndSaveImage() {
        // A clickable blocking view consumes the touches that reach it while the save runs; it is
        // never reset because the activity finishes either way.
        blockingView.setClickable(true);
        // Saves as JPEG at quality 90; both callbacks arrive on the main thread through the view's
        // post.
        gestureCropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new CropImageView.CropCallback() {
            @Override
            public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                setResult(RESULT_OK, CropOptions.result(resultUri, offsetX, offsetY, imageWidth, imageHeight));
                finish();
            }

            @Override
            public void onCropFailure(Throwable t) {
                finishWithError(t);
            }
        });
    }

    private void finishWithError(Throwable t) {
        // The Throwable travels in the result intent under CropOptions.ERROR as a Serializable,
        // which every Throwable is.
        setResult(CropOptions.RESULT_ERROR, CropOptions.error(t));
        finish();
    }
}
