/*
 * Reuses the PIN entry screen of PinOfLoginActivity to send a PIN-protected visa PAN request
 * chosen by the intent extra type: 1 applies and 2 queries. The PIN is encrypted, a loading state
 * is posted to the matching VisaPanViewModel live data, and the repository request gets a callback
 * holding the model. Observers that initView registers on applyVisaResult and queryVisaResult
 * react to both fields.
 */
package com.huawei.digitalpayment.customer.homev6.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.ViewStateObserver;
import com.huawei.bank.transfer.activity.ViewStateObserver2;
import com.huawei.digitalpayment.customer.homev6.repository.ApplyVisaPanRepository;
import com.huawei.digitalpayment.customer.homev6.repository.QueryVisaPanRepository;
import com.huawei.digitalpayment.customer.homev6.viewmodel.VisaPanViewModel;
import com.huawei.digitalpayment.customer.login_module.login.PinOfLoginActivity;

import java.nio.charset.StandardCharsets;

import app.home3.VisaPanApplyCallback;
import app.home3.VisaPanQueryCallback;
import app.resource.Resource;
import security.SecurityConfig;

@Route(path = "/mainModule/pinVisaPan")
public class PinOfVisaActivity extends PinOfLoginActivity {
    public static final int DEFAULT_TYPE = 0;
    public VisaPanViewModel viewModel;
    public int visaType;

    @Override
    public final void onInputFinish(byte[] pin) {
        VisaPanViewModel visaPanViewModel;
        String encrypt;
        // Any other type, including the default 0, sends no request.
        int type = this.visaType;
        if (type == 1) {
            visaPanViewModel = this.viewModel;
            // The PIN bytes are decoded as UTF-8 and encrypted with SecurityConfig before being
            // handed to the repository.
            encrypt = SecurityConfig.encryptPin(new String(pin, StandardCharsets.UTF_8));
            visaPanViewModel.applyVisaResult.setValue(Resource.loading(null));
            new ApplyVisaPanRepository(encrypt).sendRequest(new VisaPanApplyCallback(visaPanViewModel));
        } else if (type == 2) {
            visaPanViewModel = this.viewModel;
            encrypt = SecurityConfig.encryptPin(new String(pin, StandardCharsets.UTF_8));
            visaPanViewModel.queryVisaResult.setValue(Resource.loading(null));
            new QueryVisaPanRepository(encrypt).sendRequest(new VisaPanQueryCallback(visaPanViewModel));
        }
    }

    @Override
    public final void initView() {
        super.initView();
        // type is 0 when the extra is missing, which makes onInputFinish send nothing.
        this.visaType = getIntent().getIntExtra("type", 0);
        if (this.viewModel == null) {
            // The model is created only when none is set yet, so both observers attach to a single
            // instance.
            this.viewModel = new ViewModelProvider(this).get(VisaPanViewModel.class);
        }
        this.viewModel.applyVisaResult.observe(this, new ViewStateObserver(this, 1));
        this.viewModel.queryVisaResult.observe(this, new ViewStateObserver2(this, 1));
    }
}
