/*
 * Hosts the scan screen as a pager of scan tabs under a transparent status bar, with a back
 * button. inflateContentBinding builds the view binding by hand and returns null, so initView
 * installs the root view itself and then loads the tab list and builds the pager adapter. The same
 * two steps run again when the guide fragment calls refreshPages, which replaces both the list and
 * the adapter. initView relies on inflateContentBinding having filled binding first.
 */
package com.huawei.qrcode.scan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.torlemex.ClickDispatcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.qrcode.R;
import com.huawei.qrcode.databinding.ActivityScanAndPayBinding;
import com.huawei.qrcode.scan.adapter.FmPagerAdapter;
import com.huawei.qrcode.scan.fragment.ScanGuideFragment;

import scan.nav.ScanTab;

import java.util.ArrayList;

@Route(path = "/qrCodeModule/scan", extras = 1)
public class ScanAndPayActivity extends BaseTitleActivity implements ScanGuideFragment.RefreshListener {
    public static final int DEFAULT_VALUE = 0;

    public ArrayList<ScanTab> pageItems;

    public FmPagerAdapter pagerAdapter;

    public ActivityScanAndPayBinding binding;

    @Override
    public final ViewBinding inflateContentBinding() {
        // The view is inflated with no parent, so it is not attached here.
        View view = getLayoutInflater().inflate(R.layout.activity_scan_and_pay, null, false);
        int id = R.id.iv_back;
        ImageButton ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                binding = new ActivityScanAndPayBinding((FrameLayout) view, ivBack, viewPager);
                // the content view is set in initView()
                return null;
            }
        }
        // id still holds whichever lookup failed, so if iv_back is found but view_pager is not,
        // the message names view_pager.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        super.initView();
        setContentView(binding.rootView);
        BarUtils.transparentStatusBar(getWindow());
        loadPageItems();
        setupPager();

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivBack.getLayoutParams();
        // The transparent status bar lets content draw beneath it, so the back button is pushed
        // down by the bar's height to stay tappable.
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        binding.ivBack.setLayoutParams(layoutParams);

        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 19));

    }

    @Override
    public final void refreshPages() {
        loadPageItems();
        // The old adapter is notified before setupPager replaces it with a new adapter built from
        // the fresh list.
        pagerAdapter.notifyDataSetChanged();
        setupPager();
    }

    public final void loadPageItems() {
        pageItems = new ArrayList<>(1);
        pageItems.add(new ScanTab(getResources().getString(R.string.designstandard_scan)));
    }

    public final void setupPager() {
        pagerAdapter = new FmPagerAdapter(pageItems, getSupportFragmentManager());
        // Setting the limit to the tab count keeps every page alive. With one tab this is 1, and
        // ViewPager raises any value below 1 to 1.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.viewPager.setAdapter(pagerAdapter);
    }
}
