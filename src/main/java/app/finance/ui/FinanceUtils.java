/*
 * Static helpers for the finance screens. They read a bank market config stored as JSON in the
 * default ConfigStore under "finance_market_bank_config", parse it with Gson, and expose values
 * from it such as the service type id, enabled bank items and banners for the current language.
 * Parsed results go into two static cache fields that each later read overwrites, and those caches
 * are returned when the stored string is empty or fails to parse. Other helpers map bank codes to
 * colors and short codes, localize text maps, regroup products by credit system, and start a loan
 * statement query whose result opens a repayment popup through LoanDialogObserver.
 */
package app.finance.ui;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.common2.ConfigStore;
import app.route.RouteUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.viewmodel.QueryStatementViewModel;
import com.huawei.ethiopia.finance.resp.BalanceInfo;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.resource.Resource;
import config.AppConfig;

public final class FinanceUtils {
    /**
     * Holds the last item list produced by loadBankItems. It starts empty and can become null when
     * a parsed config has no item list.
     */
    public static List<ValroVexBankConfig.ValroVexBankItem> cachedBankItems = new ArrayList();
    /**
     * Holds the last config produced by loadBankConfig. It is null until a parse succeeds, and
     * becomes null again if Gson returns null.
     */
    public static ValroVexBankConfig cachedConfig;

    public static String getServiceTypeId() {
        // Falls back to "3000" both when no config is available and when the config's id is null
        // or empty.
        ValroVexBankConfig valroVexBankConfig = loadBankConfig();
        if (valroVexBankConfig == null) {
            return "3000";
        } else {
            String serviceTypeId = valroVexBankConfig.getServiceTypeId();
            return TextUtils.isEmpty(serviceTypeId) ? "3000" : serviceTypeId;
        }
    }

    public static List<ValroVexBankConfig.ValroVexBankItem> loadBankItems() {
        // Parses the same stored string as loadBankConfig but works on its own, neither reading
        // nor updating cachedConfig.
        String string = ConfigStore.getDefaultStore().getString("finance_market_bank_config");
        if (!TextUtils.isEmpty(string)) {
            try {
                ValroVexBankConfig valroVexBankConfig = GsonUtils.fromJson(string, ValroVexBankConfig.class);
                if (valroVexBankConfig != null) {
                    List<ValroVexBankConfig.ValroVexBankItem> bankItems = valroVexBankConfig.getValroVexBankItems();
                    // The raw list is cached first. If it is null, the cache becomes null and null
                    // is returned; otherwise the cache is replaced by the filtered list.
                    cachedBankItems = bankItems;
                    if (bankItems != null) {
                        List<ValroVexBankConfig.ValroVexBankItem> enabledItems = filterEnabledBankItems(bankItems);
                        cachedBankItems = enabledItems;
                    }

                    return cachedBankItems;
                }
            } catch (Exception e) {
                // On a parse error, the previous cached list is returned unchanged.
                ChatLogger.logDebug(e.getMessage());
            }
        }
        return cachedBankItems;
    }

    /**
     * Keeps the items whose status is empty or "ON".
     */
    public static ArrayList filterEnabledBankItems(List list) {
        // A null list gives a new empty list. The match against "ON" is case-sensitive, so "on" is
        // dropped; for statuses ON, OFF and empty, the first and third are kept in input order.
        ArrayList result = new ArrayList();
        if (list == null) {
            return result;
        } else {
            Iterator iterator = list.iterator();
            while(true) {
                ValroVexBankConfig.ValroVexBankItem item;
                do {
                    if (!iterator.hasNext()) {
                        return result;
                    }
                    item = (ValroVexBankConfig.ValroVexBankItem)iterator.next();
                } while(!TextUtils.isEmpty(item.getStatus()) && !TextUtils.equals(item.getStatus(), "ON"));
                result.add(item);
            }
        }
    }

    public static int getBankColor(String bankId) {
        // Only an exact, case-sensitive match of the one checked id gets its own color; every
        // other value, null included, gets the default color.
        return "CBE".equals(bankId) ? R.color.colorCBE : R.color.colorDashen;
    }

    public static String mapBankCode(String bankCode) {
        // The code is matched ignoring case against the default code held by BankInfo; any other
        // value, null included, is returned unchanged.
        return "Dashen".equalsIgnoreCase(bankCode) ? "DS" : bankCode;
    }

    public static List<HomeBannerBean> getMarketBanners() {
        // Never returns null: a missing config, a missing banner map, or a missing or empty entry
        // for the current language all give a new empty list.
        ValroVexBankConfig config = loadBankConfig();
        if (config == null) {
            return new ArrayList();
        } else {
            Map<String, List<HomeBannerBean>> banners = config.getValroVexBanner();
            if (banners == null) {
                return new ArrayList();
            } else {
                List<HomeBannerBean> list = banners.get(LanguageUtils.getInstance().getCurrentLang());
                if (com.blankj.utilcode.util.CollectionUtils.isEmpty(list)) {
                    list = new ArrayList();
                }

                return list;
            }
        }
    }

