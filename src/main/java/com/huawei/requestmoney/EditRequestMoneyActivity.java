/*
 * Keeps the receiver and amount in fields that handleTextChanged refreshes on each change to
 * either input, and enables confirm only when both are set. When the PIN screen returns with a
 * "pin" byte array, onActivityResult builds the request from those fields and the note, encrypts
 * the PIN and sends the create request. The observer on createRequestMoneyResult handles the
 * answer.
 */
package com.huawei.requestmoney;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ClickDispatcher3;
import com.huawei.bank.transfer.activity.ObserverDispatcher;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.databinding.ActivityEditRequestMoneyBinding;
import com.huawei.requestmoney.repository.CreateRequestMoneyRepository;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.click.ClickDispatcher;
import app.requestmoney.callback.CreateRequestMoneyCallback;
import app.resource.Resource;
import config.AppConfig;
import security.SecurityConfig;
import toolbar.ToolbarHelper;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Edits a money request and sends it again: receiver, amount and note; confirm asks for the PIN
 * (request 1), the PIN sends the request and the result goes back to the caller with the type.
 */
@Route(path = "/requestMoneyModule/editRequestMoney")
public class EditRequestMoneyActivity extends AppCompatActivity {
    public ActivityEditRequestMoneyBinding binding;

    public RequestMoneyViewModel viewModel;

    public Serializable requestType;

    public RequestMoneyResp requestMoneyInfo;

    public String receiverNumber;

    public String amount;

    public String currency;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditRequestMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.setup(this, getString(R.string.edit_request_money), com.huawei.payment.mvvm.R.layout.common_toolbar);
        viewModel = new ViewModelProvider(this).get(RequestMoneyViewModel.class);
        // The currency is read once from AppConfig when the screen is created.
        currency = AppConfig.instance.getCurrency();
        requestType = getIntent().getSerializableExtra("type");
        // Without the "requestMoneyInfo" extra the cast gives null and both inputs start empty.
        requestMoneyInfo = (RequestMoneyResp) getIntent().getSerializableExtra("requestMoneyInfo");

        // Each input gets its own watcher instance, but both refresh the same fields through
        // handleTextChanged.
        binding.phoneInput.getEditText().addTextChangedListener(new EditRequestMoneyTextWatcher(this));
        binding.amountInput.getEditText().addTextChangedListener(new EditRequestMoneyTextWatcher(this));
        binding.noteInput.getEditText().setHint(R.string.enter_note);
        binding.phoneInput.setOnIconListener(new ClickDispatcher(this, 20));
        binding.btnConfirm.setOnClickListener(new ClickDispatcher3(this, 0x14));
        if (requestMoneyInfo != null) {
            binding.phoneInput.getEditText().setText(requestMoneyInfo.getRequestMsisdn());
            // setText may fire the watchers, but the explicit call below covers both the prefilled
            // and the empty case either way.
            binding.amountInput.getEditText().setText(requestMoneyInfo.getRequestAmount());
        }
        // Sets the first button state. With no prefill both fields are empty and confirm starts
        // disabled.
        handleTextChanged(null);

        viewModel.createRequestMoneyResult.observe(this, new ObserverDispatcher(this, 5));
    }

    /**
     * Confirm is on while both the receiver and the amount are filled.
     */
    public final void handleTextChanged(String text) {
        receiverNumber = binding.phoneInput.getText();
        amount = binding.amountInput.getText();
        // Example: amount "50" with an empty receiver gives false, so confirm stays disabled until
        // a number is typed. The text argument is never read.
        binding.btnConfirm.setEnabled(!TextUtils.isEmpty(receiverNumber) && !TextUtils.isEmpty(amount));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled PIN screen or a null Intent returns without sending
        // anything.
        if (requestCode != 1 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // A result without the "pin" extra also stops here.
        byte[] pin = data.getByteArrayExtra("pin");
        if (pin == null) {
            return;
        }
        HashMap map = new HashMap<>();
        // Receiver numbers are sent with the country calling code in front, as on the create screen.
        map.put("receiverMsisdn", "251" + receiverNumber);
        // The amount is sent as the string typed, with no parsing or formatting.
        map.put("amount", amount);
        map.put("note", binding.noteInput.getText());
        // The PIN bytes are decoded as UTF-8 and then encrypted; pinVersion comes from the same
        // currentPinKey, so the server gets the key version that matches.
        map.put("initiatorPin", SecurityConfig.encryptPin(new String(pin, StandardCharsets.UTF_8)));
        map.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
        // Loading is posted before the request, so the observer shows progress first;
        // CreateRequestMoneyCallback later writes the result into the same LiveData.
        viewModel.createRequestMoneyResult.setValue(Resource.loading());
        new CreateRequestMoneyRepository(map).sendRequest(new CreateRequestMoneyCallback(viewModel));
    }
}
