/*
 * Runs the biometric login screen, showing a masked phone number, the stored avatar, a fingerprint
 * icon and a link to other login options. initData reads the phone number from the launch intent
 * and registers observers on the view model's loginResult and loginWay. handleLoginWay builds a
 * decryption cipher from an IV stored per phone number. It hands that cipher, with a callback
 * object, to a face dialog or a fingerprint prompt. loginWithBiometricCipher decrypts the stored
 * ciphertext with an unlocked cipher and passes the bytes to the view model. A failed decryption
 * or an invalid fingerprint key falls back to PIN login through navigateToPinLogin.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.huawei.astp.garsarex.ui.ActionClickListener;
import com.huawei.bank.transfer.activity.SecondaryClickListener;
import com.huawei.biometric.dialog.LocalAuthenticationDialog;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityBiometricLoginBinding;
import com.huawei.digitalpayment.customer.login_module.login.dialog.ChangeLoginWayDialogFragment;
import com.huawei.digitalpayment.customer.login_module.login.viewmodel.BiometricLoginViewModel;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import biometrics.CipherHelper;
import fingerprint.FingerprintAuthHelper;
import app.image.ImageLoader;
import com.huawei.digitalpayment.customer.httplib.pic.GlideRequestOptions;
import app.common2.ConfigStore;
import textstyle.CenteredImageSpan;

import javax.crypto.Cipher;

/**
 * 生物识别登录界面
 */
