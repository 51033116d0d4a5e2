/*
 * Glide listener for the splash page's opening image. On failure it moves straight to the next
 * screen, unless the countdown has already done so. On success it shows the image and makes it
 * clickable with the page-image data. It then picks the status bar mode from a pixel in the
 * image's top strip, which is as tall as the status bar.
 */
package splash.helpers;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.huawei.digitalpayment.customer.httplib.bean.OpenPageImg;
import com.huawei.kbz.chat.chat_room.OnClickActionListener;
import com.huawei.module_basic_ui.splash.SplashActivity;

public final class OpenPageImageListener implements RequestListener<Bitmap> {
    public final SplashActivity splashActivity;
    public final OpenPageImg pageImage;

    public OpenPageImageListener(SplashActivity splashActivity, OpenPageImg pageImage) {
        this.splashActivity = splashActivity;
        this.pageImage = pageImage;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        if (!splashActivity.countdownFinished) {
            splashActivity.navigateNext();
            // Cancelling stops the timer, so its onFinish cannot call navigateNext a second time.
            splashActivity.countDownTimer.cancel();
        }
        // Returning false lets Glide carry on with its normal failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        splashActivity.binding.openPageImage.setVisibility(View.VISIBLE);
        splashActivity.binding.openPageImage.setOnClickListener(new OnClickActionListener(splashActivity, pageImage, 1));

        int width = resource.getWidth();
        int height = BarUtils.getStatusBarHeight();
        int R = 0, G = 0, B = 0, pixel;
        // The loop visits each pixel in rows 0 to status bar height minus 1 but overwrites R, G
        // and B every time. Only the values of pixel (width-1, height-1) are left, and with zero
        // width or height all three stay 0.
        for (int i = 0; i < height; i++) {
            for (int k = 0; k < width; k++) {
                pixel = resource.getPixel(k, i);
                R = Color.red(pixel);
                G = Color.green(pixel);
                B = Color.blue(pixel);
            }
        }
        // Luminance of the last sampled pixel decides the status bar mode
        int grey = (int) (0.299 * R + 0.587 * G + 0.114 * B);
        // For example, a pixel of (200, 200, 200) gives a grey of about 200, which is above 192,
        // so light mode is set; a pixel of (128, 128, 128) gives about 128, so it is not.
        BarUtils.setStatusBarLightMode(splashActivity, grey > 192);
        // Returning false lets Glide still put the bitmap into the target.
        return false;
    }
}
