/*
 * Builds a request signature for the caller. The non-empty data fields, sorted by key, are joined
 * as key=value pairs, followed by the app key, a random nonce, a millisecond timestamp and the
 * header version. The SHA-256 digest of that text is returned as upper-case hex, together with the
 * nonce and timestamp used.
 */
package app.bridge;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;
import androidx.camera.core.j1_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

@HandlerName("signParams")
public final class SignParamsHandler implements ApiHandler {
    @Override
    public void execute(@NonNull ApiContext apiContext, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        // getJSONObject throws when headerOpt or dataOpt is missing, so either absence fails the
        // whole call with an exception; "version" below is required in the same way.
        JSONObject headerOpt = params.getJSONObject("headerOpt");
        JSONObject dataOpt = params.getJSONObject("dataOpt");
        List<String> keyList1 = new ArrayList<>();
        Iterator<String> keys = dataOpt.keys();

        while (keys.hasNext()) {
            keyList1.add(keys.next());
        }

        // Keys are sorted in natural String order, which is case-sensitive, so "B" sorts before
        // "a".
        Collections.sort(keyList1);
        List<String> keyList2 = new ArrayList<>();

        for (int i = 0; i < keyList1.size(); ++i) {
            String paramKey = keyList1.get(i);
            if (!TextUtils.isEmpty(paramKey)) {
                String value = dataOpt.optString(paramKey);
                if (!TextUtils.isEmpty(value)) {
                    String lowerCase = value.toLowerCase(Locale.ENGLISH);
                    // Empty values and any case spelling of "null", such as "NULL", are left out.
                    // For example, {"b":"2","a":"1","c":"null","d":""} keeps only "a=1" and "b=2",
                    // in that order.
                    if (!TextUtils.equals(lowerCase, "null")) {
                        keyList2.add(String.format("%s=%s", paramKey, value));
                    }
                }
            }
        }

        SecureRandom secureRandom = new SecureRandom();
        // nextInt can be negative, so the nonce may start with "-", for example "-12345".
        int randomInt = secureRandom.nextInt();
        String nonce = "" + randomInt;
        // Milliseconds since the epoch, as a decimal string.
        String timestamp = "" + new Date().getTime();
        String version = headerOpt.getString("version");
        StringBuilder builder = new StringBuilder();
        String s;

        {
            // Joins the kept pairs with "&" and no trailing separator: "a=1" and "b=2" give
            // "a=1&b=2", and no pairs give "".
            Iterator<String> iterator = keyList2.iterator();
            if (iterator.hasNext()) {
                while (true) {
                    builder.append((CharSequence)iterator.next());
                    if (!iterator.hasNext()) {
                        break;
                    }

                    builder.append((CharSequence)"&");
                }
            }

            s = builder.toString();
        }

        // The j1_2.b step runs only when at least one pair was kept, so an empty data set leaves s
        // as "".
        if (!TextUtils.isEmpty(s)) {
            s = j1_2.b(s, "&");
        }

        StringBuilder builder2 = new StringBuilder();
        String plainData = androidx.camera.camera2.internal.c_2.b(builder2.append(s)
                .append("appKey=APP_KEY_PLACEHOLDER&nonce=").append(nonce).append("&timestamp=")
                .append(timestamp), "&version=", version);

        // Upper-case hex of the SHA-256 digest of the plain data
        String str = "";
        // plainData always contains the appKey text, so this branch runs. If SHA-256 is
        // unavailable, the digest stays null and sign is returned as an empty string.
        if (plainData != null && plainData.length() != 0) {
            byte[] plainDataBytes = null;
            // getBytes uses the platform default charset, so the digest of non-ASCII values
            // depends on that charset.
            byte[] value = plainData.getBytes();
            if (value != null && value.length > 0) {
                try {
                    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                    sha256.update(value);
                    plainDataBytes = sha256.digest();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }

            if (plainDataBytes != null) {
                char[] digits = com.blankj.utilcode.util.i_2.a;
                int datalen = plainDataBytes.length;
                if (datalen > 0) {
                    // Two hex characters are produced per byte, so a 32-byte SHA-256 digest yields
                    // 64 characters.
                    char[] buf = new char[datalen << 1];
                    int i = 0;

                    for (int j = 0; i < datalen; ++i) {
                        byte jVal = plainDataBytes[i];
                        // Masking with 15 after the shift drops the sign extension of negative
                        // bytes: byte 0xAB (-85) gives indices 10 and 11.
                        buf[j++] = digits[jVal >> 4 & 15];
                        buf[j++] = digits[jVal & 15];
                    }

                    str = new String(buf);
                }
            }
        }

        // Upper-casing after encoding makes the output the same whatever the case of the
        // characters in the digit table.
        str = str.toUpperCase(Locale.ENGLISH);
        JSONObject result = new JSONObject();
        result.put("sign", str);
        result.put("nonce", nonce);
        result.put("timestamp", timestamp);
        callback.success(result);
    }

    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public String[] getNames() {
        return x0_2.b(this);
    }
}
