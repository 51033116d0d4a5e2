/*
 * Item click handler shared by two screens, chosen by type. Type 1 treats target as a
 * TopUpActivity and turns a tapped price into an airtime top-up payment after checking phone
 * number and operator. Any other type treats target as a RequestMoneyFragment and routes to the
 * tapped order's detail page. The target's runtime class must match the type or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.TopUpBean;
import com.huawei.digitalpayment.topup.bean.TopUpPricesBean;
import com.huawei.digitalpayment.topup.constant.PayTradeTypeEnum;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;
import com.huawei.digitalpayment.topup.view.CustomizeAmountDialog;
import com.huawei.module_checkout.checkout.TradeTypeEnum;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.fragment.RequestMoneyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cache.DataSource;
import config.AppConfig;
import payment.PaymentLauncher;
import recharge.RechargeInfo;
import app.route.RouteUtils;
import toast.ToastUtils2;
import app.ui.ItemCallback;

public final class ItemClickHandler implements DataSource.Callback, OnItemClickListener, ItemCallback, cache.PicSelectContext.OptionsCallback {
    /**
     * 1 selects the top-up branch; any other value selects the request-money branch.
     */
    public final int type;
    public final Object target;

    public ItemClickHandler(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.type) {
            case 1 -> {
                TopUpActivity topUpActivity = (TopUpActivity) this.target;
                ArrayList priceList = topUpActivity.priceList;
                // The price list may not be loaded yet; a tap before that is ignored.
                if (priceList == null) {
                    return;
                }
                String phoneNum;
                RechargeInfo rechargeInfo;
                // position indexes the activity's priceList, not the adapter's data, so both must
                // hold the same order.
                TopUpPricesBean topUpPricesModel = (TopUpPricesBean) priceList.get(position);
                if (topUpPricesModel != null) {
                    // Any mode other than "0", null included, opens the custom amount dialog
                    // instead of paying a fixed price.
                    if (!TextUtils.equals(topUpPricesModel.getMode(), "0")) {
                        new CustomizeAmountDialog().show(topUpActivity.getSupportFragmentManager(), "CustomizeAmountDialog");
                        return;
                    }
                    // Each check either shows a toast and returns, or breaks out of this block
                    // with rechargeInfo fully filled. The order is empty number, invalid number,
                    // then missing operator.
                    don_nextBtnClick:
                    {
                        phoneNum = topUpActivity.binding.phoneEdit.getEditableText().toString();
                        if (TextUtils.isEmpty(phoneNum)) {
                            ToastUtils2.show(R.string.topup_please_enter_phone_number);
                            return;
                        } else {
                            if (!AppConfig.isValidPhoneNumber(phoneNum)) {
                                ToastUtils2.show(R.string.topup_enter_a_correct_phone_number);
                                return;
                            }
                            // Built only after the number passes validation, so a half-filled
                            // object never reaches payment.
                            rechargeInfo = new RechargeInfo();
                            rechargeInfo.rechargedMsisdn = phoneNum;
                            rechargeInfo.productId = topUpPricesModel.getPriceId();
                            TopUpBean.OperatorsBean mOperator = topUpActivity.selectedOperator;
                            if (mOperator != null) {
                                rechargeInfo.telOperatorCode = mOperator.getShortCode();
                                break don_nextBtnClick;
                            }
                            // Reached only when no operator is selected, since a selected one
                            // breaks out of the block above.
                            ToastUtils2.show(R.string.topup_invalid_operator);
                            return;
                        }

                    }
                    // Payment receives the recharge details, the price's final amount and the
                    // native-app trade type, launched as an AIR_TOP_UP trade.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("rechargeInfo", rechargeInfo);
                    params.put("amount", topUpPricesModel.getFinalPrice());
                    params.put("tradeType", PayTradeTypeEnum.NATIVE_APP.getTradeType());
                    new PaymentLauncher(topUpActivity)
                            .launch(topUpActivity, TradeTypeEnum.AIR_TOP_UP, params);
                }
            }

            default -> {
                RequestMoneyFragment fragment = (RequestMoneyFragment) this.target;
                // This branch reads the adapter's own data, unlike the top-up branch.
                List<RequestMoneyResp.RequestMoneyOrderInfosBean> listData = baseQuickAdapter.getData();
                if (listData != null) {
                    // A position outside the list throws; only a null list is guarded.
                    RequestMoneyResp.RequestMoneyOrderInfosBean itemData = listData.get(position);
                    Bundle bundle = new Bundle();
                    // The fragment's request type and the order id go into the bundle for the
                    // detail page.
                    bundle.putSerializable("type", fragment.requestType);
                    bundle.putSerializable("requestMoneyOrderId", itemData.getRequestMoneyOrderId());
                    RouteUtils.routeWithParams(fragment.requireActivity(), "/requestMoneyModule/requestMoneyDetail", bundle, null, 0, 3);
                }
            }
        }
    }
}
