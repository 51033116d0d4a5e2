/*
 * Lets the user choose which biometric confirms payments: none, face or fingerprint. initView
 * lists only the ways the device supports, and a tap goes through selectWay, which either handles
 * the none option at once, asks the user to enroll a biometric first, or opens the PIN screen with
 * the way id as request code. onActivityResult keeps the returned PIN and opens a face dialog or
 * fingerprint prompt with a cipher from CipherHelper. saveBiometricPayKey then encrypts that PIN
 * with the authenticated cipher and stores it per last-login phone number in the Biometric
 * ConfigStore, which the adapter and onResume read back.
 */
package com.huawei.digitalpayment.customer.login_module.biometric;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biometric.auth.FaceSwitchCallback;
import biometric.auth.FingerprintSwitchCallback;

import config.AppConfig;
import biometrics.CipherHelper;
import biometrics.FaceSupportChecker;

import app.codec.HexUtils;

import com.blankj.utilcode.util.h;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.biometric.dialog.LocalAuthenticationDialog;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityBiometricPayAuthenticationBinding;
import com.huawei.digitalpayment.customer.login_module.login.BiometricPayWay;

import app.bridge.DialogClickListener;

import fingerprint.FingerprintAuthHelper;

import app.ui.listener.ActionClickListener;

import java.util.ArrayList;

import javax.crypto.Cipher;

import app.common2.ConfigStore;

public class BiometricPaySwitchActivity extends BaseTitleActivity {
    public static final int DEFAULT_CODE = 0;

    /**
     * Redrawn with notifyDataSetChanged after each change to the stored way id, because convert
     * reads the selection from ConfigStore, not from the items.
     */
    public BiometricPayAdapter adapter;

    /**
     * Set by inflateContentBinding; initView reads its recycler view, so inflation has to happen
     * first.
     */
    public ActivityBiometricPayAuthenticationBinding binding9;

    /**
     * Raw PIN bytes from the PIN screen's OK result, kept until saveBiometricPayKey encrypts them;
     * null if that result carried no intent.
     */
    public byte[] pin;

    /**
     * Way to retry in onResume; it stays set while the needed face or fingerprint is still
     * unavailable and is cleared once selectWay runs for it.
     */
    public BiometricPayWay pendingWay;

