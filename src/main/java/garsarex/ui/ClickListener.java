/*
 * One click handler class that serves three unrelated screens. Its two Object fields are cast to
 * different types depending on which callback fires. onKey expects a RequestPinHandler and a
 * FragmentActivity and answers a web PIN request. onItemChildClick expects two finance adapters
 * and opens a loan statement. onItemClick uses INDEX to choose between dispatching from the home
 * menu popup and opening an official account history entry. A listener built with types that do
 * not match the callback it receives throws ClassCastException.
 */
package garsarex.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.viewlib.EnterPinFragment;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanContractsAdapter;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.market.adapter.FinanceLoanMarketProductAdapter;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;

import app.webview.jsbridge.RequestPinHandler;
import app.home.helper.HomeFunctionHelper;
import app.finance.ui.FinanceUtils;
import app.listeners.MultiCallbackListener;
import app.route.RouteUtils;
import app.official.essay.OfficialEssayData;
import app.im.ImManager;

import security.SecurityConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class ClickListener implements OnItemClickListener, OnItemChildClickListener, EnterPinFragment.KeyListener {
    /**
     * Cast at use time: RequestPinHandler for onKey, FinanceLoanMarketProductAdapter for child
     * clicks, MenuPopupWindow when INDEX is 0.
     */
    public final Object owner;
    /**
     * Cast at use time: FragmentActivity for onKey, FinanceLoanContractsAdapter for child clicks,
     * MenuAdapter when INDEX is 0, otherwise List of OfficialEssayData.
     */
    public final Object param;
    // 0: home menu popup item, any other value: official account history item
    public final int INDEX;
    public ClickListener(Object owner,Object param, int INDEX) {
        this.INDEX = INDEX;
        this.owner = owner;
        this.param = param;
    }

    @Override
    public void onKey(String key) {
        final RequestPinHandler FIELD = (RequestPinHandler) this.owner;
        final FragmentActivity activity = (FragmentActivity) this.param;
        // The back stack is popped before the key is handled, so both the forget route and the JS
        // callback run after that pop.
        activity.getSupportFragmentManager().popBackStack();
        // The literal key "forget" means the user chose to reset the PIN, so nothing is sent to
        // the script.
        if (TextUtils.equals("forget", key)) {
            RouteUtils.route(activity, "/loginModule/forgetPin", null, null);
        } else {
            final HashMap map = com.google.android.gms.ads.identifier.a.a("result", "success");
            // The PIN is encrypted before it goes into the map, and it is paired with the key
            // version used, so the receiver can tell which key to apply.
            map.put("pin", SecurityConfig.encryptPin(key));
            map.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
            // The answer goes to the script under the callback name the handler stored.
            FIELD.callJsWithParams(FIELD.callbackName, map);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FinanceLoanMarketProductAdapter finNetBreachProductAdapter = (FinanceLoanMarketProductAdapter) this.owner;
        FinanceLoanContractsAdapter contentAdapter = (FinanceLoanContractsAdapter) this.param;
        // Only the repay button reacts, and other child views in the row are ignored.
        if(view.getId() == R.id.btn_repay) {
            LoanContractsInfo item = (LoanContractsInfo) contentAdapter.getData().get(position);
            // Without a product callback the click does nothing. When one is present, its target
            // must be a LoanProductsMarketActivity, or the cast throws.
            if (finNetBreachProductAdapter.productCallback != null) {
                MultiCallbackListener callback = (MultiCallbackListener) finNetBreachProductAdapter.productCallback;
                LoanProductsMarketActivity host = (LoanProductsMarketActivity) callback.target;
                FinanceUtils.showLoanStatement(host, item.getContractId(), item, 1000, "valroVex");
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.INDEX) {
            default:
                // Any INDEX other than 0 treats param as the history list and indexes it by the
                // clicked position.
                OfficialEssayData item = ((List<OfficialEssayData>) this.param).get(position);
                String openUrl = ((OfficialEssayData)item).openUrl;
                if (!TextUtils.isEmpty(openUrl)) {
                    if (!openUrl.toLowerCase(Locale.ENGLISH).startsWith("http")) {
                        RouteUtils.route(null, openUrl, null, null);
                    } else {
                        // web links only obtain the instance; nothing is opened here
                        ImManager.getInstance();
                    }
                }
                break;
            case 0:
                MenuPopupWindow menuPopupWindow = (MenuPopupWindow) this.owner;
                MenuPopupWindow.MenuAdapter adapter2 = (MenuPopupWindow.MenuAdapter) this.param;
                // The popup closes before the function is dispatched, which also restores the
                // window alpha.
                menuPopupWindow.dismiss();
                HomeFunctionHelper.dispatchFunction((HomeFunction) adapter2.getData().get(position));
                break;
        }
    }
}
