/*
 * Builds the frame in setupCropBounds from the padded view size and the ratio; frame positions are
 * in view pixels. currentMatrix maps picture pixels to view pixels, and every move, scale and turn
 * is applied to it and pushed with setImageMatrix. setImageToWrapCropBound pulls the picture back
 * under the frame, either at once or over 500 ms. cropAndSaveImage redraws the picture through the
 * same matrix into a bitmap of the frame's size and writes it on a background thread.
 */
package com.huawei.payment.lib.image.crop.view;

import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Shows the picture through a matrix behind a crop frame. The frame (cropRect) takes the target
 * aspect ratio inside the view's padding; the picture may be moved, scaled (between the scale that
 * just covers the frame and ten times that) and turned, and is cut out of the frame on save.
 */
public class CropImageView extends AppCompatImageView {

    /** Receives the result of cropAndSaveImage on the main thread. */
    public interface CropCallback {
        void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

        void onCropFailure(Throwable t);
    }

    /**
     * The upper scale is this multiple of minScale, so a minScale of 1.08 allows up to 10.8.
     */
    private static final float MAX_SCALE_MULTIPLIER = 10.0f;
    private static final long WRAP_ANIMATION_MS = 500;

    /**
     * View coordinates of the frame, empty until the view has been laid out with a picture.
     */
    public final RectF cropRect = new RectF();
    protected final Matrix currentMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    protected Bitmap bitmap;
    private Uri outputUri;
    private float targetAspectRatio;
    private float minScale;
    private float maxScale;
    /**
     * Non-null only while a wrap animation runs; setImageToWrapCropBound does nothing during that
     * time.
     */
    private ValueAnimator wrapAnimator;
    public boolean circleDimmedLayer;
    public int maxResultWidth;
    public int maxResultHeight;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with the matrix passed to setImageMatrix
        // instead of fitting the picture itself.
        setScaleType(ScaleType.MATRIX);
        dimPaint.setColor(0x8c000000);
        dimPaint.setStyle(Paint.Style.FILL);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    /** Shows bitmap fitted into the frame; the cropped picture will be written to output. */
    public void setImage(Bitmap bitmap, Uri output) {
        this.bitmap = bitmap;
        this.outputUri = output;
        setImageBitmap(bitmap);
        // A view that has not been laid out has width 0; onLayout places the picture once the size
        // is known.
        if (getWidth() > 0) {
            setupInitialImagePosition();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a changed layout resets the position, so a plain re-layout keeps the user's moves,
        // while a size change starts over from the fitted position.
        if (changed && bitmap != null) {
            setupInitialImagePosition();
        }
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        // Only the frame and the scale limits are recomputed; the matrix is left as it is.
        if (bitmap != null) {
            setupCropBounds();
            invalidate();
        }
    }

    private void setupCropBounds() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, or when the padding leaves no room, the frame keeps its previous bounds.
        if (width <= 0 || height <= 0 || bitmap == null) {
            return;
        }
        float ratio = targetAspectRatio == 0 ? (float) bitmap.getWidth() / bitmap.getHeight() : targetAspectRatio;
        // Tries the full padded width first and falls back to the full height when that frame
        // would be too tall. In a 1080 x 1500 area a 1:1 ratio gives 1080 x 1080 at top 210, while
        // 16:9 in 1080 x 500 gives 888.9 x 500 at left 95.6.
        float frameHeight = width / ratio;
        if (frameHeight > height) {
            float frameWidth = height * ratio;
            float left = getPaddingLeft() + (width - frameWidth) / 2f;
            cropRect.set(left, getPaddingTop(), left + frameWidth, getPaddingTop() + height);
        } else {
            float top = getPaddingTop() + (height - frameHeight) / 2f;
            cropRect.set(getPaddingLeft(), top, getPaddingLeft() + width, top + frameHeight);
        }
        // The larger ratio makes the picture cover the frame both ways: a 2000 x 1000 picture in a
        // 1080 x 1080 frame gives max(0.54, 1.08) = 1.08.
        minScale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        maxScale = minScale * MAX_SCALE_MULTIPLIER;
    }

    private void setupInitialImagePosition() {
        setupCropBounds();
        if (cropRect.isEmpty()) {
            return;
        }
        currentMatrix.reset();
        currentMatrix.postScale(minScale, minScale);
        // Centres the scaled picture on the frame; in the example above it is 2160 wide, so its
        // left edge lands 540 px left of the frame.
        currentMatrix.postTranslate(cropRect.left + (cropRect.width() - bitmap.getWidth() * minScale) / 2f,
                cropRect.top + (cropRect.height() - bitmap.getHeight() * minScale) / 2f);
        setImageMatrix(currentMatrix);
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getCurrentScale() {
        currentMatrix.getValues(matrixValues);
        // The length of the matrix's first column is the scale whatever the rotation; turned 90
        // degrees, MSCALE_X is 0 and MSKEW_Y holds the whole scale.
        return (float) Math.hypot(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSKEW_Y]);
    }

