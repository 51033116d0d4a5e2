package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Sends a request once more when it failed with an I/O error; the second failure is reported.
 */
public final class RetryInterceptor implements Interceptor {
    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            return chain.proceed(request);
        }
    }
}
