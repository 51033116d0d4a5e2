package config;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Pattern;

import app.common2.ConfigStore;
import app.lifecycle.Module;
import app.lifecycle.ModuleManager;
import app.route.RouteUtils;

/**
 * The app's configuration (server addresses, the app id header, the account currency) and the
 * input rules and device checks the screens share. One instance, {@link #instance}.
 */
public final class AppConfig {

    public static final AppConfig instance = new AppConfig();

    /** Value of the "appid" header sent with file, image and media requests. */
    public static final String appId = "customer";

    public static String baseUrl = "https://api.example:38443/appgateway/consumer/appserver/consumer/";

    public static String imageBaseUrl = baseUrl;

    public static String clientId = "customer";

    public static String clientSecret = "";

    /** The build's environment name; the given code elsewhere inlines it as "uat". */
    public static String environment = "uat";

    /** Where the Easier mini app's package is downloaded from: the basic config's easierDownloadConfig, set at the splash; empty before. */
    public static String downloadUrl = "";

    /** The account currency; read from the store when not yet set. */
    public String currency;

    public static String buildKey(String key) {
        return key;
    }

    public String getCurrency() {
        if (TextUtils.isEmpty(currency)) {
            currency = ConfigStore.getDefaultStore().getString(buildKey("CURRENCY"));
        }
        return currency;
    }

    public static String getDownloadUrl() {
        return downloadUrl;
    }

    /** What the screens label amounts with (AppService.getCountryCode): the account currency. */
    public String getCountryCode() {
        return getCurrency();
    }

    public void clear() {
        currency = null;
    }

    /**
     * Ends the session: each module drops its signed-in state (UserCache the business token and the
     * customer), then the sign-in screen opens over a cleared stack.
     */
    public void logout() {
        clear();
        for (Module module : ModuleManager.instance.modules) {
            module.onLogout();
        }
        redirectLogin();
    }

    /** Home over a cleared stack: LoginInterceptor holds it at the sign-in screen and goes on to it once signed in. */
    public void redirectLogin() {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        RouteUtils.route(null, "/mainModule/main", null, null);
    }

    /** After the account is activated, the user signs in with the new PIN. */
    public void onActivated() {
        redirectLogin();
    }

    // ---- input rules ----

    private static final Pattern AMOUNT = Pattern.compile("^\\d+(\\.\\d{1,2})?$");
    private static final Pattern PHONE = Pattern.compile("^(251|0)?[79]\\d{8}$");
    private static final Pattern NAME = Pattern.compile("^[\\p{L}][\\p{L} .'-]*$");
    private static final Pattern TEXT = Pattern.compile("^[\\p{L}\\p{N} ,.'/#&()-]+$");
    private static final Pattern LONG_CODE = Pattern.compile("^[0-9A-Za-z]+$");
    private static final Pattern SHORT_CODE = Pattern.compile("^\\d+$");

    /** A positive amount with at most two decimals. */
    public static boolean isValidAmount(String amount) {
        return amount != null && AMOUNT.matcher(amount).matches() && Double.parseDouble(amount) > 0;
    }

    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone.replace(" ", "")).matches();
    }

    public static boolean isValidName(String name) {
        return name != null && NAME.matcher(name.trim()).matches();
    }

    public static boolean isValidText(String text) {
        return text != null && TEXT.matcher(text).matches();
    }

    public static boolean isValidLongCode(String code) {
        return code != null && LONG_CODE.matcher(code).matches();
    }

    public static boolean isValidShortCode(String code) {
        return code != null && SHORT_CODE.matcher(code).matches();
    }

    /** Adds the function id of each of functions (none when null) to ids. */
    public static void collectFunctionIds(List<String> ids, List<com.huawei.digitalpayment.customer.homev6.model.HomeFunction> functions) {
        if (functions != null) {
            for (com.huawei.digitalpayment.customer.homev6.model.HomeFunction function : functions) {
                ids.add(function.getFuncId());
            }
        }
    }

    public static boolean containsId(String id, List<String> ids) {
        return id != null && ids.contains(id);
    }

    /** The feature search data that SearchConfigDownloadTask saved, or "{}" before the first download. */
    public static String getConfigJson() throws java.io.IOException {
        Context context = com.blankj.utilcode.util.Utils.getApp();
        File file = new File(new File(context.getExternalFilesDir(null), context.getPackageName()), "FeatureSearchData.json");
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "{}";
    }

    // ---- device checks ----

    public static boolean isFingerprintSupported(Context context) {
        return FingerprintManagerCompat.from(context).isHardwareDetected();
    }

    /** The phone has a fingerprint reader but no fingerprint is enrolled. */
    public static boolean hasNoFingerprints(Context context) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        return manager.isHardwareDetected() && !manager.hasEnrolledFingerprints();
    }
}
