/*
 * Shows a looping three-dot loading animation inflated from a data-binding layout. The constructor
 * starts a CountDownTimer, and each tick advances currentFrame. Frames 1 to 3 start the shake
 * animation on one dot each. When the timer finishes, it resets the frame and starts itself again.
 * setVisibility, onAttachedToWindow and onDetachedFromWindow cancel or restart that same timer.
 * Hiding or detaching the view stops the loop, and showing or reattaching it starts again from the
 * first dot.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.huawei.customer.digitalpayment.miniapp.macle.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexViewSearchLoadingLayoutBinding;

import app.ui.listener.NoOpAnimationListener;

public class SearchLoadingView extends FrameLayout {
    public final GarsarexViewSearchLoadingLayoutBinding binding;
    /**
     * The same timer object is cancelled and restarted everywhere, and onFinish restarts it as
     * well, so it keeps looping until cancel is called.
     */
    public final CountDownTimer animationTimer;
    /**
     * Counts the ticks in the current 2000 ms round. It must be reset to 0 before each restart, or
     * it would stay above 3 and no dot would fire again.
     */
    public int currentFrame = 0;

    public SearchLoadingView(Context context) {
        this(context, null);
    }

    public SearchLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.garsarex_view_search_loading_layout,
                this,
                true
        );
        // animates the three dots one after another, then restarts
        animationTimer = new CountDownTimer(2000L, 300L) {
            @Override
            public final void onTick(long millisUntilFinished) {
                // Ticks come about every 300 ms, so frames 1, 2 and 3 fall near 0, 300 and 600 ms.
                // Later frames in the round match no case, which leaves a pause until the round
                // ends at 2000 ms.
                currentFrame++;
                switch (currentFrame) {
                    case 1:
                        startDotAnimation(SearchLoadingView.this, binding.tvDot1);
                        break;
                    case 2:
                        startDotAnimation(SearchLoadingView.this, binding.tvDot2);
                        break;
                    case 3:
                        startDotAnimation(SearchLoadingView.this, binding.tvDot3);
                        break;
                }
            }

            @Override
            public final void onFinish() {
                currentFrame = 0;
                animationTimer.start();
            }
        };
        animationTimer.start();
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Both hidden states stop the loop and clear all three dot animations, so no dot is left
        // partway through its shake.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            animationTimer.cancel();
            binding.tvDot1.clearAnimation();
            binding.tvDot2.clearAnimation();
            binding.tvDot3.clearAnimation();
        } else {
            // Cancelling first and resetting currentFrame makes a repeat call start the round
            // again from the first dot rather than continue partway through.
            animationTimer.cancel();
            currentFrame = 0;
            animationTimer.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarted here only when visible, because a hidden view's loop was already cancelled in
        // setVisibility.
        if (getVisibility() == View.VISIBLE) {
            animationTimer.cancel();
            currentFrame = 0;
            animationTimer.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before the superclass detach, so the timer stops calling back into a view that
        // has left the window.
        animationTimer.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * Loads a new Animation each time a dot starts. The passed view is used only for its Context.
     */
    public static void startDotAnimation(SearchLoadingView context, ImageView dot) {
        Animation animation = AnimationUtils.loadAnimation(
                context.getContext(),
                R.anim.garsarex_anim_dot_shark);
        animation.setAnimationListener(new NoOpAnimationListener());
        dot.startAnimation(animation);
    }

}
