package com.huawei.module_checkout.bill_share;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ActionClickDispatcher;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.module_checkout.databinding.ActivityZenvoDexConfirmBinding;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;

import checkout.launcher.CheckoutNavigator;
import toast.ToastUtils2;
import zenvodex.ZenvoDexStateAction;
import zenvodex.ZenvoDexTransferCallback;

import java.util.HashMap;

/**
 * Pays a share of a bill to the member who asked (extras payeeName and payeePhone from the mini
 * app's gotoFunction, amount, recordId and transactionType from the route's query). Confirm asks
 * for the checkout; once it is loaded the cashier opens, and a paid share ends on the success page.
 */
@Route(path = "/checkoutModule/zenvoDexConfirm")
public class BillShareConfirmActivity extends AppCompatActivity {
    public ActivityZenvoDexConfirmBinding binding;

    public BillShareViewModel zenvoDexViewModel;

    /** The loaded checkout. */
    public CheckoutResp checkoutResp;

    public String transactionType;

    public String targetAccount;

    public String targetName;

    public String receiverMsisdn;

    public String recordId;

    public DisplayItemAdapter adapter;

    /** A message that stops the next confirm; shown instead of sending. */
    public String pendingError;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zenvo_dex_confirm);
        Intent intent = getIntent();
        targetName = intent.getStringExtra("payeeName");
        targetAccount = intent.getStringExtra("payeePhone");
        receiverMsisdn = targetAccount;
        recordId = intent.getStringExtra("recordId");
        transactionType = intent.getStringExtra("transactionType");
        String amount = intent.getStringExtra("amount");
        binding.tvName.setText(targetName);
        binding.tvAmount.setText(amount);

        adapter = new DisplayItemAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        zenvoDexViewModel = new ViewModelProvider(this).get(BillShareViewModel.class);
        ZenvoDexStateAction stateAction = new ZenvoDexStateAction(this);
        zenvoDexViewModel.requestState.observe(this, stateAction::invoke);
        zenvoDexViewModel.checkoutLiveData.observe(this, stateAction::invoke);
        binding.btnConfirm.setOnClickListener(new ActionClickDispatcher(this, amount, 3));
    }

    public void showPendingError() {
        ToastUtils2.show(Toast.LENGTH_LONG, pendingError);
    }

    /** Opens the cashier for the loaded checkout. */
    public void onCheckoutLoaded() {
        HashMap<String, String> params = new HashMap<>();
        params.put("receiverMsisdn", receiverMsisdn);
        params.put("recordId", recordId);
        params.put("tradeType", "NativeApp");
        CheckoutNavigator.SingletonHolder.INSTANCE.openCheckout(this, PaySceneEnum.BILL_SHARE, checkoutResp, params,
                new ZenvoDexTransferCallback(this));
    }
}
