/*
 * Shows the customer's name and phone number, the formatted cash-in amount and a rotating QR code
 * for that amount. initData asks the QrCodePresenter for a batch of codes. showQrCodes stores that
 * batch, and refreshQrCode puts the first unexpired code on the image view and records its expiry
 * in expiredTime. One Handler and one QrCodeRefreshTask repeat that step at each expiry, measured
 * against server time, and the presenter is asked again once the batch runs out. onDestroy removes
 * the pending task and drops the handler.
 */
package com.huawei.module_cash;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.bean.homeconfig.Customer;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.AmountConfigBean;
import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;
import com.huawei.module_cash.databinding.ActivityCashInQrcodeBinding;

import java.util.List;

import app.common2.QrCodeGenerator;
import app.common2.ServerTimeUtil;

import app.session2.UserCache;

import garsarex.presenter.BasePresenter;

import telemetry.DensityUtils;

import walletui.QrCodePresenter;
import walletui.QrCodeView;

import app.common2.TextFormatter;

@Route(path = "/cashModule/cashInQrCode")
public class CashInQrCodeActivity extends BaseMvpActivity implements QrCodeView {

    /**
     * Target of the generated ARouter injector for the "amount" extra. It is formatted for display
     * and passed with every QR code request.
     */
    @Autowired(name = "amount")
    String amount;
    /**
     * Posts refreshTask on this thread. onDestroy removes the pending task and then sets this
     * field to null.
     */
    public Handler handler = new Handler();
    /**
     * A single shared instance, so removeCallbacks(refreshTask) cancels exactly the Runnable that
     * was posted, both in showQrCodes and in onDestroy.
     */
    public final QrCodeRefreshTask refreshTask = new QrCodeRefreshTask();
    /**
     * Used as a queue read from the front. A code is removed once it is shown or found expired, so
     * index 0 is the next candidate.
     */
    public List<GetQrCodeResp.QrCode> qrCodes;
    /**
     * Expiry of the code on screen, as a number string in the same units as
     * ServerTimeUtil.getServerTime().getTime(). "0" means no code is shown and no refresh is
     * scheduled.
     */
    public String expiredTime;
    public ActivityCashInQrcodeBinding binding;

