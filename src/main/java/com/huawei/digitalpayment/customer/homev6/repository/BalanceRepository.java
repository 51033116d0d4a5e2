/*
 * Fetches the multi-account balance list and keeps it in a shared-preferences cache under a key
 * built by HomeBalanceCache. shouldFetch decides between the cache and the network, convert
 * records the server timestamp of each response, saveToLocal stores the list as JSON and passes
 * the first currency to the login module, and loadFromLocal reads that JSON back. The timestamp
 * lives in the "homev5_nocache" store and the list in "homev5_cache", so shouldFetch reads both
 * stores.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import android.text.TextUtils;

import app.home.helper.HomeBalanceCache;
import app.common2.ServerTimeUtil;
import app.route.RouteUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalanceList;
import com.huawei.ethiopia.component.service.LoginModuleService;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.Date;
import java.util.List;

public class BalanceRepository extends BaseRepository<HomeBalanceList, List<HomeBalance>> {
    private static final String TAG = "BalanceRepository";


    @Override
    public final String getApiPath() {
        return "v1/queryMultiBalance";
    }

    @Override
    public final boolean shouldFetch(List<HomeBalance> data) {
        // Without local data always fetch; otherwise only when nothing is cached and the interval has passed
        boolean isAutoUpdate = true;
        // A null argument skips this block and keeps the true default.
        if (null != data) {
            isAutoUpdate = false;
            String homeBalance = SPUtils.getInstance("homev5_cache").getString(HomeBalanceCache.buildCacheKey("HomeBalance"));
            // Any cached balance JSON means no fetch; the timing check only runs when that cache
            // entry is empty.
            if (TextUtils.isEmpty(homeBalance)) {
                String homeUpdateTime = SPUtils.getInstance("homev5_nocache").getString("HomeBalanceUpdateTime");
                Date date = ServerTimeUtil.getServerTime();
                long currentTimeMillis = date.getTime();

                //上次更新时间
                long lastTimeMillis = 0;
                // A missing or unparsable timestamp becomes 0, so timeDiff becomes the whole
                // server time in milliseconds.
                try {
                    lastTimeMillis = Long.parseLong(homeUpdateTime);
                } catch (Exception e) {
                    lastTimeMillis = 0;
                }

                ChatLogger.logDebugWithTag(TAG, "shouldFetch: lastTimeMillis " + homeUpdateTime);
                ChatLogger.logDebugWithTag(TAG, "shouldFetch: currentTimeMillis " + currentTimeMillis);
                long timeDiff = currentTimeMillis - lastTimeMillis;
                ChatLogger.logDebugWithTag(TAG, "shouldFetch: timeDiff " + timeDiff);
                ChatLogger.logDebugWithTag(TAG, "shouldFetch: " + (timeDiff >= HomeBalanceCache.getBalanceUpdateInterval()));
                // Example: a last update at 1,000 ms and a server time of 61,000 ms give timeDiff
                // 60,000, which triggers a fetch when the update interval is 60,000 ms or less.
                isAutoUpdate = timeDiff >= (HomeBalanceCache.getBalanceUpdateInterval());
            }
        }
        return isAutoUpdate;
    }

    @Override
    public final List<HomeBalance> convert(HomeBalanceList data) {
        // 保存更新时间
        SPUtils.getInstance("homev5_nocache").put("HomeBalanceUpdateTime", data.getServerTimestamp());
        return data.getBalances();
    }

    @Override
    public final void saveToLocal(List<HomeBalance> data) {
        // A null list writes nothing, and an empty list is cached as "[]" without updating the
        // account.
        if (null != data) {
            SPUtils.getInstance("homev5_cache").put(HomeBalanceCache.buildCacheKey("HomeBalance"), GsonUtils.toJson(data));
            // Only the first balance's currency reaches saveAccount; the rest of the list is not
            // consulted.
            if (data.size() > 0) {
                LoginModuleService loginService = RouteUtils.createProvider(LoginModuleService.class);
                loginService.saveAccount(data.get(0).getCurrency());
            }
        }
    }

    @Override
    public final List<HomeBalance> loadFromLocal() {
        String cacheData = SPUtils.getInstance("homev5_cache").getString(HomeBalanceCache.buildCacheKey("HomeBalance"));
        // An empty cache string falls back to the base implementation instead of parsing.
        if (!TextUtils.isEmpty(cacheData)) {
            return GsonUtils.fromJson(cacheData, new HomeBalanceTypeToken().getType());
        } else {
            return super.loadFromLocal();
        }
    }

}
