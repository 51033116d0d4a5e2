/*
 * Turns raw touches on a view into pinch-scale, single-tap, double-tap and long-press calls on a
 * settable GestureCallback. onTouch passes each event to the scale detector first and to the
 * gesture detector only while no pinch is in progress. Both listeners forward to callback only
 * when it is non-null.
 */
package app.url;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;

public final class GestureTouchListener implements View.OnTouchListener {
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    /**
     * This field is public and can be changed; while it is null, every gesture is still consumed
     * but nothing is called.
     */
    public GestureCallback callback;

    public GestureTouchListener(@NonNull Context context) {
        final ScaleGestureDetector.SimpleOnScaleGestureListener scaleGestureListener =
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // The factor is the ratio of the current finger span to the span at the
                        // previous scale event, e.g. 200 px to 220 px gives 1.1. Returning true
                        // makes the next factor relative to this one, so the callback receives
                        // step-by-step factors.
                        final float scaleFactor = detector.getScaleFactor();
                        if (callback != null) {
                            callback.onScale2(scaleFactor);
                        }
                        return true;
                    }
                };

        final GestureDetector.SimpleOnGestureListener gestureListener =
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(@NonNull MotionEvent e) {
                        if (callback != null) {
                            final float x = e.getX();
                            final float y = e.getY();
                            // Only single taps pass coordinates on; double tap and long press
                            // report no position.
                            callback.onDoubleTap2();
                        }
                        return true;
                    }

                    @Override
                    public void onLongPress(@NonNull MotionEvent e) {
                        if (callback != null) {
                            final float x = e.getX();
                            final float y = e.getY();
                            callback.onLongPress2();
                        }
                    }

                    @Override
                    public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                        // This fires only after the double-tap timeout passes without a second
                        // tap, so the first tap of a double tap never arrives here.
                        if (callback != null) {
                            final float x = e.getX();
                            final float y = e.getY();
                            callback.onSingleTapConfirmed2(x, y);
                        }
                        return true;
                    }

                    @Override
                    public boolean onFling(
                            MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                        // Flings are consumed with no action.
                        return true;
                    }
                };

        gestureDetector = new GestureDetector(context, gestureListener);
        scaleDetector = new ScaleGestureDetector(context, scaleGestureListener);
    }

    @Override
    public boolean onTouch(View v, @NonNull MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Skipping the gesture detector during a pinch keeps two-finger moves from also raising
        // taps or long presses.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Returning true for every event keeps the view receiving the rest of each touch sequence.
        return true;
    }

    public interface GestureCallback {
        void onLongPress2();
        void onDoubleTap2();
        void onScale2(float scale);
        void onSingleTapConfirmed2(float x, float y);
    }
}
