package com.huawei.digitalpayment.customer.cache;

import android.text.TextUtils;

import app.common2.ConfigStore;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.httplib.bean.AmountConfigBean;
import com.huawei.digitalpayment.customer.httplib.bean.HomeFuncList;
import com.huawei.digitalpayment.customer.httplib.bean.MerchantAppIdBean;
import com.huawei.digitalpayment.customer.httplib.bean.ParameterLimitBean;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;
import com.huawei.digitalpayment.customer.httplib.response.ChatBizConfigResp;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.digitalpayment.customer.httplib.response.PocketMoneyBizConfigResp;

import java.util.Map;
import java.util.Map.Entry;

/**
 * The basic config answer (v1/basicConfig), the login's reference data and the config verify
 * answer, kept in memory and as JSON in the default ConfigStore, so they outlive a restart.
 */
public final class BasicConfig {
    public static final String KEY_BASIC_CONFIG = "basic_config_json_content";

    public static final String KEY_REFERENCE_DATA = "basic_config_reference_data";

    public static final String KEY_CONFIG_VERIFY = "basic_config_config_verify";

    private BasicConfigResp.JsonContent jsonContent;

    private Map<String, String> referenceData;

    private ConfigVerifyResp configVerifyResp;

    private static final class Holder {
        private static final BasicConfig INSTANCE = new BasicConfig();
    }

    public static BasicConfig getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Orders settings groups by their groupOrder, compared as numbers; one that is not a number
     * sorts last.
     */
    public static int compareSettings(BasicConfigResp.SettingsConfig first, BasicConfigResp.SettingsConfig second) {
        return Integer.compare(orderOf(first.getGroupOrder()), orderOf(second.getGroupOrder()));
    }

    private static int orderOf(String order) {
        try {
            return Integer.parseInt(order.trim());
        } catch (Exception e) {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Each request asks for some config types only, so the sections of this answer replace the
     * same sections of the stored one and the others stay.
     */
    public synchronized void save(BasicConfigResp resp) {
        if (resp == null || resp.getJsonContent() == null) {
            return;
        }
        JsonObject merged = GsonUtils.getGson().toJsonTree(getJsonContent()).getAsJsonObject();
        for (Entry<String, JsonElement> entry : GsonUtils.getGson().toJsonTree(resp.getJsonContent()).getAsJsonObject().entrySet()) {
            // GsonUtils writes nulls too; a section the answer does not carry is kept.
            if (!entry.getValue().isJsonNull()) {
                merged.add(entry.getKey(), entry.getValue());
            }
        }
        store(GsonUtils.getGson().fromJson(merged, BasicConfigResp.JsonContent.class));
    }

    private void store(BasicConfigResp.JsonContent content) {
        jsonContent = content;
        ConfigStore.getDefaultStore().putString(KEY_BASIC_CONFIG, GsonUtils.toJson(content), false);
    }

    /** Never null: before any answer is saved it is read back from the store, or empty. */
    private synchronized BasicConfigResp.JsonContent getJsonContent() {
        if (jsonContent == null) {
            String json = ConfigStore.getDefaultStore().getString(KEY_BASIC_CONFIG);
            if (!TextUtils.isEmpty(json)) {
                try {
                    jsonContent = GsonUtils.fromJson(json, BasicConfigResp.JsonContent.class);
                } catch (Exception ignored) {
                }
            }
            if (jsonContent == null) {
                jsonContent = new BasicConfigResp.JsonContent();
            }
        }
        return jsonContent;
    }

    public MerchantAppIdBean getMerchantAppIdConfig() {
        return getJsonContent().getMerchantAppIdConfig();
    }

    /** The login answer's merchant config replaces the one from the basic config. */
    public synchronized void setMerchantAppIdConfig(MerchantAppIdBean merchantAppIdConfig) {
        BasicConfigResp.JsonContent content = getJsonContent();
        content.setMerchantAppIdConfig(merchantAppIdConfig);
        store(content);
    }

    public synchronized void setFunctionConfigOld(HomeFuncList functionConfigOld) {
        BasicConfigResp.JsonContent content = getJsonContent();
        content.setFunctionConfigOld(functionConfigOld);
        store(content);
    }

    public ChatBizConfigResp getChatBizConfig() {
        return getJsonContent().getChatBizConfig();
    }

    public PocketMoneyBizConfigResp getPocketMoneyBizConfig() {
        return getJsonContent().getPocketMoneyBizConfigResp();
    }

    public AmountConfigBean getCashInConfig() {
        return getJsonContent().getCashInConfig();
    }

    public ParameterLimitBean getParameterLimit() {
        return getJsonContent().getParameterLimits();
    }

    public String getNeedCaptcha() {
        return getJsonContent().getNeedCaptcha();
    }

    /** The login answer's reference data (key-value settings), replacing the earlier one. */
    public synchronized void saveReferenceData(Map<String, String> data) {
        referenceData = data;
        ConfigStore.getDefaultStore().putString(KEY_REFERENCE_DATA, data == null ? "" : GsonUtils.toJson(data), false);
    }

    /** null before any login answer gave reference data. */
    public synchronized Map<String, String> getReferenceData() {
        if (referenceData == null) {
            String json = ConfigStore.getDefaultStore().getString(KEY_REFERENCE_DATA);
            if (!TextUtils.isEmpty(json)) {
                try {
                    referenceData = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
                    }.getType());
                } catch (Exception ignored) {
                }
            }
        }
        return referenceData;
    }

    /** The reference data's "loginMode"; null when not given. */
    public String getLoginMode() {
        Map<String, String> data = getReferenceData();
        return data == null ? null : data.get("loginMode");
    }

    /** Whether banners are queried by display area: the reference data's "bannerIsQuerySwitch" is "true". */
    public boolean bannerIsQuerySwitch() {
        Map<String, String> data = getReferenceData();
        return data != null && TextUtils.equals(data.get("bannerIsQuerySwitch"), "true");
    }

    public synchronized void saveConfigVerifyResp(ConfigVerifyResp resp) {
        configVerifyResp = resp;
        ConfigStore.getDefaultStore().putString(KEY_CONFIG_VERIFY, resp == null ? "" : GsonUtils.toJson(resp), false);
    }

    public synchronized ConfigVerifyResp getConfigVerifyResp() {
        if (configVerifyResp == null) {
            String json = ConfigStore.getDefaultStore().getString(KEY_CONFIG_VERIFY);
            if (!TextUtils.isEmpty(json)) {
                try {
                    configVerifyResp = GsonUtils.fromJson(json, ConfigVerifyResp.class);
                } catch (Exception ignored) {
                }
            }
        }
        return configVerifyResp;
    }
}
