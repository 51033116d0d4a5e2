/*
 * Shows a bottom confirmation sheet for a top-up purchase. The caller fills the public title,
 * description, extraText, amountPrefix and callback fields before showing. onViewCreated copies
 * them into the layout and joins the prefix with TextHolder's shared text to form the price.
 * Tapping pay turns the callback's fragment and item into a RechargeInfo and a parameter map,
 * starts PaymentLauncher with the air-time data-pack trade type, and then closes the sheet.
 */
package com.huawei.digitalpayment.topup.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;
import com.huawei.digitalpayment.topup.bean.TopUpBean;
import com.huawei.digitalpayment.topup.constant.PayTradeTypeEnum;
import com.huawei.digitalpayment.topup.ui.DataPackFragment;
import com.huawei.module_checkout.checkout.TradeTypeEnum;

import app.dialog.DialogUtils;
import payment.PaymentLauncher;

import java.util.HashMap;

import recharge.RechargeInfo;
import topup2.TextHolder;

/**
 * top confirm dialog.
 *
 */
public class TopUpConfirmDialog extends TopUpBaseDialog {
    /***
     * content
     */
    public String description;

    /**
     * title
     */
    public String title;

    /**
     * price description
     */
    public String extraText;

    /**
     * price prefix
     */
    public String amountPrefix;

    /**
     * callback
     */
    public ConfirmCallback callback;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // 328 dp is converted to pixels, and the sheet spans the full width at this fixed
            // height.
            int height = SizeUtils.dp2px(328.0F);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            DialogUtils.applyDialogConfig(window, R.style.TopUpConfirmBottomAnimation, dialog, true, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_topup_confirm_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView txtDesc = view.findViewById(R.id.tv_topup_des);
        // Lets a description longer than the view scroll within it.
        txtDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView txtTitle = view.findViewById(R.id.tv_topup_title);
        TextView txtExtra = view.findViewById(R.id.iv_topup_extra);
        TextView txtPrice = view.findViewById(R.id.tv_topup_confirm_amount);
        // An empty or null shared text adds nothing, so prefix "K" with text "50" shows "K50", and
        // with no text just "K".
        txtPrice.setText(amountPrefix + (TextUtils.isEmpty(TextHolder.INSTANCE.text) ?
                "" : TextHolder.INSTANCE.text));
        txtTitle.setText(title);
        txtExtra.setText(extraText);
        txtDesc.setText(description);
        view.findViewById(R.id.btn_top_up_pay).setOnClickListener(v -> {
            if (callback != null) {
                // The callback must be an f_2 whose a is a DataPackFragment and whose b is a
                // DataPackItemBean, otherwise these casts throw ClassCastException.
                f_2 holder = (f_2) callback;
                DataPackFragment fragment = (DataPackFragment) holder.a;
                DataPackItemBean itemBean = (DataPackItemBean) holder.b;
                RechargeInfo rechargeInfo = new RechargeInfo();
                rechargeInfo.productId = itemBean.getItemId();
                rechargeInfo.rechargedMsisdn = fragment.phone;
                TopUpBean.OperatorsBean operatorsBean = fragment.operatorsBean;
                // Without an operator bean, telOperatorCode is left unset on the RechargeInfo.
                if (operatorsBean != null) {
                    rechargeInfo.telOperatorCode = operatorsBean.getShortCode();
                }
                // The keys rechargeInfo, amount and tradeType hand the launcher the request, the
                // item's final price and the native-app trade type.
                HashMap map = new HashMap<>();
                map.put("rechargeInfo", rechargeInfo);
                map.put("amount", itemBean.getFinalPrice());
                map.put("tradeType", PayTradeTypeEnum.NATIVE_APP.getTradeType());
                new PaymentLauncher<>(fragment).launch((AppCompatActivity) fragment.getActivity(),
                        TradeTypeEnum.AIR_TIME_DATA_PACK, map);
            }
            // This runs whether or not a callback is set, so every tap on pay closes the sheet.
            dismiss();
        });
    }

    /**
     * It declares no methods, and the pay handler uses an instance only by casting it to f_2.
     */
    public interface ConfirmCallback {
    }
}
