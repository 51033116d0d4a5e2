package app.api;

import com.huawei.astp.garsarex.model.RsMiniAppInfo;

/**
 * The page a mini program is opened at: its path, the query appended to it, and the app it
 * belongs to.
 */
public final class PageParams {
    public final String url;
    public final String query;
    public final RsMiniAppInfo appInfo;

    public PageParams(String url, String query, RsMiniAppInfo appInfo) {
        this.url = url;
        this.query = query;
        this.appInfo = appInfo;
    }
}
