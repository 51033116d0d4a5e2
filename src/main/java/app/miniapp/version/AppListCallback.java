/*
 * Once a token is obtained, requests the first page of released mini apps filtered by mappName,
 * with pageSize entries per page, and hands the response to a MiniAppListCallback built around the
 * listener.
 */
package app.miniapp.version;

import app.miniapp.MiniAppListener;

import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.macleincube.GarsarexInCubeManageService;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.macleincube.MiniAppListCallback;

import java.util.HashMap;
import java.util.Map;

public final class AppListCallback implements GarsarexInCubeManageService.TokenCallback {

    private final GarsarexInCubeManageService service;

    private final String mappName;
    private final int pageSize;
    private final MiniAppListener callback;

    public AppListCallback(
        GarsarexInCubeManageService service,
        String mappName,
        int pageSize,
        MiniAppListener callback
    ) {
        this.service = service;
        this.mappName = mappName;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String token) {
        MiniAppApi api = GarsarexInCubeManageService.buildApiService();
        Map<String, Object> params = new HashMap<>();
        params.put("mappName", mappName);
        // Only page 1 is ever requested here; any later page needs a separate request.
        params.put("page", 1);
        params.put("pageSize", pageSize);
        // The token goes into the access-token header declared by MiniAppApi.queryReleaseApp. The
        // service field is not read in this method.
        api.queryReleaseApp(token, params).enqueue(new MiniAppListCallback(callback));
    }
}
