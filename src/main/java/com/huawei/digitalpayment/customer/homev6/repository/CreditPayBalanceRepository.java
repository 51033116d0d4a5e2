/*
 * Fetches the credit-pay limit detail as raw JSON and caches the available limit, the total limit
 * and the server timestamp in the "homev5_cache" store. shouldFetch returns false while a cached
 * available limit exists, and otherwise compares the stored timestamp with the balance update
 * interval. For one specific error code, onError writes "--" as the cached limit. That marker
 * stops further fetches, and loadFromLocal then returns the base implementation's value.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import android.text.TextUtils;

import app.home.helper.HomeBalanceCache;
import app.common2.ServerTimeUtil;
import app.route.RouteUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.Date;

public class CreditPayBalanceRepository extends BaseRepository<JsonElement, JsonElement> {
    private static final String TAG = "CreditPayBalanceRepository";


    /**
     * The token from AppService is sent under the initiatorMsisdn parameter.
     */
    public CreditPayBalanceRepository() {
        addParams("initiatorMsisdn", RouteUtils.createProvider(AppService.class).getToken());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/od/limit/detail";
    }

    @Override
    public final boolean shouldFetch(JsonElement data) {
        // Any non-empty cached limit, including the "--" marker written by onError, returns false
        // before the timing check runs.
        if (!TextUtils.isEmpty(SPUtils.getInstance("homev5_cache").getString(HomeBalanceCache.buildCacheKey("creditPayBalance"), ""))) {
            return false;
        }

        // Unlike BalanceRepository, the update time is stored in the same "homev5_cache" store as
        // the limit, under a key built by HomeBalanceCache.
        String homeUpdateTime = SPUtils.getInstance("homev5_cache").getString(HomeBalanceCache.buildCacheKey("creditPayBalanceUpdateTime"));
        Date date = ServerTimeUtil.getServerTime();
        long currentTimeMillis = date.getTime();

        //上次更新时间
        long lastTimeMillis = 0;
        // A missing or unparsable timestamp becomes 0, which makes timeDiff equal to the full
        // server time.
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
        // Example: a stored time of 5,000 ms and a server time of 65,000 ms give a difference of
        // 60,000, so a fetch happens if the interval is at most 60,000 ms.
        return timeDiff >= (HomeBalanceCache.getBalanceUpdateInterval());
    }

    @Override
    public final JsonElement loadFromLocal() {
        String cacheData = SPUtils.getInstance("homev5_cache").getString(HomeBalanceCache.buildCacheKey("creditPayBalance"));
        // The "--" marker counts as no data, just like an empty string.
        if (!TextUtils.isEmpty(cacheData) && !TextUtils.equals("--", cacheData)) {
            return GsonUtils.fromJson(cacheData, JsonElement.class);
        } else {
            return super.loadFromLocal();
        }
    }

    @Override
    public final JsonElement convert(JsonElement data) {
        try {
            // Every field is read before anything is written, so a missing member throws before
            // any cache entry changes.
            JsonObject result = data.getAsJsonObject();
            JsonObject limitInfo = result.get("limitInfo").getAsJsonObject();
            final String availableLimit = limitInfo.get("availableLimit").getAsString();
            String totalLimit = limitInfo.get("totalLimit").getAsString();
            String serverTimestamp = result.get("serverTimestamp").getAsString();
            String token = RouteUtils.createProvider(AppService.class).getToken();
            final String currency = limitInfo.get("currency").getAsString();

            // The total limit uses a token-prefixed key instead of the HomeBalanceCache key, while
            // the limit and update time use HomeBalanceCache keys.
            SPUtils.getInstance("homev5_cache").put(HomeBalanceCache.buildCacheKey("creditPayBalance"), availableLimit);
            SPUtils.getInstance("homev5_cache").put(token + "_creditPayTotalLimit", totalLimit);
            SPUtils.getInstance("homev5_cache").put(HomeBalanceCache.buildCacheKey("creditPayBalanceUpdateTime"), serverTimestamp);
        } catch (Exception ignored) {
        }
        // Failures in the block above are swallowed, so the response is still passed to the base
        // conversion.
        return super.convert(data);
    }

    @Override
    public final void onError(Throwable throwable) {
        if (throwable instanceof BaseException) {
            String responseCode = ((BaseException) throwable).getResponseCode();
            // Only this response code writes the "--" marker, drops the total limit and stamps the
            // current server time; other errors leave the cache unchanged.
            if ("60100034".equals(responseCode)) {
                String token = RouteUtils.createProvider(AppService.class).getToken();
                SPUtils.getInstance("homev5_cache").put(HomeBalanceCache.buildCacheKey("creditPayBalance"), "--");
                SPUtils.getInstance("homev5_cache").remove(token + "_creditPayTotalLimit");
                SPUtils.getInstance("homev5_cache").put(HomeBalanceCache.buildCacheKey("creditPayBalanceUpdateTime"), Long.toString(ServerTimeUtil.getServerTime().getTime()));
            }
        }
        // The base error handling runs for every error, including the code handled above.
        super.onError(throwable);
    }
}
