/*
 * Screen with on/off switches for fingerprint login and face login, plus a biometric payment row.
 * initView hides rows the device cannot support, and initData observes the view model's LiveData
 * switches. When the PIN screen returns OK with request code 256 or 258, onActivityResult starts a
 * fingerprint prompt or face dialog with a cipher from CipherHelper. onResume switches each option
 * off when its biometric or key has become unusable, then replays a pending row click.
 */
package com.huawei.digitalpayment.customer.login_module.biometric;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biometric.auth.FaceSwitchVerifyCallback;
import biometric.auth.FingerprintVerifyCallback;

import config.AppConfig;
import biometrics.CipherHelper;
import biometrics.FaceSupportChecker;

import app.click.ClickDispatcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.g_2;
import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.astp.garsarex.ui.ClickDispatcher3;
import com.huawei.bank.transfer.activity.ViewStateObserver2;
import com.huawei.bank.transfer.activity.ViewActionObserver;
import com.huawei.biometric.dialog.LocalAuthenticationDialog;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.biometric.viewmodel.BiometricSwitchViewModel;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityBiometricAuthenticationBinding;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import fingerprint.FingerprintAuthHelper;

import javax.crypto.Cipher;

@Route(path = "/loginModule/biometricSwitch")
public class BiometricSwitchActivity extends BaseMvvmActivity<BiometricSwitchViewModel> {
    public static final int DEFAULT_CODE = 0;

    /**
     * Created by inflateContentBinding; initView and onResume read views from it.
     */
    public ActivityBiometricAuthenticationBinding binding;

    /**
     * PIN bytes from the last OK result; null when that result had no intent.
     */
    public byte[] pin;

    /**
     * Row whose click onResume replays once its biometric is available; cleared after the replay.
     */
    public View pendingView;

