/*
 * Holds the home balance state in LiveData for the UI: the balance list, the last load error, and
 * the overdraft limit as one more HomeBalance. Hidden flags are stored per balance id in the
 * homev5_nocache store and default to shown. setExpanded re-publishes both values so observers
 * bind the new state. loadBalances fetches only the limit.
 */
package com.huawei.digitalpayment.customer.homev6.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.repository.BalanceRepository;
import com.huawei.digitalpayment.customer.homev6.repository.CreditPayBalanceRepository;

import java.util.List;

import app.common2.ConfigStore;
import app.home.helper.HomeBalanceCache;
import request.RequestCallback;

/**
 * The home balances (v1/queryMultiBalance), the overdraft limit shown as one more balance, and
 * which balances the customer has hidden ("hide_balance_" + id in homev5_nocache).
 */
public class BalanceViewModel extends ViewModel {
    public final BalanceRepository repository = new BalanceRepository();
    public final MutableLiveData<List<HomeBalance>> balanceList = new MutableLiveData<>();
    public final MutableLiveData<BaseException> balanceError = new MutableLiveData<>();
    /** The overdraft limit as a balance with id home_endekise. */
    public final MutableLiveData<HomeBalance> balanceLiveData = new MutableLiveData<>();

    public final boolean isHidden(HomeBalance balance) {
        // For a balance with id "B1" the key is "hide_balance_B1"; a balance that was never
        // toggled reads false, so it shows.
        return ConfigStore.getInstance("homev5_nocache").getBoolean("hide_balance_" + balance.getBalanceId(), false);
    }

    /**
     * Hides (true) or shows a balance, then publishes the list again so it is bound anew.
     */
    public final void setExpanded(HomeBalance balance, boolean hidden) {
        ConfigStore.getInstance("homev5_nocache").putBoolean("hide_balance_" + balance.getBalanceId(), hidden);
        if (balanceList.getValue() != null) {
            // Setting the same value again makes LiveData notify its active observers, which then
            // re-read isHidden; setValue requires the main thread.
            balanceList.setValue(balanceList.getValue());
        }
        if (balanceLiveData.getValue() != null) {
            balanceLiveData.setValue(balanceLiveData.getValue());
        }
    }

    /**
     * Whether the loaded balances hold one with this balance's id.
     */
    public final boolean hasBalance(HomeBalance balance) {
        List<HomeBalance> list = balanceList.getValue();
        if (list != null) {
            for (HomeBalance item : list) {
                // An item with a null id never matches, and a balance with a null id matches
                // nothing, since equals(null) is false.
                if (item.getBalanceId() != null && item.getBalanceId().equals(balance.getBalanceId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Loads the overdraft limit; force drops the cached limit first.
     */
    public final void loadBalances(boolean force) {
        if (force) {
            // The removal happens before sendRequest, so the request starts with no
            // creditPayBalance entry stored in homev5_cache.
            ConfigStore.getInstance("homev5_cache").remove(HomeBalanceCache.buildCacheKey("creditPayBalance"));
        }
        new CreditPayBalanceRepository().sendRequest(new RequestCallback<JsonElement>() {
            @Override
            public void onLoading(JsonElement data) {
            }

            @Override
            public void onSuccess(JsonElement data) {
                // A null, non-object or limitInfo-less reply is ignored: balanceLiveData keeps its
                // old value and no error is published.
                if (data == null || !data.isJsonObject() || !data.getAsJsonObject().has("limitInfo")) {
                    return;
                }
                JsonObject limitInfo = data.getAsJsonObject().getAsJsonObject("limitInfo");
                HomeBalance balance = new HomeBalance();
                balance.setBalanceId("home_endekise");
                // availableLimit and currency must be present as primitives, because a missing key
                // yields null here; only the display amount and the currency are set, so amount
                // and the type name stay null.
                balance.setAmountDisplay(limitInfo.get("availableLimit").getAsString());
                balance.setCurrency(limitInfo.get("currency").getAsString());
                balanceLiveData.setValue(balance);
            }

            @Override
            public void onError(BaseException e) {
                // Errors go to balanceError only; balanceLiveData keeps any earlier limit.
                balanceError.setValue(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
