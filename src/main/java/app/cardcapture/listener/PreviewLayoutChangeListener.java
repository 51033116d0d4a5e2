/*
 * Recomputes the size and top offset of the capture rectangle on every layout change of the
 * observed view. It uses fixed dp sizes normally, and sizes derived from the root layout's
 * measured width when rotation is needed.
 */
package app.cardcapture.listener;

import android.view.View;

import com.huawei.kbz.widget.card_capture.CaptureActivity;

import density.DensityUtil;

public final class PreviewLayoutChangeListener implements View.OnLayoutChangeListener {

    public final CaptureActivity activity;

    public PreviewLayoutChangeListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {

        final float rectTop;
        if (!activity.needRotate) {
            // 预览框的高度
            final float rectHeight = DensityUtil.dpToPx(activity, 393.0F);
            // 预览框的宽度
            final float rectWidth = DensityUtil.dpToPx(activity, 247.0F);
            // 预览框距离父布局顶部的距离
            rectTop = DensityUtil.dpToPx(activity, 130.0F);
            activity.binding.captureRectangle.setRectHeight(rectHeight);
            activity.binding.captureRectangle.setRectWidth(rectWidth);
        } else {
            // In rotate mode the frame is 90% of the root width, with a 4:3 width to height ratio;
            // a 1080 px root gives 972 by 729 px.
            final float rectWidth =
                    activity.binding.rootLayout.getMeasuredWidth() * 0.9f;
            rectTop = DensityUtil.dpToPx(activity, 230.0F);
            activity.binding.captureRectangle.setRectHeight(rectWidth * 0.75f);
            activity.binding.captureRectangle.setRectWidth(rectWidth);
        }

        activity.binding.captureRectangle.setRectTop(rectTop);
        // Asks for a new layout so the rectangle view picks up the new height, width and top
        // values.
        activity.binding.captureRectangle.requestLayout();
    }
}
