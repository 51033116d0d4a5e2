/*
 * Handles the server's reply to a language change request started from the language popup. On
 * success it first dismisses the loading dialog. If the confirmed language differs from the
 * current one, it notifies LanguageChangeHandler, switches the app language, re-dispatches the
 * login response to the modules, resets login and session, syncs data and routes to the main
 * screen. It then reloads configuration through LanguageViewModel in every success case and passes
 * a null success to the wrapped callback. On error it dismisses the loading, shows a toast and
 * forwards the exception.
 */
package language;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageListBean.LanguageBean;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.module_basic_ui.language.LanguageViewModel;

import request.RequestCallback;
import app.lifecycle.ModuleManager;
import localization.LanguageChangeHandler;
import request.ConfigRequest;
import request.RequestGroup;
import app.route.RouteUtils;
import app.session2.UserCache;
import sync.DataSyncManager;
import toast.ToastUtils2;

public final class LanguageChangeCallback implements RequestCallback {
    /**
     * Optional downstream callback; every use checks it for null first.
     */
    public final RequestCallback callback;
    public final LanguagePopupWindow popup;
    public final LanguageBean targetLanguage;

    public LanguageChangeCallback(LanguagePopupWindow languagePopupWindow, LanguageBean languageBean, RequestCallback requestCallback) {
        this.popup = languagePopupWindow;
        this.targetLanguage = languageBean;
        this.callback = requestCallback;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        LanguagePopupWindow languagePopupWindow = this.popup;
        // Closes the loading dialog that LanguageItemClickListener shows just before sending the
        // request.
        DialogManager.dismissLoading(languagePopupWindow.activity);
        ToastUtils2.show(1, baseException.getMessage());
        RequestCallback requestCallback = this.callback;
        if (requestCallback != null) {
            requestCallback.onError(baseException);
        }
    }

    @Override
    public final void onLoading(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // The response may be null; the null check further down guards its only uses.
        LoginResp loginResp = (LoginResp) obj;
        LanguagePopupWindow languagePopupWindow = this.popup;
        DialogManager.dismissLoading(languagePopupWindow.activity);
        // The comparison and both notifications read the current language before setLanguage runs,
        // so they see the old code; moving setLanguage earlier would make old and new equal.
        if (!LanguageUtils.getInstance().getCurrentLang().equals(this.targetLanguage.getLanguageCode())) {
            // Left and entered events are only raised while a business token is held;
            // onLanguageChanged below fires either way.
            if (UserCache.hasBusinessToken()) {
                LanguageChangeHandler.onLanguageLeft(LanguageUtils.getInstance().getCurrentLang());
                LanguageChangeHandler.onLanguageEntered(this.targetLanguage.getLanguageCode());
            }
            LanguageChangeHandler.onLanguageChanged(LanguageUtils.getInstance().getCurrentLang(), this.targetLanguage.getLanguageCode());
            FragmentActivity fragmentActivity = languagePopupWindow.activity;
            LanguageUtils.getInstance().setLanguage(fragmentActivity, this.targetLanguage.getLanguageCode());
            if (loginResp != null) {
                // The flag is set before serialising, so the JSON dispatched to the modules
                // carries it.
                loginResp.setHasFillQuestion(true);
                ModuleManager.instance.dispatchToModules(fragmentActivity, GsonUtils.toJson(loginResp), false);
            }
            RouteUtils.createProvider(AppService.class).startLogin();
            RouteUtils.createProvider(AppService.class).clearSession();
            DataSyncManager.sync();
            // Capacity 1 matches the single goHome extra.
            Bundle bundle = new Bundle(1);
            bundle.putBoolean("goHome", true);
            RouteUtils.route(fragmentActivity, "/mainModule/main", bundle, null);
            // Zero resources for both animations make the switch to the main screen appear without
            // a transition.
            fragmentActivity.overridePendingTransition(0, 0);
        }
        // Configuration is reloaded even when the language was already current.
        RequestGroup requestGroup = new RequestGroup();
        requestGroup.add(new ConfigRequest());
        new ViewModelProvider(languagePopupWindow.activity).get(LanguageViewModel.class).load(requestGroup);
        RequestCallback requestCallback = this.callback;
        if (requestCallback != null) {
            // Passes null rather than the login response.
            requestCallback.onSuccess(null);
        }
    }
}
