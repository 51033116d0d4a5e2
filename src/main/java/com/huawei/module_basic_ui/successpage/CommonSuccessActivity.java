package com.huawei.module_basic_ui.successpage;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_basic_ui.R;
import com.huawei.module_basic_ui.databinding.ActivityCommonSuccessBinding;

import java.util.Map;

/**
 * Result page of a payment (route /basicUiModule/commonSuccess): the order status, the amount,
 * the answer's display items, the banners of the result page and one button. Extras: the
 * "TransferResp" answer, "amount", "currency", "buttonText" and "shortCode". A "Processing" order
 * is queried again through refreshOrderStatus, which subclasses that can query supply; run() is
 * that query, posted with ThreadUtils.runOnUiThreadDelayed.
 */
@Route(path = "/basicUiModule/commonSuccess")
public class CommonSuccessActivity extends BaseActivity implements Runnable {
    public static final int DEFAULT_VALUE = 0;

    public ActivityCommonSuccessBinding binding;
    /** The payment's answer; the QR saver draws its receipt from it. */
    public TransferResp toolbar;
    public String transactionTo;
    public String shortCode;
    public String buttonText;
    public String amount;
    public String currency;
    public int queryCount;
    public BaseQuickAdapter displayItemAdapter;
    public SuccessInfo successInfo = new SuccessInfo();
    public PageConfig pageConfig = new PageConfig();

    /** What the answer's reference data says of the lucky scratch offer. */
    public static class SuccessInfo {
        public String luckyScratchUrl;

        public String getLuckyScratchUrl() {
            return luckyScratchUrl;
        }
    }

    /** The routes of the page's optional buttons, from the answer's reference data. */
    public static class PageConfig {
        public String tipsButtonUrl;
        public String zenvoDexButtonUrl;
    }

    @Override
    public ViewBinding inflateBinding() {
        binding = ActivityCommonSuccessBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        buttonText = getIntent().getStringExtra("buttonText");
        binding.doneButton.setText(TextUtils.isEmpty(buttonText) ? getString(R.string.baselib_finished) : buttonText);
        binding.doneButton.setOnClickListener(this::onViewClick);
        binding.statusIcon.setBackgroundResource(R.mipmap.basic_icon_result_success);
        binding.statusTitle.setText(R.string.successful);
        binding.displayItemList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        amount = getIntent().getStringExtra("amount");
        currency = getIntent().getStringExtra("currency");
        shortCode = getIntent().getStringExtra("shortCode");
        transactionTo = getIntent().getStringExtra("transactionTo");
        TransferResp transferResp = (TransferResp) getIntent().getSerializableExtra("TransferResp");
        if (transferResp != null) {
            if (TextUtils.isEmpty(amount)) {
                amount = transferResp.getActualAmountDisplay();
            }
            if (TextUtils.isEmpty(currency)) {
                currency = transferResp.getCurrency();
            }
        }
        if (!TextUtils.isEmpty(amount)) {
            binding.title.setText(TextUtils.isEmpty(currency) ? amount : amount + " " + currency);
        }
        displayItemAdapter = new TransferDetailAdapter(this, R.layout.item_common_success, null);
        binding.displayItemList.setAdapter(displayItemAdapter);
        if (transferResp == null) {
            return;
        }
        updateStatusView(transferResp.getOrderStatus());
        if (!TextUtils.isEmpty(transferResp.getTitle())) {
            binding.statusTitle.setText(Html.fromHtml(transferResp.getTitle()));
        }
        updateResultDetails(transferResp);
        new BannerRepository("Application Page", transferResp.getBusinessType()).sendRequest(new ListLoadCallback(this));
        if ("Processing".equals(transferResp.getOrderStatus())) {
            ThreadUtils.runOnUiThreadDelayed(this, 5000L);
        }
    }

    /** Shows the icon and title of the order status: processing, failed, or done. */
    public void updateStatusView(String orderStatus) {
        if ("Processing".equals(orderStatus)) {
            binding.statusIcon.setBackgroundResource(R.mipmap.basic_icon_result_processing);
        } else if ("Failed".equals(orderStatus)) {
            binding.statusIcon.setBackgroundResource(R.mipmap.basic_icon_result_fail);
        } else {
            binding.statusIcon.setBackgroundResource(R.mipmap.basic_icon_result_success);
        }
        if (!TextUtils.isEmpty(orderStatus)) {
            binding.statusTitle.setText(orderStatus);
        }
    }

    /** Takes a newer answer: its display items, and the links its reference data names. */
    public void updateResultDetails(TransferResp transferResp) {
        toolbar = transferResp;
        displayItemAdapter.setList(transferResp.getDisplayItems());
        Map<String, String> referenceData = transferResp.getReferenceData();
        if (referenceData != null) {
            successInfo.luckyScratchUrl = referenceData.get("luckyScratchUrl");
            pageConfig.tipsButtonUrl = referenceData.get("tipsButtonUrl");
            pageConfig.zenvoDexButtonUrl = referenceData.get("zenvoDexButtonUrl");
        }
    }

    /** Queries the order again; this page has no query of its own, subclasses that can supply one. */
    public void refreshOrderStatus() {
    }

    @Override
    public void run() {
        if (!isFinishing()) {
            refreshOrderStatus();
        }
    }

    /** The banners' answer: the banner row shows only when there are banners. */
    public void onDetailListLoaded(boolean hasData) {
        binding.detailList.setVisibility(hasData ? View.VISIBLE : View.GONE);
    }

    /** The page's button; subclasses close their own flows here. */
    public void onViewClick(View view) {
        onDoneClick(this);
    }

    public static void onDoneClick(CommonSuccessActivity activity) {
        activity.finish();
    }

    public static void handleButtonClick(CommonSuccessActivity activity) {
        activity.onViewClick(activity.binding.doneButton);
    }
}
