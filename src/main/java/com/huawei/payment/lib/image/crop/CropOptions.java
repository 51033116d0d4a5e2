/*
 * Holds the extra keys, which all share one prefix, and the steps both crop screens run in order.
 * apply copies the frame, gesture, ratio and size options onto the GestureCropImageView, and
 * addAspectRatios builds the ratio strip. loadImage then decodes the input picture on a background
 * thread and gives it to the view together with the output uri. result and error build the intents
 * the screens return.
 */
package com.huawei.payment.lib.image.crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.huawei.payment.R;
import com.huawei.payment.lib.image.crop.view.GestureCropImageView;
import com.huawei.payment.lib.image.crop.view.widget.AspectTextView;

import java.io.InputStream;
import java.util.List;

/**
 * The extras the crop screen takes and gives back, and the set-up that CropActivity and
 * CropFragment share.
 */
public final class CropOptions {
    private static final String PREFIX = "com.huawei.payment.lib.image.";
    public static final String INPUT_URI = PREFIX + "InputUri";
    public static final String OUTPUT_URI = PREFIX + "OutputUri";
    public static final String ASPECT_RATIO_X = PREFIX + "AspectRatioX";
    public static final String ASPECT_RATIO_Y = PREFIX + "AspectRatioY";
    public static final String MAX_SIZE_X = PREFIX + "MaxSizeX";
    public static final String MAX_SIZE_Y = PREFIX + "MaxSizeY";
    public static final String TOOLBAR_COLOR = PREFIX + "ToolbarColor";
    public static final String STATUS_BAR_COLOR = PREFIX + "StatusBarColor";
    public static final String TOOLBAR_WIDGET_COLOR = PREFIX + "UcropToolbarWidgetColor";
    public static final String CIRCLE_DIMMED_LAYER = PREFIX + "CircleDimmedLayer";
    public static final String HIDE_BOTTOM_CONTROLS = PREFIX + "HideBottomControls";
    public static final String ALLOWED_GESTURES = PREFIX + "AllowedGestures";
    public static final String OUTPUT_IMAGE_WIDTH = PREFIX + "ImageWidth";
    public static final String OUTPUT_IMAGE_HEIGHT = PREFIX + "ImageHeight";
    public static final String OUTPUT_OFFSET_X = PREFIX + "OffsetX";
    public static final String OUTPUT_OFFSET_Y = PREFIX + "OffsetY";
    public static final String ERROR = PREFIX + "Error";
    /**
     * The result code a crop screen returns with the error intent; it differs from RESULT_OK (-1)
     * and RESULT_CANCELED (0).
     */
    public static final int RESULT_ERROR = 96;
    // Gesture types in AllowedGestures: 1 scale, 2 rotate, 3 both, 0 none.
    private static final int GESTURE_SCALE = 1;
    private static final int GESTURE_ROTATE = 2;
    /**
     * The longest side the loaded picture may keep after subsampling.
     */
    private static final int MAX_BITMAP_SIDE = 2048;

    private CropOptions() {
    }

    /** Applies the frame, gesture and result-size options to the crop image and the controls. */
    public static void apply(Bundle options, GestureCropImageView imageView, View controls) {
        imageView.circleDimmedLayer = options.getBoolean(CIRCLE_DIMMED_LAYER, false);
        // The default of 0 means no limit, and cropAndSaveImage caps the result only when both
        // values are above 0.
        imageView.maxResultWidth = options.getInt(MAX_SIZE_X, 0);
        imageView.maxResultHeight = options.getInt(MAX_SIZE_Y, 0);
        int[] gestures = options.getIntArray(ALLOWED_GESTURES);
        // Only the first array entry is read; a missing or empty array allows both scale and
        // rotate (1 | 2 = 3).
        int gesture = gestures != null && gestures.length > 0 ? gestures[0] : GESTURE_SCALE | GESTURE_ROTATE;
        imageView.scaleEnabled = (gesture & GESTURE_SCALE) != 0;
        imageView.rotateEnabled = (gesture & GESTURE_ROTATE) != 0;
        float x = options.getFloat(ASPECT_RATIO_X, 0);
        float y = options.getFloat(ASPECT_RATIO_Y, 0);
        // A ratio of 0 tells the view to use the picture's own proportions, which happens unless
        // both values are positive; for example, 16 and 9 give 1.78.
        imageView.setTargetAspectRatio(x > 0 && y > 0 ? x / y : 0);
        controls.setVisibility(options.getBoolean(HIDE_BOTTOM_CONTROLS, false) ? View.GONE : View.VISIBLE);
    }

