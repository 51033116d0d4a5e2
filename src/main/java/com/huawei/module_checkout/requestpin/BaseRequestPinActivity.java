package com.huawei.module_checkout.requestpin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.astp.garsarex.ui.ActivityListener;
import com.huawei.bank.transfer.activity.PageClickListener;
import com.huawei.bank.transfer.activity.SecondaryClickListener;
import com.huawei.module_checkout.databinding.ActivityRequestPinBinding;

import app.common2.ConfigStore;
import app.route.RouteUtils;

/**
 * A screen that asks for the PIN and hands it to submitPin: on completing the six digits or on
 * confirm. When the caller offers several channels (the "channels" extra, comma-separated), the
 * user picks one; it is sent back as selectChannel. Close and back cancel.
 */
public abstract class BaseRequestPinActivity extends AppCompatActivity {
    public ActivityRequestPinBinding binding;
    public String verifyTypes;
    public String selectChannel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRequestPinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        verifyTypes = getIntent().getStringExtra("channels");
        if (!TextUtils.isEmpty(verifyTypes)) {
            String[] channels = verifyTypes.split(",");
            selectChannel = channels[0];
            binding.defaultTypeOption.setTag(channels[0]);
            binding.defaultTypeOption.setText(channels[0]);
            if (channels.length > 1) {
                binding.otherTypeOption.setTag(channels[1]);
                binding.otherTypeOption.setText(channels[1]);
                binding.typeOptions.setVisibility(View.VISIBLE);
            }
        }
        binding.pinInput.setOnCompleteListener(new ActivityListener(this));
        binding.btnConfirm.setOnClickListener(new PageClickListener(this, 18));
        binding.tvForgotPin.setOnClickListener(new SecondaryClickListener(this, 18));
        binding.ivClose.setOnClickListener(v -> onCancel());
    }

    /**
     * The confirm button: submits what was typed.
     */
    public final void submitPin() {
        submitPin(binding.pinInput.getText() == null ? "" : binding.pinInput.getText().toString());
    }

    public abstract void submitPin(String pin);

    public abstract void onCancel();

    /**
     * Forgot PIN: the reset starts with the code sent to the customer's number, as on the app's
     * other PIN screens; the server's answer leads on to the ways to prove it is them.
     */
    public final void handleForgotPin() {
        Bundle bundle = new Bundle();
        bundle.putString("initiatorMsisdn", ConfigStore.getDefaultStore().getString("recent_login_phone_number"));
        RouteUtils.route(this, "/loginModule/forgetPin", bundle, null);
    }

    @Override
    public void onBackPressed() {
        onCancel();
    }
}
