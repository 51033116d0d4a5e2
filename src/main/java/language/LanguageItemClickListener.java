/*
 * Reacts to a tap on a row of the language popup. It always dismisses the popup and does nothing
 * more if the tapped language is already current. On the login page it applies the language
 * locally, notifies LanguageChangeHandler, syncs data and reports success without contacting the
 * server. Elsewhere it shows a loading dialog and sends a ChangeLanguageRepository request,
 * leaving the result to LanguageChangeCallback.
 */
package language;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageListBean.LanguageBean;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.http.BaseRepository;
import com.huawei.module_basic_ui.language.ChangeLanguageRepository;

import request.RequestCallback;
import localization.LanguageChangeHandler;
import sync.DataSyncManager;

public final class LanguageItemClickListener implements OnItemClickListener {
    /**
     * May be null; checked before it is called.
     */
    public final RequestCallback callback;
    /**
     * Route path of the page hosting the popup, compared against the login route to choose between
     * the local and server paths.
     */
    public final String pagePath;
    public final LanguagePopupWindow popup;

    public LanguageItemClickListener(LanguagePopupWindow languagePopupWindow, String str, RequestCallback loginCallback) {
        this.popup = languagePopupWindow;
        this.pagePath = str;
        this.callback = loginCallback;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i10) {
        LanguagePopupWindow languagePopupWindow = this.popup;
        // Dismissing first also restores the host window's alpha in LanguagePopupWindow.dismiss.
        languagePopupWindow.dismiss();
        // The position indexes the popup's languages list, which is the same instance the adapter
        // displays, so row and entry match.
        if (!LanguageUtils.getInstance().getCurrentLang().equals(languagePopupWindow.languages.get(i10).getLanguageCode())) {
            LanguageBean languageBean = languagePopupWindow.languages.get(i10);
            RequestCallback requestCallback = this.callback;
            FragmentActivity fragmentActivity = languagePopupWindow.activity;
            if (languageBean == null || "/loginModule/login".equals(this.pagePath)) {
                if (!LanguageUtils.getInstance().getCurrentLang().equals(languagePopupWindow.languages.get(i10).getLanguageCode())) {
                    // Notified before setLanguage so the first argument is still the old language
                    // code.
                    LanguageChangeHandler.onLanguageChanged(LanguageUtils.getInstance().getCurrentLang(), languageBean.getLanguageCode());
                    LanguageUtils.getInstance().setLanguage(fragmentActivity, languagePopupWindow.languages.get(i10).getLanguageCode());
                    DataSyncManager.sync();
                    if (requestCallback != null) {
                        requestCallback.onSuccess(null);
                        return;
                    }
                    return;
                }
                return;
            }
            // The request carries the target code; the callback closes the loading dialog shown
            // next on both success and error.
            BaseRepository<LoginResp, LoginResp> changeLanguageRepository = new ChangeLanguageRepository(languageBean.getLanguageCode());
            DialogManager.showLoading(fragmentActivity);
            changeLanguageRepository.sendRequest(new LanguageChangeCallback(languagePopupWindow, languageBean, requestCallback));
        }
    }
}
