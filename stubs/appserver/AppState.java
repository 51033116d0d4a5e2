/*
 * Stand-in for: the wallet app server's data (customers, wallets, bank accounts, transactions,
 * saved settings, sessions, keys and published configuration). Seeded from
 * stubs/appserver/seed.json and kept in memory; every answer is computed from it.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AppState {
    public final JsonObject seed;
    public final JsonObject server;
    public final JsonObject config;
    /** pinKeyVersion -> RSA key pair (made at start; the public half is the pinKey). */
    public final Map<String, KeyPair> pinKeys = new HashMap<>();
    /** Key pair whose private half is handed out as externalKey (H5 encryptedSignParams). */
    public final KeyPair externalKey = Protocol.newRsaKeyPair();
    /** token -> session {msisdn, lastActive, accessToken} */
    public final Map<String, JsonObject> sessions = new HashMap<>();
    /** One-time codes sent by SMS: "purpose:msisdn" -> {code, expires} (AccountApi sends and checks them). */
    public final Map<String, JsonObject> codes = new HashMap<>();
    /** nonce -> time seen, for replay checks. */
    public final Map<String, Long> nonces = new LinkedHashMap<>();

    public AppState(Path seedFile) throws Exception {
        seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        server = seed.getAsJsonObject("server");
        config = seed.getAsJsonObject("config");
        pinKeys.put(server.get("pinKeyVersion").getAsString(), Protocol.newRsaKeyPair());
        for (JsonElement e : seed.getAsJsonArray("sessions")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            sessions.put(s.get("token").getAsString(), s);
        }
    }

    public synchronized String signKey(String version) {
        for (JsonElement e : server.getAsJsonArray("signKeys")) {
            JsonObject k = e.getAsJsonObject();
            if (k.get("version").getAsString().equals(version)) return k.get("key").getAsString();
        }
        return null;
    }

    /** The newest sign key: the greatest version by string order, as the app compares them. */
    public synchronized JsonObject newestSignKey() {
        JsonObject best = null;
        for (JsonElement e : server.getAsJsonArray("signKeys")) {
            JsonObject k = e.getAsJsonObject();
            if (best == null || k.get("version").getAsString().compareTo(best.get("version").getAsString()) > 0) best = k;
        }
        return best;
    }

    public String newestPinKeyVersion() {
        return server.get("pinKeyVersion").getAsString();
    }

    public long sessionTimeoutMillis() {
        return server.get("sessionTimeoutSeconds").getAsLong() * 1000L;
    }

    /** Records a nonce; false when it was already seen inside the window. Old ones are dropped. */
    public synchronized boolean useNonce(String nonce, long now, long windowMillis) {
        for (Iterator<Map.Entry<String, Long>> it = nonces.entrySet().iterator(); it.hasNext(); ) {
            if (now - it.next().getValue() > windowMillis) it.remove(); else break;
        }
        if (nonces.containsKey(nonce)) return false;
        nonces.put(nonce, now);
        return true;
    }

    /** The live session for a token, or null when unknown or timed out (a timed-out one is ended). */
    public synchronized JsonObject session(String token, long now) {
        if (token == null || token.isEmpty()) return null;
        JsonObject s = sessions.get(token);
        if (s == null) return null;
        long last = s.get("lastActive").getAsLong();
        if (last > 0 && now - last > sessionTimeoutMillis()) {
            sessions.remove(token);
            return null;
        }
        s.addProperty("lastActive", now);
        return s;
    }

    public synchronized JsonObject customer(String msisdn) {
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            if (e.getAsJsonObject().get("msisdn").getAsString().equals(msisdn)) return e.getAsJsonObject();
        }
        return null;
    }

    public synchronized JsonObject settings(String msisdn) {
        JsonObject all = seed.getAsJsonObject("settings");
        if (!all.has(msisdn)) all.add(msisdn, new JsonObject());
        return all.getAsJsonObject(msisdn);
    }

    public synchronized JsonArray array(String name) {
        return seed.getAsJsonArray(name);
    }

    /** A refusal with the code and text the app shows (short balance, unknown party, ...). */
    public static final class Refused extends RuntimeException {
        public final String code;

        public Refused(String code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    /** Error codes of the money paths (the app's own codes for these are not in its code). */
    public static final String ERR_BALANCE = "60200001";
    public static final String ERR_NO_ACCOUNT = "60200002";
    public static final String ERR_AMOUNT = "60200003";

    /** The wallet of a customer (or of a merchant or agent that the seed gives one), or null. */
    public synchronized JsonObject wallet(String msisdn) {
        for (JsonElement e : seed.getAsJsonArray("wallets")) {
            if (e.getAsJsonObject().get("msisdn").getAsString().equals(msisdn)) return e.getAsJsonObject();
        }
        return null;
    }

    public synchronized BigDecimal balance(String msisdn) {
        JsonObject w = wallet(msisdn);
        if (w == null) throw new Refused(ERR_NO_ACCOUNT, "No account for " + msisdn);
        return new BigDecimal(w.get("balance").getAsString());
    }

    /**
     * The one way money moves: from one wallet to another (either may be null for money that
     * comes in or goes out of the system, e.g. cash in at an agent's till or a bank), refused on a
     * bad amount, a missing wallet or a short balance. Writes and returns the transaction, which
     * both parties see in their history.
     */
    public synchronized JsonObject transfer(String from, String to, String amount, String type, String note) {
        BigDecimal a;
        try {
            a = new BigDecimal(amount.trim());
        } catch (RuntimeException e) {
            throw new Refused(ERR_AMOUNT, "Enter a valid amount");
        }
        if (a.signum() <= 0) throw new Refused(ERR_AMOUNT, "Enter a valid amount");
        JsonObject src = from == null ? null : wallet(from);
        JsonObject dst = to == null ? null : wallet(to);
        if (from != null && src == null) throw new Refused(ERR_NO_ACCOUNT, "No account for " + from);
        if (to != null && dst == null) throw new Refused(ERR_NO_ACCOUNT, "No account for " + to);
        if (src != null && balance(from).compareTo(a) < 0) throw new Refused(ERR_BALANCE, "Insufficient balance");
        if (src != null) src.addProperty("balance", balance(from).subtract(a).setScale(2, RoundingMode.HALF_UP).toPlainString());
        if (dst != null) dst.addProperty("balance", balance(to).add(a).setScale(2, RoundingMode.HALF_UP).toPlainString());
        JsonArray all = seed.getAsJsonArray("transactions");
        JsonObject t = new JsonObject();
        t.addProperty("id", String.format("T%06d", all.size() + 1));
        if (from != null) t.addProperty("from", from);
        if (to != null) t.addProperty("to", to);
        t.addProperty("amount", a.setScale(2, RoundingMode.HALF_UP).toPlainString());
        t.addProperty("currency", "ETB");
        t.addProperty("type", type);
        t.addProperty("note", note == null ? "" : note);
        t.addProperty("time", System.currentTimeMillis());
        t.addProperty("status", "SUCCESS");
        all.add(t);
        return t;
    }
}
