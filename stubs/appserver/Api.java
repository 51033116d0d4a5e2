/*
 * Stand-in for: the wallet app server's API paths (POST <base>/v1/...). Checks what the app's
 * client sends (signature headers, session token, app version) and answers in the envelope that
 * app.network.convert.ResponseCodeConverter reads. Serves the start and base paths
 * v1/basicConfig, v1/configVerify, v1/versionVerify, v1/ethiopia/appTokenRenewal itself and hands
 * every other path to the parts' files (AccountApi, HomeApi, PaymentApi, BillsApi, FinanceApi,
 * ChatApi, MiniAppApi).
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.KeyPair;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Api {
    /** One answer: HTTP status and the envelope. */
    public record Reply(int status, JsonObject body) {}

    /** One part's paths (AccountApi, ...): its answer, or null when the path is not one of its own. */
    interface Part {
        Reply handle(String path, Map<String, String> headers, JsonObject body, JsonObject session);
    }

    private final AppState st;
    private final List<Part> parts;
    private final MiniAppApi miniApps;

    public Api(AppState st) {
        this.st = st;
        this.miniApps = new MiniAppApi(st);
        this.parts = List.of(new AccountApi(st), new HomeApi(st), new PaymentApi(st), new BillsApi(st), new FinanceApi(st),
                new ChatApi(st), miniApps);
    }

    /** The mini-app cloud and the csm service also answer GET. */
    public boolean takesGet(String path) {
        return MiniAppApi.isService(path);
    }

    /** A file served by GET (a mini-app package, the chat bot's page), or null. */
    public byte[] file(String path) {
        byte[] page = ChatApi.page(path);
        return page != null ? page : miniApps.file(path);
    }

    static Reply ok(JsonObject payload) {
        return new Reply(200, Protocol.envelope(Protocol.OK, "Success", payload));
    }

    static Reply fail(String code, String desc) {
        return new Reply(200, Protocol.envelope(code, desc, null));
    }

    /** headers: lower-case names. */
    public Reply handle(String path, Map<String, String> headers, JsonObject body) {
        long now = System.currentTimeMillis();
        // The mini-app cloud and the csm service share this address but not the gateway's signature.
        Reply service = miniApps.service(path, headers, body);
        if (service != null) return service;
        Reply bad = checkSignature(headers, body, now);
        if (bad != null) return bad;
        String appVersion = headers.get(Protocol.H_APP_VERSION.toLowerCase());
        if (!"v1/versionVerify".equals(path) && appVersion != null
                && compareVersions(appVersion, st.server.get("minVersion").getAsString()) < 0) {
            return fail(Protocol.ERR_VERSION, "The app version " + appVersion + " is no longer supported");
        }
        JsonObject session = st.session(headers.get(Protocol.H_TOKEN), now);
        switch (path) {
            case "v1/basicConfig":
                return basicConfig(body, session, now);
            case "v1/configVerify":
                return configVerify(body, session);
            case "v1/versionVerify":
                return versionVerify(appVersion);
            case "v1/ethiopia/appTokenRenewal":
                return tokenRenewal(body, session);
            default:
                for (Part part : parts) {
                    Reply r = part.handle(path, headers, body, session);
                    if (r != null) return r;
                }
                return new Reply(404, Protocol.envelope(Protocol.ERR_NO_API, "No such API: " + path, null));
        }
    }

    /** A file the app downloads with a plain GET (no signature or session): the home's search data, else 404. */
    public Reply get(String path) {
        JsonObject file = new HomeApi(st).file(path);
        return file != null ? new Reply(200, file) : new Reply(404, Protocol.envelope(Protocol.ERR_NO_API, "No such file: " + path, null));
    }

    private Reply checkSignature(Map<String, String> h, JsonObject body, long now) {
        String ver = h.get(Protocol.H_SIGN_VERSION.toLowerCase());
        String nonce = h.get(Protocol.H_NONCE);
        String ts = h.get(Protocol.H_TIMESTAMP);
        String sign = h.get(Protocol.H_SIGN);
        if (ver == null || nonce == null || ts == null || sign == null) {
            return fail(Protocol.ERR_SIGN, "Missing signature headers");
        }
        String key = st.signKey(ver);
        if (key == null) return fail(Protocol.ERR_SIGN, "Unknown sign key version " + ver);
        long window = st.server.get("timestampWindowSeconds").getAsLong() * 1000L;
        long t;
        try {
            t = Long.parseLong(ts);
        } catch (NumberFormatException e) {
            return fail(Protocol.ERR_SIGN, "Bad timestamp");
        }
        if (Math.abs(now - t) > window) return fail(Protocol.ERR_REPLAY, "Request time out of range");
        String expected = Protocol.sha256Upper(Protocol.canonical(body, key, nonce, ts, ver));
        if (!expected.equalsIgnoreCase(sign)) return fail(Protocol.ERR_SIGN, "Signature mismatch");
        if (!st.useNonce(nonce, now, window)) return fail(Protocol.ERR_REPLAY, "Repeated request");
        return null;
    }

    /** jsonContent holds one entry per requested config type that the server publishes. */
    private Reply basicConfig(JsonObject body, JsonObject session, long now) {
        Set<String> types = new LinkedHashSet<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            // {"configTypes":[...]} from BasicConfigRequest, or a map of arrays (basicConfigByMap).
            if (e.getValue().isJsonArray()) {
                for (JsonElement t : e.getValue().getAsJsonArray()) types.add(t.getAsString());
            }
        }
        if (types.isEmpty()) return fail(Protocol.ERR_PARAM, "configTypes is required");
        JsonObject content = new JsonObject();
        synchronized (st) {
            for (String type : types) {
                JsonElement v = st.config.get(type);
                if ("functionConfig".equals(type) && session != null) {
                    // A signed-in customer's home functions carry the favourites saved (HomeApi).
                    v = new HomeApi(st).functionConfig(session.get("msisdn").getAsString());
                }
                if (v == null) continue;
                v = v.deepCopy();
                if ("OpenPageConfig".equals(type)) {
                    JsonObject o = v.getAsJsonObject();
                    long valid = o.has("validForSeconds") ? o.remove("validForSeconds").getAsLong() : 0L;
                    o.addProperty("expireTime", now + valid * 1000L);
                } else if ("SettingsConfig".equals(type)) {
                    v = liveSettings(v.getAsJsonArray(), now);
                } else if ("parameterLimits".equals(type)) {
                    v.getAsJsonObject().addProperty("sessionTimeoutSecond",
                            String.valueOf(st.server.get("sessionTimeoutSeconds").getAsLong()));
                }
                content.add(type, v);
            }
        }
        JsonObject payload = new JsonObject();
        payload.add("jsonContent", content);
        return ok(payload);
    }

    /** Groups and items in order; items outside their start/stop window (0 = open) are dropped. */
    private static JsonArray liveSettings(JsonArray groups, long now) {
        List<JsonObject> gs = new ArrayList<>();
        for (JsonElement g : groups) {
            JsonObject group = g.getAsJsonObject();
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement i : group.getAsJsonArray("list")) {
                JsonObject item = i.getAsJsonObject();
                long start = item.get("startTime").getAsLong();
                long stop = item.get("stopTime").getAsLong();
                if ((start == 0 || start <= now) && (stop == 0 || now < stop)) items.add(item);
            }
            items.sort(Comparator.comparingInt(o -> Integer.parseInt(o.get("order").getAsString())));
            JsonArray list = new JsonArray();
            items.forEach(list::add);
            group.add("list", list);
            if (list.size() > 0) gs.add(group);
        }
        gs.sort(Comparator.comparingInt(o -> Integer.parseInt(o.get("groupOrder").getAsString())));
        JsonArray out = new JsonArray();
        gs.forEach(out::add);
        return out;
    }

    /**
     * Hands out newer keys and terms: a sign key or pin key only when the client's version is
     * older (string order, as data/resource/ConfigVerifyResource.java compares them).
     */
    private Reply configVerify(JsonObject body, JsonObject session) {
        JsonObject p = new JsonObject();
        String terms = st.server.get("termsVersion").getAsString();
        p.addProperty("newestTermsVersion", terms);
        p.addProperty("newestTermsUrl", st.server.get("termsUrl").getAsString());
        String accepted = str(body, "termsVersion");
        if (session != null) {
            JsonObject s = st.settings(session.get("msisdn").getAsString());
            if (s.has("termsVersionAccepted")) accepted = s.get("termsVersionAccepted").getAsString();
        }
        p.addProperty("confirmTermsAndConditions", String.valueOf(accepted.isEmpty() || accepted.compareTo(terms) < 0));
        JsonObject sk = st.newestSignKey();
        String skv = sk.get("version").getAsString();
        if (str(body, "signKeyVersion").compareTo(skv) < 0) {
            p.addProperty("newestSignKeyVersion", skv);
            p.addProperty("signKey", sk.get("key").getAsString());
        }
        String pkv = st.newestPinKeyVersion();
        if (str(body, "pinKeyVersion").compareTo(pkv) < 0) {
            KeyPair kp = st.pinKeys.get(pkv);
            p.addProperty("newestPinKeyVersion", pkv);
            p.addProperty("pinKey", Protocol.publicKeyB64(kp));
        }
        p.addProperty("externalKey", Protocol.privateKeyB64(st.externalKey));
        return ok(p);
    }

    private Reply versionVerify(String appVersion) {
        JsonObject p = new JsonObject();
        String latest = st.server.get("latestVersion").getAsString();
        String mode = "";
        if (appVersion != null) {
            if (compareVersions(appVersion, st.server.get("minVersion").getAsString()) < 0) mode = "force";
            else if (compareVersions(appVersion, latest) < 0) mode = "normal";
        }
        p.addProperty("latestVersion", latest);
        p.addProperty("updateMode", mode);
        p.addProperty("description", mode.isEmpty() ? "" : st.server.get("updateDescription").getAsString());
        p.addProperty("downloadUrl", mode.isEmpty() ? "" : st.server.get("downloadUrl").getAsString());
        return ok(p);
    }

    /** Keeps a live session alive (AppState.session already touched it) and notes the IM token. */
    private Reply tokenRenewal(JsonObject body, JsonObject session) {
        if (session == null) return fail(Protocol.ERR_SESSION, "Session expired, please log in again");
        synchronized (st) {
            session.addProperty("accessToken", str(body, "accessToken"));
            session.addProperty("renewals", (session.has("renewals") ? session.get("renewals").getAsInt() : 0) + 1);
        }
        JsonObject p = new JsonObject();
        p.addProperty("tokenRenewalIntervalTime", st.sessionTimeoutMillis() / 1000L);
        return ok(p);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Dotted numeric compare: "5.10.0" > "5.9.1". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D.*$", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
