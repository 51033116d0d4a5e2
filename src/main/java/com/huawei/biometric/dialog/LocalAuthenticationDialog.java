/*
 * A dialog fragment that runs a face authentication bound to a `Cipher` and shows its progress,
 * retry and success states. `onCreate` sets the style, `onCreateView` binds the required views by
 * hand, and `onViewCreated` starts the authentication. Results arrive through `authCallback`,
 * which switches panels and reports errors. Three pieces of state are shared across these steps:
 * `binding`, the per-attempt `cancellationSignal` and `resetRunnable` on the main handler.
 * `dismiss` and `onCancel` both cancel the signal and remove the pending runnable, so nothing runs
 * against a closed dialog.
 */
package com.huawei.biometric.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.camera.camera2.interop.g_2;
import androidx.camera.video.internal.b_2;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.huawei.astp.garsarex.ui.ActionClickListener;
import com.huawei.biometric.databinding.DialogLocalAuthenticationBinding;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.facerecognition.FaceManager;
import com.huawei.facerecognition.HwFaceManagerFactory;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import javax.crypto.Cipher;

import listener.DialogKeyListener;

import biometrics.FaceSupportChecker;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import request.RequestCallback;

public class LocalAuthenticationDialog extends AppCompatDialogFragment {

    /**
     * Passed as the flags argument of `authenticate`.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * The only constructor sets this to false, so the 3D-only check in `startAuthentication`
     * cannot dismiss the dialog.
     */
    public final boolean onlySupport3D;

    /**
     * Wrapped in a `CryptoObject` for every authentication attempt.
     */
    public final Cipher cipher;

    /**
     * May be null; the error path checks it before reporting.
     */
    public RequestCallback cryptoCallback;

    /**
     * Stays null until `startAuthentication` passes every support check, which is why `dismiss`
     * and `onCancel` test for null.
     */
    public CancellationSignal cancellationSignal;


    /**
     * Assigned in `onCreateView`; `startAuthentication`, `showRetryState` and the callbacks read
     * it, so they need the view to exist first.
     */
    public DialogLocalAuthenticationBinding binding;

    public  boolean  isAuthenticating =true;

    /**
     * Posted 250 ms after each start and removed on dismiss, cancel, error and success.
     */
    public final b_2 resetRunnable = new b_2(this,2);

