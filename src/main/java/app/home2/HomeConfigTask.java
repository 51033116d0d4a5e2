/*
 * Builds the home screen configuration by laying a live config over the copy saved in shared
 * preferences. Each section the live config provides replaces the saved section; sections it
 * leaves out keep their saved values. Entries are merged with the function definitions, and
 * entries outside their time window are dropped. The merged result is written back to preferences,
 * so the next load starts from it.
 */
package app.home2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.HomeConfig;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import com.blankj.utilcode.util.ResourceUtils;

import app.init.MultiComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import config.AppConfig;
import biometrics.FaceSupportChecker;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeConfigTask extends c0_2.b_2 {
    /**
     * JSON text whose "functionConfig" string field holds the live home config. It is parsed again
     * on every load.
     */
    public final String configJson;

    public HomeConfigTask(String json) {
        configJson = json;
    }

    @NonNull
    public final HomeConfig loadHomeConfig() throws JSONException {
        // The previous merged result stored by this method. It stays an empty HomeConfig when
        // nothing is stored yet.
        String userHomeConfigDatas = SPUtils.getInstance("homev5_nocache").getString("HomeConfig");

        HomeConfig userHomeConfigFromCache = new HomeConfig();
        if (!TextUtils.isEmpty(userHomeConfigDatas)) {
            userHomeConfigFromCache = GsonUtils.fromJson(userHomeConfigDatas, HomeConfig.class);
        }

        String userHomeConfigFromLiveEnv = null;
        try {
            JSONObject jsonObjectHomeConfig = new JSONObject(configJson);
            // optString returns an empty string when the key is absent. Malformed JSON leaves the
            // value null because the exception is swallowed; either way the guest fallback below
            // can apply.
            userHomeConfigFromLiveEnv = jsonObjectHomeConfig.optString("functionConfig");
        } catch (JSONException ex) {
            // ignore
        }
        // The bundled guest config is used only when both the live source and the cache are empty.
        // A non-empty cache alone means an empty live config is merged, and all cached sections
        // are kept unchanged.
        if (TextUtils.isEmpty(userHomeConfigFromLiveEnv) && TextUtils.isEmpty(userHomeConfigDatas)) {
            try {
                String enHomeConfig = ResourceUtils.readRaw2String(R.raw.en_home_config_guest);
                JSONObject jsonObjectHomeConfig = new JSONObject(enHomeConfig);
                userHomeConfigFromLiveEnv = jsonObjectHomeConfig.optString("functionConfig");
            } catch (Exception exception) {
                ChatLogger.logDebug(exception.getMessage());
            }
        }

        HomeConfig userHomeConfigFromLive =
                GsonUtils.fromJson(userHomeConfigFromLiveEnv, HomeConfig.class);
        // When the live JSON is empty or parses to nothing, an empty HomeConfig is used, so every
        // section check below sees null and leaves the cache as it is.
        if (userHomeConfigFromLive == null) {
            userHomeConfigFromLive = new HomeConfig();
        }

        Map<String, HomeFunction> functionDefine =
                userHomeConfigFromLive.getFunctionDefine();
        // Live definitions replace the cached ones. When the live config has none, the cached
        // definitions are still used for merging.
        if (functionDefine == null) {
            functionDefine = userHomeConfigFromCache.getFunctionDefine();
        } else {
            userHomeConfigFromCache.setFunctionDefine(functionDefine);
        }
        List<HomeFunction> topMenuLive = userHomeConfigFromLive.getTopFunction();
        if (topMenuLive != null) {
            // Merging comes before filtering, so entries without a definition are removed before
            // their time windows are checked.
            topMenuLive = mergeFunctions(topMenuLive, functionDefine);
            topMenuLive = filterActiveFunctions(topMenuLive);
            userHomeConfigFromCache.setTopFunction(topMenuLive);
        }

        List<HomeFunction> homeBottomNavigationLive = userHomeConfigFromLive.getNavigation();
        if (homeBottomNavigationLive != null) {
            homeBottomNavigationLive = mergeFunctions(homeBottomNavigationLive, functionDefine);
            homeBottomNavigationLive = filterActiveFunctions(homeBottomNavigationLive);
            userHomeConfigFromCache.setNavigation(homeBottomNavigationLive);
        }
        List<FunctionGroup> myFunctions =
                userHomeConfigFromLive.getMyFunction();
        if (myFunctions != null) {

            // Drop the biometric entry when biometrics are not available
            if (!AppConfig.isFingerprintSupported(Utils.getApp()) && !FaceSupportChecker.isSupported(true)&&myFunctions.size() != 0) {
                // Removes only the first biometric entry. Groups with a null or empty item list
                // are skipped.
                groups:
                for (FunctionGroup groupItem : myFunctions) {
                    if (groupItem == null) continue;
                    List<HomeFunction> list = groupItem.getList();
                    if (list == null || list.size() == 0) continue;

                    for (HomeFunction item : list) {
                        if ("biometric_authentication".equals(item.getFuncId())) {
                            // Removing during a for-each is tolerated here only because the
                            // labelled break leaves both loops at once, before the iterator
                            // advances again.
                            list.remove(item);
                            break groups;
                        }
                    }
                }
            }

            // The groups are filtered by their own time windows first. fillGroupFunctions then
            // merges and filters the items inside each group that remains.
            ArrayList activeMyFunctions = filterActiveFunctions(myFunctions);
            fillGroupFunctions(activeMyFunctions, functionDefine);
            userHomeConfigFromCache.setMyFunction(activeMyFunctions);
        }
        List<FunctionGroup> life =
                userHomeConfigFromLive.getLifeFunction();
        if (life != null) {
            ArrayList activeLife = filterActiveFunctions(life);
            fillGroupFunctions(activeLife, functionDefine);
            userHomeConfigFromCache.setLifeFunction(activeLife);
        }
        List<FunctionGroup> apps =
                userHomeConfigFromLive.getAppsFunction();
        if (apps != null) {
            ArrayList activeApps = filterActiveFunctions(apps);
            fillGroupFunctions(activeApps, functionDefine);
            userHomeConfigFromCache.setAppsFunction(activeApps);
        }
        List<FunctionGroup> others =
                userHomeConfigFromLive.getDynamicMenu();
        if (others != null) {
            ArrayList activeOthers = filterActiveFunctions(others);
            fillGroupFunctions(activeOthers, functionDefine);
            userHomeConfigFromCache.setDynamicMenu(activeOthers);
        }

        // The stored JSON now holds the merged and filtered lists. Entries dropped here are
        // missing from the cache used as the base on the next load.
        String json = GsonUtils.toJson(userHomeConfigFromCache);
        SPUtils.getInstance("homev5_nocache").put("HomeConfig", json);
        return userHomeConfigFromCache;
    }

    /**
     * Replaces each group's item list in place with the merged and time-filtered list. Items in
     * the "lifeBanner" and "appsBanner" groups skip merging but are still filtered, so they are
     * kept even without a definition.
     */
    public static void fillGroupFunctions(ArrayList<FunctionGroup> result, Map<String, HomeFunction> functionDefine) {
        if (!result.isEmpty()) {
            for (FunctionGroup item : result) {
                List list = item.getList();
                if (!"lifeBanner".equals(item.getGroupId()) && !"appsBanner".equals(item.getGroupId())) {
                    list = mergeFunctions(list, functionDefine);
                }
                item.setList(filterActiveFunctions(list));
            }
        }
    }

    /**
     * Returns a new list holding only the items whose funcId has a definition. Each kept item gets
     * its empty fields filled from the definition, and its child menus and params overwritten by
     * it. Null items are dropped. A null or empty input list is returned as the same object.
     * Example: items [A, X] with definitions for A only gives [A].
     */
    public static List mergeFunctions(List list, Map<String, HomeFunction> functionDefine) {
        if (list != null && list.isEmpty() == false) {
            ArrayList<HomeFunction> result = new ArrayList<>();
            for (Object o : list) {
                HomeFunction item = (HomeFunction) o;
                if (item != null) {
                    HomeFunction functionLocal = functionDefine.get(item.getFuncId());
                    if (functionLocal != null) {
                        item.fillEmptyWithOther(functionLocal);
                        item.setChildMenus(functionLocal.getChildMenus());
                        item.setParams(functionLocal.getParams());
                    } else {
                        item = null;
                    }
                }
                if (item != null) {
                    result.add(item);
                }
            }
            return result;
        }
        return list;
    }

    /**
     * Keeps items whose UTC window, or failing that whose local window, contains the current epoch
     * milliseconds. Items that set neither window are kept. The result is then sorted with
     * MultiComparator(1). Example: a start of 1000 and a stop of 5000 keep the item at time 3000
     * and drop it at time 6000.
     */
    public static ArrayList filterActiveFunctions(List list) {
        long currentTime = new Date().getTime();
        ArrayList result = new ArrayList();
        if (list != null && list.size() != 0) {
            for (Object o : list) {
                com.huawei.digitalpayment.customer.homev6.model.HomeItem function = (com.huawei.digitalpayment.customer.homev6.model.HomeItem) o;
                if (!(TextUtils.isEmpty(function.getStartTimeUTC())) && !TextUtils.isEmpty(function.getStopTimeUTC())) {
                    try {
                        long functionStartUTCTime = Long.parseLong(function.getStartTimeUTC());
                        long functionEndUTCTime = Long.parseLong(function.getStopTimeUTC());
                        // Both bounds are inclusive, so an item stays visible at the exact start
                        // and stop milliseconds.
                        if (functionStartUTCTime <= currentTime && currentTime <= functionEndUTCTime)
                            result.add(function);
                        // A UTC window that parses decides alone: an item outside it is dropped
                        // without checking the local times. Only a parse failure falls through to
                        // them.
                        continue;
                    } catch (Exception exception) {
                        ChatLogger.logDebug(exception.toString());
                    }
                }
                // Fall back to the local start and stop times
                try {
                    String functionStartLocalTime = function.getStartTime();
                    String functionEndLocalTime = function.getStopTime();
                    if (TextUtils.isEmpty(functionStartLocalTime) == false && TextUtils.isEmpty(functionEndLocalTime) == false) {
                        long functionStartTime = Long.parseLong(function.getStartTime());
                        long functionEndTime = Long.parseLong(function.getStopTime());
                        if (functionStartTime <= currentTime && currentTime <= functionEndTime)
                            result.add(function);
                    } else {
                        // With either local bound missing, the item is treated as always active.
                        result.add(function);
                    }
                } catch (Exception exception) {
                    // A local time that cannot be parsed drops the item; the failure is only
                    // logged.
                    ChatLogger.logError(exception.toString());
                }
            }
        }
        if (result.isEmpty()) {
            result = new ArrayList<>();
        } else {
            try {
                // If sorting throws, the error is logged and the filtered list is returned
                // unsorted.
                Collections.sort(result, new MultiComparator(1));
            } catch (Exception exception) {
                ChatLogger.logDebug(exception.getMessage());
            }
        }
        return result;
    }

    @Override
    public final Object a() throws Throwable {
        try {
            HomeConfig config = loadHomeConfig();
            return config;
        } catch (JSONException e) {
            ChatLogger.logErrorWithTag("HomeConfigTask", "doInBackground: " + e.getMessage());
        }

        return new HomeConfig();
    }

}
