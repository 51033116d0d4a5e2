package app.update;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Both endpoints post a map as the request body and return the raw response body.
 */
public interface AppUpdateApi {
    @POST("latestVersion/query")
    Call<ResponseBody> queryLatestVersion(@Body Map<String,Object> request);

    @POST("releaseApp/query")
    Call<ResponseBody> queryReleaseApp(@Body Map<String,Object> request);
}
