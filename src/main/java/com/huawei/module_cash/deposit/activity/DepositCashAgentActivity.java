/*
 * Shows the user's deposit QR code for an agent to scan, together with phone number, name,
 * currency and a circular avatar. initData creates the ViewModel, attaches observers and requests
 * a batch of QR codes. showNextQrCode takes codes from the front of qrCodes, skips those whose
 * refresh time has passed against server time, and draws the first valid one with a rounded avatar
 * in the centre. It records that code's refreshTime, or "0" once the list is empty, in which case
 * it requests more codes. QrRefreshTask reads refreshTime to repost itself on the main handler
 * until the code expires, and onDestroy removes it from that handler.
 */
package com.huawei.module_cash.deposit.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common2.QrCodeGenerator;
import app.common2.ServerTimeUtil;
import telemetry.DensityUtils;
import config.AppConfig;
import app.session2.UserCache;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.astp.garsarex.ui.ClickListenerDispatcher;
import com.huawei.bank.transfer.activity.ViewActionObserver;
import com.huawei.bank.transfer.activity.ViewStateObserver2;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.bean.homeconfig.Customer;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.module_cash.R;
import com.huawei.module_cash.databinding.ActivityDepositCashAgentBinding;
import com.huawei.module_cash.deposit.viewmodel.DepositCashAgentViewModel;

import callbacks.AvatarTarget;

import java.util.List;


@Route(path = "/cashModule/depositCashAgent")
public class DepositCashAgentActivity extends BaseTitleActivity {
    public static final int DEFAULT_FLAG = 0;

    public DepositCashAgentViewModel viewModel;
    /**
     * Consumed from the front by showNextQrCode: expired codes and the code just shown are both
     * removed.
     */
    public List<GetQrCodeResp.QrCode> qrCodes;
    /**
     * One shared instance, so removeCallbacks in onDestroy matches whatever was posted.
     */
    public final DepositCashAgentActivity.QrRefreshTask refreshTask = new DepositCashAgentActivity.QrRefreshTask();
    /**
     * Decoded from the drawer head mipmap the first time a code is drawn while it is still null,
     * then reused as the QR logo.
     */
    public Bitmap defaultAvatar;
    /**
     * Expiry of the code on screen as epoch milliseconds in text form. "0" means no code is shown
     * and new codes were requested, which stops QrRefreshTask from reposting.
     */
    public String refreshTime;
    public Bitmap qrBitmap;
    /**
     * While this popup is showing, back dismisses it instead of leaving the screen.
     */
    public SetAmountPop amountPop;
    public ActivityDepositCashAgentBinding binding;