    @Override
    public final ViewBinding inflateContentBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_biometric_authentication, null, false);
        // i always holds the ID being looked up, so the exception at the end names the first view
        // that was missing.
        int i = R.id.cb_face_login;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, i);
        if (imageButton != null) {
            i = R.id.cb_fingerprint_login;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, i);
            if (imageButton2 != null) {
                i = R.id.cl_face_login;
                RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                if (roundConstraintLayout != null) {
                    i = R.id.cl_fingerprint_login;
                    RoundConstraintLayout roundConstraintLayout2 = (RoundConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                    if (roundConstraintLayout2 != null) {
                        i = R.id.ll_biometric_pay;
                        RoundLinearLayout roundLinearLayout = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, i);
                        if (roundLinearLayout != null) {
                            i = R.id.tv_biometric_payment;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView != null) {
                                i = R.id.tv_face_login;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView2 != null) {
                                    i = R.id.tv_fingerprint_login;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView3 != null) {
                                        // The three text views are only checked for presence; the
                                        // binding is built from the root, both check buttons, both
                                        // rows and the payment row.
                                        this.binding = new ActivityBiometricAuthenticationBinding((LinearLayout) inflate, imageButton, imageButton2, roundConstraintLayout, roundConstraintLayout2, roundLinearLayout);
                                        return this.binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * LiveData observers are tied to this activity's lifecycle, so they stop receiving updates
     * once it is destroyed.
     */
    @Override
    public final void initData() {
        ((BiometricSwitchViewModel) this.viewModel).distinctBiometricSwitch.observe(this, new ViewStateObserver2(this, 3));
        ((BiometricSwitchViewModel) this.viewModel).faceLoginSwitch.observe(this, new ViewActionObserver(this, 2));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleRes(R.string.login_biometric_authentication);
        // GONE rows take no space; their click listeners are still set below.
        if (!AppConfig.isFingerprintSupported(this)) {
            this.binding.clFingerprintLogin.setVisibility(View.GONE);
        }
        if (!FaceSupportChecker.isSupported(true)) {
            this.binding.clFaceLogin.setVisibility(View.GONE);
        }
        this.binding.clFingerprintLogin.setOnClickListener(new ViewClickDispatcher(this, 2));
        this.binding.llBiometricPay.setOnClickListener(new ClickDispatcher(this, 3));
        this.binding.clFaceLogin.setOnClickListener(new ClickDispatcher3(this, 1));
    }

    @Override
    public final void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only RESULT_OK (-1) continues; a cancelled PIN screen starts no biometric prompt.
        if (i2 == -1) {
            if (intent != null) {
                this.pin = intent.getByteArrayExtra("pin");
            }
            // 256 leads to a fingerprint prompt with the FingerprintLogin cipher, 258 to a face
            // dialog with the FaceLogin cipher; other codes are ignored.
            if (i == 256) {
                ChatLogger.logDebugWithTag("BiometricSwitchActivity", "pin--->验证通过");
                ChatLogger.logDebugWithTag("BiometricSwitchActivity", "开始验证指纹");
                Cipher cipher = CipherHelper.createCipher("FingerprintLogin", true, true);
                FingerprintAuthHelper prompt = new FingerprintAuthHelper(this, cipher);
                prompt.authenticationCallback = new FingerprintVerifyCallback(this);
                prompt.authenticate(R.string.login_please_verify_your_fingerprint, R.string.designstandard_cancel);
            } else if (i == 258) {
                ChatLogger.logDebugWithTag("BiometricSwitchActivity", "pin--->验证通过");
                ChatLogger.logDebugWithTag("BiometricSwitchActivity", "开始验证人脸");
                Cipher cipher2 = CipherHelper.createCipher("FaceLogin", false, true);
                LocalAuthenticationDialog localAuthenticationDialog = new LocalAuthenticationDialog(cipher2);
                localAuthenticationDialog.cryptoCallback = new FaceSwitchVerifyCallback(this);
                localAuthenticationDialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // isActivated on each check button is read as that switch's current on state.
        if (this.binding.cbFaceLogin.isActivated()) {
            FaceSupportChecker.load();
            // Face login is on but face is no longer available: g_2.c() runs and faceLoginSwitch
            // becomes false.
            if (!FaceSupportChecker.isAvailable) {
                BiometricSwitchViewModel biometricSwitchViewModel = (BiometricSwitchViewModel) this.viewModel;
                biometricSwitchViewModel.getClass();
                g_2.c();
                biometricSwitchViewModel.faceLoginSwitch.setValue(Boolean.FALSE);
            }
        }
        // Fingerprint login turns off when the FingerprintLogin key is invalid or no fingerprints
        // remain; both checks can fire in one resume, setting false twice.
        if (this.binding.cbFingerprintLogin.isActivated() && CipherHelper.isKeyInvalid("FingerprintLogin", true)) {
            BiometricSwitchViewModel biometricSwitchViewModel2 = (BiometricSwitchViewModel) this.viewModel;
            biometricSwitchViewModel2.getClass();
            g_2.d();
            biometricSwitchViewModel2.biometricSwitchSetting.setValue(Boolean.FALSE);
        }
        if (this.binding.cbFingerprintLogin.isActivated() && AppConfig.hasNoFingerprints(this)) {
            BiometricSwitchViewModel biometricSwitchViewModel3 = (BiometricSwitchViewModel) this.viewModel;
            biometricSwitchViewModel3.getClass();
            g_2.d();
            biometricSwitchViewModel3.biometricSwitchSetting.setValue(Boolean.FALSE);
        }
        // A pending face row returns early while face is unavailable, and a pending fingerprint
        // row stays pending while none are enrolled; otherwise the click is replayed and the
        // pending view cleared.
        View view = this.pendingView;
        if (view != null) {
            if (view.getId() == this.binding.clFaceLogin.getId()) {
                FaceSupportChecker.load();
                if (!FaceSupportChecker.isAvailable) {
                    return;
                }
            }
            if (this.pendingView.getId() != this.binding.clFingerprintLogin.getId() || !AppConfig.hasNoFingerprints(this)) {
                this.pendingView.performClick();
                this.pendingView = null;
            }
        }
    }
}
