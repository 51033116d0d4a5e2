/*
 * Runs the first-run guide. onCreate builds one image page per entry in PAGES and sets the touch
 * and button listeners. It then schedules run, which moves to the next page and schedules itself
 * again until the last page. onDestroy removes any pending run so that none fires after the screen
 * is gone.
 */
package com.huawei.module_basic_ui.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.module_basic_ui.R;
import com.huawei.module_basic_ui.databinding.ActivityGuideBinding;
import com.huawei.module_basic_ui.splash.adapter.ViewPagerAdapter;

import album.preview.ActionClickListener3;
import album.preview.ClickDispatcher;

import java.util.ArrayList;

import splash.helpers.GuideTouchListener;

/**
 * The first-run guide: pages that turn on their own every 3 s (held while touched), and a way on to the main screen.
 */
public class GuideActivity extends AppCompatActivity implements Runnable {
    /**
     * The images in page order; its length also tells run where the last page is.
     */
    static final int[] PAGES = {R.mipmap.guide_post_one, R.mipmap.guide_post_two, R.mipmap.guide_post_third, R.mipmap.guide_post_four};

    public ActivityGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // One ImageView per image, cropped to fill the pager.
        ArrayList<View> pages = new ArrayList<>();
        for (int page : PAGES) {
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageResource(page);
            pages.add(image);
        }
        binding.guidePager.setAdapter(new ViewPagerAdapter(pages));
        // The touch listener receives this activity, which is the same Runnable that turns the
        // pages.
        binding.guidePager.setOnTouchListener(new GuideTouchListener(this));
        binding.guideStart.setOnClickListener(new ClickDispatcher(this, 15));
        binding.guideSkip.setOnClickListener(new ActionClickListener3(this, 13));
        // The first turn comes 3000 ms after creation.
        ThreadUtils.runOnUiThreadDelayed(this, 3000);
    }

    /** Turns to the next page, and waits for the next turn while there is one. */
    @Override
    public void run() {
        // With four pages, on page 3 next is 4, which is not below 4, so the pager stays on the
        // last page and no further turn is scheduled.
        int next = binding.guidePager.getCurrentItem() + 1;
        if (next < PAGES.length) {
            binding.guidePager.setCurrentItem(next);
            // Each turn schedules the next one; only one run is pending at a time.
            ThreadUtils.runOnUiThreadDelayed(this, 3000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // runOnUiThreadDelayed posts on the main handler, so removing this Runnable there drops a
        // pending turn that would otherwise touch the pager after destruction.
        ThreadUtils.getMainHandler().removeCallbacks(this);
    }
}
