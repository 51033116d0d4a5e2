package interceptor;

import android.text.TextUtils;

import java.io.IOException;

import app.common2.AppVersion;
import app.session.BusinessTokenManager;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Common headers of every app-server request: the app's version, by which the server turns away
 * versions it no longer supports, and once signed in the business token, by which it knows the user.
 */
public final class ApiInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("appVersion", AppVersion.getShortVersionName());
        String token = BusinessTokenManager.INSTANCE.getBusinessToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        return chain.proceed(builder.build());
    }
}
