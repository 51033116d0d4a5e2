package com.huawei.csm.service;

import com.google.gson.JsonObject;
import com.huawei.http.ApiService;

import reactive.core.h;

import hm.o_2;
import hm.s_2;

import java.util.Map;

/**
 * Single fetch endpoint; the relative path is supplied on each call rather than fixed here.
 */
public interface ReportApiService extends ApiService {
    @Override
    @ResponseFormat("csm_server")
    @o_2("{path}")
    h<JsonObject> fetchData(@s_2(encoded = true, value = "path") String str, @hm.a Map<String, Object> map);
}
