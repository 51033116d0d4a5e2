/*
 * Writes a 300 by 200 red PNG to the cache directory and opens the crop screen on it with a 1:1
 * aspect ratio and a 100 by 100 maximum. It then taps the toolbar's first menu item and checks the
 * result: RESULT_OK, an output width of 100 in the result intent, and a 100 by 100 JPEG that is
 * still red at its centre. Loading and saving happen in the background, so waitFor polls, draining
 * the main looper, first until the picture is shown and then until the screen finishes.
 */
package com.huawei.payment.lib.image.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.huawei.payment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

    @Test
    public void cropsThePictureToASquareNoLargerThanTheMaximumSize() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File input = new File(dir, "photo.png");
        // A 1:1 crop of a 300 by 200 picture is at most 200 by 200, so the 100 by 100 maximum
        // forces the output down to 100 by 100.
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(input)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File output = new File(dir, "crop_photo.jpg");
        // The extras GetPhotoFragment gives the crop screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .putExtra(CropOptions.INPUT_URI, Uri.fromFile(input))
                .putExtra(CropOptions.OUTPUT_URI, Uri.fromFile(output))
                .putExtra(CropOptions.ASPECT_RATIO_X, 1f)
                .putExtra(CropOptions.ASPECT_RATIO_Y, 1f)
                .putExtra(CropOptions.MAX_SIZE_X, 100)
                .putExtra(CropOptions.MAX_SIZE_Y, 100)
                .putExtra(CropOptions.HIDE_BOTTOM_CONTROLS, true);
        CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().visible().get();
        // The crop action is tapped only once the picture has reached the image view.
        waitFor(() -> activity.gestureCropImageView.getDrawable() != null);

        Toolbar toolbar = activity.findViewById(R.id.crop_toolbar);
        // performIdentifierAction runs the first menu item's action the way a tap on it would.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        waitFor(activity::isFinishing);

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result intent reports the saved width; 0 is the default if the extra is missing.
        assertEquals(100, shadow.getResultIntent().getIntExtra(CropOptions.OUTPUT_IMAGE_WIDTH, 0));
        Bitmap cropped;
        try (FileInputStream in = new FileInputStream(output)) {
            cropped = BitmapFactory.decodeStream(in);
        }
        assertEquals(100, cropped.getWidth());
        assertEquals(100, cropped.getHeight());
        // JPEG keeps the red picture red, give or take a step.
        int pixel = cropped.getPixel(50, 50);
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
    }

    /** Lets the crop screen's background work finish and its results reach the main thread. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 25 ms give up after about five seconds without failing, so a timeout
        // surfaces as a failed assertion afterwards.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Idling the main looper runs whatever the background work has posted back to it.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
