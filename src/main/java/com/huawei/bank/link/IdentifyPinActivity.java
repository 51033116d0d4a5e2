package com.huawei.bank.link;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.link.repository.IdentifyPinRepository;
import com.huawei.bank.link.viewmodel.IdentifyPinViewModel;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.viewlib.pininput.AbstractPinActivity;

import app.torlemex.ResultObserver;

import app.pin.PinViewModelCallback;

import java.nio.charset.StandardCharsets;

import app.resource.Resource;

@Route(path = "/bankModule/identifyPin")
public class IdentifyPinActivity extends AbstractPinActivity<IdentifyPinViewModel> {
    public static final int DEFAULT_STATE = 0;

    /**
     * Holds the bytes from the latest submitPin call; each submit overwrites it.
     */
    public byte[] pinBytes;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observing with this activity as lifecycle owner stops result updates once the page is
        // destroyed.
        viewModel.resultLiveData.observe(this, new ResultObserver(this, 0));
    }

    @Override
    public final void submitPin(byte[] pinBytes) {
        this.pinBytes = pinBytes;
        IdentifyPinViewModel viewModel = this.viewModel;
        // The PIN bytes are decoded as UTF-8, and that string is what the verification request
        // carries.
        String pin = new String(pinBytes, StandardCharsets.UTF_8);
        // Report the loading state before the verification request is sent
        viewModel.resultLiveData.setValue(Resource.loading());
        new IdentifyPinRepository(pin).sendRequest(new PinViewModelCallback(viewModel));
    }

    /**
     * Shows the loading dialog over the PIN pad, or (ResultObserver, once the PIN is verified and
     * the result set) hides it and closes the pad, so the caller gets the PIN.
     */
    public void setLoading(boolean loading) {
        if (loading) {
            DialogManager.showLoading(false, getSupportFragmentManager());
        } else {
            DialogManager.dismissLoading(this);
            finish();
        }
    }
}
