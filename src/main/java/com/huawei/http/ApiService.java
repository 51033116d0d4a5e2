package com.huawei.http;

import com.google.gson.JsonObject;

import java.util.Map;

import reactive.core.h;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The one call of BaseRepository: the params posted as JSON to the repository's API path.
 */
public interface ApiService {
    @POST("{path}")
    h<JsonObject> fetchData(@Path(value = "path", encoded = true) String path, @Body Map<String, Object> params);
}
