/*
 * Runs the first step of sending money. The receiver's number is typed, or it comes from the scan,
 * contact and recent-transfer callbacks, which all pass through selectPhoneNumber. The view model
 * loads banners and recent transfers into LiveData observed in observeViewModel. submitPhoneNumber
 * asks it to check the number, and the answer arrives through verifyNumberResult at startTransfer,
 * which opens the amount screen for the checked receiver. The binding is made in
 * inflateContentBinding and used by everything after it.
 */
package com.huawei.module_checkout.p2ptransfer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.httplib.response.RecentTransfersResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;
import com.huawei.kbz.chat.contact.ContactClickListener;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.databinding.ActivitySendMoneyInputPhoneBinding;
import com.huawei.module_checkout.p2ptransfer.viewmodel.SendMoneyInputPhoneViewModel;
import com.huawei.module_transfer.ui.transfer.adapter.RecentTransferInfoAdapter;

import java.util.List;

import album.preview.ActionClickListener3;
import album.preview.ClickDispatcher;
import androidx.camera.video.k_2;
import app.route.RouteUtils;
import app.ui.input.TaskRunnable;
import app.ui.listener.DispatchObserver;
import request.RequestCallback;

/**
 * Send money, first step: the receiver's number, typed, scanned, picked from the contacts or from
 * the recent transfers. Next checks the number and goes on to the amount.
 */
@Route(path = "/checkoutModule/transferInputPhone")
public class SendMoneyInputPhoneActivity extends BaseMvvmActivity<SendMoneyInputPhoneViewModel> {
    public static final int DEFAULT_VALUE = 0;

    public ActivitySendMoneyInputPhoneBinding binding;
    public RecentTransferInfoAdapter recentAdapter;
    /**
     * The last list shown; null when the answer was null.
     */
    public List<RecentTransfersResp.RecentTransferInfo> recentTransfers;

    @Override
    public ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_send_money_input_phone, null, false);
        // id always holds the view being looked up, so on failure the message names the first
        // missing one. For example, with iv_scan absent the chain stops there and its resource
        // name is reported.
        int id = R.id.phone_input;
        CommonInputView phoneInput = ViewBindings.findChildViewById(view, id);
        if (phoneInput != null) {
            id = R.id.iv_scan;
            ImageView ivScan = ViewBindings.findChildViewById(view, id);
            if (ivScan != null) {
                id = R.id.btn_next;
                View btnNext = ViewBindings.findChildViewById(view, id);
                if (btnNext != null) {
                    id = R.id.banner_view;
                    CycleViewPager bannerView = ViewBindings.findChildViewById(view, id);
                    if (bannerView != null) {
                        id = R.id.tv_clear;
                        TextView tvClear = ViewBindings.findChildViewById(view, id);
                        if (tvClear != null) {
                            id = R.id.rv_recent;
                            RecyclerView rvRecent = ViewBindings.findChildViewById(view, id);
                            if (rvRecent != null) {
                                // Reached only when all six children were found; the root is cast
                                // to LinearLayout.
                                binding = new ActivitySendMoneyInputPhoneBinding((LinearLayout) view, phoneInput, ivScan, btnNext, bannerView, tvClear, rvRecent);
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Failing here stops the screen at creation, instead of leaving null views for initView.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        super.initView();
        setTitleRes(R.string.checkout_send_money);
        binding.phoneInput.getEditText().setHint(R.string.designstandard_enter_phone_number);
        binding.phoneInput.setOnIconListener(new ViewClickDispatcher(this, 22));
        binding.ivScan.setOnClickListener(new app.click.ClickDispatcher(this, 17));
        binding.btnNext.setOnClickListener(new ActionClickListener3(this, 14));
        binding.tvClear.setOnClickListener(new ClickDispatcher(this, 18));
        // The shared adapter is subclassed only to swap in this module's item layout.
        recentAdapter = new RecentTransferInfoAdapter() {
            @NonNull
            @Override
            protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createBaseViewHolder(parent, R.layout.checkout_item_recent_transfer);
            }
        };
        recentAdapter.setOnItemClickListener(new ContactClickListener(this));
        binding.rvRecent.setAdapter(recentAdapter);
        // the keyboard opens once the input is laid out
        ThreadUtils.runOnUiThreadDelayed(new k_2(this, 4), 300);
    }

    @Override
    public void observeViewModel() {
        // The observers are tied to this activity's lifecycle, so values are not delivered to it
        // after it is destroyed.
        viewModel.recentTransfers.observe(this, this::showRecentTransfers);
        viewModel.verifyNumberResult.observe(this, this::startTransfer);
        viewModel.bannerList.observe(this, new DispatchObserver(this, 7));
    }

    @Override
    public void initData() {
        ThreadUtils.runOnUiThread(new TaskRunnable(this, 1));
        // Banners are requested each time initData runs, and the view model replaces its banner
        // repository on each call.
        viewModel.loadBanners();
    }

    public final void showRecentTransfers(RecentTransfersResp resp) {
        // A null response is treated like an empty list: the adapter gets null and Clear is
        // hidden. For example, an answer with three entries shows them and makes Clear visible.
        recentTransfers = resp == null ? null : resp.getRecentTransfers();
        recentAdapter.setList(recentTransfers);
        binding.tvClear.setVisibility(recentTransfers == null || recentTransfers.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Puts a number chosen elsewhere (recent, contact, scan) into the input.
     */
    public final void selectPhoneNumber(String msisdn) {
        // Null or empty numbers are ignored, so the text already in the input is kept.
        if (TextUtils.isEmpty(msisdn)) {
            return;
        }
        binding.phoneInput.getEditText().setText(msisdn);
        // Puts the cursor after the last digit; for example, a ten-digit number sets the selection
        // to 10.
        binding.phoneInput.getEditText().setSelection(msisdn.length());
    }

    /**
     * Checks the full number (country code included) before the amount step.
     */
    public final void submitPhoneNumber(String phoneNumber) {
        // Nothing is routed here; the screen moves on only when verifyNumberResult receives a
        // value.
        viewModel.verifyNumber(phoneNumber);
    }

    /**
     * A null answer is ignored, so the user stays on this step.
     */
    public final void startTransfer(VerifyNumberResp resp) {
        if (resp == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The number sent on is the one the server returned, not the typed text. Only msisdn,
        // publicName and customerType are passed. On the amount screen the title therefore falls
        // back to the send string, and tradeType falls back to "NativeApp".
        bundle.putString("msisdn", resp.getMsisdn());
        bundle.putString("publicName", resp.getPublicName());
        bundle.putString("customerType", resp.getCustomerType());
        RouteUtils.route(this, "/checkoutModule/transferAmount", bundle, null);
    }

    /**
     * Receives the number of a scanned QR code.
     */
    public static final class ScanCallback implements RequestCallback<String> {
        public final SendMoneyInputPhoneActivity activity;

        public ScanCallback(SendMoneyInputPhoneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoading(String data) {
        }

        @Override
        public void onSuccess(String msisdn) {
            // This goes through selectPhoneNumber, so an empty scan result leaves the input
            // unchanged.
            activity.selectPhoneNumber(msisdn);
        }

        @Override
        public void onError(BaseException e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
