/*
 * Declares a single Retrofit POST call whose relative path is passed in on each call and inserted
 * without URL-encoding, with the map sent as the request body.
 */
package com.huawei.csm.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import com.google.gson.JsonObject;
import com.huawei.http.ApiService;

import reactive.core.h;


import java.util.Map;

public interface ReportApiService extends ApiService {
    @Override
    @ResponseFormat("csm_server")
    @POST("{path}")
    h<JsonObject> fetchData(@Path(encoded = true, value = "path") String str, @Body Map<String, Object> map);
}
