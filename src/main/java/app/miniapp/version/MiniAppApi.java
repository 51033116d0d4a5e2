/*
 * Retrofit interface for the mini-app management endpoints. requestToken gets a client-credentials
 * token using the app id and secret passed as query parameters. The three query methods send that
 * token in the access-token header, with a map as the request body.
 */
package app.miniapp.version;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import app.retrofit.coroutines.b_2;


import java.util.Map;

import okhttp3.ResponseBody;

public interface MiniAppApi {

    /**
     * The client id and secret travel in the URL query rather than in the body.
     */
    @POST("baas/auth/v1.0/oauth2/token?grant_type=client_credentials")
    b_2<ResponseBody> requestToken(@Query(value = "client_id") String appId, @Query(value = "client_secret") String appSecret);

    @POST("garsarex-cloud/api/app/miniapp-management/v1/latestVersion/query")
    b_2<ResponseBody> queryLatestVersion(@Header(value = "access-token") String token, @Body Map<String, Object> body);

    @POST("garsarex-cloud/api/app/miniapp-management/v1/trialApp/query")
    b_2<ResponseBody> queryTrialApp(@Header(value = "access-token") String token, @Body Map<String, Object> body);

    @POST("garsarex-cloud/api/app/miniapp-management/v1/releaseApp/query")
    b_2<ResponseBody> queryReleaseApp(@Header(value = "access-token") String token, @Body Map<String, Object> body);
}
