/*
 * Turns touches into moves of the crop image. Each event goes to a scroll detector for one-finger
 * panning, to a scale detector for pinching when scaleEnabled is set, and to trackRotation for
 * two-finger turning when rotateEnabled is set. The midpoint of the first two fingers is refreshed
 * before those steps, so scaling and turning pivot on where the fingers are now. touchState
 * carries the pointer ids and the last angle from one event to the next, and trackRotation reports
 * each turn step through touchCallback. A new touch first calls cancelAnimations, and the final
 * lift calls setImageToWrapCropBound.
 */
package com.huawei.payment.lib.image.crop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import image.crop.state.CropTouchState;

/**
 * The crop image under the finger: one finger moves the picture, two fingers pinch it (when
 * scaleEnabled) and turn it (when rotateEnabled). Lifting the last finger fits the picture back
 * over the frame.
 */
public class GestureCropImageView extends CropImageView {

    /** Turns the picture by the angle the two fingers turned, around their middle. */
    public final class CropTouchCallback implements CropTouchState.TouchCallback {
        void onRotation(float deltaAngle) {
            postRotate(deltaAngle, midPointX, midPointY);
        }
    }

    private final CropTouchCallback touchCallback = new CropTouchCallback();
    private final CropTouchState touchState = new CropTouchState(touchCallback);
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    public boolean scaleEnabled = true;
    public boolean rotateEnabled = true;
    /**
     * Pivot shared by the scale and rotation callbacks. It is written only while two or more
     * fingers are down, so otherwise it keeps the last two-finger value.
     */
    private float midPointX;
    private float midPointY;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                postScale(detector.getScaleFactor(), midPointX, midPointY);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the previous position minus the current one, so they
                // are negated: a finger moving 10 px right gives distanceX -10 and a translation
                // of +10.
                postTranslate(-distanceX, -distanceY);
                return true;
            }
        }, null, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            cancelAnimations();
        }
        if (event.getPointerCount() > 1) {
            midPointX = (event.getX(0) + event.getX(1)) / 2f;
            midPointY = (event.getY(0) + event.getY(1)) / 2f;
        }
        gestureDetector.onTouchEvent(event);
        if (scaleEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        if (rotateEnabled) {
            trackRotation(event);
        }
        if (action == MotionEvent.ACTION_UP) {
            setImageToWrapCropBound(true);
        }
        // Consuming every event, DOWN included, keeps the rest of the gesture coming to this view.
        return true;
    }

    private void trackRotation(MotionEvent event) {
        CropTouchState state = touchState;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                state.primaryPointerId = event.getPointerId(event.getActionIndex());
                state.touchX = event.getX();
                state.touchY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                int index = event.getActionIndex();
                // The other finger of the pair becomes primary: index 1 if the new finger is at
                // index 0, else index 0. dragging is cleared so the first MOVE only records a
                // starting angle.
                state.primaryPointerId = event.getPointerId(index == 0 ? 1 : 0);
                state.secondaryPointerId = event.getPointerId(index);
                state.dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int first = event.findPointerIndex(state.primaryPointerId);
                int second = event.findPointerIndex(state.secondaryPointerId);
                if (first < 0 || second < 0 || state.secondaryPointerId == MotionEvent.INVALID_POINTER_ID) {
                    break;
                }
                // Angle of the line from the primary finger to the secondary finger, in degrees
                // from -180 to 180.
                float angle = (float) Math.toDegrees(Math.atan2(event.getY(second) - event.getY(first),
                        event.getX(second) - event.getX(first)));
                if (state.dragging) {
                    float delta = angle - state.angle;
                    // Keeps the step between -180 and 180 when the angle passes the +-180 line.
                    if (delta > 180) {
                        // Example: a last angle of 170 and a new angle of -175 give -345, which
                        // becomes 15, a small turn rather than almost a full one.
                        delta -= 360;
                    } else if (delta < -180) {
                        delta += 360;
                    }
                    touchCallback.onRotation(delta);
                }
                state.angle = angle;
                state.dragging = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting any finger ends the turn. Rotation only resumes after another finger
                // goes down and sets both ids again.
                state.primaryPointerId = MotionEvent.INVALID_POINTER_ID;
                state.secondaryPointerId = MotionEvent.INVALID_POINTER_ID;
                state.dragging = false;
                break;
            default:
                break;
        }
    }
}
