/*
 * Fetches the config-verify response through NetworkBoundResource and applies it to local storage
 * and app events. The LiveData given to the constructor serves two roles: loadFromDb returns it as
 * the cached source, and saveCallResult posts the fresh response to it. saveCallResult stores the
 * response and the terms data. It encrypts the external key and any newer PIN or sign key before
 * storing them, and posts the terms and update events.
 */
package data.resource;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.common2.ConfigStore;
import app.crypto2.TokenCipher;
import app.resource.Result2;
import app.update2.UpdateManager;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateBean;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.PinKeyBean;
import com.huawei.digitalpayment.customer.httplib.bean.SignKeyBean;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;

import java.util.HashMap;
import java.util.Map;

import events.EventCenter;
import security.SecurityConfig;
import terms.TermsUpdateEvent;

public final class ConfigVerifyResource extends NetworkBoundResource<ConfigVerifyResp, ConfigVerifyResp> {

    public final ApiHolder apiHolder;
    /**
     * Request parameters, passed unchanged to verifyConfig on every createCall.
     */
    public final Map params;
    /**
     * Shared cache: loadFromDb returns it and saveCallResult updates it.
     */
    public final MutableLiveData liveData;

    public ConfigVerifyResource(ApiHolder apiHolder, HashMap hashMap, MutableLiveData mutableLiveData) {
        this.apiHolder = apiHolder;
        this.params = hashMap;
        this.liveData = mutableLiveData;
    }

    @Override
    public final MutableLiveData loadFromDb() {
        return this.liveData;
    }

    @Override
    public final LiveData<Result2<ConfigVerifyResp>> createCall() {
        return this.apiHolder.apiService.verifyConfig(this.params);
    }

    @Override
    public final void saveCallResult(ConfigVerifyResp configVerifyResp) {
        ConfigVerifyResp configVerifyResp2 = configVerifyResp;
        BasicConfig.getInstance().saveConfigVerifyResp(configVerifyResp2);
        String externalKey = configVerifyResp2.getExternalKey();
        // TextUtils.isEmpty is also true for null, so a missing external key leaves any stored one
        // untouched.
        if (!TextUtils.isEmpty(externalKey)) {
            ConfigStore.getDefaultStore().putString("externalKey", TokenCipher.INSTANCE.encrypt(externalKey), false);
        }
        // Boolean.parseBoolean accepts "true" in any letter case; null or any other text posts no
        // terms event.
        if (Boolean.parseBoolean(configVerifyResp2.getConfirmTermsAndConditions())) {
            TermsUpdateEvent termsUpdateEvent = new TermsUpdateEvent();
            configVerifyResp2.getNewestTermsVersion();
            configVerifyResp2.getNewestTermsUrl();
            EventCenter.getInstance().post(termsUpdateEvent);
        }
        // Terms version and URL are written on every response whatever their value, unlike the
        // keys below.
        ConfigStore.getDefaultStore().putString("TERMS_VERSION", configVerifyResp2.getNewestTermsVersion(), true);
        ConfigStore.getDefaultStore().putString("TERMS_URL", configVerifyResp2.getNewestTermsUrl(), true);
        String newestPinKeyVersion = configVerifyResp2.getNewestPinKeyVersion();
        // Versions compare as the app's own do (UpdateManager.compareVersions), so "10" replaces
        // "9". An empty version never replaces the key.
        if (!TextUtils.isEmpty(newestPinKeyVersion) && UpdateManager.compareVersions(newestPinKeyVersion, SecurityConfig.currentPinKey.getPinKeyVersion()) > 0) {
            // The key and its version are stored together as JSON, encrypted with TokenCipher,
            // under PIN_KEY.
            PinKeyBean pinKeyBean = new PinKeyBean(configVerifyResp2.getNewestPinKeyVersion(), configVerifyResp2.getPinKey());
            ConfigStore.getDefaultStore().putString("PIN_KEY", TokenCipher.INSTANCE.encrypt(GsonUtils.toJson(pinKeyBean)), true);
        }
        String newestSignKeyVersion = configVerifyResp2.getNewestSignKeyVersion();
        if (!TextUtils.isEmpty(newestSignKeyVersion) && UpdateManager.compareVersions(newestSignKeyVersion, SecurityConfig.currentSignKey.getSignKeyVersion()) > 0) {
            // Same rule as the PIN key: the stored key is replaced only by a non-empty, greater
            // version.
            SignKeyBean signKeyBean = new SignKeyBean(configVerifyResp2.getNewestSignKeyVersion(), configVerifyResp2.getSignKey());
            ConfigStore.getDefaultStore().putString("SIGN_KEY", TokenCipher.INSTANCE.encrypt(GsonUtils.toJson(signKeyBean)), true);
        }
        // An update prompt needs both a latest version and an update mode; the description and
        // download URL are copied as they are.
        if (!TextUtils.isEmpty(configVerifyResp2.getLatestVersion()) && !TextUtils.isEmpty(configVerifyResp2.getUpdateMode())) {
            UpdateBean updateBean = new UpdateBean();
            updateBean.setUpdateMode(configVerifyResp2.getUpdateMode());
            updateBean.setDescription(configVerifyResp2.getDescription());
            updateBean.setDownloadUrl(configVerifyResp2.getDownloadUrl());
            updateBean.setLatestVersion(configVerifyResp2.getLatestVersion());
            EventCenter.getInstance().post(updateBean);
        }
        // Posting to the shared cache is how the fresh response reaches observers of loadFromDb.
        this.liveData.postValue(configVerifyResp2);
    }
}
