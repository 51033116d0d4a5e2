/*
 * Requests the function configuration from the basic-config endpoint and returns its jsonContent
 * object as a JSON string.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import com.google.gson.JsonObject;
import com.huawei.http.BaseRepository;

import java.util.Collections;

public class HomeBasicConfigRepository extends BaseRepository<JsonObject, String> {

    public HomeBasicConfigRepository() {
        addParams("configTypes", Collections.singletonList("functionConfig"));
    }

    @Override
    public final String getApiPath() {
        return "v1/basicConfig";
    }

    @Override
    public final String convert(JsonObject data) {
        JsonObject jsonObject = data.getAsJsonObject("jsonContent");
        return jsonObject.toString();
    }
}