    public LocalAuthenticationDialog(Cipher cipher) {
        onlySupport3D = false;
        this.cipher = cipher;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The style is set before `super.onCreate` so that it is in place when the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, com.huawei.common.R.style.DialogStyle);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogKeyListener(this));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                // The window wraps its content; the transparent background leaves only the
                // inflated layout visible.
                window.setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                window.setBackgroundDrawableResource(android.R.color.transparent);
                // Touches outside the dialog are ignored, while cancelling stays enabled and leads
                // to `onCancel`.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
            }
        }
    }

    @Override
    public final void dismiss() {
        // 不支持人脸识别时尚未创建取消信号
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        // Removing the pending runnable keeps it from firing after the dialog is gone.
        ThreadUtils.getMainHandler().removeCallbacks(resetRunnable);
        super.dismiss();
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialog) {
        // A cancel reaches this method rather than `dismiss()`, so the same cleanup is repeated
        // here.
        super.onCancel(dialog);
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        ThreadUtils.getMainHandler().removeCallbacks(resetRunnable);
    }

    /**
     * 调用系统的人脸认证接口，设备不支持或未录入人脸时关闭对话框
     */
    public final void startAuthentication() {
        // Three gates each log, dismiss and return. For example, a supported device with no
        // enrolled face passes the first gate and stops at the second.
        if (!FaceSupportChecker.isSupported(onlySupport3D)) {
            ChatLogger.logErrorWithTag("LocalAuthenticationDialog", "This device does not support face recognition");
            dismiss();
            return;
        }
        // `load()` runs before each static flag of the checker is read.
        FaceSupportChecker.load();
        boolean isAvailable = FaceSupportChecker.isAvailable;
        if (!isAvailable) {
            ChatLogger.logErrorWithTag("LocalAuthenticationDialog", "No enrolled face");
            dismiss();
            return;
        }
        FaceSupportChecker.load();
        boolean is3D = FaceSupportChecker.is3D;
        ChatLogger.logDebugWithTag("LocalAuthenticationDialog", "Face Recognition Modality: " + (is3D ? "3D" : "2D"));
        if (onlySupport3D && !is3D) {
            ChatLogger.logDebugWithTag("LocalAuthenticationDialog", "onlySupport3D but is 2D");
            dismiss();
            return;
        }
        FaceManager faceManager = HwFaceManagerFactory.getFaceManager(Utils.getApp());
        // Each attempt gets a fresh signal, replacing the previous one.
        cancellationSignal = new CancellationSignal();


        // The result comes back asynchronously through `authCallback`.
        faceManager.authenticate(new FaceManager.CryptoObject(cipher), cancellationSignal, DEFAULT_VALUE, authCallback, null);
        // Shows the in-progress panel and hides the result panel; `INVISIBLE` keeps its space in
        // the layout.
        binding.clStart.setVisibility(View.VISIBLE);
        binding.clEnd.setVisibility(View.INVISIBLE);
        isAuthenticating =true;
        binding.ivFaceId.setImageResource(com.huawei.biometric.R.mipmap.biometric_icon_face_recognition_white);
        ThreadUtils.getMainHandler().postDelayed(resetRunnable, 250);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // get the view of dialog
        View root = inflater.inflate(com.huawei.biometric.R.layout.dialog_local_authentication, container, false);
        // `id` always holds the last id looked up, so if a view is missing the exception names it.
        // For example, a missing `line_top` leaves `id` equal to `R.id.line_top` at the throw.
        int id = com.huawei.biometric.R.id.cl_end;
        RoundConstraintLayout clEnd = (RoundConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (clEnd != null) {
            id = com.huawei.biometric.R.id.cl_start;
            RoundConstraintLayout clStart = (RoundConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (clStart != null) {
                id = com.huawei.biometric.R.id.iv_face_id;
                ImageView ivFaceId = (ImageView) ViewBindings.findChildViewById(root, id);
                if (ivFaceId != null) {
                    id = com.huawei.biometric.R.id.iv_face_id_logo;
                    // The logo and both lines are only checked for presence; they are not stored
                    // in the binding.
                    if ((ImageView) ViewBindings.findChildViewById(root, id) != null) {
                        id = com.huawei.biometric.R.id.line_bottom;
                        if (ViewBindings.findChildViewById(root, id) != null) {
                            id = com.huawei.biometric.R.id.line_top;
                            if (ViewBindings.findChildViewById(root, id) != null) {
                                id = com.huawei.biometric.R.id.tv_cancel;
                                TextView tvCancel = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tvCancel != null) {
                                    id = com.huawei.biometric.R.id.tv_error_message;
                                    TextView tvErrorMessage = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (tvErrorMessage != null) {
                                        id = com.huawei.biometric.R.id.tv_try_again;
                                        TextView tvTryAgain = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (tvTryAgain != null) {
                                            binding = new DialogLocalAuthenticationBinding((FrameLayout) root, clEnd,
                                                    clStart, ivFaceId, tvCancel, tvErrorMessage, tvTryAgain);
                                            tvTryAgain.setOnClickListener(new ActionClickListener(this, 2));
                                            binding.tvCancel.setOnClickListener(new androidx.navigation.c_2(this, 2));
                                            return binding.rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        // Reached only when some required child was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * 开始人脸验证。
     *
     * @param view               原始的 View。
     * @param savedInstanceState 保存的状态
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts only once the view exists, because `startAuthentication` writes to `binding`.
        startAuthentication();
    }

    /**
     * 人脸认证回调
     */
    public final FaceManager.AuthenticationCallback authCallback = new FaceManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationFailed() {
            ChatLogger.logErrorWithTag("LocalAuthenticationDialog", "onAuthenticationFailed: ");
            Utils.getApp().getString(com.huawei.biometric.R.string.biometric_face_not_recongnized);
            // A non-matching face switches to the retry panel.
            showRetryState();
        }


        /**
         * 发生错误，使用自定义布局，要原传错误信息
         * @param errMsgId 错误编号
         * @param errString 错误信息
         */
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            ChatLogger.logErrorWithTag("LocalAuthenticationDialog", "onAuthenticationError: errMsgId= " + errMsgId + " errString = " + errString);
            // Shows the retry panel and drops the pending runnable. `errString` must be non-null
            // here, because `toString()` is called on it.
            showRetryState();
            ThreadUtils.getMainHandler().removeCallbacks(resetRunnable);
            // 创建带有错误码和错误消息的异常对象，以便在调用处捕获和处理更具体的异常信息
            if (cryptoCallback != null) {
                // The numeric code is passed as a string alongside the message.
                cryptoCallback.onError(new BaseException(String.valueOf(errMsgId), errString.toString()));
            }
            // Only code 7 closes the dialog; any other code leaves it open in the retry state.
            if (errMsgId == 7) {
                dismiss();
            }
        }

        /**
         * 认证信息回调
         * @param helpMsgId 信息编号
         * @param helpString 信息
         */
        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            // Help messages are only logged; the UI does not change.
            ChatLogger.logWarnWithTag("LocalAuthenticationDialog", "onAuthenticationHelp:helpMsgId " + helpMsgId + " helpString= " + helpString);
        }

        @Override
        public void onAuthenticationSucceeded(FaceManager.AuthenticationResult result) {
            ChatLogger.logDebugWithTag("LocalAuthenticationDialog", "onAuthenticationSucceeded: " + result);
            // Plays the success GIF with memory and disk caching turned off. The pending runnable
            // is removed, and one second later a task holding the result is run on the UI thread.
            Glide.with(binding.ivFaceId).asGif().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).load(com.huawei.biometric.R.drawable.biometric_face_recognition_success).into(binding.ivFaceId);
            ThreadUtils.getMainHandler().removeCallbacks(resetRunnable);
            ThreadUtils.runOnUiThreadDelayed(new g_2(LocalAuthenticationDialog.this,result,1),1000);
        }

    };


    /**
     * Swaps to the result panel and shows the fixed "face not recognized" message, whatever the
     * cause.
     */
    public final void showRetryState() {
        binding.clEnd.setVisibility(View.VISIBLE);
        binding.clStart.setVisibility(View.INVISIBLE);
        String errorMessage = Utils.getApp().getString(com.huawei.biometric.R.string.biometric_face_not_recongnized);
        binding.tvErrorMessage.setText(errorMessage);
    }
}
