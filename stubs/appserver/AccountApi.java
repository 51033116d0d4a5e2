/*
 * Stand-in for: the wallet app server's sign-in and account paths ("Sign-in and account" in the
 * app's API list). Customers, their devices, PIN tries, security answers and sessions live in
 * AppState (seed.json); a PIN comes RSA-encrypted with the pin key v1/configVerify handed out and
 * is checked here. One-time codes and temporary PINs are kept in AppState.codes and "sent" by
 * printing them as an SMS gateway's stand-in would ("SMS to <number>: ...").
 * Pictures (the customer's avatar, v1/avatar/upload; the chat's) are kept as documents in AppState
 * and given back by v1/document/download.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.KeyPair;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class AccountApi implements Api.Part {
    /** Error codes the app's screens tell apart (PinOfLoginActivity: 60100008 locks with a call-center dialog). */
    static final String ERR_PIN = "60100007";
    static final String ERR_PIN_LOCKED = "60100008";
    static final String ERR_NOT_REGISTERED = "60100001";
    /** Stand-in codes (the app names none for these). */
    static final String ERR_CODE_WRONG = "60100011";
    static final String ERR_CODE_EXPIRED = "60100012";
    static final String ERR_DEVICE = "60100013";
    static final String ERR_TOKEN = "60100014";
    static final String ERR_INPUT = "60100015";
    static final String ERR_BIOMETRIC = "60100016";
    /** The status of a registration whose ID the registry did not confirm, until it is reviewed. */
    static final String REVIEW = "REVIEW";
    static final int PIN_TRIES = 3;
    static final int ANSWER_TRIES = 3;
    static final long CODE_LIFE_MS = 5 * 60 * 1000L;

    private final AppState st;
    /** Draws the codes; seeded from the seed's smsCodeSeed, a run with the same steps gets the same codes. */
    private final Random random;
    /** Sign-in flow token (handed out by v1/queryLoginType) -> {msisdn, device}. */
    private final Map<String, JsonObject> flows = new HashMap<>();
    /** Forgot-PIN token -> {msisdn, verified (the questions answered), tries}. */
    private final Map<String, JsonObject> resets = new HashMap<>();
    /** Registration token (the number's code checked) -> msisdn; national ID check transaction -> individualId. */
    private final Map<String, String> registrations = new HashMap<>();
    private final Map<String, String> nationalChecks = new HashMap<>();

    AccountApi(AppState st) {
        this.st = st;
        this.random = st.server.has("smsCodeSeed") ? new Random(st.server.get("smsCodeSeed").getAsLong()) : new SecureRandom();
    }

    @Override
    public Api.Reply handle(String path, Map<String, String> headers, JsonObject body, JsonObject session) {
        synchronized (st) {
            // A signed-in page's request that names no number (a PIN pad's forgot PIN) is its session's customer's;
            // the auto sign-in names none to be answered from the session as it is.
            if (session != null && !path.equals("v1/login") && Api.str(body, "initiatorMsisdn").isEmpty()) {
                body.addProperty("initiatorMsisdn", session.get("msisdn").getAsString());
            }
            switch (path) {
                case "v1/queryLoginType":
                    return queryLoginType(body);
                case "v1/login":
                    return login(headers, body, session);
                case "v1/logout":
                    return logout(headers, session);
                case "v1/sendLogin":
                    return sendLoginCode(body);
                case "v1/ethiopia/sendNewDeviceSms":
                    return sendNewDeviceSms(body);
                case "v1/ethiopia/verifyNewDeviceOtp":
                    return verifyNewDeviceOtp(headers, body);
                case "v1/ethiopia/sendResetPinSms":
                    return sendResetPinSms(body);
                case "v1/ethiopia/verifyResetPinSms":
                    return verifyResetPinSms(body, session);
                case "v1/ethiopia/getSecurityQuestion":
                    return securityQuestions(body);
                case "v1/ethiopia/verifySecurityQuestion":
                    return verifySecurityQuestion(body);
                case "v1/ethiopia/getBaseQuestion":
                    return baseQuestions(body);
                case "v1/ethiopia/verifyBaseQuestion":
                    return verifyBaseQuestion(body);
                case "v1/ethiopia/resetPin":
                    return resetPin(body);
                case "v1/changePin":
                    return changePin(body, session);
                case "v1/authSensitiveOperation":
                    return authSensitiveOperation(body, session);
                case "v1/ethiopia/querySysSecurityQuestionList":
                    return questionList();
                case "v1/setQuestionAnswer":
                    return setQuestionAnswer(body, session);
                case "v1/ethiopia/activateConsumer":
                    return activate(body);
                case "v1/openBiometricLogin":
                    return openBiometricLogin(body, session);
                case "v1/biometricLogin":
                    return biometricLogin(body);
                case "v1/ethiopia/queryCustomerL3KYCList":
                    return upgradeFields(session);
                case "v1/ethiopia/submitUpgrade":
                case "v1/ethiopia/updateCustomerLevel":
                    return upgrade(body, session);
                case "v1/ethiopia/queryLoginTypeForRegister":
                    return registerStatus(body);
                case "v1/ethiopia/registerSmsCodeVerify":
                    return registerCode(body);
                case "v1/ethiopia/getNationalOtp":
                    return nationalOtp(headers, body);
                case "v1/ethiopia/getNationalDataKyc":
                    return nationalKyc(body);
                case "v1/ethiopia/registerWithKyc":
                    return register(headers, body);
                case "v1/ethiopia/changeLanguage":
                    return changeLanguage(headers, body, session);
                case "v1/avatar/upload":
                    return uploadAvatar(body, session);
                case "v1/document/download":
                    return download(body, session);
                default:
                    return null;
            }
        }
    }

    private static Api.Reply notRegistered() {
        return Api.fail(ERR_NOT_REGISTERED, "This number has no account. Create a new account to go on.");
    }

    private static Api.Reply sessionExpired() {
        return Api.fail(Protocol.ERR_SESSION, "Session expired, please log in again");
    }

    /** The device as the app describes it in each sign-in request. */
    static String device(JsonObject body) {
        return Api.str(body, "deviceType") + "/" + Api.str(body, "osVersion");
    }

    static boolean active(JsonObject c) {
        return "ACTIVE".equals(c.get("status").getAsString());
    }

    /** Where the sign-in goes next: activation, the new-device check, the SMS code (PIN locked) or the PIN. */
    private Api.Reply queryLoginType(JsonObject body) {
        String msisdn = Api.str(body, "initiatorMsisdn");
        JsonObject c = st.customer(msisdn);
        if (c == null) return notRegistered();
        if (REVIEW.equals(Api.str(c, "status"))) return Api.fail(ERR_INPUT, "Your registration is being reviewed. You will get an SMS when it is done.");
        String token = UUID.randomUUID().toString();
        JsonObject flow = new JsonObject();
        flow.addProperty("msisdn", msisdn);
        flow.addProperty("device", device(body));
        flows.put(token, flow);
        JsonObject p = new JsonObject();
        p.addProperty("token", token);
        boolean newDevice = !knownDevice(c, device(body));
        p.addProperty("newDevice", newDevice);
        String forward;
        if (!active(c)) {
            forward = "/loginModule/activeConsumer";
            if (!st.codes.containsKey("tempPin:" + msisdn)) sendCode("tempPin", msisdn, "Your temporary PIN is %s. Use it to activate your account.");
        } else if (newDevice) {
            forward = "/loginModule/newDevice";
        } else if (pinTries(c) >= PIN_TRIES) {
            // The PIN is locked: sign in with a code sent by SMS (the PIN stays locked until it is reset).
            forward = "/loginModule/smsLogin?weatherSupportPinLogin=false";
            sendCode("login", msisdn, "%s is your sign-in code.");
        } else {
            forward = "/loginModule/pinLogin";
        }
        p.addProperty("forward", forward);
        return Api.ok(p);
    }

    static boolean knownDevice(JsonObject customer, String device) {
        if (!customer.has("devices")) return false;
        for (JsonElement d : customer.getAsJsonArray("devices")) if (d.getAsString().equals(device)) return true;
        return false;
    }

    private static void addDevice(JsonObject customer, String device) {
        if (knownDevice(customer, device)) return;
        if (!customer.has("devices")) customer.add("devices", new JsonArray());
        customer.getAsJsonArray("devices").add(device);
    }

    private static int pinTries(JsonObject c) {
        return c.has("pinTries") ? c.get("pinTries").getAsInt() : 0;
    }

    /** Sign-in by PIN or by SMS code (CodeOfLoginActivity), then a new session. */
    private Api.Reply login(Map<String, String> headers, JsonObject body, JsonObject session) {
        String msisdn = Api.str(body, "initiatorMsisdn");
        if (msisdn.isEmpty()) {
            // The auto sign-in of a kept session (LoginInterceptor) sends no number and no PIN.
            if (session == null) return sessionExpired();
            return Api.ok(signedIn(st.customer(session.get("msisdn").getAsString()), session.get("token").getAsString()));
        }
        JsonObject c = st.customer(msisdn);
        if (c == null) return notRegistered();
        if (body.has("otp")) {
            Api.Reply bad = checkCode("login", msisdn, Api.str(body, "otp"));
            if (bad != null) return bad;
            addDevice(c, device(body));
        } else {
            if (!knownDevice(c, device(body))) {
                return Api.fail(ERR_DEVICE, "This phone is not verified for your account. Verify it with the code sent by SMS.");
            }
            Api.Reply bad = checkPin(c, Api.str(body, "pinVersion"), Api.str(body, "initiatorPin"));
            if (bad != null) return bad;
        }
        flows.remove(headers.get(Protocol.H_TOKEN));
        return Api.ok(signedIn(c, newSession(msisdn)));
    }

    /**
     * Checks an encrypted PIN against the customer's; a wrong one counts a try, the last try locks
     * the PIN. Null when it is right.
     */
    Api.Reply checkPin(JsonObject c, String pinVersion, String encrypted) {
        int tries = pinTries(c);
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

    /** A new PIN as the app sends it (encrypted), checked for the six digits every PIN screen asks for. */
    private String newPin(String pinVersion, String encrypted) {
        String pin = decryptPin(pinVersion, encrypted);
        return pin != null && pin.matches("\\d{6}") ? pin : null;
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
        // The merchant apps' entries (Chapa's History) as the basic config publishes them.
        p.add("merchantAppIdConfig", st.config.get("merchantAppIdConfig").deepCopy());
        ChatApi.signedIn(st, c, p);
        HomeApi.signedIn(st, c, p);
        return p;
    }

    /** Ends the session: its token is taken no more. */
    private Api.Reply logout(Map<String, String> headers, JsonObject session) {
        if (session == null) return sessionExpired();
        st.sessions.remove(headers.get(Protocol.H_TOKEN));
        return Api.ok(new JsonObject());
    }

    // ---- one-time codes sent by SMS ----

    /** Makes a six-digit code for purpose and number, keeps it and prints the SMS; returns the code. */
    String sendCode(String purpose, String msisdn, String text) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("expires", System.currentTimeMillis() + CODE_LIFE_MS);
        st.codes.put(purpose + ":" + msisdn, o);
        System.out.println("SMS to " + msisdn + ": " + String.format(text, code));
        return code;
    }

    /** Null when the code is the one last sent for purpose and number and still valid (it is then used up). */
    Api.Reply checkCode(String purpose, String msisdn, String code) {
        JsonObject o = st.codes.get(purpose + ":" + msisdn);
        if (o == null || !o.get("code").getAsString().equals(code.trim())) {
            return Api.fail(ERR_CODE_WRONG, "The code is not correct. Check the SMS and try again.");
        }
        st.codes.remove(purpose + ":" + msisdn);
        if (System.currentTimeMillis() > o.get("expires").getAsLong()) {
            return Api.fail(ERR_CODE_EXPIRED, "The code has expired. Ask for a new one.");
        }
        return null;
    }

    /** v1/send{smsCodeType} with type Login: a new sign-in code. */
    private Api.Reply sendLoginCode(JsonObject body) {
        String msisdn = Api.str(body, "initiatorMsisdn");
        if (st.customer(msisdn) == null) return notRegistered();
        sendCode("login", msisdn, "%s is your sign-in code.");
        return Api.ok(new JsonObject());
    }

    private Api.Reply sendNewDeviceSms(JsonObject body) {
        String msisdn = Api.str(body, "initiatorMsisdn");
        if (st.customer(msisdn) == null) return notRegistered();
        sendCode("newDevice", msisdn, "%s is your code to verify your new phone.");
        return Api.ok(new JsonObject());
    }

    /** The code proves the phone: the flow's device joins the customer's devices, and the PIN comes next. */
    private Api.Reply verifyNewDeviceOtp(Map<String, String> headers, JsonObject body) {
        String msisdn = Api.str(body, "initiatorMsisdn");
        String token = headers.get(Protocol.H_TOKEN);
        JsonObject flow = token == null ? null : flows.get(token);
        JsonObject c = st.customer(msisdn);
        if (c == null) return notRegistered();
        if (flow == null || !flow.get("msisdn").getAsString().equals(msisdn)) {
            return Api.fail(ERR_TOKEN, "Your sign-in has timed out. Enter your number again.");
        }
        Api.Reply bad = checkCode("newDevice", msisdn, Api.str(body, "otp"));
        if (bad != null) return bad;
        addDevice(c, flow.get("device").getAsString());
        JsonObject p = new JsonObject();
        p.addProperty("token", token);
        p.addProperty("newDevice", false);
        p.addProperty("forward", "/loginModule/pinLogin");
        return Api.ok(p);
    }

    // ---- forgot PIN ----

    private Api.Reply sendResetPinSms(JsonObject body) {
        String msisdn = Api.str(body, "initiatorMsisdn");
        JsonObject c = st.customer(msisdn);
        if (c == null) return notRegistered();
        JsonObject p = new JsonObject();
        if (!active(c)) {
            p.addProperty("isActive", "0");
            p.addProperty("desc", "Your account is not active yet. Sign in with your number to activate it.");
            return Api.ok(p);
        }
        sendCode("resetPin", msisdn, "%s is your code to reset your PIN.");
        p.addProperty("isActive", "1");
        p.addProperty("desc", "");
        return Api.ok(p);
    }

    /**
     * The SMS code checked: a customer with security answers answers one next (answerQAPage);
     * one without gets a temporary PIN and sets the new PIN with new answers (resetPin). A customer
     * who is signed in (the forgot PIN of a check stand's PIN) picks the way on the pathways page:
     * the security question, if there are answers, or the questions about the account.
     */
    private Api.Reply verifyResetPinSms(JsonObject body, JsonObject session) {
        String msisdn = Api.str(body, "initiatorMsisdn");
        JsonObject c = st.customer(msisdn);
        if (c == null) return notRegistered();
        Api.Reply bad = checkCode("resetPin", msisdn, Api.str(body, "otp"));
        if (bad != null) return bad;
        boolean questions = c.has("securityAnswers") && c.getAsJsonObject("securityAnswers").size() > 0;
        String token = newResetToken(msisdn, !questions && session == null);
        JsonObject p = new JsonObject();
        p.addProperty("forgetPinToken", token);
        p.addProperty("tokenType", "SMS");
        if (session != null) {
            p.addProperty("forward", "native://app/loginModule/forgotPinPathways");
            if (questions) p.addProperty("securityQuestionForward", "native://app/loginModule/answerQAPage");
            p.addProperty("basicQuestionForward", "native://app/loginModule/answerOtherQuestion");
        } else if (questions) {
            p.addProperty("forward", "native://app/loginModule/answerQAPage");
        } else {
            p.addProperty("forward", "native://app/loginModule/resetPin");
            sendCode("tempPin", msisdn, "Your temporary PIN is %s. Use it to set your new PIN.");
        }
        return Api.ok(p);
    }

    private String newResetToken(String msisdn, boolean verified) {
        String token = UUID.randomUUID().toString();
        JsonObject r = new JsonObject();
        r.addProperty("msisdn", msisdn);
        r.addProperty("verified", verified);
        r.addProperty("tries", 0);
        resets.put(token, r);
        return token;
    }

    /** The reset flow of the token, or null when the token is unknown or not for this number. */
    private JsonObject reset(JsonObject body) {
        JsonObject r = resets.get(Api.str(body, "forgetPinToken"));
        return r != null && r.get("msisdn").getAsString().equals(Api.str(body, "initiatorMsisdn")) ? r : null;
    }

    private static Api.Reply resetExpired() {
        return Api.fail(ERR_TOKEN, "Your PIN reset has timed out. Start again.");
    }

    /** The questions the customer has answers for, to pick one and answer it. */
    private Api.Reply securityQuestions(JsonObject body) {
        if (reset(body) == null) return resetExpired();
        JsonObject answers = st.customer(Api.str(body, "initiatorMsisdn")).getAsJsonObject("securityAnswers");
        JsonArray qs = new JsonArray();
        for (JsonElement e : account().getAsJsonArray("securityQuestions")) {
            if (answers != null && answers.has(e.getAsJsonObject().get("questionCode").getAsString())) qs.add(e);
        }
        JsonObject p = new JsonObject();
        p.addProperty("passSecurityQuestion", false);
        p.add("questions", qs);
        p.add("answerFieldValidateConfig", account().get("answerFieldValidateConfig"));
        return Api.ok(p);
    }

    /** verifyCode "0" with a new token (and a temporary PIN sent), "1" wrong, "2" locked after the last try. */
    private Api.Reply verifySecurityQuestion(JsonObject body) {
        JsonObject r = reset(body);
        if (r == null) return resetExpired();
        String msisdn = r.get("msisdn").getAsString();
        JsonObject answers = st.customer(msisdn).getAsJsonObject("securityAnswers");
        String code = Api.str(body, "questionCode");
        JsonObject p = new JsonObject();
        if (answers != null && answers.has(code) && answers.get(code).getAsString().equalsIgnoreCase(Api.str(body, "answer"))) {
            resets.remove(Api.str(body, "forgetPinToken"));
            p.addProperty("verifyCode", "0");
            p.addProperty("forgetPinToken", newResetToken(msisdn, true));
            sendCode("tempPin", msisdn, "Your temporary PIN is %s. Use it to set your new PIN.");
            return Api.ok(p);
        }
        int tries = r.get("tries").getAsInt() + 1;
        r.addProperty("tries", tries);
        if (tries >= ANSWER_TRIES) resets.remove(Api.str(body, "forgetPinToken"));
        p.addProperty("verifyCode", tries >= ANSWER_TRIES ? "2" : "1");
        p.addProperty("forgetPinToken", "");
        return Api.ok(p);
    }

    /** The questions about the account (the seed's baseQuestions) that stand for the security question. */
    private Api.Reply baseQuestions(JsonObject body) {
        if (reset(body) == null) return resetExpired();
        JsonObject p = new JsonObject();
        p.add("baseQuestions", account().getAsJsonArray("baseQuestions"));
        p.addProperty("currency", "ETB");
        return Api.ok(p);
    }

    /**
     * The answers checked against the account (last name, wallet balance); when all match, a new
     * PIN is set and sent by SMS. Wrong answers count as tries, as the security question's do.
     */
    private Api.Reply verifyBaseQuestion(JsonObject body) {
        JsonObject r = reset(body);
        if (r == null) return resetExpired();
        String msisdn = r.get("msisdn").getAsString();
        JsonObject c = st.customer(msisdn);
        JsonArray given = body.has("baseQuestions") && body.get("baseQuestions").isJsonArray() ? body.getAsJsonArray("baseQuestions") : new JsonArray();
        int right = 0;
        for (JsonElement e : given) {
            JsonObject q = e.getAsJsonObject();
            JsonArray a = q.has("answer") && q.get("answer").isJsonArray() ? q.getAsJsonArray("answer") : new JsonArray();
            String answer = a.size() > 0 ? a.get(0).getAsString().trim() : "";
            String code = Api.str(q, "questionCode");
            if ("LastName".equals(code)) {
                String[] name = c.get("name").getAsString().split(" ");
                if (answer.equalsIgnoreCase(name[name.length - 1])) right++;
            } else if ("Balance".equals(code) && answer.matches("[0-9,]+(\\.[0-9]*)?")) {
                JsonObject w = st.wallet(msisdn);
                if (w != null && new java.math.BigDecimal(answer.replace(",", "")).compareTo(new java.math.BigDecimal(w.get("balance").getAsString())) == 0) right++;
            }
        }
        if (right < account().getAsJsonArray("baseQuestions").size()) {
            int tries = r.get("tries").getAsInt() + 1;
            r.addProperty("tries", tries);
            if (tries >= ANSWER_TRIES) resets.remove(Api.str(body, "forgetPinToken"));
            return Api.fail(ERR_INPUT, tries >= ANSWER_TRIES ? "The answers do not match your account. Start again." : "The answers do not match your account.");
        }
        resets.remove(Api.str(body, "forgetPinToken"));
        c.addProperty("pin", sendCode("newPin", msisdn, "Your PIN was reset. Your new PIN is %s."));
        c.addProperty("pinTries", 0);
        st.codes.remove("newPin:" + msisdn);
        return Api.ok(new JsonObject());
    }

    /** The new PIN, with the temporary PIN sent by SMS, after the answer was verified. */
    private Api.Reply resetPin(JsonObject body) {
        JsonObject r = reset(body);
        if (r == null || !r.get("verified").getAsBoolean()) return resetExpired();
        String msisdn = r.get("msisdn").getAsString();
        String pin = newPin(Api.str(body, "pinVersion"), Api.str(body, "newPin"));
        if (pin == null) return Api.fail(ERR_INPUT, "The PIN must have 6 digits.");
        String temporary = decryptPin(Api.str(body, "pinVersion"), Api.str(body, "temporaryPin"));
        Api.Reply bad = checkCode("tempPin", msisdn, temporary == null ? "" : temporary);
        if (bad != null) return bad;
        resets.remove(Api.str(body, "forgetPinToken"));
        JsonObject c = st.customer(msisdn);
        c.addProperty("pin", pin);
        c.addProperty("pinTries", 0);
        return Api.ok(new JsonObject());
    }

    // ---- signed-in account ----

    private Api.Reply changePin(JsonObject body, JsonObject session) {
        if (session == null) return sessionExpired();
        JsonObject c = st.customer(session.get("msisdn").getAsString());
        String version = Api.str(body, "pinVersion");
        Api.Reply bad = checkPin(c, version, Api.str(body, "oldPin"));
        if (bad != null) return bad;
        String pin = newPin(version, Api.str(body, "newPin"));
        if (pin == null) return Api.fail(ERR_INPUT, "The PIN must have 6 digits.");
        c.addProperty("pin", pin);
        return Api.ok(new JsonObject());
    }

    /** The signed-in customer's PIN confirms an operation (setting answers, biometrics, a bank link). */
    private Api.Reply authSensitiveOperation(JsonObject body, JsonObject session) {
        if (session == null) return sessionExpired();
        JsonObject c = st.customer(session.get("msisdn").getAsString());
        Api.Reply bad = checkPin(c, Api.str(body, "pinVersion"), Api.str(body, "initiatorPin"));
        return bad != null ? bad : Api.ok(new JsonObject());
    }

    /** This part's own data in the seed: the security questions and how answers are checked. */
    private JsonObject account() {
        return st.seed.getAsJsonObject("account");
    }

    private Api.Reply questionList() {
        JsonObject p = new JsonObject();
        p.addProperty("questionCount", account().get("questionCount").getAsInt());
        p.add("answerFieldValidateConfig", account().get("answerFieldValidateConfig"));
        p.add("questionItemList", account().getAsJsonArray("securityQuestions"));
        return Api.ok(p);
    }

    /** qaList [{questionCode, answer}] as answers; null when it names an unknown question or too few. */
    private JsonObject answers(JsonObject body) {
        JsonObject answers = new JsonObject();
        JsonArray qa = body.has("qaList") && body.get("qaList").isJsonArray() ? body.getAsJsonArray("qaList") : new JsonArray();
        for (JsonElement e : qa) {
            String code = Api.str(e.getAsJsonObject(), "questionCode");
            boolean known = false;
            for (JsonElement q : account().getAsJsonArray("securityQuestions")) {
                known |= q.getAsJsonObject().get("questionCode").getAsString().equals(code);
            }
            String answer = Api.str(e.getAsJsonObject(), "answer");
            if (!known || answer.isEmpty()) return null;
            answers.addProperty(code, answer);
        }
        return answers.size() >= account().get("questionCount").getAsInt() ? answers : null;
    }

    /** Sets the signed-in customer's security answers, the PIN confirming it. */
    private Api.Reply setQuestionAnswer(JsonObject body, JsonObject session) {
        if (session == null) return sessionExpired();
        JsonObject c = st.customer(session.get("msisdn").getAsString());
        Api.Reply bad = checkPin(c, Api.str(body, "pinVersion"), Api.str(body, "initiatorPin"));
        if (bad != null) return bad;
        JsonObject answers = answers(body);
        if (answers == null) return Api.fail(ERR_INPUT, "Answer " + account().get("questionCount").getAsInt() + " different questions.");
        c.add("securityAnswers", answers);
        return Api.ok(new JsonObject());
    }

    /**
     * Activation (and the PIN reset of a customer with no answers): the temporary PIN sent by SMS,
     * the new PIN and the security answers; the account is then active on this phone, and the
     * customer signs in with the new PIN (AppConfig.onActivated).
     */
    private Api.Reply activate(JsonObject body) {
        String msisdn = Api.str(body, "initiatorMsisdn");
        JsonObject c = st.customer(msisdn);
        if (c == null) return notRegistered();
        String version = Api.str(body, "pinVersion");
        String pin = newPin(version, Api.str(body, "pin"));
        JsonObject answers = answers(body);
        if (pin == null || answers == null) return Api.fail(ERR_INPUT, "Set a 6-digit PIN and answer the security questions.");
        String temporary = decryptPin(version, Api.str(body, "temporaryPin"));
        Api.Reply bad = checkCode("tempPin", msisdn, temporary == null ? "" : temporary);
        if (bad != null) return bad;
        c.addProperty("pin", pin);
        c.addProperty("pinTries", 0);
        c.add("securityAnswers", answers);
        c.addProperty("status", "ACTIVE");
        openWallet(c);
        addDevice(c, device(body));
        return Api.ok(new JsonObject());
    }

    /** The customer's empty wallet, opened at registration, or at activation for an account that has none yet. */
    private void openWallet(JsonObject c) {
        String msisdn = c.get("msisdn").getAsString();
        if (st.wallet(msisdn) != null) return;
        int n = 1;
        while (st.array("customers").get(n - 1) != c) n++;
        JsonObject wallet = new JsonObject();
        wallet.addProperty("msisdn", msisdn);
        wallet.addProperty("accountNo", String.format("W-%04d", n));
        wallet.addProperty("currency", "ETB");
        wallet.addProperty("balance", "0.00");
        st.array("wallets").add(wallet);
    }

    /** Keeps the signed-in customer's language; the answer is the sign-in answer of the same session. */
    private Api.Reply changeLanguage(Map<String, String> headers, JsonObject body, JsonObject session) {
        if (session == null) return sessionExpired();
        String language = Api.str(body, "language");
        if (!language.matches("[a-z]{2}")) return Api.fail(ERR_INPUT, "Choose a language.");
        String msisdn = session.get("msisdn").getAsString();
        st.settings(msisdn).addProperty("language", language);
        return Api.ok(signedIn(st.customer(msisdn), headers.get(Protocol.H_TOKEN)));
    }

    /** The signed-in customer's new avatar (a Base64 picture), kept as a document; the customer's avatar is its id. */
    private Api.Reply uploadAvatar(JsonObject body, JsonObject session) {
        if (session == null) return sessionExpired();
        if (Api.str(body, "avatar").isEmpty()) return Api.fail(ERR_INPUT, "Choose a photo.");
        String docId = keepDocument(st, "customer-avatar", Api.str(body, "avatar"));
        st.customer(session.get("msisdn").getAsString()).addProperty("avatar", docId);
        JsonObject p = new JsonObject();
        p.addProperty("avatar", docId);
        return Api.ok(p);
    }

    /** Keeps a Base64 picture under a new document id (seed.json's "documents", made on the first). */
    static String keepDocument(AppState st, String bizType, String base64) {
        if (!st.seed.has("documents")) st.seed.add("documents", new JsonObject());
        String docId = "DOC" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        JsonObject d = new JsonObject();
        d.addProperty("bizType", bizType);
        d.addProperty("content", base64);
        st.seed.getAsJsonObject("documents").add(docId, d);
        return docId;
    }

    /** A kept document (an avatar) as the app's image loader reads it: a data URL. */
    private Api.Reply download(JsonObject body, JsonObject session) {
        if (session == null) return sessionExpired();
        JsonObject docs = st.seed.getAsJsonObject("documents");
        JsonElement d = docs == null ? null : docs.get(Api.str(body, "docId"));
        if (d == null) return Api.fail(ERR_INPUT, "No such document.");
        String content = d.getAsJsonObject().get("content").getAsString();
        JsonObject p = new JsonObject();
        p.addProperty("docId", Api.str(body, "docId"));
        p.addProperty("bizType", d.getAsJsonObject().get("bizType").getAsString());
        // kept as sent: plain Base64 (the profile photo) or a data URL (the chat's avatar)
        p.addProperty("fileContent", content.startsWith("data:") ? content : "data:image/" + (content.startsWith("iVBOR") ? "png" : "jpeg") + ";base64," + content);
        return Api.ok(p);
    }

    /**
     * Biometric sign-in turned on: the PIN confirms it; the credential (the customer's number,
     * identity and device, encrypted with the pin key) is kept for the biometric type, and the
     * phone keeps it under its fingerprint key to send it back at sign-in.
     */
    private Api.Reply openBiometricLogin(JsonObject body, JsonObject session) {
        if (session == null) return sessionExpired();
        String msisdn = session.get("msisdn").getAsString();
        JsonObject c = st.customer(msisdn);
        String version = Api.str(body, "pinVersion");
        Api.Reply bad = checkPin(c, version, Api.str(body, "initiatorPin"));
        if (bad != null) return bad;
        String credential = Api.str(body, "credential");
        JsonObject fields;
        try {
            fields = com.google.gson.JsonParser.parseString(decryptPin(version, credential)).getAsJsonObject();
        } catch (RuntimeException e) {
            fields = null;
        }
        if (fields == null || !msisdn.equals(Api.str(fields, "msisdn")) || !c.get("identityId").getAsString().equals(Api.str(fields, "identityId"))) {
            return Api.fail(ERR_INPUT, "The biometric credential is not valid.");
        }
        if (!c.has("biometricKeys")) c.add("biometricKeys", new JsonObject());
        JsonObject key = new JsonObject();
        key.addProperty("credential", credential);
        key.addProperty("deviceId", Api.str(fields, "deviceId"));
        c.getAsJsonObject("biometricKeys").add(Api.str(body, "biometricType"), key);
        return Api.ok(new JsonObject());
    }

    /** Sign-in with the credential the phone's fingerprint key gave back: it must be the one kept for the type. */
    private Api.Reply biometricLogin(JsonObject body) {
        String msisdn = Api.str(body, "initiatorMsisdn");
        JsonObject c = st.customer(msisdn);
        if (c == null) return notRegistered();
        JsonObject keys = c.has("biometricKeys") ? c.getAsJsonObject("biometricKeys") : new JsonObject();
        JsonObject key = keys.getAsJsonObject(Api.str(body, "biometricType"));
        if (key == null || !key.get("credential").getAsString().equals(Api.str(body, "credential"))) {
            return Api.fail(ERR_BIOMETRIC, "Biometric sign-in is not set up on this phone. Sign in with your PIN.");
        }
        return Api.ok(signedIn(c, newSession(msisdn)));
    }

    /** The fields (with their rules) that raise the signed-in customer to the next KYC level. */
    private Api.Reply upgradeFields(JsonObject session) {
        if (session == null) return sessionExpired();
        JsonObject c = st.customer(session.get("msisdn").getAsString());
        JsonObject upgrade = account().getAsJsonObject("upgrade");
        if (upgrade.get("level").getAsString().equals(c.get("kycLevel").getAsString())) {
            return Api.fail(ERR_INPUT, "Your account is already at level " + c.get("kycLevel").getAsString() + ".");
        }
        JsonObject p = new JsonObject();
        p.add("fieldValidateConfigs", upgrade.get("fields"));
        return Api.ok(p);
    }

    /**
     * The ID (and, from the second upgrade screen, the address) for the next KYC level: each field
     * the level asks for is checked against its rule; the customer then has the level.
     */
    private Api.Reply upgrade(JsonObject body, JsonObject session) {
        if (session == null) return sessionExpired();
        JsonObject c = st.customer(session.get("msisdn").getAsString());
        JsonObject upgrade = account().getAsJsonObject("upgrade");
        JsonObject given = new JsonObject();
        JsonArray ids = body.has("idRecords") && body.get("idRecords").isJsonArray() ? body.getAsJsonArray("idRecords") : new JsonArray();
        for (JsonElement e : ids) {
            given.addProperty("idTypeValue", Api.str(e.getAsJsonObject(), "idTypeValue"));
            given.addProperty("idNumber", Api.str(e.getAsJsonObject(), "idNumber"));
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive()) given.add(e.getKey(), e.getValue());
        }
        // The address of the second screen, under the names of the level's rules.
        JsonObject address = body.has("address") && body.get("address").isJsonObject() ? body.getAsJsonObject("address") : new JsonObject();
        String[][] named = {{"nationality", "nationality"}, {"province", "region"}, {"city", "subCity"}, {"district", "woreda"}, {"fullAddress", "kebele"}};
        for (String[] n : named) if (address.has(n[0])) given.addProperty(n[1], Api.str(address, n[0]));
        // A picture the level asks for is one of the images, by its category.
        JsonArray images = body.has("images") && body.get("images").isJsonArray() ? body.getAsJsonArray("images") : new JsonArray();
        for (JsonElement e : images) given.addProperty(Api.str(e.getAsJsonObject(), "category"), Api.str(e.getAsJsonObject(), "content"));
        for (Map.Entry<String, JsonElement> f : upgrade.getAsJsonObject("fields").entrySet()) {
            JsonObject rule = f.getValue().getAsJsonObject();
            if (!Api.str(given, f.getKey()).matches(rule.get("pattern").getAsString())) {
                return Api.fail(ERR_INPUT, rule.get("desc").getAsString());
            }
        }
        c.add("idRecords", ids);
        if (address.size() > 0) c.add("address", address);
        if (body.has("homeNo")) c.addProperty("homeNo", Api.str(body, "homeNo"));
        c.addProperty("kycLevel", upgrade.get("level").getAsString());
        return Api.ok(new JsonObject());
    }

    // ---- registration ----

    /** Registered (a customer has the number) or Unregistered (a code is sent to go on). */
    private Api.Reply registerStatus(JsonObject body) {
        String msisdn = Api.str(body, "initiatorMsisdn");
        JsonObject p = new JsonObject();
        if (st.customer(msisdn) != null) {
            // A registration waiting for review: the app shows the review screen again.
            p.addProperty("registerStatus", REVIEW.equals(Api.str(st.customer(msisdn), "status")) ? "New" : "Registered");
        } else {
            sendCode("register", msisdn, "%s is your code to create your account.");
            p.addProperty("registerStatus", "Unregistered");
        }
        return Api.ok(p);
    }

    /** The number's code checked: a registration token and the rules of the fields the customer fills. */
    private Api.Reply registerCode(JsonObject body) {
        String msisdn = Api.str(body, "initiatorMsisdn");
        if (st.customer(msisdn) != null) return Api.fail(ERR_INPUT, "This number already has an account. Sign in instead.");
        Api.Reply bad = checkCode("register", msisdn, Api.str(body, "otp"));
        if (bad != null) return bad;
        String token = UUID.randomUUID().toString();
        registrations.put(token, msisdn);
        JsonObject p = new JsonObject();
        p.addProperty("token", token);
        p.add("fieldValidateConfigs", account().getAsJsonObject("register").get("fields"));
        return Api.ok(p);
    }

    /** The national ID registry's record of an individual ID, or null. */
    private JsonObject nationalId(String individualId) {
        for (JsonElement e : account().getAsJsonObject("register").getAsJsonArray("nationalIds")) {
            if (Api.str(e.getAsJsonObject(), "individualId").equals(individualId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The national ID registry sends a code to the phone it holds for the ID. */
    private Api.Reply nationalOtp(Map<String, String> headers, JsonObject body) {
        String registering = registrations.get(Api.str(body, "token"));
        if (registering == null) registering = registrations.get(headers.get(Protocol.H_TOKEN));
        if (registering == null) return Api.fail(ERR_TOKEN, "Your registration has timed out. Start again.");
        JsonObject id = nationalId(Api.str(body, "individualId"));
        if (id == null) return Api.fail(ERR_INPUT, "The national ID registry has no such ID number.");
        String transaction = UUID.randomUUID().toString();
        nationalChecks.put(transaction, Api.str(id, "individualId"));
        sendCode("national", Api.str(id, "msisdn"), "%s is your national ID code.");
        JsonObject p = new JsonObject();
        p.addProperty("transactionID", transaction);
        return Api.ok(p);
    }

    /** The registry's data of the ID, once its code is given back. */
    private Api.Reply nationalKyc(JsonObject body) {
        String individualId = nationalChecks.get(Api.str(body, "transactionID"));
        if (individualId == null || !individualId.equals(Api.str(body, "individualId"))) {
            return Api.fail(ERR_TOKEN, "Ask for a new national ID code.");
        }
        JsonObject id = nationalId(individualId);
        Api.Reply bad = checkCode("national", Api.str(id, "msisdn"), Api.str(body, "otp"));
        if (bad != null) return bad;
        JsonObject p = id.deepCopy();
        p.remove("msisdn");
        p.remove("individualId");
        JsonObject detail = new JsonObject();
        detail.addProperty("idTypeValue", "2");
        detail.addProperty("idNumber", individualId);
        p.add("idDetail", detail);
        return Api.ok(p);
    }

    /**
     * The new customer, from the filled fields (checked by their rules), with an empty wallet: not active until the
     * temporary PIN sent by SMS, a new PIN and the security answers activate the account.
     */
    private Api.Reply register(Map<String, String> headers, JsonObject body) {
        String msisdn = registrations.get(headers.get(Protocol.H_TOKEN));
        if (msisdn == null) return Api.fail(ERR_TOKEN, "Your registration has timed out. Start again.");
        if (st.customer(msisdn) != null) return Api.fail(ERR_INPUT, "This number already has an account. Sign in instead.");
        JsonObject fields = account().getAsJsonObject("register").getAsJsonObject("fields");
        for (String name : new String[] {"firstName", "lastName", "gender", "dateOfBirth"}) {
            JsonObject rule = fields.getAsJsonObject(name);
            if (!Api.str(body, name).matches(rule.get("pattern").getAsString())) return Api.fail(ERR_INPUT, rule.get("desc").getAsString());
        }
        // The address as the pickers give it: the codes of the nationality, region, city (sub-city) and woreda.
        JsonObject address = body.has("address") ? body.getAsJsonObject("address") : new JsonObject();
        String[][] picked = {{"nationality", "nationality"}, {"province", "region"}, {"city", "subCity"}, {"district", "woreda"}};
        for (String[] field : picked) {
            JsonObject rule = fields.getAsJsonObject(field[1]);
            if (!Api.str(address, field[0]).matches(rule.get("pattern").getAsString())) return Api.fail(ERR_INPUT, rule.get("desc").getAsString());
        }
        // Created by hand (not from the registry's data): the registry confirms a national ID of that name, else the
        // registration waits for review of the ID's pictures.
        JsonArray idRecords = body.has("idRecords") ? body.getAsJsonArray("idRecords") : new JsonArray();
        boolean confirmed = "Y".equals(Api.str(body, "isQuickRegister"));
        if (!confirmed && idRecords.size() > 0) {
            JsonObject record = idRecords.get(0).getAsJsonObject();
            JsonObject id = "2".equals(Api.str(record, "idTypeValue")) ? nationalId(Api.str(record, "idNumber")) : null;
            confirmed = id != null && Api.str(id, "firstName").equalsIgnoreCase(Api.str(body, "firstName"))
                    && Api.str(id, "lastName").equalsIgnoreCase(Api.str(body, "lastName"));
        }
        JsonObject c = new JsonObject();
        c.addProperty("msisdn", msisdn);
        c.addProperty("pin", "");
        c.addProperty("name", Api.str(body, "firstName") + " " + Api.str(body, "lastName"));
        c.addProperty("kycLevel", "L2");
        c.addProperty("identityId", String.format("1%011d", st.array("customers").size() + 1));
        c.addProperty("status", confirmed ? "INACTIVE" : REVIEW);
        c.add("idRecords", idRecords);
        c.addProperty("gender", Api.str(body, "gender"));
        c.addProperty("dateOfBirth", Api.str(body, "dateOfBirth"));
        c.add("address", address);
        st.array("customers").add(c);
        openWallet(c);
        registrations.remove(headers.get(Protocol.H_TOKEN));
        JsonObject p = new JsonObject();
        if (!confirmed) {
            p.addProperty("forward", "native://app/loginModule/review");
            return Api.ok(p);
        }
        sendCode("tempPin", msisdn, "Your account is created. Your temporary PIN is %s. Use it to activate your account.");
        p.addProperty("forward", "");
        return Api.ok(p);
    }
}
