/*
 * Shows a payment confirmation screen for an H5 order and starts the shared checkout flow right
 * away. Order details come from the launching intent and appear as label/value rows in a recycler
 * view. Checkout is started by clicking the screen's own confirm button. If the checkout callback
 * reports a CheckoutResp, the activity keeps it and redraws the rows with amount, payee, time and
 * fee from that response. On success it opens the common success page with the TransferResp and
 * closes itself.
 */
package com.huawei.module_checkout.htmlpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.display.DisplayAdapter;
import com.huawei.common.display.DisplayItem;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.module_checkout.databinding.ActivityYijieH5PayConfirmBinding;
import com.huawei.module_checkout.htmlpay.viewmodel.YijieH5PayConfirmActivityViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.route.RouteUtils;

import checkout.launcher.CheckoutNavigator;
import checkout.launcher.CheckoutNavigator.PaymentCallback;

import toolbar.ToolbarHelper;

@Route(path = "/checkoutModule/yijieH5PayComfirm")
public class YijieH5PayConfirmActivityActivity extends DataBindingActivity<ActivityYijieH5PayConfirmBinding, YijieH5PayConfirmActivityViewModel> implements View.OnClickListener {
    public DisplayAdapter adapter;

    public String amount;
    public String publicName;
    public String prePayId;
    public String operationNumber;
    /**
     * Null until the checkout flow calls onCheckoutRequired; once set, every later confirm click
     * passes it back into the checkout parameters.
     */
    public CheckoutResp checkoutResp;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_yijie_h5_pay_confirm;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.designstandard_confirm), com.huawei.payment.mvvm.R.layout.common_toolbar);
        Intent intent = getIntent();
        amount = intent.getStringExtra("amount");
        publicName = intent.getStringExtra("publicName");
        operationNumber = intent.getStringExtra("operationNumber");
        prePayId = intent.getStringExtra("prePayId");
        intent.getStringExtra("shortCode");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DisplayAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The divider height is 0.33dp converted to whole pixels, for example about 1px on a
        // screen with density 3.
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(
                ContextCompat.getColor(this, R.color.colorDividerLight),
                SizeUtils.dp2px(0.33f)));


        // The first rows come only from the intent, so time and fee show blank until a
        // CheckoutResp arrives.
        showOrderInfo(this.amount, this.publicName, "", "");
        binding.btnConfirm.setOnClickListener(this);
        // performClick runs onClick at once, so checkout opens as the screen is created with no
        // user tap. The adapter must already exist because the callbacks redraw through
        // showOrderInfo.
        binding.btnConfirm.performClick();
    }

    @Override
    public void onClick(View v) {
        // Builds the checkout parameters fresh on each click with a fixed trade type. The prepay
        // id is null when the intent carried no such extra.
        HashMap<String, Object> params = new HashMap<>();
        params.put("tradeType", "NativeApp");
        params.put("prepayId", prePayId);
        if (checkoutResp != null) {
            params.put("checkoutResp", checkoutResp);
        }
        // The operation number is wrapped in its own map under extraPayParams, and the key is left
        // out entirely when the value is null or empty.
        if (!TextUtils.isEmpty(operationNumber)) {
            Map<String, Object> extraPayParams = new HashMap<>();
            extraPayParams.put("operationNumber", operationNumber);
            params.put("extraPayParams", extraPayParams);
        }

        CheckoutNavigator.INSTANCE.openCommonCheckout(this, null, PaySceneEnum.H5_CHECKOUT, params, new PaymentCallback() {
            @Override
            public void onCheckoutRequired(CheckoutResp checkoutResp) {
                // The callback parameter shadows the field, so the qualified this is needed to
                // store it on the activity.
                YijieH5PayConfirmActivityActivity.this.checkoutResp = checkoutResp;
                showOrderInfo(checkoutResp.getOriginalAmountDisplayWithUnit(), checkoutResp.getOppositeName(), checkoutResp.getFormatServerTimestamp(), checkoutResp.getFeeAmountDisplayWithUnit());
            }

            @Override
            public void onSuccess(Object result) {
                // The success result must be a TransferResp, or this cast throws.
                TransferResp transferResp = (TransferResp) result;
                Bundle bundle = new Bundle();
                bundle.putString("buttonText", getString(R.string.baselib_finished));
                bundle.putSerializable("TransferResp", transferResp);
                RouteUtils.route(null, "/basicUiModule/commonSuccess", bundle, null);
                // Finishing here keeps this screen off the back stack behind the success page.
                finish();
            }

            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Replaces all rows with four in fixed order: amount, merchant, time, fee. Empty strings show
     * as blank values.
     */
    public final void showOrderInfo(String amount, String opposite, String time, String fee) {

        List<DisplayItem> dataList = new ArrayList<>();
        dataList.add(new DisplayItem(getString(R.string.designstandard_order_amount), amount));
        dataList.add(new DisplayItem(getString(R.string.designstandard_merchant_name), opposite));
        dataList.add(new DisplayItem(getString(R.string.designstandard_transaction_time), time));
        dataList.add(new DisplayItem(getString(R.string.designstandard_total_fee), fee));
        this.adapter.setNewData(dataList);
    }

}
