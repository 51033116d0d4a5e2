/*
 * Loads banners for one display area and sub-area, and decides on each call whether to use the
 * network or a cache. shouldFetch returns whether to request getApiPath, convert turns the
 * response into a list, saveToLocal writes that list as JSON to the "Banner" ConfigStore under a
 * language-prefixed key, and loadFromLocal reads it back sorted. The BasicConfig banner query
 * switch and the login mode change the endpoint, the parameters sent, when a fetch happens and
 * which cache key is read.
 */
package com.huawei.digitalpayment.customer.httplib.repository;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.digitalpayment.customer.httplib.response.QueryBannerResp;
import com.huawei.http.BaseRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common2.ConfigStore;

/**
 * ClassName: BannerRepository
 * Description: banner store.
 */
public class BannerRepository extends BaseRepository<QueryBannerResp, List<HomeBannerBean>> {
    public final String displayArea;
    public final String displaySubArea;
    public final String storeName = "Banner";

    /**
     * 根据开关，切换不同接口，用于传参
     **/
    public boolean applicationBanners = true;

    /**
     * Description: the construction method init the banner store data.
     *
     * @param displayArea    display area.
     * @param displaySubArea display sub area.
     */
    public BannerRepository(String displayArea, String displaySubArea) {
        this.displayArea = displayArea;
        this.displaySubArea = displaySubArea;
        // When the query switch is off, both area parameters are sent empty. The switch is read
        // once here, at construction, while getApiPath and shouldFetch read it again on every
        // call.
        addParams("displayArea", BasicConfig.getInstance().bannerIsQuerySwitch() ? displayArea : "");
        addParams("displaySubArea", BasicConfig.getInstance().bannerIsQuerySwitch() ? displaySubArea : "");
        addParams("initiatorMsisdn", ConfigStore.getDefaultStore().getString(
                "recent_login_phone_number"));
    }

    /**
     * Description: the construction method set home banner data.
     *
     * @param displaySubArea display sub area.
     */
    public BannerRepository(String displaySubArea) {
        this("Navigation Page", displaySubArea);
        // This is set after the delegated constructor, so only this constructor makes getApiPath
        // return v1/queryBanners while the switch is on. The parameters were already added with
        // the area "Navigation Page".
        applicationBanners = false;
    }

    /**
     * Description: the construction method without display area.
     */
    public BannerRepository() {
        // With both parts empty, saveToLocal never writes anything for this instance.
        this("", "");
    }

    /**
     * Cache keys depend on the language. With the current language "en", the area "Navigation
     * Page" and the sub-area "Home", the key becomes "en_Navigation Page_Home", so a language
     * change reads a different entry.
     */
    public static String prefixWithLanguage(String key) {
        return LanguageUtils.getInstance().getCurrentLang() + "_" + key;
    }

    /**
     * getApiPath.
     *
     * @return String.
     */
    @Override
    public String getApiPath() {
        // With the switch off, the result is always v1/queryBanners. With it on, the result is
        // v1/queryApplicationBanners unless the single-argument constructor cleared
        // applicationBanners.
        if (!BasicConfig.getInstance().bannerIsQuerySwitch()) {
            return "v1/queryBanners";
        } else {
            if (applicationBanners) {
                return "v1/queryApplicationBanners";
            } else {
                return "v1/queryBanners";
            }
        }
    }

    /**
     * This is kept per instance, and only the first shouldFetch call of a Navigation Page/Home
     * repository in login mode "3" skips the cache check.
     */
    public boolean pendingFirstFetch = true;

    @Override
    public boolean shouldFetch(@Nullable List<HomeBannerBean> data) {
        // With the switch off, only the Home sub-area is fetched. Every other sub-area relies on
        // loadFromLocal, which then reads the Navigation Page/Home entry.
        if (!BasicConfig.getInstance().bannerIsQuerySwitch()) {
            return TextUtils.equals("Home", displaySubArea);
        }
        if ("Navigation Page".equals(displayArea)) {
            if (TextUtils.equals(BasicConfig.getInstance().getLoginMode(), "3") &&
                    TextUtils.equals("Home", displaySubArea)) {
                if(pendingFirstFetch) {
                    // the first request of the home page is always fetched.
                    pendingFirstFetch = false;
                    return true;
                }
            }
        }
        // This is the cached JSON for this area and sub-area. An empty string means nothing was
        // saved, or an empty list was saved.
        String string2 = ConfigStore.getInstance(storeName).getString(prefixWithLanguage(displayArea +
                "_" + displaySubArea));
        if ("Navigation Page".equals(displayArea)) {
            // For example, Navigation Page/Home in mode "3" fetches on the first call and
            // afterwards only while the cache is empty. In any other mode, Navigation Page always
            // fetches.
            if (TextUtils.equals(BasicConfig.getInstance().getLoginMode(), "3")) {
                return TextUtils.isEmpty(string2);
            }
            return true;
        }

        // Areas other than Navigation Page never fetch in mode "3" and always fetch otherwise.
        if (TextUtils.equals(BasicConfig.getInstance().getLoginMode(), "3")) {
            return false;
        }
        return true;
    }

    @Override
    public List<HomeBannerBean> convert(@Nullable QueryBannerResp item) {
        synchronized (this) {
            // A null response, null configs and empty configs all give a new empty list, so the
            // result is never null.
            return (item == null || item.getConfigs() == null || item.getConfigs().isEmpty()) ? new ArrayList<>()
                    : item.getConfigs();
        }
    }

    @Override
    public void saveToLocal(@Nullable List<HomeBannerBean> item) {
        // Without both area parts there is no key to store under, so nothing is written.
        if (TextUtils.isEmpty(displayArea) || TextUtils.isEmpty(displaySubArea)) {
            return;
        }
        if (item == null || item.isEmpty()) {
            // An empty result replaces the entry with an empty string instead of keeping the old
            // banners, and shouldFetch treats that string as no cache.
            ConfigStore.getInstance(storeName).putString(prefixWithLanguage(displayArea + "_" +
                    displaySubArea), "", false);
            return;
        }
        ConfigStore.getInstance(storeName).putString(prefixWithLanguage(displayArea + "_" +
                displaySubArea), GsonUtils.toJson(item), false);
    }

    @Override
    public List<HomeBannerBean> loadFromLocal() {
        synchronized (this) {
            List<HomeBannerBean> listContent = new ArrayList<>();
            String string2 = ConfigStore.getInstance(storeName).getString(prefixWithLanguage(displayArea + "_" +
                    displaySubArea));
            // With the switch off, every instance reads the Navigation Page/Home entry instead of
            // its own key.
            if (!BasicConfig.getInstance().bannerIsQuerySwitch()) {
                string2 = ConfigStore.getInstance(storeName).getString(prefixWithLanguage("Navigation Page"
                                + "_" +
                                "Home"));
            }
            if (!TextUtils.isEmpty(string2)) {
                listContent.addAll((List<HomeBannerBean>) GsonUtils.fromJson(string2,
                        new HomeBannerTypeToken().getType()));
                // Sorting uses the natural order of HomeBannerBean. With no cached entry, the list
                // stays empty.
                Collections.sort(listContent);
            }
            return listContent;
        }
    }
}
