package com.huawei.module_checkout.checkstand.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.module_checkout.checkstand.fragment.DiscountTypeFragment;
import com.huawei.module_checkout.checkstand.fragment.PayMethodFragment;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

import javax.crypto.Cipher;

import androidx.camera.video.g0_2;
import app.api.CallbackRunnable;
import app.checkout.biometric.BiometricAuthCallback;
import app.ui.listener.UiStateObserver;
import biometrics.CipherHelper;
import checkout.launcher.CheckoutNavigator;

/**
 * Base of the check stands: the pay sheet (CheckStandFragment and its method and discount pages)
 * runs in the navigation host transfer_to_merchant over an empty page. A paid transfer fades the
 * screen out and goes back to the caller through CheckoutNavigator's callback; after enough PIN
 * payments the user is offered fingerprint payment first.
 */
public abstract class CheckStandActivity<VM extends CheckStandViewModel> extends BaseMvvmActivity<VM> {
    /**
     * The same view model, typed as the check stand's, for the callers that hold this screen
     * without its type argument; set once the base has made it.
     */
    public CheckStandViewModel viewModel;

    /** The navigation of the pay sheet; UiStateObserver pops it back to the empty page. */
    public NavController fragmentManager;

    public NavController navController;

    /** The PIN check that turns fingerprint payment on (ActionClickListener4 case 14). */
    public ActivityResultLauncher<Intent> biometricLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                    finishWithResult(viewModel.transferResult.getValue());
                    return;
                }
                enableFingerprintPay(data.getStringExtra("pin"));
            });

    @Override
    public ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.checkout_activity_check_stand, null, false);
        return () -> view;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleRes(R.string.payment);
        // The host fragment is there once the content is attached.
        getWindow().getDecorView().post(new g0_2(this, 4));
    }

    @Override
    public void observeViewModel() {
        viewModel = super.viewModel;
        viewModel.transferResult.observe(this, new UiStateObserver(this, 5));
    }

    /**
     * The pay sheet's pages: the empty page it starts on, the sheet, the pay methods and the
     * discounts; the sheet opens at once.
     */
    public final void setupNavigation(NavController controller) {
        fragmentManager = controller;
        NavGraph graph = new NavGraph(controller.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        FragmentNavigator navigator = controller.getNavigatorProvider().getNavigator(FragmentNavigator.class);
        addPage(graph, navigator, R.id.emptyFragment, Fragment.class);
        addPage(graph, navigator, R.id.checkStandFragment, CheckStandFragment.class);
        addPage(graph, navigator, R.id.payMethodFragment, PayMethodFragment.class);
        addPage(graph, navigator, R.id.discountTypeFragment, DiscountTypeFragment.class);
        graph.setStartDestination(R.id.emptyFragment);
        controller.setGraph(graph);
        controller.navigate(R.id.checkStandFragment);
    }

    private static void addPage(NavGraph graph, FragmentNavigator navigator, int id, Class<? extends Fragment> page) {
        FragmentNavigator.Destination destination = navigator.createDestination();
        destination.setId(id);
        destination.setClassName(page.getName());
        graph.addDestination(destination);
    }

    /** A paid transfer: the screen fades out, then the result goes back. */
    public final void onTransferSuccess(TransferResp transferResp) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(getWindow().getDecorView(), View.ALPHA, 1f, 0f);
        animator.setDuration(300L);
        animator.addListener(new ResultAnimatorListener(this, transferResp));
        animator.start();
    }

    public final void handleTransferResult(TransferResp transferResp) {
        finishWithResult(transferResp);
    }

    /** Closes the check stand and reports the transfer (or, without one, the cancel) to the caller. */
    public final void finishWithResult(TransferResp transferResp) {
        CheckoutNavigator.PaymentCallback<TransferResp> callback = CheckoutNavigator.INSTANCE.callback;
        finish();
        if (callback == null) {
            return;
        }
        if (transferResp == null) {
            callback.onCancel();
        } else {
            callback.onSuccess(transferResp);
        }
    }

    private void enableFingerprintPay(String pin) {
        Cipher cipher = CipherHelper.createCipher("FingerprintPay", true, true);
        if (cipher == null || pin == null) {
            finishWithResult(viewModel.transferResult.getValue());
            return;
        }
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.checkout_use_fingerprint_to_make_further_payment_more_convenient))
                .setNegativeButtonText(getString(R.string.designstandard_cancel))
                .build();
        new BiometricPrompt(this, ContextCompat.getMainExecutor(this), new BiometricAuthCallback(this, pin))
                .authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
    }

    /** Ends the success animation by handing the transfer on (CallbackRunnable's last case). */
    public static final class ResultAnimatorListener extends AnimatorListenerAdapter {
        public final CheckStandActivity<?> activity;

        public final TransferResp transferResp;

        public ResultAnimatorListener(CheckStandActivity<?> activity, TransferResp transferResp) {
            this.activity = activity;
            this.transferResp = transferResp;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            new CallbackRunnable(this, transferResp, 5).run();
        }
    }
}
