/*
 * Sends the stored terms version and the current sign key and PIN key versions to v1/configVerify,
 * then applies the response in saveToLocal. saveToLocal caches the whole response in BasicConfig
 * and stores an encrypted external key when one is present. It posts a TermsConfirmedEvent when
 * the confirm-terms flag is true and records the newest terms version and URL. It replaces the
 * stored PIN key and sign key only when the server reports a newer version. LoginViewModel runs
 * this request whenever no terms version is stored yet.
 */
package com.huawei.digitalpayment.customer.login_module.login.repository;

import security.SecurityConfig;

import android.text.TextUtils;

import app.update2.UpdateManager;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.PinKeyBean;
import com.huawei.digitalpayment.customer.httplib.bean.SignKeyBean;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.http.BaseRepository;

import app.crypto2.TokenCipher;

import app.common2.ConfigStore;

import event.TermsConfirmedEvent;

import org.greenrobot.eventbus.EventBus;

public class GetConfigVerifyRepository extends BaseRepository<ConfigVerifyResp, ConfigVerifyResp> {

    public GetConfigVerifyRepository() {
        // The three versions are read when the repository is built, so a repository kept after a
        // key change still sends the old versions.
        addParams("termsVersion", ConfigStore.getDefaultStore().getString("TERMS_VERSION"));
        addParams("signKeyVersion", SecurityConfig.currentSignKey.getSignKeyVersion());
        addParams("pinKeyVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
    }

    @Override
    public final String getApiPath() {
        return "v1/configVerify";
    }

    @Override
    public final void saveToLocal(ConfigVerifyResp responseBody) {
        ConfigVerifyResp verifyResp = responseBody;

        BasicConfig.getInstance().saveConfigVerifyResp(verifyResp);

        String externalKey = verifyResp.getExternalKey();
        // A null or empty external key leaves whatever was stored before untouched.
        if (!TextUtils.isEmpty(externalKey)) {
            ConfigStore.getDefaultStore().putString("externalKey", TokenCipher.INSTANCE.encrypt(externalKey), false);
        }

        // parseBoolean ignores case and returns false for null or any text other than "true", so
        // the event fires only on an explicit true.
        boolean confirmTerm = Boolean.parseBoolean(verifyResp.getConfirmTermsAndConditions());
        if (confirmTerm) {
            TermsConfirmedEvent event = new TermsConfirmedEvent();
            verifyResp.getNewestTermsVersion();
            verifyResp.getNewestTermsUrl();
            EventBus.getDefault().post(event);
        }

        // Both terms entries are written on every response, including when no event was posted;
        // LoginViewModel checks TERMS_VERSION to decide whether this request must run first.
        ConfigStore.getDefaultStore().putString("TERMS_VERSION", verifyResp.getNewestTermsVersion(), true);
        ConfigStore.getDefaultStore().putString("TERMS_URL", verifyResp.getNewestTermsUrl(), true);

        String newestPinKeyVersion = verifyResp.getNewestPinKeyVersion();
        // Versions compare as the app's own do (UpdateManager.compareVersions), so "10" beats "2".
        // The key is replaced only when the new version sorts after the current one.
        if (!TextUtils.isEmpty(newestPinKeyVersion) && UpdateManager.compareVersions(newestPinKeyVersion, SecurityConfig.currentPinKey.getPinKeyVersion()) > 0) {
            // The version and key are saved together as one encrypted JSON value, so the stored
            // version always belongs to the stored key.
            PinKeyBean pinKey = new PinKeyBean(verifyResp.getNewestPinKeyVersion(), verifyResp.getPinKey());
            ConfigStore.getDefaultStore().putString("PIN_KEY", TokenCipher.INSTANCE.encrypt(GsonUtils.toJson(pinKey)), true);
        }

        String newestSignKeyVersion = verifyResp.getNewestSignKeyVersion();
        // The sign key follows the same rule as the PIN key. An empty version, or one that does
        // not sort after the current one, keeps the stored key.
        if (!TextUtils.isEmpty(newestSignKeyVersion) && UpdateManager.compareVersions(newestSignKeyVersion, SecurityConfig.currentSignKey.getSignKeyVersion()) > 0) {
            SignKeyBean signKey = new SignKeyBean(verifyResp.getNewestSignKeyVersion(), verifyResp.getSignKey());
            ConfigStore.getDefaultStore().putString("SIGN_KEY", TokenCipher.INSTANCE.encrypt(GsonUtils.toJson(signKey)), true);
        }
    }
}
