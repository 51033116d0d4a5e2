/*
 * Stand-in for: the wallet app server's sign-in and account paths ("Sign-in and account" in the
 * app's API list). Customers, their devices, PIN tries and sessions live in AppState (seed.json);
 * a PIN comes RSA-encrypted with the pin key v1/configVerify handed out and is checked here.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.KeyPair;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class AccountApi implements Api.Part {
    /** Error codes the app's screens tell apart (PinOfLoginActivity: 60100008 locks with a call-center dialog). */
    static final String ERR_PIN = "60100007";
    static final String ERR_PIN_LOCKED = "60100008";
    static final String ERR_NOT_REGISTERED = "60100001";
    static final int PIN_TRIES = 3;

    private final AppState st;
    /** Sign-in flow token (handed out by v1/queryLoginType) -> msisdn. */
    private final Map<String, String> flows = new HashMap<>();

    AccountApi(AppState st) {
        this.st = st;
    }

    @Override
    public Api.Reply handle(String path, Map<String, String> headers, JsonObject body, JsonObject session) {
        switch (path) {
            case "v1/queryLoginType":
                return queryLoginType(body);
            case "v1/login":
                return login(headers, body, session);
            case "v1/logout":
                return logout(headers, session);
            default:
                return null;
        }
    }

    /** The device as the app describes it in each sign-in request. */
    static String device(JsonObject body) {
        return Api.str(body, "deviceType") + "/" + Api.str(body, "osVersion");
    }

    /** Where the sign-in goes next: activation, the new-device check or the PIN. */
    private Api.Reply queryLoginType(JsonObject body) {
        String msisdn = Api.str(body, "initiatorMsisdn");
        synchronized (st) {
            JsonObject c = st.customer(msisdn);
            if (c == null) return Api.fail(ERR_NOT_REGISTERED, "This number has no account. Create a new account to go on.");
            String token = UUID.randomUUID().toString();
            flows.put(token, msisdn);
            JsonObject p = new JsonObject();
            p.addProperty("token", token);
            boolean newDevice = !knownDevice(c, device(body));
            p.addProperty("newDevice", newDevice);
            String forward = !"ACTIVE".equals(c.get("status").getAsString()) ? "/loginModule/activeConsumer"
                    : newDevice ? "/loginModule/newDevice" : "/loginModule/pinLogin";
            p.addProperty("forward", forward);
            return Api.ok(p);
        }
    }

    static boolean knownDevice(JsonObject customer, String device) {
        if (!customer.has("devices")) return false;
        for (JsonElement d : customer.getAsJsonArray("devices")) if (d.getAsString().equals(device)) return true;
        return false;
    }

    /** PIN sign-in: the PIN checked with its tries counted, then a new session. */
    private Api.Reply login(Map<String, String> headers, JsonObject body, JsonObject session) {
        String msisdn = Api.str(body, "initiatorMsisdn");
        synchronized (st) {
            if (msisdn.isEmpty()) {
                // The auto sign-in of a kept session (LoginInterceptor) sends no number and no PIN.
                if (session == null) return Api.fail(Protocol.ERR_SESSION, "Session expired, please log in again");
                return Api.ok(signedIn(st.customer(session.get("msisdn").getAsString()), session.get("token").getAsString()));
            }
            JsonObject c = st.customer(msisdn);
            if (c == null) return Api.fail(ERR_NOT_REGISTERED, "This number has no account. Create a new account to go on.");
            Api.Reply bad = checkPin(c, Api.str(body, "pinVersion"), Api.str(body, "initiatorPin"));
            if (bad != null) return bad;
            flows.remove(headers.get(Protocol.H_TOKEN));
            return Api.ok(signedIn(c, newSession(msisdn)));
        }
    }

    /**
     * Checks an encrypted PIN against the customer's; a wrong one counts a try, the last try locks
     * the PIN. Null when it is right.
     */
    Api.Reply checkPin(JsonObject c, String pinVersion, String encrypted) {
        int tries = c.has("pinTries") ? c.get("pinTries").getAsInt() : 0;
        if (tries >= PIN_TRIES) {
            return Api.fail(ERR_PIN_LOCKED, "Your PIN is locked after " + PIN_TRIES + " wrong tries. Reset it or call the call center.");
        }
        String pin = decryptPin(pinVersion, encrypted);
        if (pin != null && pin.equals(c.get("pin").getAsString())) {
            c.addProperty("pinTries", 0);
            return null;
        }
        c.addProperty("pinTries", ++tries);
        if (tries >= PIN_TRIES) {
            return Api.fail(ERR_PIN_LOCKED, "Your PIN is locked after " + PIN_TRIES + " wrong tries. Reset it or call the call center.");
        }
        int left = PIN_TRIES - tries;
        return Api.fail(ERR_PIN, "Incorrect PIN. " + left + (left == 1 ? " try" : " tries") + " left.");
    }

    /** The PIN as typed, or null when it can't be read with the named pin key. */
    String decryptPin(String pinVersion, String encrypted) {
        KeyPair kp = st.pinKeys.get(pinVersion.isEmpty() ? st.newestPinKeyVersion() : pinVersion);
        if (kp == null || encrypted.isEmpty()) return null;
        try {
            return Protocol.decryptPin(kp.getPrivate(), encrypted);
        } catch (Exception e) {
            return null;
        }
    }

    /** A new session for the customer; returns its token. */
    String newSession(String msisdn) {
        String token = UUID.randomUUID().toString();
        JsonObject s = new JsonObject();
        s.addProperty("token", token);
        s.addProperty("msisdn", msisdn);
        s.addProperty("lastActive", System.currentTimeMillis());
        st.sessions.put(token, s);
        return token;
    }

    /** The login answer LoginResultCallback and CustomerSessionPlugin read: token, customer, renewal. */
    JsonObject signedIn(JsonObject c, String token) {
        JsonObject p = new JsonObject();
        p.addProperty("token", token);
        p.addProperty("forward", "");
        p.addProperty("newDevice", false);
        p.addProperty("hasFillQuestion", c.has("securityAnswers"));
        JsonObject customer = new JsonObject();
        customer.addProperty("msisdn", c.get("msisdn").getAsString());
        customer.addProperty("nickName", c.get("name").getAsString());
        customer.addProperty("identityId", c.get("identityId").getAsString());
        customer.addProperty("customerLevel", c.get("kycLevel").getAsString());
        customer.addProperty("avatar", c.has("avatar") ? c.get("avatar").getAsString() : "");
        p.add("customer", customer);
        p.add("customerProfiles", new JsonArray());
        p.addProperty("tokenRenewalIntervalTime", st.sessionTimeoutMillis() / 1000L);
        p.addProperty("tokenRenewalEnable", true);
        p.add("referenceData", new JsonObject());
        ChatApi.signedIn(st, c, p);
        HomeApi.signedIn(st, c, p);
        return p;
    }

    /** Ends the session: its token is taken no more. */
    private Api.Reply logout(Map<String, String> headers, JsonObject session) {
        synchronized (st) {
            if (session == null) return Api.fail(Protocol.ERR_SESSION, "Session expired, please log in again");
            st.sessions.remove(headers.get(Protocol.H_TOKEN));
        }
        return Api.ok(new JsonObject());
    }
}
