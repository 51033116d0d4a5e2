/*
 * Gives press feedback on a share icon and turns a completed touch into the item's click.
 */
package com.huawei.kbz.dialog.recyclerdialog;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.share.ShareMenuItem;

public final class TouchFeedbackListener implements View.OnTouchListener {
    public final ShareMenuItem clickListener;

    public TouchFeedbackListener(ShareMenuItem listener) {
        this.clickListener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The view must be an ImageView holding a non-null drawable.
        ImageView imageView = (ImageView) view;
        Drawable drawable = imageView.getDrawable();
        // ACTION_DOWN tints the drawable gray with MULTIPLY. ACTION_UP runs the item's click
        // listener and then falls through to the CANCEL case to clear the tint. Other actions,
        // such as moves, change nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                drawable.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                break;
            }

            case MotionEvent.ACTION_UP:
                clickListener.clickListener.onClick(view);
                // fall through
            case MotionEvent.ACTION_CANCEL: {
                drawable.clearColorFilter();
                break;
            }
        }
        // Returning true consumes every event, so the view's own click handling never receives
        // them.
        return true;
    }
}
