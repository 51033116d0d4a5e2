/*
 * Shows the data packages of one mobile operator, which arrives as the "operatorsBean" intent
 * extra, with an optional "phoneNumber" extra to prefill. inflateContentBinding builds the view
 * binding by hand and stores it in binding, which initView, initData and onOffsetChanged all read.
 * initData gets the view model, observes its tab and group live data, reads the intent and hands
 * the first tab's package groups to the view model. updateDataPackFragment puts a DataPackFragment
 * in the package frame and shares dataPackages and operatorsBean with it. onOffsetChanged
 * cross-fades the collapsed toolbar and the expanded promotion image as the app bar scrolls.
 */
package com.huawei.digitalpayment.topup.ui;

import android.animation.LayoutTransition;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.huawei.bank.transfer.activity.TransferFlowObserver;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.bean.TopUpBean;
import com.huawei.digitalpayment.topup.databinding.ActivitySingleOperatorBinding;
import com.huawei.digitalpayment.topup.databinding.ToolbarDataOpenBinding;
import com.huawei.digitalpayment.topup.viewmodel.TopUpViewModel;

import app.torlemex.ResultObserver;

import app.click2.ClickDispatcher;

import app.topup.ui.SingleOperatorPhoneWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个运营商的数据包页面
 */
public class SingleOperatorActivity extends BaseTitleActivity
        implements AppBarLayout.OnOffsetChangedListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Created on the first call to updateDataPackFragment and reused by later calls, which only
     * refresh its data.
     */
    public DataPackFragment dataPackFragment;

    public final ArrayList itemList
            = new ArrayList<>();

    /**
     * The same list instance is passed to the fragment's constructor and reassigned to its
     * dataList on refresh. The frame is shown only while this list holds items.
     */
    public final ArrayList dataPackages
            = new ArrayList<>();

    public TopUpViewModel viewModel;

    /**
     * Read from the intent in initData; stays null when the extra is absent, and is copied to the
     * fragment each time the fragment is updated.
     */
    public TopUpBean.OperatorsBean operatorsBean;

    /**
     * Assigned as a side effect of inflateContentBinding, so it is null until that method has run.
     */
    public ActivitySingleOperatorBinding binding;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public final void initView() {
        // Base setup runs before this screen touches binding or the fragment manager.
        super.initView();
        // 更新数据包Fragment
        updateDataPackFragment();
        // Registers this activity so that every app bar scroll reaches onOffsetChanged.
        binding.appBar.addOnOffsetChangedListener(this);
        // 绑定点击事件
        binding.includeToolbarOpen.ivGetContact.setOnClickListener(new ClickDispatcher(this, 6));

        binding.includeToolbarOpen.editPhoneNumber.addTextChangedListener(
                new SingleOperatorPhoneWatcher(this)
        );

    }


    /**
     * 更新数据包Fragment
     */
    public final void updateDataPackFragment() {
        // The first call builds and attaches the fragment. Later calls keep the same fragment and
        // push the current list and operator into it.
        if (dataPackFragment == null) {
            dataPackFragment = new DataPackFragment(dataPackages
            );
            dataPackFragment.operatorsBean = operatorsBean;
            dataPackFragment.onPackageSelectedListener = new a(this);
            // commitNow applies the replace synchronously, so the fragment is attached before this
            // method returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_data_package_group, dataPackFragment)
                    .commitNow();
        } else {
            dataPackFragment.dataList = dataPackages;
            // Refreshes the existing adapter in place instead of replacing the fragment.
            dataPackFragment.adapter.notifyDataSetChanged();
            dataPackFragment.operatorsBean = operatorsBean;
        }
        // An empty list uses GONE, not INVISIBLE, so the empty frame takes no layout space.
        if (dataPackages != null && dataPackages.size() > 0) {
            binding.flDataPackageGroup.setVisibility(View.VISIBLE);
        } else {
            binding.flDataPackageGroup.setVisibility(View.GONE);
        }
    }


    @Override
    public final boolean showAppBar() {
        return false;
    }

    public void onBackClick(View view) {
        finish();
    }

    @Override
    public final ViewBinding inflateContentBinding() {
        // Inflated with no parent and not attached; the base class receives the root through the
        // returned binding.
        View root = getLayoutInflater().inflate(R.layout.activity_single_operator, null, false);
        // 缺少控件时，parent 与 id 用于拼出异常信息
        View parent = root;
        int id;
        // Each step sets id before looking the view up, and any null lookup breaks to the throw
        // below, so id always names the first missing view. For example, if iv_get_contact is
        // absent, the break happens with parent set to the open toolbar and the message names that
        // id.
        missingId:
        {
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(root, id);
            if (appBar == null) {
                break missingId;
            }
            // The layout's root must be a CoordinatorLayout, or this cast throws
            // ClassCastException.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
            id = R.id.ctlCollapsingLayout;
            // The collapsing layout must exist but is not kept in the binding. The same holds for
            // nv_scroll_view and sv_content below.
            if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.fl_data_package_group;
            FrameLayout flDataPackageGroup = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (flDataPackageGroup == null) {
                break missingId;
            }
            id = R.id.include_toolbar_close;
            View closeView = ViewBindings.findChildViewById(root, id);
            if (closeView == null) {
                break missingId;
            }
            ConstraintLayout closeLayout = (ConstraintLayout) closeView;
            // While the close toolbar's children are checked, parent points at it; it is reset to
            // root afterwards.
            parent = closeView;
            id = R.id.imageView;
            if ((ImageView) ViewBindings.findChildViewById(closeView, id) == null) {
                break missingId;
            }
            id = R.id.tv_base_title;
            if ((TextView) ViewBindings.findChildViewById(closeView, id) == null) {
                break missingId;
            }
            parent = root;
            id = R.id.include_toolbar_open;
            View openView = ViewBindings.findChildViewById(root, id);
            if (openView == null) {
                break missingId;
            }
            parent = openView;
            id = R.id.cl_open_toolbar;
            if ((ConstraintLayout) ViewBindings.findChildViewById(openView, id) == null) {
                break missingId;
            }
            id = R.id.edit_phone_number;
            EditText editPhoneNumber = (EditText) ViewBindings.findChildViewById(openView, id);
            if (editPhoneNumber == null) {
                break missingId;
            }
            // The same imageView id is checked again, this time inside the open toolbar, so both
            // included toolbars must contain it.
            id = R.id.imageView;
            if ((ImageView) ViewBindings.findChildViewById(openView, id) == null) {
                break missingId;
            }
            ConstraintLayout openLayout = (ConstraintLayout) openView;
            id = R.id.iv_get_contact;
            ImageView ivGetContact = (ImageView) ViewBindings.findChildViewById(openView, id);
            if (ivGetContact == null) {
                break missingId;
            }
            id = R.id.iv_promotion_image;
            ImageView ivPromotionImage = (ImageView) ViewBindings.findChildViewById(openView, id);
            if (ivPromotionImage == null) {
                break missingId;
            }
            id = R.id.tip_phone_number;
            TextInputLayout tipPhoneNumber = (TextInputLayout) ViewBindings.findChildViewById(openView, id);
            if (tipPhoneNumber == null) {
                break missingId;
            }
            id = R.id.tv_base_title;
            if ((TextView) ViewBindings.findChildViewById(openView, id) == null) {
                break missingId;
            }
            // The nested binding is built only after every open toolbar child has been found.
            ToolbarDataOpenBinding toolbarOpenBinding = new ToolbarDataOpenBinding(openLayout,
                    editPhoneNumber, openLayout, ivGetContact, ivPromotionImage, tipPhoneNumber);
            parent = root;
            id = R.id.nv_scroll_view;
            if ((NestedScrollView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.rg_data_package;
            RadioGroup rgDataPackage = (RadioGroup) ViewBindings.findChildViewById(root, id);
            if (rgDataPackage == null) {
                break missingId;
            }
            id = R.id.sv_content;
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }
            // Stores the binding in the field and returns it in one step.
            return binding = new ActivitySingleOperatorBinding(coordinatorLayout,
                    appBar, coordinatorLayout, flDataPackageGroup, toolbarOpenBinding,
                    rgDataPackage, toolbar);
        }
        // Reached only through a break, and turns the recorded id into its resource name for the
        // message.
        String resourceName = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        // The provider is scoped to this activity, so the view model and its live data survive
        // configuration changes.
        viewModel = new ViewModelProvider(this)
                .get(TopUpViewModel.class);
        // Both live data fields are created here if the view model has not set them, so the
        // observe calls below never hit null.
        if (viewModel.tabListLive == null) {
            viewModel.tabListLive = new MutableLiveData<>();
        }
        // Observers are bound to this activity's lifecycle, so they stop receiving values once it
        // is destroyed.
        viewModel.tabListLive
                .observe(this, new ResultObserver(this, 2));
        if (viewModel.groupListLive == null) {
            viewModel.groupListLive = new MutableLiveData<>();
        }
        viewModel.groupListLive
                .observe(this, new TransferFlowObserver(this, 1));


        if (getIntent() != null) {
            operatorsBean = (TopUpBean.OperatorsBean) getIntent().getSerializableExtra("operatorsBean");
            if (operatorsBean != null) {
                // tab标签栏
                List<PackageTabsBean> packageTabs = operatorsBean.getPackageTabs();
                // The whole tab list, even if null, is published to the tab observer.
                viewModel.tabListLive.setValue(packageTabs);
                // Only the first tab's package groups load at start; an empty or null tab list
                // skips this step.
                if (operatorsBean.getPackageTabs() != null && !operatorsBean.getPackageTabs().isEmpty()) {
                    PackageTabsBean packageTabsBean = operatorsBean.getPackageTabs().get(0);
                    if (packageTabsBean != null) {
                        viewModel.updatePackageGroups(packageTabsBean.getPackageGroups());
                    }
                }
                // 加载运营商图标
                binding.includeToolbarOpen.toolbarOpenRoot.setVisibility(View.VISIBLE);
                com.blankj.utilcode.util.h.m(-1,
                        binding.includeToolbarOpen.ivPromotionImage, operatorsBean.getTitleLogoUrl());
            }

            String phone = getIntent().getStringExtra("phoneNumber");
            // An empty or missing number leaves the field untouched. setText notifies any
            // TextWatcher already attached to the field.
            if (!TextUtils.isEmpty(phone)) {
                binding.includeToolbarOpen.editPhoneNumber.setText(phone);
            }


        }


    }


    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int total = appBarLayout.getTotalScrollRange();
        // offset runs from 0 when fully expanded to minus the total scroll range when fully
        // collapsed, so round runs from 0 to 1. For example, with a total of 300 and an offset of
        // -150, round is 0.5, and both the toolbar and the promotion image sit at alpha 0.5.
        float round = (float) Math.abs(offset) / total;
        // 标题栏
        binding.toolbar.setVisibility(round == 0 ? View.GONE : View.VISIBLE);
        binding.toolbar.setAlpha(round);
        // 展开状态下的运营商图标
        binding.includeToolbarOpen.ivPromotionImage.setAlpha(1 - round);
        // Layout change animation stays on only while the bar is fully expanded. Removing it while
        // scrolling stops layout changes from animating mid-scroll.
        if (round == 0) {
            // 添加过度动画
            LayoutTransition layoutTransition = new LayoutTransition();
            layoutTransition.setDuration(400);
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
            // With this off, only the changed views animate, not their parent chain.
            layoutTransition.setAnimateParentHierarchy(false);
            binding.coordinatorLayout.setLayoutTransition(layoutTransition);
        } else {
            binding.coordinatorLayout.setLayoutTransition(null);
        }
    }

}