    public float getCurrentAngle() {
        currentMatrix.getValues(matrixValues);
        // MSKEW_X holds minus the scale times the sine of the angle, so negating atan2 gives the
        // angle in degrees, with the same sign that postRotate uses.
        return (float) -(Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]) * (180 / Math.PI));
    }

    public void postTranslate(float dx, float dy) {
        if (dx != 0 || dy != 0) {
            currentMatrix.postTranslate(dx, dy);
            setImageMatrix(currentMatrix);
        }
    }

    /** Scales by deltaScale around (px, py) as long as the result stays between min and max scale. */
    public void postScale(float deltaScale, float px, float py) {
        float scale = getCurrentScale() * deltaScale;
        // A factor of exactly 1 is ignored, and a step that would pass a limit is dropped whole
        // rather than clamped. At 1.08 with a max of 10.8, x1.1 gives 1.188 and is applied, but
        // x1.1 at 10 would give 11 and is not.
        if ((deltaScale > 1 && scale <= maxScale) || (deltaScale < 1 && scale >= minScale)) {
            currentMatrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(currentMatrix);
        }
    }

    /** Turns the picture by angle degrees around the centre of the frame. */
    public void postRotate(float angle) {
        postRotate(angle, cropRect.centerX(), cropRect.centerY());
    }

    protected void postRotate(float angle, float px, float py) {
        if (angle != 0) {
            currentMatrix.postRotate(angle, px, py);
            setImageMatrix(currentMatrix);
        }
    }

    public void zoomInImage(float scale, float centerX, float centerY) {
        if (scale <= maxScale) {
            // Turns the wanted absolute scale into a factor for postScale, whose limits still
            // apply, so a target below minScale is refused there.
            postScale(scale / getCurrentScale(), centerX, centerY);
        }
    }

    public void cancelAnimations() {
        // Cancelling a running animator also calls onAnimationEnd, which clears wrapAnimator; the
        // field is cleared here either way.
        if (wrapAnimator != null) {
            wrapAnimator.cancel();
            wrapAnimator = null;
        }
    }

    /** The frame's corners in picture coordinates under matrix, or null when it can't be inverted. */
    private float[] cropCornersInImage(Matrix matrix) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return null;
        }
        // x, y pairs in clockwise order from the top-left corner; cropAndSaveImage takes its
        // offsets from these pairs.
        float[] corners = {cropRect.left, cropRect.top, cropRect.right, cropRect.top,
                cropRect.right, cropRect.bottom, cropRect.left, cropRect.bottom};
        inverse.mapPoints(corners);
        return corners;
    }

    /**
     * Moves (and if needed enlarges) the picture by the least amount that makes it cover the whole
     * frame again; animated when animate is true.
     */
    public void setImageToWrapCropBound(boolean animate) {
        if (bitmap == null || cropRect.isEmpty() || wrapAnimator != null) {
            return;
        }
        float[] corners = cropCornersInImage(currentMatrix);
        if (corners == null) {
            return;
        }
        // A box around the four mapped corners; a turned picture maps the frame to a turned
        // rectangle, so the box is larger than the frame.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < corners.length; i += 2) {
            minX = Math.min(minX, corners[i]);
            maxX = Math.max(maxX, corners[i]);
            minY = Math.min(minY, corners[i + 1]);
            maxY = Math.max(maxY, corners[i + 1]);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Half a pixel of slack absorbs rounding, so a frame already inside the picture leaves the
        // matrix alone.
        if (minX >= -0.5f && minY >= -0.5f && maxX <= width + 0.5f && maxY <= height + 0.5f) {
            return;
        }
        // Enlarging by s around the frame's centre shrinks the frame's extent in the picture by s.
        final float deltaScale = Math.max(1f, Math.max((maxX - minX) / width, (maxY - minY) / height));
        float centerX = (minX + maxX) / 2f;
        float centerY = (minY + maxY) / 2f;
        float halfW = (maxX - minX) / 2f / deltaScale;
        float halfH = (maxY - minY) / 2f / deltaScale;
        // The shift in picture pixels that puts the box back inside: with a picture width of 2000,
        // a box from -100 to 900 and a deltaScale of 1, the centre is 400, the half width 500 and
        // the shift 100.
        float shiftX = centerX - halfW < 0 ? halfW - centerX : (centerX + halfW > width ? width - halfW - centerX : 0);
        float shiftY = centerY - halfH < 0 ? halfH - centerY : (centerY + halfH > height ? height - halfH - centerY : 0);
        // start is copied so that every animation frame is built from the same matrix, not from
        // the previous frame.
        final Matrix start = new Matrix(currentMatrix);
        final float frameX = cropRect.centerX();
        final float frameY = cropRect.centerY();
        Matrix scaled = new Matrix(start);
        scaled.postScale(deltaScale, deltaScale, frameX, frameY);
        // The frame moves by shift inside the picture, so the picture moves the other way on screen.
        final float[] move = {-shiftX, -shiftY};
        // mapVectors ignores translation, so the shift in picture pixels becomes a move in view
        // pixels under the new scale and turn; the example at scale 1.08 with no turn gives -108
        // px.
        scaled.mapVectors(move);
        if (!animate) {
            applyWrap(start, deltaScale, frameX, frameY, move[0], move[1], 1f);
            return;
        }
        wrapAnimator = ValueAnimator.ofFloat(0f, 1f);
        wrapAnimator.setDuration(WRAP_ANIMATION_MS);
        wrapAnimator.addUpdateListener(animation -> applyWrap(start, deltaScale, frameX, frameY, move[0], move[1],
                (float) animation.getAnimatedValue()));
        wrapAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                wrapAnimator = null;
            }
        });
        wrapAnimator.start();
    }

    private void applyWrap(Matrix start, float deltaScale, float px, float py, float dx, float dy, float fraction) {
        // Scale and move grow linearly with fraction, from start at 0 to the full wrap at 1; at
        // 0.5 with a deltaScale of 1.1 the scale is 1.05.
        float scale = 1f + (deltaScale - 1f) * fraction;
        currentMatrix.set(start);
        currentMatrix.postScale(scale, scale, px, py);
        currentMatrix.postTranslate(dx * fraction, dy * fraction);
        setImageMatrix(currentMatrix);
    }

    /**
     * Cuts the frame out of the picture at the picture's own resolution (no larger than the maximum
     * result size), writes it to the output uri in the given format and reports to callback.
     */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, CropCallback callback) {
        // A running wrap would make the next call return early, so it is cancelled before the
        // picture is wrapped at once; the corners are then read from the final matrix.
        cancelAnimations();
        setImageToWrapCropBound(false);
        float[] corners = cropCornersInImage(currentMatrix);
        if (bitmap == null || outputUri == null || cropRect.isEmpty() || corners == null) {
            callback.onCropFailure(new IllegalStateException("No image to crop"));
            return;
        }
        float scale = getCurrentScale();
        // The frame size divided by the current scale is the frame's size in picture pixels, so
        // 1080 at scale 1.08 gives 1000.
        int outWidth = Math.max(1, Math.round(cropRect.width() / scale));
        int outHeight = Math.max(1, Math.round(cropRect.height() / scale));
        // Both limits must be above 0, and the smaller ratio keeps the shape: 1000 x 1000 against
        // 800 x 600 gives 0.6 and a result of 600 x 600.
        if (maxResultWidth > 0 && maxResultHeight > 0 && (outWidth > maxResultWidth || outHeight > maxResultHeight)) {
            float ratio = Math.min((float) maxResultWidth / outWidth, (float) maxResultHeight / outHeight);
            outWidth = Math.max(1, Math.round(outWidth * ratio));
            outHeight = Math.max(1, Math.round(outHeight * ratio));
        }
        final Matrix matrix = new Matrix(currentMatrix);
        // Puts the frame's top-left at the origin and then scales the frame to the output size, so
        // drawing with this matrix reproduces what the frame shows, turn included.
        matrix.postTranslate(-cropRect.left, -cropRect.top);
        matrix.postScale(outWidth / cropRect.width(), outHeight / cropRect.height());
        // The smallest x and y of the frame corners in picture pixels, rounded; for a turned frame
        // this is the top-left of its bounding box.
        final int offsetX = Math.round(Math.min(Math.min(corners[0], corners[2]), Math.min(corners[4], corners[6])));
        final int offsetY = Math.round(Math.min(Math.min(corners[1], corners[3]), Math.min(corners[5], corners[7])));
        final int width = outWidth;
        final int height = outHeight;
        // The values are captured in finals so that a later setImage does not change what this
        // thread writes.
        final Bitmap source = bitmap;
        final Uri output = outputUri;
        final Context context = getContext().getApplicationContext();
        new Thread(() -> {
            try {
                Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
                // A file uri is written as a file; any other goes through its provider.
                try (OutputStream out = ContentResolver.SCHEME_FILE.equals(output.getScheme())
                        ? new FileOutputStream(output.getPath()) : context.getContentResolver().openOutputStream(output)) {
                    result.compress(format, quality, out);
                }
                // Only the cropped copy is recycled; the source bitmap stays in use by the view.
                result.recycle();
                // post runs the callback on the main thread, where the crop screens touch their
                // views.
                post(() -> callback.onBitmapCropped(output, offsetX, offsetY, width, height));
            } catch (Exception e) {
                post(() -> callback.onCropFailure(e));
            }
        }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        // Dims everything outside the frame (a circle inside it when circleDimmedLayer is set).
        dimPath.reset();
        // EVEN_ODD leaves the area covered by both shapes unfilled, so only the part outside the
        // frame, or outside the circle, is dimmed.
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circleDimmedLayer) {
            dimPath.addOval(cropRect, Path.Direction.CW);
        } else {
            dimPath.addRect(cropRect, Path.Direction.CW);
        }
        canvas.drawPath(dimPath, dimPaint);
        // The frame outline stays a rectangle even when the dimmed hole is a circle.
        canvas.drawRect(cropRect, framePaint);
    }
}
