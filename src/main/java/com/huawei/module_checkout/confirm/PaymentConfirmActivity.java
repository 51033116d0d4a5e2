/*
 * Shows the overdraft confirm page and returns a pay result to the activity that started it.
 * inflateContentBinding builds the content view and wires its two buttons. initView reads the
 * funds source and the coupons from the intent extras. startPay puts the funds source and the
 * chosen coupon into the result and closes the page. The extra keys used here must match the ones
 * the starting screen puts in.
 */
package com.huawei.module_checkout.confirm;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ClickDispatcher3;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.coupon.CouponDialog;

import java.util.ArrayList;

import app.torlemex.ClickDispatcher;

/**
 * Confirms paying with the overdraft (the check stand's OD choice): the coupons can be looked at,
 * and Pay hands the chosen source back to the check stand; an overdraft that is not signed yet
 * opens its signing page instead.
 */
@Route(path = "/checkoutModule/odPayment")
public class PaymentConfirmActivity extends BaseTitleActivity {
    public FundsSourceInfoDisplay fundsSourceInfo;

    public ArrayList availableCoupons;

    public CouponBean selectedCoupon;

    public CouponDialog couponDialog;

    @Override
    public ViewBinding inflateContentBinding() {
        // The layout is inflated with no parent, so its root gets no layout params from a
        // container; the binding below hands this same view back as the root.
        View view = getLayoutInflater().inflate(R.layout.checkout_activity_payment_confirm, null, false);
        OdConfirmDisplay display = (OdConfirmDisplay) getIntent().getSerializableExtra("odConfirmDisplay");
        Button btnPay = view.findViewById(R.id.btn_pay);
        // When there is no display, or its button text is empty, the button keeps the text from
        // the layout.
        if (display != null && !TextUtils.isEmpty(display.getButtonText())) {
            btnPay.setText(display.getButtonText());
        }
        btnPay.setOnClickListener(new ClickDispatcher3(this, 0x12));
        view.findViewById(R.id.tv_coupon).setOnClickListener(new ClickDispatcher(this, 17));
        // ViewBinding has only getRoot, so a lambda can serve as the binding; it returns the same
        // view on every call.
        return () -> view;
    }

    @Override
    public void initView() {
        super.initView();
        // An extra that was not put in gives null, so each of these three fields may stay null.
        fundsSourceInfo = (FundsSourceInfoDisplay) getIntent().getSerializableExtra("fundsSourceInfo");
        availableCoupons = (ArrayList) getIntent().getSerializableExtra("availableCoupons");
        selectedCoupon = (CouponBean) getIntent().getSerializableExtra("selectedCoupon");
        if (selectedCoupon != null) {
            ((TextView) findViewById(R.id.tv_coupon)).setText(selectedCoupon.getCouponNameDisplay());
        }
    }

    @Override
    public void initData() {
    }

    /** The check stand pays with this source. */
    public final void startPay(String fundsSource) {
        // The coupon may be null when none was chosen; RESULT_OK is set before finish so that the
        // starting activity receives this intent.
        Intent data = new Intent();
        data.putExtra("fundsSource", fundsSource);
        data.putExtra("selectedCoupon", selectedCoupon);
        setResult(RESULT_OK, data);
        finish();
    }
}