    /** Adds the ratio options (original, 1:1, 3:4, 3:2, 16:9), each a frame holding its AspectTextView. */
    public static void addAspectRatios(LinearLayout parent, List<ViewGroup> layouts, View.OnClickListener listener) {
        Context context = parent.getContext();
        // The first pair gets the "original" label, and the others are passed with a null label
        // and their two numbers.
        float[][] ratios = {{0, 0}, {1, 1}, {3, 4}, {3, 2}, {16, 9}};
        for (float[] ratio : ratios) {
            FrameLayout layout = new FrameLayout(context);
            AspectTextView textView = new AspectTextView(context);
            textView.setAspectRatio(ratio[0] == 0 ? context.getString(R.string.ucrop_label_original) : null,
                    ratio[0], ratio[1]);
            layout.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            layout.setOnClickListener(listener);
            // A width of 0 with a weight of 1 gives every entry an equal share of the row.
            parent.addView(layout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            layouts.add(layout);
        }
        // Marks index 0 of layouts as selected, which is the original entry only when the list was
        // empty before this call.
        layouts.get(0).setSelected(true);
    }

    /** Reads the picture at the input uri off the main thread, scaled down to at most 2048 px a side. */
    public static void loadImage(Bundle options, GestureCropImageView imageView, ErrorListener errorListener) {
        Uri input = options.getParcelable(INPUT_URI);
        Uri output = options.getParcelable(OUTPUT_URI);
        Context context = imageView.getContext().getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        // Checked on the calling thread, so this error reaches the listener synchronously, before
        // any thread is started.
        if (input == null || output == null) {
            errorListener.onError(new NullPointerException(context.getString(R.string.ucrop_error_input_data)));
            return;
        }
        new Thread(() -> {
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                // The first pass reads only the size; the stream is then opened again because
                // decoding has consumed it.
                bounds.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(input)) {
                    BitmapFactory.decodeStream(in, null, bounds);
                }
                BitmapFactory.Options decode = new BitmapFactory.Options();
                decode.inSampleSize = 1;
                // Doubles the sample size until the longest side fits. A 5000 x 3000 picture goes
                // 5000 > 2048, then 2500 > 2048, then 1250, so inSampleSize ends at 4. When the
                // bounds could not be read, the sizes are not positive and the loop does not run.
                while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > MAX_BITMAP_SIDE) {
                    decode.inSampleSize *= 2;
                }
                Bitmap bitmap;
                try (InputStream in = context.getContentResolver().openInputStream(input)) {
                    bitmap = BitmapFactory.decodeStream(in, null, decode);
                }
                // A null bitmap means the data could not be decoded, and the exception thrown here
                // is reported through errorListener like any other.
                if (bitmap == null) {
                    throw new IllegalArgumentException("Cannot decode " + input);
                }
                // The view is touched only from the main thread, through this Handler.
                main.post(() -> imageView.setImage(bitmap, output));
            } catch (Exception e) {
                main.post(() -> errorListener.onError(e));
            }
        }).start();
    }

    /** The result intent of a saved crop. */
    public static Intent result(Uri uri, int offsetX, int offsetY, int width, int height) {
        // The offsets are the frame's top-left in picture pixels, and the width and height are the
        // size of the written picture.
        return new Intent().putExtra(OUTPUT_URI, uri).putExtra(OUTPUT_OFFSET_X, offsetX)
                .putExtra(OUTPUT_OFFSET_Y, offsetY).putExtra(OUTPUT_IMAGE_WIDTH, width)
                .putExtra(OUTPUT_IMAGE_HEIGHT, height);
    }

    public static Intent error(Throwable t) {
        return new Intent().putExtra(ERROR, t);
    }

    public interface ErrorListener {
        void onError(Throwable t);
    }
}