    /**
     * Encrypts the entered PIN with the authenticated cipher and stores it, with its IV, for the chosen payment way.
     */
    public static void saveBiometricPayKey(BiometricPaySwitchActivity biometricPaySwitchActivity, int id, Cipher cipher) {
        try {
            h.d(0);
            h.d(1);
            h.d(2);
            // doFinal encrypts the whole PIN in one call; NO_WRAP keeps the Base64 text on a
            // single line.
            String pinKey = Base64.encodeToString(cipher.doFinal(biometricPaySwitchActivity.pin), Base64.NO_WRAP);
            String recentLoginPhoneNumber = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
            // The IV is saved in hex beside the ciphertext, since decrypting later needs the same
            // IV.
            String value = HexUtils.toHexString(cipher.getIV());
            // Keys combine a prefix, the last-login phone number and the way id, e.g. way 2 gives
            // FINGERPRINT_PAY_PIN_KEY_<phone>_2; face (id 1) uses the same prefix and differs only
            // in the suffix.
            ConfigStore.getInstance("Biometric").putString("FINGERPRINT_PAY_PIN_KEY_" + recentLoginPhoneNumber + "_" + id, pinKey, false);
            ConfigStore.getInstance("Biometric").putString("FINGERPRINT_PAY_IV_KEY_" + recentLoginPhoneNumber + "_" + id, value, false);
            // Writes id under the key that onResume and the adapter read as the selected way.
            ConfigStore.getInstance("Biometric").putInt(id, "key_biometric_pay_id_" + recentLoginPhoneNumber);
            biometricPaySwitchActivity.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final ViewBinding inflateContentBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_biometric_pay_authentication, null, false);
        int i = R.id.rv_recycler_view;
        RoundRecyclerView roundRecyclerView = (RoundRecyclerView) ViewBindings.findChildViewById(inflate, i);
        // Fails at once with the missing view's resource name instead of building a binding around
        // a null recycler view.
        if (roundRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        binding9 = new ActivityBiometricPayAuthenticationBinding((LinearLayout) inflate, roundRecyclerView);
        return binding9;
    }

    public final void selectWay(BiometricPayWay biometricPayWay) {
        // Id 0 is the none option: no PIN or biometric step, only h.c() and a redraw.
        if (biometricPayWay.getId() == 0) {
            h.c();
            adapter.notifyDataSetChanged();
            return;
        }
        // load refreshes isAvailable before it is read; with no face available, a dialog offers
        // setup and selection stops here.
        if (biometricPayWay.getId() == 1) {
            FaceSupportChecker.load();
            if (!FaceSupportChecker.isAvailable) {
                TipsDialog.Builder builder = new TipsDialog.Builder();
                builder.content = getString(R.string.login_no_face_set_in_your_phone_please_set_face_to_your_phone_first);
                builder.negativeText = getString(R.string.designstandard_cancel);
                builder.positiveText = getString(R.string.login_set_now);
                builder.confirmListener = new DialogClickListener(this, biometricPayWay, 1);
                new TipsDialog(builder).show(getSupportFragmentManager(), "tipsDialog");
                return;
            }
        }
        // Same guard for fingerprint when the device has none enrolled.
        if (biometricPayWay.getId() == 2 && AppConfig.hasNoFingerprints(this)) {
            TipsDialog.Builder builder2 = new TipsDialog.Builder();
            builder2.content = getString(R.string.no_fingerprint_set_in_phone_please_set_fingerprint_to_your_phone_first);
            builder2.negativeText = getString(R.string.login_cancel);
            builder2.positiveText = getString(R.string.login_set_now);
            builder2.confirmListener = new com.chad.library.adapter.base.a(this, biometricPayWay, 1);
            new TipsDialog(builder2).show(getSupportFragmentManager(), "tipsDialog");
            return;
        }
        ARouter.getInstance().getClass();
        // The way id doubles as request code, so onActivityResult receives 1 for face and 2 for
        // fingerprint.
        ARouter.getInstance().build("/loginModule/openBiometricIdentifyPin").navigation(this, biometricPayWay.getId());
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        super.initView();
        setTitleRes(R.string.set_fingerprint_for_payment);
        // NONE always comes first; e.g. a device with fingerprint but no face support lists NONE,
        // FINGERPRINT, so list positions are not way ids.
        ArrayList arrayList = new ArrayList();
        arrayList.add(BiometricPayWay.NONE);
        if (FaceSupportChecker.isSupported(true)) {
            arrayList.add(BiometricPayWay.FACE_ID);
        }
        if (AppConfig.isFingerprintSupported(this)) {
            arrayList.add(BiometricPayWay.FINGERPRINT);
        }
        this.adapter = new BiometricPayAdapter(arrayList);
        this.binding9.rvRecyclerView.setAdapter(this.adapter);
        this.binding9.rvRecyclerView.addItemDecoration(new RecycleViewDivider(ContextCompat.getColor(this, R.color.colorDividerDark), 1));
        this.adapter.setOnItemClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public final void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK; a cancelled PIN screen leaves pin and the stored choice untouched.
        if (i2 == -1) {
            if (intent != null) {
                this.pin = intent.getByteArrayExtra("pin");
            }
            // Face uses a LocalAuthenticationDialog and fingerprint a FingerprintAuthHelper
            // prompt, each around a cipher created under its own name.
            if (i == 1) {
                Cipher cipher = CipherHelper.createCipher("FacePay", false, true);
                LocalAuthenticationDialog localAuthenticationDialog = new LocalAuthenticationDialog(cipher);
                localAuthenticationDialog.cryptoCallback = new FaceSwitchCallback(this);
                localAuthenticationDialog.show(getSupportFragmentManager(), "");
            } else if (i == 2) {
                Cipher cipher2 = CipherHelper.createCipher("FingerprintPay", true, true);
                FingerprintAuthHelper prompt = new FingerprintAuthHelper(this, cipher2);
                prompt.authenticationCallback = new FingerprintSwitchCallback(this);
                prompt.authenticate(R.string.login_please_verify_your_fingerprint, R.string.designstandard_cancel);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String recentLoginPhoneNumber = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
        // Stored way id for the last-login phone number; 0, the none option, when nothing was
        // saved.
        int i = ConfigStore.getInstance("Biometric").getInt("key_biometric_pay_id_" + recentLoginPhoneNumber, 0);
        // Checked on every resume: if the stored way is face and face is no longer available,
        // h.d(1) runs and the list redraws.
        if (i == 1) {
            FaceSupportChecker.load();
            if (!FaceSupportChecker.isAvailable) {
                h.d(1);
                this.adapter.notifyDataSetChanged();
            }
        }
        // Groups as (stored way is fingerprint and none enrolled) or FingerprintPay key invalid,
        // so an invalid key runs h.d(2) whatever way is stored.
        if (i == 2 && AppConfig.hasNoFingerprints(this) || CipherHelper.isKeyInvalid("FingerprintPay", true)) {
            h.d(2);
            this.adapter.notifyDataSetChanged();
        }
        BiometricPayWay biometricPayWay = this.pendingWay;
        // Returns early while a pending face way is still unavailable, and keeps a pending
        // fingerprint way while none are enrolled; otherwise selectWay runs and the pending way is
        // cleared.
        if (biometricPayWay != null) {
            if (biometricPayWay.getId() == 1) {
                FaceSupportChecker.load();
                if (!FaceSupportChecker.isAvailable) {
                    return;
                }
            }
            if (this.pendingWay.getId() != 2 || !AppConfig.hasNoFingerprints(this)) {
                selectWay(this.pendingWay);
                this.pendingWay = null;
            }
        }
    }

    /**
     * Binds each way's text and shows its check icon only when it is the stored selection.
     */
    public static class BiometricPayAdapter extends BaseQuickAdapter<BiometricPayWay, BaseViewHolder> {
        public BiometricPayAdapter(@Nullable ArrayList arrayList) {
            super(R.layout.login_item_biometric_pay_select, arrayList);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, BiometricPayWay biometricPayWay) {
            BiometricPayWay biometricPayWay2 = biometricPayWay;
            baseViewHolder.setText(R.id.tv_way, biometricPayWay2.getSelectWayDisplayText());
            // Read on each bind, so notifyDataSetChanged alone moves the check icon; with nothing
            // stored, 0 marks NONE.
            int i = ConfigStore.getInstance("Biometric").getInt("key_biometric_pay_id_" + ConfigStore.getDefaultStore().getString("recent_login_phone_number"), 0);
            boolean z = biometricPayWay2.getId() == i;
            baseViewHolder.setVisible(R.id.iv_way, z);
        }
    }
}
