/*
 * Shows the landing guide for the "valroVex" bank market: an animated amount-limit gauge, a banner
 * and a two-column grid of bank items, over a background chosen by language. onCreate writes the
 * bank identity into BankInfo. It then either uses a locally loaded bank config straight away or,
 * when there is none, sends a QueryFinanceBankListRepository request whose callback feeds the
 * model. Observers on bankConfigLiveData and financeBankLiveData receive those results. The enter
 * and action buttons delegate to the view model and a click dispatcher, and a loading status
 * controller with a retry task wraps the content layout.
 */
package com.huawei.ethiopia.finance.market;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.camera.core.j1_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityValroVexGuideBinding;
import com.huawei.ethiopia.finance.loan.repository.QueryFinanceBankListRepository;
import com.huawei.ethiopia.finance.market.adapter.LoanMarketGuideAdapter;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketModel;
import com.huawei.ethiopia.finance.widget.LoanAmountLimitView;
import com.huawei.payment.mvvm.DataBindingActivity;

import amountanim.AmountAnimatorListener;
import app.torlemex.ClickDispatcher;
import density.DensityUtil;
import app.finance.callback.ValroVexBankCallback;
import app.finance.ui.BankInfo;
import app.finance.ui.FinanceUtils;
import app.home.callbacks.DispatchObserver;
import app.home.callbacks.EventObserver;
import loadstatus.AdapterViewBinder;
import app.loading.LoadingStatusViewFactory;
import app.api.MainThreadRunnable;

import java.util.Collections;
import java.util.List;

@Route(path = "/finance/market")
public class ValroVexGuideActivity extends DataBindingActivity<ActivityValroVexGuideBinding,
        FinanceMarketModel> {

    public static final int DEFAULT_TAB = 0;

    /**
     * Null means no local config was found. initView then does nothing, and onCreate falls back to
     * the network request.
     */
    public ValroVexBankConfig bankConfig;

    /**
     * setupBankGrid sorts this list in place, so its order changes once the grid is built.
     */
    public List<ValroVexBankConfig.ValroVexBankItem> bankItems;

    public AdapterViewBinder.LoadingController bannerHelper;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_finance_market_guide;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(getWindow());
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);

        BankInfo bankInfo = BankInfo.instance;
        bankInfo.bankName = "valroVex";
        bankInfo.bankIcon = "";
        bankInfo.bankCode = "valroVex";

        // A local config builds the banner, gauge and grid right away. Without one, none of them
        // is built here.
        bankConfig = FinanceUtils.loadBankConfig();
        if (bankConfig == null) {
            FinanceMarketModel model = viewModel;
            // The observers are registered after this request is sent, but LiveData still delivers
            // the latest value to an observer once it becomes active, so an early result is not
            // lost.
            new QueryFinanceBankListRepository().sendRequest(new ValroVexBankCallback(model));
        } else {
            bankItems = FinanceUtils.loadBankItems();
            showBanner();
            initView();
            setupBankGrid();
        }

        binding.enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.onEnterClick();
            }
        });

        binding.actionButton.setOnClickListener(new ClickDispatcher(this, 8));

        viewModel.bankConfigLiveData.observe(this, new DispatchObserver(this, 1));
        viewModel.financeBankLiveData.observe(this, new EventObserver(this, 2));

        // set bg image
        String currentLang = LanguageUtils.getInstance().getCurrentLang();
        // A switch on a String throws NullPointerException if the value is null, so getCurrentLang
        // must return a non-null code.
        switch (currentLang) {
            case "en":
                binding.backgroundImage.setImageResource(R.mipmap.finance_market_guide_bg_en);
                break;
            case "am":
                binding.backgroundImage.setImageResource(R.mipmap.finance_market_guide_bg_am);
                break;
            // Only this background also pushes contentLayout down with a 260dp top margin. The
            // cast requires contentLayout's layout params to be FrameLayout.LayoutParams.
            case "ti":
                binding.backgroundImage.setImageResource(R.mipmap.finance_market_guide_bg_ti);
                ((FrameLayout.LayoutParams) binding.contentLayout.getLayoutParams()).setMargins(0,
                        DensityUtil.dpToPx(this, 260f), 0, 0);
                break;
            case "om":
                binding.backgroundImage.setImageResource(R.mipmap.finance_market_guide_bg_om);
                break;
            case "so":
                binding.backgroundImage.setImageResource(R.mipmap.finance_market_guide_bg_so);
                break;
            // Any other language code keeps the image set in the layout.
            default:
                break;
        }

        // The controller takes over contentLayout's status display, and the retry task runs when
        // the user asks to retry.
        bannerHelper = AdapterViewBinder.create(new LoadingStatusViewFactory()).bind(binding.contentLayout);
        bannerHelper.retryTask = new MainThreadRunnable(this, 3);
    }

    public final void initView() {
        if (bankConfig == null) {
            return;
        }
        // 初始化额度页面
        LoanAmountLimitView amountLimitView = binding.amountLimitView;
        // Both values come from getMaxAmountLimit, so the range check passes exactly when the
        // limit is non-negative, and the gauge animates up to the full limit.
        int maxAmountLimit = bankConfig.getMaxAmountLimit();
        int targetAmountLimit = bankConfig.getMaxAmountLimit();
        if (maxAmountLimit >= 0 && targetAmountLimit >= 0 && targetAmountLimit <= maxAmountLimit) {
            amountLimitView.total = maxAmountLimit;
            // This uses float division. For example, a limit of 50000 with 10 segments gives
            // 5000.0 per segment, and a segmentCount of 0 gives Infinity instead of throwing.
            amountLimitView.segmentSweep = (float) maxAmountLimit / amountLimitView.segmentCount;
            // The animation starts from the gauge's current score and runs for 1000 ms,
            // decelerating as it goes.
            ValueAnimator animator = ValueAnimator.ofInt(amountLimitView.score, targetAmountLimit);
            animator.setDuration(1000L).addUpdateListener(new AmountAnimatorListener(amountLimitView));
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
    }

    public final void showBanner() {
        List<HomeBannerBean> banners = FinanceUtils.getMarketBanners();
        // With no banners the banner view is left exactly as the layout defines it.
        if (CollectionUtils.isEmpty(banners)) {
            return;
        }
        if (banners == null || banners.isEmpty()) {
            binding.bannerView.setVisibility(View.GONE);

            ViewPager viewPager = (ViewPager) binding.bannerView.findViewById(R.id.cycle_view_pager);
            viewPager.setOffscreenPageLimit(2);
            viewPager.setPageMargin(SizeUtils.dp2px(16f));
        } else {
            binding.bannerView.setVisibility(View.VISIBLE);
            binding.bannerView.setData(banners, new j1_2(), 0);
        }
    }

    public final void setupBankGrid() {
        if (bankItems == null) {
            return;
        }
        // The items are sorted in place by BankItemComparator before the adapter gets them, so the
        // adapter sees the sorted order.
        Collections.sort(bankItems, new BankItemComparator());
        LoanMarketGuideAdapter adapter = new LoanMarketGuideAdapter();
        adapter.setList(bankItems);
        // The bank items are laid out two per row.
        binding.bankRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.bankRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BankItemClickListener());
    }

}
