/*
 * Custom view for the recording panel: a rounded fill, green or red, with either centred text or a
 * row of 21 white level bars drawn on it. A RecordHandler on the constructing thread's looper
 * animates it by message code. Code 1 bounces the bars every 16 ms until stopped is set, 2 grows
 * the fill every 500 ms, 3 takes a level and either rescales the bars or starts a scrolling wave,
 * and 4 steps that wave every 100 ms. Callers and the handler share the public fields.
 */
package com.huawei.kbz.chat.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class VoiceRecordView extends View {
    //每个bar的宽度
    public final int barWidth = 6;
    //每个bar的间隔
    public final int barGap = 10;
    /**
     * Base period in ms from which each bar's frames value is derived by dividing by its speed.
     */
    public final int animDuration = 400;
    public Interpolator interpolator = new BounceInterpolator();
    /**
     * Fraction of the view width that the fill covers; it starts at 0.42 and message 2 raises it
     * to about 0.8.
     */
    public float progress = 0.42f;
    public int cornerRadius = 15;
    public int fillWidth = 0;
    public Paint whitePaint, greenPaint, textPaint;
    public final Rect textBounds = new Rect();
    public RecordHandler handler;
    /**
     * Volatile, so a change made on another thread is seen by the looper; it only stops message 1
     * from rescheduling itself.
     */
    public volatile boolean stopped = false;
    public final String cancelColor = "#F85050";
    public final String normalColor = "#8DC63F";
    /**
     * Holds RecordBar items in left-to-right draw order; its size also sets where the wave
     * restarts.
     */
    public final ArrayList bars = new ArrayList();
    /**
     * Seven heights for the travelling wave of message 4: 15, 20, 25, 30, 25, 20, 15 px.
     */
    public static final int[] BAR_HEIGHTS = {
            (int) (0.75f * 20),
            (int) (1.0f * 20),
            (int) (1.25f * 20),
            (int) (1.5f * 20),
            (int) (1.25f * 20),
            (int) (1.0f * 20),
            (int) (0.75f * 20)};

    /**
     * Bar index where the wave's first height lands; it counts down from the last bar and wraps at
     * -7.
     */
    public int scrollOffset = 0;
    public boolean scrolling = false;
    public boolean showingText = false;
    public String text = null;

    public VoiceRecordView(Context context) {
        this(context, null);
    }

    public VoiceRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        whitePaint = new Paint();
        whitePaint.setColor(Color.parseColor("#ffffff"));
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setStrokeCap(Paint.Cap.ROUND);
        whitePaint.setStrokeJoin(Paint.Join.ROUND);

        greenPaint = new Paint();
        greenPaint.setColor(Color.parseColor("#8DC63F"));
        greenPaint.setStyle(Paint.Style.FILL);
        greenPaint.setStrokeCap(Paint.Cap.ROUND);
        greenPaint.setStrokeJoin(Paint.Join.ROUND);
        greenPaint.setAntiAlias(true);
        final float radius = 15;
        // 15 dp converted to pixels and rounded by adding 0.5; e.g. density 2 gives 30.
        cornerRadius = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#000000"));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        float textSize = 14f;
        // 14 dp to pixels, truncated after adding 0.5; e.g. density 3 gives 42.
        textSize = (int) (textSize * context.getResources().getDisplayMetrics().density + 0.5f);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        bars.clear();

        float[] speedArray = new float[]{
                0.2f,
                0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.5f, 0.3f,
                0.5f, 0.8f, 1.0f, 0.8f, 0.5f, 0.3f,
                0.5f, 0.7f, 0.6f, 0.5f, 0.4f, 0.3f,
                0.2f
        };

        int[] heightArray = new int[]{
                (int) (0.2f * 20),
                (int) (0.3f * 20),
                (int) (0.4f * 20),
                (int) (0.5f * 20),
                (int) (0.6f * 20),
                (int) (0.7f * 20),
                (int) (0.5f * 20),
                (int) (0.3f * 20),
                (int) (0.5f * 20),
                (int) (0.8f * 20),
                (int) (1.0f * 20),
                (int) (0.8f * 20),
                (int) (0.5f * 20),
                (int) (0.3f * 20),
                (int) (0.5f * 20),
                (int) (0.7f * 20),
                (int) (0.6f * 20),
                (int) (0.5f * 20),
                (int) (0.4f * 20),
                (int) (0.3f * 20),
                (int) (0.2f * 20)
        };
        // Each bar's frames value is its period in ms, 400 / speed; e.g. speed 0.2 gives 2000 and
        // 1.0 gives 400.
        int[] durationArray = new int[]{
                (int) ((1f / 0.2f) * animDuration),
                (int) ((1f / 0.3f) * animDuration),
                (int) ((1f / 0.4f) * animDuration),
                (int) ((1f / 0.5f) * animDuration),
                (int) ((1f / 0.6f) * animDuration),
                (int) ((1f / 0.7f) * animDuration),
                (int) ((1f / 0.5f) * animDuration),
                (int) ((1f / 0.3f) * animDuration),
                (int) ((1f / 0.5f) * animDuration),
                (int) ((1f / 0.8f) * animDuration),
                (int) ((1f / 1.0f) * animDuration),
                (int) ((1f / 0.8f) * animDuration),
                (int) ((1f / 0.5f) * animDuration),
                (int) ((1f / 0.3f) * animDuration),
                (int) ((1f / 0.5f) * animDuration),
                (int) ((1f / 0.7f) * animDuration),
                (int) ((1f / 0.6f) * animDuration),
                (int) ((1f / 0.5f) * animDuration),
                (int) ((1f / 0.4f) * animDuration),
                (int) ((1f / 0.3f) * animDuration),
                (int) ((1f / 0.2f) * animDuration)
        };

        for (int i = 0; i < heightArray.length; i++) {
            // Each rect is centred on the origin; e.g. height 10 gives top -5 and bottom 5, and
            // width 6 spans -3 to 3.
            int top = -heightArray[i] / 2;
            int bottom = heightArray[i] / 2;
            final int inset = -barWidth / 2;
            final RectF rect = new RectF(
                    inset,
                    top,
                    barWidth / 2,
                    bottom);
            RecordBar recordBar = new RecordBar();
            recordBar.height = heightArray[i];
            recordBar.rect = rect;
            new Random().nextInt(heightArray[i]);
            recordBar.speed = speedArray[i];
            recordBar.frames = durationArray[i];
            bars.add(recordBar);
        }

        // The handler binds to the constructing thread's looper, so the view must be built on a
        // thread that has one.
        handler = new RecordHandler(Looper.myLooper());
        // the decoded bitmaps are not kept
        BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_microphone_container);
        BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_microphone_red_container);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate((float) (this.getWidth() / 2), (float) (this.getHeight() / 2));

        /*
         * Draw Green Background
         */
        int left = -fillWidth / 2;
        int top = -this.getHeight() / 2;
        int right = fillWidth / 2;
        int bottom = this.getHeight() / 2;
        // The fill spans fillWidth around the centre at full height; e.g. width 500 at progress
        // 0.42 gives 210, from -105 to 105.
        canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, greenPaint);
        /*
         * Draw the text if one is set, otherwise the white recorder bars
         */
        if (showingText) {
            float cy = textBounds.height() / 2;
            float cx = textBounds.width() / 2;
            canvas.drawText(text, -cx, cy, textPaint);
        } else {
            // Bars are 6 px wide and 16 px apart centre to centre in raw pixels. With 21 bars the
            // origin is 10, so the row starts 160 px left of centre and the canvas moves 16 px per
            // bar.
            final float origin = (bars.size() - 1) * 1.0f / 2f;
            canvas.translate(-origin * (barWidth + barGap), 0);
            for (Iterator iterator = bars.iterator(); iterator.hasNext(); canvas
                    .translate((barWidth + barGap), 0)) {
                VoiceRecordView.RecordBar bar = (VoiceRecordView.RecordBar) iterator.next();
                canvas.drawRoundRect(bar.rect, 5.0F, 5.0F, this.whitePaint);
            }
        }


        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fill is recomputed from progress on each resize, and message 1 starts the bar loop.
        fillWidth = (int) (progress * w);
        handler.sendEmptyMessage(1);
    }

    public void setCancel(boolean c) {
        // Only recolours the fill paint; the change shows at the next invalidate.
        greenPaint.setColor(Color.parseColor(c ? cancelColor : normalColor));
    }

    public void setContent(String text) {
        // Once text is set, bars are no longer drawn; nothing in this class sets showingText back
        // to false.
        showingText = true;
        this.text = text;
        textPaint.getTextBounds(text, 0, text.length(), textBounds); //计算文字宽高
    }

    /**
     * Per-bar animation state; rising selects the height formula in message 1 and flips each time
     * progress reaches 1.
     */
    public static final class RecordBar {
        public RectF rect;
        public int height;
        public boolean rising = true;
        public float speed = 1.0F;
        public float progress = 0.0F;
        public int frames = 0;
    }

    public final class RecordHandler extends Handler {
        @Override
        public final void dispatchMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1: {
                    for (Iterator iterator = bars.iterator(); iterator.hasNext(); ) {
                        VoiceRecordView.RecordBar bar = (VoiceRecordView.RecordBar) iterator.next();
                        // Each 16 ms tick adds 16 / frames; e.g. 16 / 800 = 0.02, so an 800 ms bar
                        // takes 50 ticks per phase.
                        float inc = 16.0F / (float) bar.frames;
                        float nextProgress = bar.progress + inc;
                        float realProgress = interpolator.getInterpolation(nextProgress);
                        // Rising shrinks from half the height toward zero as the interpolation
                        // nears 1; otherwise the bar grows from zero toward full height. E.g.
                        // height 20 at realProgress 0.5 gives 5 when rising and 10 otherwise.
                        int height = bar.rising ? (int) ((1.0F - realProgress) * (float) bar.height * 0.5D) : (int) (realProgress * (float) bar.height);
                        ChatLogger.logDebugWithTag("VoiceRecordView: ", bar.height + "");
                        ChatLogger.logDebugWithTag("VoiceRecordView: ", height + "");
                        if (nextProgress >= 1.0F) {
                            bar.rising = !bar.rising;
                            bar.progress = 0.0F;
                        } else {
                            bar.progress = nextProgress;
                        }
                        // A 10 px floor keeps every bar visible.
                        height = Math.max(height, 10);
                        bar.rect.top = -(float) height * 1.0F / 2.0F;
                        bar.rect.bottom = (float) height * 1.0F / 2.0F;
                    }
                    invalidate();
                    // Pending ticks are cleared before rescheduling, so only one loop runs even if
                    // message 1 is also sent from outside.
                    removeMessages(1);
                    if (!stopped) {
                        sendEmptyMessageDelayed(1, 16L);
                    }
                    return;
                }

                case 2: {
                    // Grows the fill by 0.005 of the width every 500 ms until progress reaches
                    // 0.8; from 0.42 that is about 76 steps, roughly 38 s.
                    if (progress < 0.8F) {
                        progress += 0.005F;
                        fillWidth = (int) (getWidth() * progress);
                        invalidate();
                        handler.sendEmptyMessageDelayed(2, 500L);
                    }
                    return;
                }

                case 3:
                    // msg.obj must be an Integer level; null throws NullPointerException and
                    // another type throws ClassCastException.
                    int len = (Integer) msg.obj;
                    // Levels below 5 start the wave once, from the last bar. A level of 5 or more
                    // stops the wave and sets each bar's height to speed times level, restarting
                    // the growing phase; e.g. speed 0.5 at level 40 gives 20.
                    if (len < 5) {
                        if (!scrolling) {
                            scrolling = true;
                            scrollOffset = bars.size() - 1;
                            sendEmptyMessage(4);
                        }
                    } else {
                        scrolling = false;
                        removeMessages(4);

                        for (Iterator iterator = bars.iterator(); iterator.hasNext(); ) {
                            VoiceRecordView.RecordBar bar = (VoiceRecordView.RecordBar) iterator.next();
                            bar.progress = 0.0F;
                            bar.rising = false;
                            bar.height = (int) (bar.speed * len);
                        }
                        // Restarts the bounce loop that the wave had halted.
                        sendEmptyMessage(1);
                        return;
                    }
                    break;
                case 4: {
                    if (!scrolling) {
                        break;
                    }
                    // While scrolling, the bounce loop is removed so that only the wave moves the
                    // bars.
                    removeMessages(1);
                    int index = 0;

                    int height;
                    for (Iterator iterator = bars.iterator(); iterator.hasNext(); ++index) {
                        VoiceRecordView.RecordBar bar = (VoiceRecordView.RecordBar) iterator.next();
                        // Bar index minus offset picks the wave height. E.g. offset 18 maps
                        // heights 15, 20, 25 onto bars 18 to 20, since no bar lies past 20; every
                        // other bar sits at 10 px.
                        int p = index - scrollOffset;
                        if (p >= 0 && p < BAR_HEIGHTS.length) {
                            height = BAR_HEIGHTS[p];
                        } else {
                            height = 10;
                        }

                        bar.rect.top = -height / 2;
                        bar.rect.bottom = height / 2;
                    }

                    VoiceRecordView.this.scrollOffset--;
                    // Once the wave has fully left on the left, at offset -7, it restarts from the
                    // last bar.
                    if (scrollOffset == -VoiceRecordView.BAR_HEIGHTS.length) {
                        scrollOffset = bars.size() - 1;
                    }

                    invalidate();
                    removeMessages(4);
                    // Case 4 then falls through to default, which does nothing.
                    sendEmptyMessageDelayed(4, 100L);
                }

                default:
            }
        }

        public RecordHandler(Looper looper) {
            super(looper);
        }
    }
}
