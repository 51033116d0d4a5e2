package app.miniapp.version;

import app.retrofit.coroutines.b_2;

import hm.i_2;
import hm.o_2;
import hm.t_2;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Mini-app management endpoints. The three queries send the token as an access-token header and a
 * parameter map as the body, which the callbacks here build.
 */
public interface MiniAppApi {

    /**
     * Client-credentials grant, with the client id and secret sent as query parameters.
     */
    @o_2("baas/auth/v1.0/oauth2/token?grant_type=client_credentials")
    b_2<ResponseBody> requestToken(@t_2(value = "client_id") String appId, @t_2(value = "client_secret") String appSecret);

    @o_2("garsarex-cloud/api/app/miniapp-management/v1/latestVersion/query")
    b_2<ResponseBody> queryLatestVersion(@i_2(value = "access-token") String token, @hm.a Map<String, Object> body);

    @o_2("garsarex-cloud/api/app/miniapp-management/v1/trialApp/query")
    b_2<ResponseBody> queryTrialApp(@i_2(value = "access-token") String token, @hm.a Map<String, Object> body);

    @o_2("garsarex-cloud/api/app/miniapp-management/v1/releaseApp/query")
    b_2<ResponseBody> queryReleaseApp(@i_2(value = "access-token") String token, @hm.a Map<String, Object> body);
}