    public static ValroVexBankConfig loadBankConfig() {
        // The stored string is parsed again on every call. A parse that yields null sets the cache
        // to null, while an exception leaves the last good config in place, which is also what an
        // empty stored string returns.
        String json = ConfigStore.getDefaultStore().getString("finance_market_bank_config");
        if (!TextUtils.isEmpty(json)) {
            try {
                ValroVexBankConfig config = GsonUtils.fromJson(json, ValroVexBankConfig.class);
                cachedConfig = config;
                if (config != null) {
                    return cachedConfig;
                }
            } catch (Exception e) {
                ChatLogger.logDebug(e.getMessage());
            }
        }
        return cachedConfig;
    }

    public static String getPaymentStatusText(String status) {
        // Only exact, case-sensitive matches get a label; any other status, null included, yields
        // an empty string.
        if ("paid".equals(status)) {
            return Utils.getApp().getString(R.string.paid);
        } else {
            return "transferred".equals(status) ? Utils.getApp().getString(R.string.transferred) : "";
        }
    }

    public static String getHomeBalance() {
        String balanceJson = RouteUtils.createProvider(AppService.class).getPhoneNumber();
        // Parses the provider string as a JSON list of BalanceInfo and returns the display amount
        // of the first entry whose forward value contains "home_balance". An empty string, an
        // empty list or no match gives "".
        if (!TextUtils.isEmpty(balanceJson)) {
            List<BalanceInfo> balances = (List)GsonUtils.fromJson(balanceJson, new TypeToken<List<BalanceInfo>>() {
            }.getType());
            if (balances != null && !balances.isEmpty()) {
                Iterator iterator = balances.iterator();

                while(true) {
                    BalanceInfo info;
                    do {
                        if (!iterator.hasNext()) {
                            return "";
                        }

                        info = (BalanceInfo)iterator.next();
                    } while(!info.getForward().contains("home_balance"));

                    return info.getAmountDisplay();
                }
            }
        }
        return "";
    }

    public static String getLocalizedText(Map<String, String> map) {
        if (map == null) {
            return "";
        } else {
            // Tries the current language's entry first. If the language or its entry is empty, the
            // "en" entry is returned, which is null when absent; for example, language "fr" with
            // no "fr" key returns map.get("en").
            if (!TextUtils.isEmpty(LanguageUtils.getInstance().getCurrentLang())) {
                String text = map.get(LanguageUtils.getInstance().getCurrentLang());
                if (!TextUtils.isEmpty(text)) {
                    return text;
                }
            }

            return map.get("en");
        }
    }

    public static String getAppString(String key) {
        return RouteUtils.createProvider(AppService.class).getConfig(key);
    }

    public static void showLoanStatement(FragmentActivity fragmentActivity, String source, LoanContractsInfo loanContractsInfo, int askType, String bankType) {
        // The view model is scoped to the activity, so repeated calls reuse one instance and its
        // resultLiveData. askType is passed as the observer's position and bankType as its source.
        QueryStatementViewModel viewModel = new ViewModelProvider(fragmentActivity).get(QueryStatementViewModel.class);
        viewModel.loadStatement(source, loanContractsInfo);
        MutableLiveData<Resource<LoanStatementResp>> liveData = viewModel.resultLiveData;
        liveData.observe(fragmentActivity, new LoanDialogObserver(fragmentActivity, liveData, askType, bankType, loanContractsInfo));
    }

    public static ArrayList<ProductInfo> groupProductsByCreditSystem(List<ProductInfo> list) {
        HashMap<String, ArrayList<ProductInfo>> map = new HashMap<>();
        for (ProductInfo product : list) {
            ArrayList<ProductInfo> arrayList = map.get(product.getCreditSystemId());
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            arrayList.add(product);
            map.put(product.getCreditSystemId(), arrayList);
        }
        ArrayList<ProductInfo> result = new ArrayList<>();
        // HashMap key order is unspecified, so the order of groups depends on it. Reversing each
        // group and then the whole list keeps input order inside each group but reverses group
        // order: A1, B1, A2 with keys iterated A then B becomes [A2,A1],[B1], then A2,A1,B1, then
        // B1,A1,A2.
        for (String key : map.keySet()) {
            ArrayList<ProductInfo> arrayList = map.get(key);
            Collections.reverse(arrayList);
            result.addAll(arrayList);
        }
        Collections.reverse(result);
        return result;
    }

    public static String getAppName() {
        return RouteUtils.createProvider(AppService.class).getUserId();
    }

    public static String getAppChannel() {
        return RouteUtils.createProvider(AppService.class).getToken();
    }

    public static String getAppId() {
        return RouteUtils.createProvider(AppService.class).getCountryCode();
    }

    /** The currency amounts are shown in (the app's configured currency). */
    public static String getCurrency() {
        return AppConfig.instance.getCurrency();
    }
}
