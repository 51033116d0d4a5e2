/*
 * Stand-in for: the wallet app server's mini-app, web and customer-service paths ("Mini-apps, web and customer service" in the app's API list), on the shared
 * state of AppState (seed.json, key "miniApps"); and for the services the app reaches at the same address:
 *   the mini-app cloud (client-credentials token, released/latest/trial app queries; each package is zipped from its
 *   folder under stubs/appserver/miniapps/<mappId>/<version> and signed as the engine checks it: RSA-PSS over the
 *   SHA-256 hex of the zip),
 *   the csm report service (a token for a site signed by the app server, then reports it keeps), and
 *   the mini apps' own backends (miniapp-backend/<mappId>/me: the customer a token from v1/h5GetAccessToken names),
 *   and the wallet's own H5 app (easier:// links), whose package is zipped from stubs/appserver/miniapps/easier/<version>
 *   at the address the basic config's easierDownloadConfig names.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class MiniAppApi implements Api.Part {
    /** The csm service's codes (app/report2 reloads the signature on 403 and 1001). */
    static final int CSM_OK = 0;
    static final int CSM_BAD_SIGNATURE = 1001;
    static final int CSM_NO_TOKEN = 403;
    static final int CSM_BAD_REPORT = 400;
    /** The mini-app cloud's answer types (RequestUtil fetches a new token on AUTH_FAILED). */
    static final String CLOUD_OK = "SUCCESS";
    static final String CLOUD_AUTH_FAILED = "AUTH_FAILED";
    static final String CLOUD_NOT_FOUND = "NOT_FOUND";
    /** App server codes of this part. */
    static final String ERR_NO_APP = "60700001";

    private final AppState st;
    private final JsonObject mini;
    private final Path packages = Path.of(System.getProperty("appserver.miniapps", "stubs/appserver/miniapps"));
    /** Signs each package as the publisher's key would. */
    private final KeyPair publisher = Protocol.newRsaKeyPair();
    /** Cloud tokens handed out -> expiry (ms). */
    private final Map<String, Long> cloudTokens = new HashMap<>();
    /** csm tokens: siteId -> {token, expires}. */
    private final Map<String, JsonObject> csmTokens = new HashMap<>();
    /** "<mappId>/<folder>" -> the zip as served. */
    private final Map<String, byte[]> zips = new HashMap<>();
    /** Draws the tokens of v1/h5GetAccessToken; seeded from the seed's h5TokenSeed (as the SMS codes are), so that a run
     *  with the same steps gets the same tokens and a page's next step can name one. */
    private final Random h5Tokens;

    MiniAppApi(AppState st) {
        this.st = st;
        this.mini = st.seed.getAsJsonObject("miniApps");
        this.h5Tokens = mini.has("h5TokenSeed") ? new Random(mini.get("h5TokenSeed").getAsLong()) : new SecureRandom();
    }

    @Override
    public Api.Reply handle(String path, Map<String, String> headers, JsonObject body, JsonObject session) {
        switch (path) {
            case "v1/queryMiniAppList":
                return Api.ok(list("miniAppList", released(Api.str(body, "mappName"), intOr(body, "pageSize", 20))));
            case "v1/queryMiniAppDetails":
                return details(session, Api.str(body, "mappId"), null, null);
            case "v1/queryTrialMiniAppDetails":
                return details(session, Api.str(body, "mappId"), Api.str(body, "mappVersion"), Api.str(body, "sign"));
            case "queryRecentUseMiniApps":
                return recentUse(session);
            case "v1/h5GetAccessToken":
                return h5Token(session, body);
            case "v1/ethiopia/getCSMSignature":
                return csmSignature();
            default:
                return null;
        }
    }

    /**
     * The services of their own behind the same address: the mini-app cloud, the csm service and the mini apps'
     * backends. They answer in their own forms and check their own tokens, not the gateway's signature. Null for any
     * other path.
     */
    Api.Reply service(String path, Map<String, String> headers, JsonObject body) {
        long now = System.currentTimeMillis();
        switch (path) {
            case "baas/auth/v1.0/oauth2/token":
                return cloudToken(body, now);
            case "garsarex-cloud/api/app/miniapp-management/v1/releaseApp/query":
            case "garsarex-cloud/api/app/miniapp-management/v1/latestVersion/query":
            case "garsarex-cloud/api/app/miniapp-management/v1/trialApp/query":
                return cloud(path.substring(path.lastIndexOf("/v1/") + 4, path.lastIndexOf('/')), headers.get("access-token"), body, now);
            case "csm-tpaccess/rest/v1/access/getToken":
                return csmToken(body, now);
            case "csm-tpaccess/rest/v1/access/service/receive":
                return csmReceive(body, now);
            case "garsarex-cloud/api/app/version-management/v1/getVersionConfig":
                return versionConfig(headers.get("access-token"), body, now);
            case "miniprogram/statistic":
            case "miniprogram/monitor":
                return engineLogs(path.substring(path.indexOf('/') + 1), headers.get("access-token"), body, now);
            case "garsarex-cloud/api/app/miniapp-management/v1/getConfigInfo":
                return configInfo(headers.get("access-token"), now);
            case "garsarex-cloud/api/app/miniapp-management/v1/subPkg/query":
                return subPackage(headers.get("access-token"), Api.str(body, "mappVersionId"), Api.str(body, "root"), now);
            default:
                if (path.startsWith("miniapp-backend/") && path.endsWith("/me")) return backendMe(path.split("/")[1], headers.get("token"), now);
                return isService(path) ? cloudReply(404, CLOUD_NOT_FOUND, "no such path: " + path, null) : null;
        }
    }

    /** A mini app's own backend: the customer the token from v1/h5GetAccessToken names, for that app only. */
    private Api.Reply backendMe(String mappId, String token, long now) {
        synchronized (st) {
            JsonObject t = token == null ? null : mini.getAsJsonObject("h5Tokens").getAsJsonObject(token);
            if (t == null || t.get("expires").getAsLong() < now || !t.get("appId").getAsString().equals(mappId)) {
                return cloudReply(401, CLOUD_AUTH_FAILED, "token is unknown, expired or for another app", null);
            }
            JsonObject c = st.customer(t.get("msisdn").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("msisdn", c.get("msisdn").getAsString());
            data.addProperty("name", c.get("name").getAsString());
            return cloudReply(200, CLOUD_OK, "ok", data);
        }
    }

    /** A path of the cloud, the csm service or a mini app's backend (they take GET as well as POST). */
    static boolean isService(String path) {
        return path.startsWith("garsarex-cloud/") || path.startsWith("baas/") || path.startsWith("csm-tpaccess/")
                || path.startsWith("miniprogram/") || path.startsWith("miniapp-backend/");
    }

    /** A package zip: garsarex-cloud/packages/<mappId>/<version>/<name>.zip (or the H5 app's); null when there is none. */
    byte[] file(String path) {
        String[] p = path.split("/");
        // the wallet's own H5 app (easier:// links): customer/easier/<version>/<name>.zip, from the folder easier/<version>
        if (p.length == 4 && path.startsWith("customer/easier/") && p[2].matches("[0-9.]+")
                && Files.isDirectory(packages.resolve("easier").resolve(p[2]))) return zip("easier", p[2]);
        if (p.length != 5 || !path.startsWith("garsarex-cloud/packages/")) return null;
        synchronized (st) {
            JsonObject v = version(app(p[2]), p[3]);
            if (v == null) return null;
            String main = p[2] + "_" + p[3] + ".zip";
            if (p[4].equals(main)) return zip(p[2], p[3]);
            // a sub-package: <mappId>_<version>_<root>.zip, from the folder <version>-<root>
            String root = p[4].startsWith(p[2] + "_" + p[3] + "_") ? p[4].substring(main.length() - 3, p[4].length() - 4) : "";
            return subPackages(v).contains(root) ? zip(p[2], p[3] + "-" + root) : null;
        }
    }

    private static List<String> subPackages(JsonObject version) {
        List<String> roots = new ArrayList<>();
        for (JsonElement e : version.has("subPackages") ? version.getAsJsonArray("subPackages") : new JsonArray()) roots.add(e.getAsString());
        return roots;
    }

    // ---- the catalogue ----

    private JsonObject app(String mappId) {
        for (JsonElement e : mini.getAsJsonArray("apps")) {
            if (e.getAsJsonObject().get("mappId").getAsString().equals(mappId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject version(JsonObject app, String version) {
        if (app == null) return null;
        for (JsonElement e : app.getAsJsonArray("versions")) {
            if (e.getAsJsonObject().get("version").getAsString().equals(version)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The newest released version (dotted numeric order). */
    private static JsonObject latest(JsonObject app) {
        JsonObject best = null;
        for (JsonElement e : app.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (!v.get("released").getAsBoolean()) continue;
            if (best == null || Api.compareVersions(v.get("version").getAsString(), best.get("version").getAsString()) > 0) best = v;
        }
        return best;
    }

    /** Apps with a released version whose name holds the word (any case), at most limit of them. */
    private List<JsonObject> released(String word, int limit) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            for (JsonElement e : mini.getAsJsonArray("apps")) {
                JsonObject app = e.getAsJsonObject();
                JsonObject v = latest(app);
                if (v != null && out.size() < limit && app.get("mappName").getAsString().toLowerCase(Locale.ROOT)
                        .contains(word.toLowerCase(Locale.ROOT))) {
                    out.add(describe(app, v));
                }
            }
        }
        return out;
    }

    /**
     * One version as both readers take it: the host's GarsarexAppInfo (packageInfo) and the engine's RsMiniAppInfo
     * (mainPackage with the key and signature that check the download).
     */
    private JsonObject describe(JsonObject app, JsonObject v) {
        return describe(app, v, null);
    }

    /** The same with the package of one of its sub-packages (root) in place of the main one. */
    private JsonObject describe(JsonObject app, JsonObject v, String root) {
        String mappId = app.get("mappId").getAsString(), version = v.get("version").getAsString();
        byte[] zip = zip(mappId, root == null ? version : version + "-" + root);
        String url = mini.get("packageBaseUrl").getAsString() + mappId + "/" + version + "/" + mappId + "_" + version
                + (root == null ? "" : "_" + root) + ".zip";
        JsonObject o = new JsonObject();
        for (String k : List.of("mappId", "mappName", "mappDesc", "mappLogo", "mappSlogan", "ownerName", "status", "rating")) {
            if (app.has(k)) o.add(k, app.get(k));
        }
        o.addProperty("version", version);
        o.addProperty("releaseStatus", v.get("released").getAsBoolean() ? 1 : 0);
        o.addProperty("modifyTime", v.get("time").getAsString());
        JsonObject packageInfo = new JsonObject();
        packageInfo.addProperty("filePath", url);
        packageInfo.addProperty("fileSize", zip.length);
        o.add("packageInfo", packageInfo);
        JsonObject mainPackage = new JsonObject();
        mainPackage.addProperty("mappVersionId", v.get("mappVersionId").getAsString());
        mainPackage.addProperty("url", url);
        mainPackage.addProperty("publicKey", Protocol.publicKeyB64(publisher));
        mainPackage.addProperty("digest", sign(zip));
        o.add("mainPackage", mainPackage);
        return o;
    }

    /** The released version, or the trial version the sign opens; null when neither is there. */
    private JsonObject find(String mappId, String trialVersion, String sign) {
        JsonObject app = app(mappId);
        if (app == null) return null;
        if (trialVersion == null) {
            JsonObject v = latest(app);
            return v == null ? null : describe(app, v);
        }
        JsonObject v = version(app, trialVersion);
        if (v == null || !v.has("trialSign") || !v.get("trialSign").getAsString().equals(sign)) return null;
        return describe(app, v);
    }

    private Api.Reply details(JsonObject session, String mappId, String trialVersion, String sign) {
        if (session == null) return Api.fail(Protocol.ERR_SESSION, "Session expired, please log in again");
        if (mappId.isEmpty()) return Api.fail(Protocol.ERR_PARAM, "mappId is required");
        JsonObject info;
        synchronized (st) {
            info = find(mappId, trialVersion, sign);
            if (info == null) return Api.fail(ERR_NO_APP, "This mini app is not available");
            used(session.get("msisdn").getAsString(), mappId);
        }
        JsonObject p = new JsonObject();
        p.add("miniAppDetails", info);
        return Api.ok(p);
    }

    /** The customer's apps, last opened first; kept as the app server keeps them, one list a customer. */
    private void used(String msisdn, String mappId) {
        JsonObject all = mini.getAsJsonObject("recentUse");
        JsonArray list = all.has(msisdn) ? all.getAsJsonArray(msisdn) : new JsonArray();
        JsonArray next = new JsonArray();
        next.add(mappId);
        for (JsonElement e : list) if (!e.getAsString().equals(mappId)) next.add(e);
        while (next.size() > mini.get("recentUseMax").getAsInt()) next.remove(next.size() - 1);
        all.add(msisdn, next);
    }

    private Api.Reply recentUse(JsonObject session) {
        if (session == null) return Api.fail(Protocol.ERR_SESSION, "Session expired, please log in again");
        JsonArray apps = new JsonArray();
        synchronized (st) {
            JsonObject all = mini.getAsJsonObject("recentUse");
            String msisdn = session.get("msisdn").getAsString();
            long click = System.currentTimeMillis();
            for (JsonElement e : all.has(msisdn) ? all.getAsJsonArray(msisdn) : new JsonArray()) {
                JsonObject info = find(e.getAsString(), null, null);
                if (info == null) continue;
                info.addProperty("clickTime", click--);
                apps.add(info);
            }
        }
        JsonObject p = new JsonObject();
        // The app reads this field as JSON text (QueryRecentUseMiniAppListResp).
        p.addProperty("recentUseMiniApps", apps.toString());
        return Api.ok(p);
    }

    /** A token that names the customer to a mini app or web page; noted as a use of that app. */
    private Api.Reply h5Token(JsonObject session, JsonObject body) {
        if (session == null) return Api.fail(Protocol.ERR_SESSION, "Session expired, please log in again");
        String appId = Api.str(body, "appId");
        String token = new UUID(h5Tokens.nextLong(), h5Tokens.nextLong()).toString().replace("-", "");
        synchronized (st) {
            JsonObject t = new JsonObject();
            t.addProperty("msisdn", session.get("msisdn").getAsString());
            t.addProperty("appId", appId);
            t.addProperty("expires", System.currentTimeMillis() + mini.get("h5TokenSeconds").getAsLong() * 1000L);
            mini.getAsJsonObject("h5Tokens").add(token, t);
            if (app(appId) != null) used(session.get("msisdn").getAsString(), appId);
        }
        JsonObject p = new JsonObject();
        p.addProperty("accessToken", token);
        return Api.ok(p);
    }

    // ---- the mini-app cloud ----

    private Api.Reply cloudToken(JsonObject body, long now) {
        JsonObject c = mini.getAsJsonObject("cloud");
        if (!c.get("clientId").getAsString().equals(Api.str(body, "client_id"))
                || !c.get("clientSecret").getAsString().equals(Api.str(body, "client_secret"))) {
            return cloudReply(401, CLOUD_AUTH_FAILED, "unknown client", null);
        }
        String token = UUID.randomUUID().toString();
        long seconds = c.get("tokenSeconds").getAsLong();
        synchronized (st) {
            cloudTokens.put(token, now + seconds * 1000L);
        }
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", seconds);
        return new Api.Reply(200, o);
    }

    private Api.Reply cloud(String query, String token, JsonObject body, long now) {
        synchronized (st) {
            if (!liveCloudToken(token, now)) return cloudReply(401, CLOUD_AUTH_FAILED, "access token is missing or expired", null);
            String mappId = Api.str(body, "mappId");
            switch (query) {
                case "releaseApp": {
                    if (!mappId.isEmpty()) {
                        // one app by id: the version named (by version or version id), else its latest release
                        JsonObject app = app(mappId);
                        JsonObject v = app == null ? null : version(app, Api.str(body, "version"));
                        if (app != null && v == null) v = latest(app);
                        return v == null ? cloudReply(200, CLOUD_NOT_FOUND, "no such app", null) : cloudReply(200, CLOUD_OK, "ok", describe(app, v));
                    }
                    JsonArray entries = new JsonArray();
                    for (JsonObject a : released(Api.str(body, "mappName"), intOr(body, "pageSize", 20))) {
                        entries.add(a);
                    }
                    JsonObject data = new JsonObject();
                    data.add("entries", entries);
                    data.addProperty("total", entries.size());
                    return cloudReply(200, CLOUD_OK, "ok", data);
                }
                case "trialApp": {
                    JsonObject info = find(mappId, Api.str(body, "version"), Api.str(body, "sign"));
                    return info == null ? cloudReply(200, CLOUD_NOT_FOUND, "no such trial version", null) : cloudReply(200, CLOUD_OK, "ok", info);
                }
                default: {
                    JsonObject info = find(mappId, null, null);
                    return info == null ? cloudReply(200, CLOUD_NOT_FOUND, "no released version", null) : cloudReply(200, CLOUD_OK, "ok", info);
                }
            }
        }
    }

    /** A token this cloud handed out that has not expired (an expired one is dropped). */
    private boolean liveCloudToken(String token, long now) {
        Long expires = token == null ? null : cloudTokens.get(token);
        if (expires != null && expires >= now) return true;
        if (token != null) cloudTokens.remove(token);
        return false;
    }

    /** The engines' operation statistics (a list) and monitor logs ({uploadInfos}), kept as they come. */
    private Api.Reply engineLogs(String kind, String token, JsonObject body, long now) {
        synchronized (st) {
            if (!liveCloudToken(token, now)) return cloudReply(401, CLOUD_AUTH_FAILED, "access token is missing or expired", null);
            JsonArray entries = body.has("entries") ? body.getAsJsonArray("entries") : body.getAsJsonArray("uploadInfos");
            for (JsonElement e : entries == null ? new JsonArray() : entries) {
                JsonObject log = new JsonObject();
                log.addProperty("kind", kind);
                log.add("entry", e);
                mini.getAsJsonArray("logs").add(log);
            }
            System.out.println("mini-app " + kind + " logs kept: " + (entries == null ? 0 : entries.size()));
            return cloudReply(200, CLOUD_OK, "ok", null);
        }
    }

    /** One sub-package of a version (by its version id and root), with its own package to download and check. */
    private Api.Reply subPackage(String token, String versionId, String root, long now) {
        synchronized (st) {
            if (!liveCloudToken(token, now)) return cloudReply(401, CLOUD_AUTH_FAILED, "access token is missing or expired", null);
            for (JsonElement a : mini.getAsJsonArray("apps")) {
                for (JsonElement e : a.getAsJsonObject().getAsJsonArray("versions")) {
                    JsonObject v = e.getAsJsonObject();
                    if (v.get("mappVersionId").getAsString().equals(versionId) && subPackages(v).contains(root)) {
                        return cloudReply(200, CLOUD_OK, "ok", describe(a.getAsJsonObject(), v, root));
                    }
                }
            }
            return cloudReply(200, CLOUD_NOT_FOUND, "no such sub-package", null);
        }
    }

    /** The settings the cloud gives every mini-app engine (its "signature" switch: packages are checked). */
    private Api.Reply configInfo(String token, long now) {
        synchronized (st) {
            if (!liveCloudToken(token, now)) return cloudReply(401, CLOUD_AUTH_FAILED, "access token is missing or expired", null);
            JsonObject data = new JsonObject();
            data.add("miniAppConfigInfo", mini.getAsJsonObject("cloud").get("miniAppConfigInfo"));
            return cloudReply(200, CLOUD_OK, "ok", data);
        }
    }

    /** The settings one version of an app was published with (configInfos), by its version id. */
    private Api.Reply versionConfig(String token, JsonObject body, long now) {
        synchronized (st) {
            if (!liveCloudToken(token, now)) return cloudReply(401, CLOUD_AUTH_FAILED, "access token is missing or expired", null);
            JsonObject app = app(Api.str(body, "mappId"));
            for (JsonElement e : app == null ? new JsonArray() : app.getAsJsonArray("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (!v.get("mappVersionId").getAsString().equals(Api.str(body, "mappVersionId"))
                        && !v.get("version").getAsString().equals(Api.str(body, "mappVersionId"))) continue;
                JsonObject data = new JsonObject();
                data.addProperty("mappId", app.get("mappId").getAsString());
                data.addProperty("mappVersionId", v.get("mappVersionId").getAsString());
                data.add("configInfos", v.has("configInfos") ? v.get("configInfos") : new JsonArray());
                return cloudReply(200, CLOUD_OK, "ok", data);
            }
            return cloudReply(200, CLOUD_NOT_FOUND, "no such version", null);
        }
    }

    private static Api.Reply cloudReply(int status, String type, String message, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return new Api.Reply(status, o);
    }

    /** A package folder (<version>, or <version>-<root> for a sub-package) zipped: entries in name order, fixed times. */
    private byte[] zip(String mappId, String folder) {
        return zips.computeIfAbsent(mappId + "/" + folder, k -> {
            Path dir = packages.resolve(mappId).resolve(folder);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(out); Stream<Path> walk = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) walk.filter(Files::isRegularFile).sorted()::iterator) {
                    ZipEntry e = new ZipEntry(dir.relativize(f).toString().replace('\\', '/'));
                    e.setTime(0L);
                    z.putNextEntry(e);
                    z.write(Files.readAllBytes(f));
                    z.closeEntry();
                }
            } catch (IOException e) {
                throw new IllegalStateException("package " + dir + ": " + e.getMessage());
            }
            return out.toByteArray();
        });
    }

    /** Base64 RSA-PSS (SHA-256, MGF1 SHA-256, salt 32) over the zip's SHA-256 as lower-case hex text. */
    private String sign(byte[] zip) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(zip)) hex.append(String.format("%02x", b));
            Signature s = Signature.getInstance("RSASSA-PSS");
            s.setParameter(new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
            s.initSign(publisher.getPrivate());
            s.update(hex.toString().getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(s.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the csm report service ----

    /** The app server signs the site's access key and the time for the csm service (HMAC-SHA256 with their shared secret). */
    private Api.Reply csmSignature() {
        JsonObject c = mini.getAsJsonObject("csm");
        String ts = String.valueOf(System.currentTimeMillis());
        JsonObject p = new JsonObject();
        p.addProperty("ak", c.get("ak").getAsString());
        p.addProperty("siteId", c.get("siteId").getAsString());
        p.addProperty("timeStamp", ts);
        p.addProperty("signature", hmac(c.get("secret").getAsString(), c.get("ak").getAsString() + c.get("siteId").getAsString() + ts));
        return Api.ok(p);
    }

    private Api.Reply csmToken(JsonObject body, long now) {
        JsonObject c = mini.getAsJsonObject("csm");
        String ak = Api.str(body, "ak"), site = Api.str(body, "siteId"), ts = Api.str(body, "timeStamp");
        long t;
        try {
            t = Long.parseLong(ts);
        } catch (NumberFormatException e) {
            return csmReply(CSM_BAD_REPORT, "timeStamp is required", null);
        }
        if (!ak.equals(c.get("ak").getAsString()) || !site.equals(c.get("siteId").getAsString())
                || Math.abs(now - t) > c.get("signatureSeconds").getAsLong() * 1000L
                || !hmac(c.get("secret").getAsString(), ak + site + ts).equals(Api.str(body, "signature"))) {
            return csmReply(CSM_BAD_SIGNATURE, "signature check failed", null);
        }
        JsonObject token = new JsonObject();
        token.addProperty("token", UUID.randomUUID().toString());
        token.addProperty("expires", now + c.get("tokenSeconds").getAsLong() * 1000L);
        synchronized (st) {
            csmTokens.put(site, token);
        }
        JsonObject data = new JsonObject();
        data.add("token", token.get("token"));
        return csmReply(CSM_OK, "success", data);
    }

    /** Keeps a report for a site that holds a live token. */
    private Api.Reply csmReceive(JsonObject body, long now) {
        String site = Api.str(body, "siteId");
        synchronized (st) {
            JsonObject token = csmTokens.get(site);
            if (token == null || token.get("expires").getAsLong() < now) {
                csmTokens.remove(site);
                return csmReply(CSM_NO_TOKEN, "no live token for this site", null);
            }
            if (Api.str(body, "eventId").isEmpty()) return csmReply(CSM_BAD_REPORT, "eventId is required", null);
            JsonObject report = body.deepCopy();
            report.addProperty("received", now);
            mini.getAsJsonArray("reports").add(report);
        }
        System.out.println("csm report kept: " + Api.str(body, "eventId") + " " + body.get("dimensions"));
        return csmReply(CSM_OK, "success", null);
    }

    private static Api.Reply csmReply(int code, String msg, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return new Api.Reply(200, o);
    }

    private static String hmac(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject list(String key, List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        JsonObject p = new JsonObject();
        p.add(key, a);
        return p;
    }

    private static int intOr(JsonObject body, String key, int otherwise) {
        try {
            return Integer.parseInt(Api.str(body, key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
