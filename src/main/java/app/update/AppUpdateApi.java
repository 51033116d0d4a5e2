/*
 * Declares two POST endpoints. Each sends a map as the request body and hands back the raw,
 * unparsed response body.
 */
package app.update;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.Map;

import okhttp3.ResponseBody;

import app.retrofit.coroutines.Call2;

public interface AppUpdateApi {
    @POST("latestVersion/query")
    Call2<ResponseBody> queryLatestVersion(@Body Map<String,Object> request);

    @POST("releaseApp/query")
    Call2<ResponseBody> queryReleaseApp(@Body Map<String,Object> request);
}
