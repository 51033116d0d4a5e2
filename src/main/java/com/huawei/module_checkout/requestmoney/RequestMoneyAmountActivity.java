/*
 * Runs the amount step of a chat money request. The pay button checks the amount and opens the PIN
 * screen with PIN_REQUEST. onActivityResult then builds the request from the receiver, the inputs,
 * businessType and the encrypted PIN, and sends it. On success, the response is passed to the
 * chat's callback in PayCallbackHolder when one is set, and the screen ends with RESULT_OK. An
 * error shows the server's text and keeps the screen open.
 */
package com.huawei.module_checkout.requestmoney;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.module_checkout.R;
import com.huawei.requestmoney.bean.CreateRequestMoneyResp;
import com.huawei.requestmoney.repository.CreateRequestMoneyRepository;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import app.route.RouteUtils;
import pay.PayCallbackHolder;
import request.RequestCallback;
import security.SecurityConfig;
import toast.ToastUtils2;

/**
 * Asking a chat friend ("msisdn", "publicName") for money: the amount and a note, then the PIN;
 * the request is sent, handed to the chat (which shows it as its card) and the screen closes.
 */
@Route(path = "/checkoutModule/requestMoneyAmount")
public class RequestMoneyAmountActivity extends BaseTitleActivity {
    /**
     * Request code for the PIN screen; onActivityResult ignores results with any other code.
     */
    public static final int PIN_REQUEST = 1;

    @Autowired
    String msisdn;
    @Autowired
    String publicName;
    @Autowired
    String title;
    @Autowired
    String businessType;

    public EditText etAmount;

    public EditText etNote;

    @Override
    public ViewBinding inflateContentBinding() {
        // Reuses the transfer amount layout and hides its overdraft link.
        View view = getLayoutInflater().inflate(R.layout.activity_p2p_transfer_pay, null, false);
        etAmount = view.findViewById(R.id.et_amount);
        etNote = view.findViewById(R.id.et_note);
        ((TextView) view.findViewById(R.id.tv_receiver_name)).setText(publicName);
        ((TextView) view.findViewById(R.id.tv_receiver_msisdn)).setText(msisdn);
        view.findViewById(R.id.tv_open_od).setVisibility(View.GONE);
        view.findViewById(R.id.btn_pay).setOnClickListener(v -> askPin());
        return () -> view;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(title);
    }

    @Override
    public void initData() {
    }

    private void askPin() {
        // A blank or whitespace-only amount stops here, before the PIN screen opens.
        if (TextUtils.isEmpty(etAmount.getText().toString().trim())) {
            ToastUtils2.show(getString(R.string.designstandard_please_input_amount));
            return;
        }
        RouteUtils.routeWithParams(this, "/checkoutModule/requestMoneyAmountInputPin", null, null, 0, PIN_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled PIN screen, another request code or a missing result intent leaves the
        // screen unchanged.
        if (requestCode != PIN_REQUEST || resultCode != RESULT_OK || data == null) {
            return;
        }
        byte[] pin = data.getByteArrayExtra("pin");
        HashMap<String, String> map = new HashMap<>();
        map.put("receiverMsisdn", msisdn);
        map.put("payeeType", "1000");
        // Amount and note are read when the PIN comes back, not when pay was pressed.
        map.put("amount", etAmount.getText().toString().trim());
        map.put("note", etNote.getText().toString());
        map.put("businessType", businessType);
        // The bytes are decoded as UTF-8, then encrypted with the current key, whose version is
        // sent next to it.
        map.put("initiatorPin", SecurityConfig.encryptPin(new String(pin, StandardCharsets.UTF_8)));
        map.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
        new CreateRequestMoneyRepository(map).sendRequest(new RequestCallback<CreateRequestMoneyResp>() {
            @Override
            public void onLoading(CreateRequestMoneyResp resp) {
            }

            @Override
            public void onSuccess(CreateRequestMoneyResp resp) {
                // The chat's callback is invoked only when one is registered; the screen closes
                // with RESULT_OK either way.
                if (PayCallbackHolder.instance.requestMoneyCallback != null) {
                    PayCallbackHolder.instance.requestMoneyCallback.onSuccess(resp);
                }
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(BaseException e) {
                // The screen stays open, so pressing pay asks for the PIN again.
                ToastUtils2.show(e.getResponseDesc());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
