package interceptor;

import android.text.TextUtils;

import com.huawei.digitalpayment.customer.httplib.bean.SignKeyBean;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import security.SecurityConfig;

/**
 * Signs each request the way the app's own signer does (app/bridge/SignParamsHandler): the body's
 * fields sorted by name as k=v (empty and "null" values left out), then appKey (the current sign
 * key), nonce, timestamp and version, SHA-256 in upper-case hex. Sent as headers with the key
 * version.
 */
public final class SignInterceptor implements Interceptor {
    private final SecureRandom random = new SecureRandom();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        SignKeyBean key = SecurityConfig.currentSignKey;
        String nonce = "" + random.nextInt();
        String timestamp = "" + System.currentTimeMillis();
        String plain = fields(request) + "appKey=" + key.getSignKey() + "&nonce=" + nonce
                + "&timestamp=" + timestamp + "&version=" + key.getSignKeyVersion();
        return chain.proceed(request.newBuilder()
                .header("signKeyVersion", key.getSignKeyVersion())
                .header("nonce", nonce)
                .header("timestamp", timestamp)
                .header("sign", sha256(plain))
                .build());
    }

    /** "k1=v1&k2=v2&" of the JSON body, or "" when there is none. */
    private static String fields(Request request) throws IOException {
        if (request.body() == null) return "";
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        String text = buffer.readString(StandardCharsets.UTF_8);
        if (TextUtils.isEmpty(text)) return "";
        JSONObject data;
        try {
            data = new JSONObject(text);
        } catch (JSONException e) {
            return "";
        }
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = data.keys(); it.hasNext(); ) keys.add(it.next());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String k : keys) {
            String value = data.optString(k);
            if (TextUtils.isEmpty(k) || TextUtils.isEmpty(value) || "null".equals(value.toLowerCase(Locale.ENGLISH))) continue;
            sb.append(k).append('=').append(value).append('&');
        }
        return sb.toString();
    }

    private static String sha256(String plain) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(plain.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