    @Override
    public final ViewBinding inflateContentBinding() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_deposit_cash_agent, null, false);
        return binding;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void initView() {
        super.initView();
        setTitleText(getString(R.string.checkout_deposit_cash));
        setToolbarColor(R.color.colorPrimary);
        setTitleColor(R.color.standard_white);
        setNavigationColor(R.color.standard_white);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        BarUtils.setStatusBarLightMode(this, false);
        binding.tvSetAmount.setOnClickListener(new ui.click2.ClickDispatcher(this, 14));
        binding.tvSaveImage.setOnClickListener(new ClickListenerDispatcher(this, 14));
        Customer customer = UserCache.getCustomer();
        if (customer != null) {
            // The msisdn is shown after a literal "+" prefix.
            binding.tvPhoneNumber.setText(getString(R.string.checkout_phone_number) + " +" + customer.getMsisdn());
            binding.tvName.setText(getString(R.string.checkout_name) + "：" + customer.getNickName());
        }
        String currency = AppConfig.instance.getCurrency();
        binding.tvAmountUnit.setText(currency);
        // The same drawer head icon serves as placeholder and error image. circleCrop makes the
        // loaded avatar round.
        RequestOptions options = new RequestOptions()
                .error(com.huawei.digitalpayment.customer.baselib.R.mipmap.icon_drawer_head)
                .placeholder(com.huawei.digitalpayment.customer.baselib.R.mipmap.icon_drawer_head)
                .circleCrop();
        // Unlike the text fields above, this line reads the customer without a null check.
        String avatarBase64 = UserCache.getCustomer().getAvatar();
        GlideApp.with(this)
                .asBitmap()
                .load(Base64Mode.getConsumerMode(avatarBase64))
                .apply(options)
                .into(new AvatarTarget(this));
    }

    @Override
    public final void onBackPressed() {
        // Back acts normally when there is no popup or it is hidden; otherwise it only closes the
        // popup.
        if (amountPop == null || !amountPop.isShowing()) {
            super.onBackPressed();
            return;
        }
        if (amountPop.isShowing()) {
            amountPop.dismiss();
        }
    }

    // Shows the first QR code that has not expired yet; requests new codes when none are left.
    public final void showNextQrCode() {
        // continue drops an expired head and retries; break ends after one code is shown or a
        // request is made. Example: with times 1000 and 5000 and server time 2000, the first is
        // removed and the second is shown with refreshTime "5000".
        while (true) {
            if (qrCodes != null && qrCodes.size() > 0) {
                if (Long.parseLong(qrCodes.get(0).getRefreshTime()) <= ServerTimeUtil.getServerTime().getTime()) {
                    qrCodes.remove(0);
                    continue;
                }
                String qrCode = qrCodes.get(0).getQrCode();
                // The QR is rendered as a 213dp square, converted to pixels for this screen
                // density.
                qrBitmap = QrCodeGenerator.encodeQrCode(
                        DensityUtils.dp2px(this, 213.0F),
                        DensityUtils.dp2px(this, 213.0F),
                        qrCode
                );
                // Saved before the code is removed so QrRefreshTask can compute its delay.
                refreshTime = qrCodes.get(0).getRefreshTime();
                if (defaultAvatar == null) {
                    defaultAvatar = BitmapFactory.decodeResource(getResources(),
                            com.huawei.digitalpayment.customer.baselib.R.mipmap.icon_drawer_head);
                }
                qrBitmap = QrCodeGenerator.overlayLogo(qrBitmap, QrCodeGenerator.toRoundedCorners(defaultAvatar));
                binding.ivQrcode.setImageBitmap(qrBitmap);
                // Removing the shown code means the next call moves on to the following one.
                qrCodes.remove(0);
            } else {
                // The "0" sentinel stops rescheduling until new codes arrive.
                refreshTime = "0";
                viewModel.requestQrCodes();
            }
            break;
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops any pending refresh so the task does not run against a destroyed activity.
        ThreadUtils.getMainHandler().removeCallbacks(refreshTask);
    }

    @Override
    public final void initData() {
        // ViewModelProvider scoped to this activity keeps the same ViewModel across configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(DepositCashAgentViewModel.class);
        viewModel.amount.observe(this, new ViewStateObserver2(this, 6));
        viewModel.qrCodeResult.observe(this, new ViewActionObserver(this, 5));
        // The first batch of codes is requested as soon as the observers are attached.
        viewModel.requestQrCodes();
    }

    // Shows the current QR code and schedules itself again for the code's refresh time.
    private class QrRefreshTask implements Runnable {

        @Override
        public void run() {
            // refreshTime is updated by this call before it is checked below.
            showNextQrCode();
            if (!"0".equals(refreshTime)) {
                // Delay until the current code expires; for example, refreshTime 5000 with server
                // time 2000 gives 3000 ms.
                long delay = Long.parseLong(refreshTime) - ServerTimeUtil.getServerTime().getTime();
                ChatLogger.logDebugWithTag("DepositCashAgentActivity", "initObserve: delay " + delay);
                // Reposts the same Runnable, so refreshes continue as a chain until refreshTime
                // becomes "0" or onDestroy removes it.
                ThreadUtils.getMainHandler().postDelayed(this, delay);
            }
        }
    }

}
