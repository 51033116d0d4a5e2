package interceptor;

import java.io.IOException;

import app.common2.AppVersion;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Common headers of every app-server request: the app's version, by which the server turns away
 * versions it no longer supports.
 */
public final class ApiInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("appVersion", AppVersion.getShortVersionName())
                .build());
    }
}