@Route(path = "/loginModule/biometricLogin")
public class BiometricLoginActivity
        extends BaseMvvmActivity<BiometricLoginViewModel> {

    /**
     * Phone number from the intent extra "initiatorMsisdn", set in initData. It is shown masked,
     * sent with the biometric login and forwarded to the PIN login route.
     */
    public String initiatorMsisdn;

    /**
     * Assigned as the return value of inflateContentBinding; every view access in initView and
     * initData goes through it.
     */
    public ActivityBiometricLoginBinding binding;

    public ChangeLoginWayDialogFragment changeLoginWayDialog;

    /**
     * Used as the left and top bounds of the arrow drawable, so it is drawn from the origin of its
     * span.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ViewBinding inflateContentBinding() {
        // Inflated without a parent; the root is later cast to ConstraintLayout for the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_biometric_login, null, false);
        int id = R.id.bottom_bg;
        // bottom_bg must exist in the layout but is not stored in the binding. Each required view
        // is looked up in turn and id is updated before each lookup, so on a miss it still holds
        // the id that failed.
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.iv_fingerprint_login;
            ImageView ivFingerprintLogin = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivFingerprintLogin != null) {
                id = R.id.iv_user_head;
                RoundImageView ivUserHead = (RoundImageView) ViewBindings.findChildViewById(view, id);
                if (ivUserHead != null) {
                    id = R.id.tv_desensitization_phone;
                    TextView tvDesensitizationPhone = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvDesensitizationPhone != null) {
                        id = R.id.tv_login_way;
                        TextView tvLoginWay = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvLoginWay != null) {
                            id = R.id.tv_other_login_way;
                            TextView tvOtherLoginWay = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvOtherLoginWay != null) {
                                return binding = new ActivityBiometricLoginBinding((ConstraintLayout) view,
                                        ivFingerprintLogin, ivUserHead, tvDesensitizationPhone, tvLoginWay,
                                        tvOtherLoginWay);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that id goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();

        binding.ivFingerprintLogin.setOnClickListener(new SecondaryClickListener(this, 4));

        binding.tvOtherLoginWay.setOnClickListener(new ActionClickListener(this, 6));
        // Three spaces are appended so the last one can carry the arrow icon. For a 20-character
        // label the text becomes 23 characters and the span covers index 22 to 23, which leaves
        // two spaces as a gap.
        SpannableString spannableString = new SpannableString(getString(R.string.login_log_in_with_another_option) + "   ");
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_arrow_right);
        // The image span draws the drawable within its bounds, so the bounds must be set; here
        // they match the drawable's minimum size.
        drawable.setBounds(DEFAULT_VALUE, DEFAULT_VALUE, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // SRC_ATOP keeps the icon's shape and alpha but paints it in colorTextLevel3.
        PorterDuffColorFilter splashDescColorFilter = new PorterDuffColorFilter(ContextCompat.getColor(this, R.color.colorTextLevel3), PorterDuff.Mode.SRC_ATOP);
        drawable.setColorFilter(splashDescColorFilter);

        CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable);
        spannableString.setSpan(centeredImageSpan, spannableString.length() - 1, spannableString.length(), 1);
        binding.tvOtherLoginWay.setText(spannableString);
        // The avatar string saved under "UserAvatar" is logged, converted by
        // Base64Mode.getConsumerMode and loaded into the round head view.
        String userProfl = ConfigStore.getDefaultStore().getString("UserAvatar");
        ChatLogger.logDebugWithTag(getClass().getSimpleName(), "loadAvatar: " + userProfl);
        GlideRequestOptions options =
                new GlideRequestOptions().error(R.mipmap.icon_drawer_head)
                        .placeholder(R.mipmap.icon_drawer_head);
        // The default head icon is passed for both resource arguments, so it is what shows when
        // the avatar string cannot be displayed.
        ImageLoader.loadWithPlaceholders(Base64Mode.getConsumerMode(userProfl), binding.ivUserHead,
                R.mipmap.icon_drawer_head, R.mipmap.icon_drawer_head);
    }

    @Override
    public final void initData() {
        // Both observers take this activity as their lifecycle owner, so LiveData delivers to them
        // only while it is started and removes them when it is destroyed.
        viewModel.loginResult.observe(this, new ObserverDispatcher(this, 0));

        // 接收 loginWay 变化
        viewModel.loginWay.observe(this, new StateObserver(this, 0));

        // 处理传递过来的 phone 参数，中间位用星号遮盖
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        // For "251912345678" the text becomes "+251****78", keeping the first three and last two
        // characters. Values shorter than five characters are shown unmasked after the plus sign.
        String msisdn = initiatorMsisdn;
        binding.tvDesensitizationPhone.setText("+" + (!StringUtils.isEmpty(msisdn) && msisdn.length() >= 5
                ? msisdn.substring(0, 3) + "****" + msisdn.substring(msisdn.length() - 2)
                : msisdn));
    }

    /**
     * 使用生物识别结果进行登录
     *
     * @param activity  当前界面
     * @param cipher    生物识别校验后的解密器
     * @param keyPrefix 存储密文的键前缀
     * @param loginWay  生物识别方式
     */
    public static void loginWithBiometricCipher(BiometricLoginActivity activity, Cipher cipher, String keyPrefix, String loginWay) {
        // The ciphertext key joins the given prefix and the most recently used phone number with
        // an underscore; prefix "p" and number "123456" give "p_123456" in the "Biometric" store.
        String recentAccount =
                ConfigStore.getDefaultStore().getString("recent_login_phone_number");
        String keyName = keyPrefix + "_" + recentAccount;
        // The stored value is Base64 without line breaks. It is decoded before the try block, so
        // only the decryption and the view-model call fall under the PIN-login fallback.
        byte[] encryptedText = Base64.decode(ConfigStore.getInstance("Biometric")
                .getString(keyName), Base64.NO_WRAP);
        try {
            // The cipher must already be unlocked by the biometric prompt. Any exception from
            // doFinal or the login call is logged and sends the user to PIN login.
            byte[] resultBytes = cipher.doFinal(encryptedText);
            // 使用解密出的密码执行登录逻辑
            activity.viewModel.loginWithBiometric(activity.initiatorMsisdn, loginWay, resultBytes);
        } catch (Exception e) {
            // 解密失败
            ChatLogger.logErrorWithTag("BiometricLoginActivity", e.getMessage());
            activity.navigateToPinLogin();
        }
    }

    /**
     * 处理不同登录方式的逻辑
     *
     * @param loginWay 登录方式
     */
    public final void handleLoginWay(LoginWay loginWay) {
        // Only FACE and FINGERPRINT start a prompt; any other way does nothing.
        switch (loginWay) {
            case FACE:
                BiometricCipherCallback biometricCallback =
                        new BiometricCipherCallback(this);
                // The IV is looked up by viewModel.phoneNumber, while the ciphertext is looked up
                // by the recent login number. Both must refer to the same account for decryption
                // to succeed.
                Cipher faceCipher = CipherHelper.createCipher("FaceLogin",
                        ConfigStore.getInstance("Biometric").getString("permanent_face_token_iv_" + viewModel.phoneNumber),
                        false);
                LocalAuthenticationDialog localAuthenticationDialog = new LocalAuthenticationDialog(faceCipher);
                // The callback is attached before show, so it is in place when the dialog reports
                // a result.
                localAuthenticationDialog.cryptoCallback = biometricCallback;
                localAuthenticationDialog.show(getSupportFragmentManager(), "");
                break;
            case FINGERPRINT:
                // 查询指纹变更标识
                boolean isFingerprintChanged = CipherHelper.isKeyInvalid("FingerprintLogin", true);
                ChatLogger.logDebugWithTag("BiometricLoginActivity", "系统指纹是否有变化: " + isFingerprintChanged);
                if (isFingerprintChanged) {
                    com.blankj.utilcode.util.g_2.d();
                    navigateToPinLogin();
                    return;
                }
                FingerprintCipherCallback promptCallback = new FingerprintCipherCallback(this);
                Cipher cipher = CipherHelper.createCipher("FingerprintLogin",
                        ConfigStore.getInstance("Biometric").getString("permanent_fingerprint_token_iv_" + viewModel.phoneNumber),
                        true);
                // The prompt receives the cipher, and its callback is set before authenticate is
                // called with the title and cancel-button strings.
                FingerprintAuthHelper fingerprintPrompt = new FingerprintAuthHelper(this, cipher);
                fingerprintPrompt.authenticationCallback = promptCallback;
                fingerprintPrompt.authenticate(R.string.login_please_verify_your_fingerprint,
                        R.string.designstandard_cancel);
                break;
            default:
                break;
        }
    }

    /**
     * 导航到PIN登录页面
     */
    public final void navigateToPinLogin() {
        ARouter.getInstance();
        // The route carries initiatorMsisdn so the PIN screen gets the same phone number; this
        // activity is not finished here.
        ARouter.getInstance().build("/loginModule/pinLogin")
                .withString("initiatorMsisdn", initiatorMsisdn)
                .navigation();
    }
}