    @Override
    public final ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_cash_in_qrcode, null, false);
        // Each required view is looked up in turn. i keeps the ID last tried, so the exception
        // below names the first missing view.
        int i = R.id.amount_qr_code;
        ImageView amountQrCode = ViewBindings.findChildViewById(view, i);
        if (amountQrCode != null) {
            i = R.id.amount_qr_code_tips;
            TextView amountQrCodeTips = ViewBindings.findChildViewById(view, i);
            if (amountQrCodeTips != null) {
                i = R.id.amount_value;
                TextView amountValue = ViewBindings.findChildViewById(view, i);
                if (amountValue != null) {
                    i = R.id.customer_name;
                    TextView customerName = ViewBindings.findChildViewById(view, i);
                    if (customerName != null) {
                        i = R.id.customer_name_label;
                        TextView customerNameLabel = ViewBindings.findChildViewById(view, i);
                        if (customerNameLabel != null) {
                            i = R.id.customer_phone_number;
                            TextView customerPhoneNumber = ViewBindings.findChildViewById(view, i);
                            if (customerPhoneNumber != null) {
                                i = R.id.customer_phone_number_label;
                                TextView customerPhoneNumberLabel = ViewBindings.findChildViewById(view, i);
                                if (customerPhoneNumberLabel != null) {
                                    i = R.id.divider_line;
                                    View divider = ViewBindings.findChildViewById(view, i);
                                    if (divider != null) {
                                        // Only the root and four views reach the binding. The
                                        // tips, labels and divider are checked for presence and
                                        // then dropped.
                                        binding = new ActivityCashInQrcodeBinding((ConstraintLayout) view, amountQrCode,
                                                amountValue, customerName, customerPhoneNumber);
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter createPresenter() {
        return new QrCodePresenter(this);
    }

    @Override
    public final void showQrCodes(String amount, List<GetQrCodeResp.QrCode> qrCodes) {
        // A null list is ignored, so the current code and schedule stay as they are.
        if (qrCodes != null) {
            this.qrCodes = qrCodes;
            this.amount = amount;
            // Must run before the scheduling below, because it sets the expiredTime that the delay
            // is computed from.
            refreshQrCode();
            // Clears any pending refresh so that only one is queued after a new batch arrives.
            handler.removeCallbacks(refreshTask);
            if (!("0".equals(expiredTime))) {
                // The delay is the time left on the code now shown. For example, an expiry of
                // 1000500 with a server time of 1000000 posts the task 500 later.
                long delay = Long.parseLong(expiredTime) - ServerTimeUtil.getServerTime().getTime();
                handler.postDelayed(refreshTask, delay);
            }
        }
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(getString(R.string.cashincashout_cash_in));
        // If no customer is cached, the name and phone fields keep their layout text.
        Customer customer = UserCache.getCustomer();
        if (customer != null) {
            binding.customerName.setText(customer.getNickName());
            binding.customerPhoneNumber.setText(customer.getMsisdn());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After this, the handler is gone, and the refresh chain cannot be posted again from
        // showQrCodes.
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
            handler = null;
        }
    }

    @Override
    public final void initData() {
        // The unit type and unit come from the cash-in config. Without that config, the amount is
        // formatted with empty unit strings.
        AmountConfigBean cashInConfig = BasicConfig.getInstance().getCashInConfig();
        if (cashInConfig != null) {
            String formatResult = TextFormatter.formatAmount(amount);
            binding.amountValue.setText(TextFormatter.formatWithUnit(formatResult, cashInConfig.getUnitType(), cashInConfig.getUnit()));
        } else {
            String formatResult = TextFormatter.formatAmount(amount);
            binding.amountValue.setText(TextFormatter.formatWithUnit(formatResult, "", ""));
        }
        ((QrCodePresenter) presenter).loadQrCodes(amount);
    }

    /**
     * Shows the next unexpired code and removes it from the queue, or asks for new codes when none
     * remain. For example, with server time 1000 and a queue expiring at [900, 2000], the first
     * code is dropped, the second is shown and expiredTime becomes "2000". An empty queue sets "0"
     * instead.
     */
    public final void refreshQrCode() {
        boolean isNoQrcode = true;
        // The loop repeats only through continue, which discards a code whose expiry is at or
        // before server time. Every other pass ends with isNoQrcode set to false.
        while (isNoQrcode) {
            if (qrCodes != null && qrCodes.size() > 0) {
                if (Long.parseLong(qrCodes.get(0).getExpiredTime()) <= ServerTimeUtil.getServerTime().getTime()) {
                    qrCodes.remove(0);
                    continue;
                }

                // 生成二维码
                String qrCodeContent = qrCodes.get(0).getQrCode();
                // Square bitmap of 213 dp per side, converted to pixels for this screen's density.
                Bitmap qrCode = QrCodeGenerator.encodeQrCode(DensityUtils
                        .dp2px(this, 213.0F), DensityUtils.dp2px(this, 213.0F), qrCodeContent);
                expiredTime = qrCodes.get(0).getExpiredTime();
                binding.amountQrCode.setImageBitmap(qrCode);
                // Removed once displayed, so the next refresh moves on to the following code.
                qrCodes.remove(0);
            } else {
                // "0" stops both showQrCodes and the task from posting another refresh until a new
                // batch is shown.
                expiredTime = "0";
                ((QrCodePresenter) presenter).loadQrCodes(amount);
            }
            isNoQrcode = false;
        }
    }

    @Override
    public final void showError(String errorMessage) {

    }

    @Override
    public final void showMessage(String message) {

    }

    /**
     * At the current code's expiry, shows the next code and reposts itself for that code's expiry.
     * It stops reposting once expiredTime is "0".
     */
    private class QrCodeRefreshTask implements Runnable {
        @Override
        public void run() {
            // Any exception, such as an expiry string that cannot be parsed, is swallowed and ends
            // the chain without another post.
            try {
                refreshQrCode();
                if (!("0".equals(expiredTime))) {
                    long delay = Long.parseLong(expiredTime) - ServerTimeUtil.getServerTime().getTime();
                    handler.postDelayed(this, delay);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
