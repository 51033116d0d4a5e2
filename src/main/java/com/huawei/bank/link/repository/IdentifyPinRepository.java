/*
 * Request body for the v1/authSensitiveOperation endpoint. It carries the PIN encrypted by
 * SecurityConfig plus the version of the PIN key in current use.
 */
package com.huawei.bank.link.repository;

import security.SecurityConfig;

import com.google.gson.JsonObject;
import com.huawei.http.BaseRepository;

/**
 * 验证pin请求
 */
public class IdentifyPinRepository extends BaseRepository<JsonObject, JsonObject> {

    public IdentifyPinRepository(String pin) {
        addParams("initiatorPin", SecurityConfig.encryptPin(pin));
        addParams("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
    }

    @Override
    public final String getApiPath() {
        return "v1/authSensitiveOperation";
    }
}
