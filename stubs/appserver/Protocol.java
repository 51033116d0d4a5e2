/*
 * Stand-in for: the wire protocol of the wallet app server (the "app gateway" behind
 * https://.../appgateway/consumer/appserver/consumer/). It holds what both sides must agree on:
 * the response envelope read by app.network.convert.ResponseCodeConverter, the request signature
 * that interceptor.SignInterceptor adds, and the RSA PIN-field encryption done by
 * security.SecurityConfig.encryptPin with the pinKey that v1/configVerify hands out. JDK + gson only.
 */
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;

public final class Protocol {
    private Protocol() {}

    /** Success code checked by ResponseCodeConverter and by most callbacks. */
    public static final String OK = "SYS00000";
    /** Stand-in error codes (the real ones for these cases are not in the app's code). */
    public static final String ERR_SIGN = "SYS10001";
    public static final String ERR_REPLAY = "SYS10002";
    public static final String ERR_SESSION = "SYS10003";
    public static final String ERR_PARAM = "SYS10004";
    public static final String ERR_NO_API = "SYS00404";
    /** Read by ResponseCodeConverter/UpdateManager callers: app too old. */
    public static final String ERR_VERSION = "app.the_app_version_is_not_supported";

    /** Header names: interceptor.SignInterceptor and interceptor.ApiInterceptor send them. */
    public static final String H_TOKEN = "token";
    public static final String H_SIGN = "sign";
    public static final String H_NONCE = "nonce";
    public static final String H_TIMESTAMP = "timestamp";
    public static final String H_SIGN_VERSION = "signKeyVersion";
    public static final String H_APP_VERSION = "appVersion";
    public static final String H_LANG = "lang";
    public static final String H_DEVICE = "deviceId";

    /** The envelope: responseCode, responseDesc, serverTimestamp, then the payload fields. */
    public static JsonObject envelope(String code, String desc, JsonObject payload) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("responseDesc", desc);
        o.addProperty("serverTimestamp", String.valueOf(System.currentTimeMillis()));
        if (payload != null) {
            for (Map.Entry<String, JsonElement> e : payload.entrySet()) o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    /**
     * The string that is signed, as interceptor.SignInterceptor (and the app's bridge signer
     * app/bridge/SignParamsHandler.java) makes it: top-level body fields sorted by name, "k=v&"
     * for each whose text is non-empty and not "null" (objects and arrays as org.json prints
     * them), then "appKey=<signKey>&nonce=<n>&timestamp=<t>&version=<signKeyVersion>".
     */
    public static String canonical(JsonObject body, String signKey, String nonce, String timestamp, String version) {
        List<String> keys = new ArrayList<>(body == null ? List.of() : body.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String k : keys) {
            JsonElement v = body.get(k);
            if (k.isEmpty() || v == null || v.isJsonNull()) continue;
            String s = v.isJsonPrimitive() ? v.getAsString() : ORG_JSON.toJson(v).replace("/", "\\/");
            if (s.isEmpty() || "null".equals(s.toLowerCase(Locale.ENGLISH))) continue;
            sb.append(k).append('=').append(s).append('&');
        }
        sb.append("appKey=").append(signKey).append("&nonce=").append(nonce)
          .append("&timestamp=").append(timestamp).append("&version=").append(version);
        return sb.toString();
    }

    /** Prints JSON as org.json does: no HTML escaping (and '/' escaped, done above). */
    private static final Gson ORG_JSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Upper-case hex SHA-256, as SignParamsHandler.java:89-122. */
    public static String sha256Upper(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static KeyPair newRsaKeyPair() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            return g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** pinKey as the app parses it (app/session2/UserCache.kt:242): Base64 X.509 DER. */
    public static String publicKeyB64(KeyPair kp) {
        return Base64.getEncoder().encodeToString(kp.getPublic().getEncoded());
    }

    /** externalKey as app/bridge/EncryptedSignHandler.kt:51-53 reads it: Base64 PKCS#8. */
    public static String privateKeyB64(KeyPair kp) {
        return Base64.getEncoder().encodeToString(kp.getPrivate().getEncoded());
    }

    /** Undoes encryptPin: Base64 of RSA/ECB/PKCS1Padding over the UTF-8 PIN (UserCache.rsaEncrypt). */
    public static String decryptPin(PrivateKey key, String b64) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, key);
        return new String(c.doFinal(Base64.getDecoder().decode(b64)), StandardCharsets.UTF_8);
    }

    /** CLI helper for tests: prints the sign headers for a body. */
    public static void main(String[] a) {
        if (a.length < 3) {
            System.err.println("usage: Protocol <signKeyVersion> <signKey> '<json body>' [nonce] [timestamp]");
            System.exit(2);
        }
        JsonObject body = JsonParser.parseString(a[2]).getAsJsonObject();
        String nonce = a.length > 3 ? a[3] : String.valueOf(new java.security.SecureRandom().nextInt());
        String ts = a.length > 4 ? a[4] : String.valueOf(System.currentTimeMillis());
        String sign = sha256Upper(canonical(body, a[1], nonce, ts, a[0]));
        System.out.println("-H " + H_SIGN_VERSION + ":" + a[0] + " -H " + H_NONCE + ":" + nonce
                + " -H " + H_TIMESTAMP + ":" + ts + " -H " + H_SIGN + ":" + sign);
    }
}
