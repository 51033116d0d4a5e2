// Stands in for the shrunk class h that the shrinker put in blankj utilcode's package. Library part:
// m() loads an image url into a view through Glide (placeholder -1: none). The rest are the app's
// biometric-payment helpers, read off their callers: the chosen way ("key_biometric_pay_id_" + phone,
// 0 none, 1 face, 2 fingerprint) and each way's stored PIN key and IV, in the "Biometric" preferences;
// the phone is "recent_login_phone_number" in the default "consumerApp" preferences.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class h {
    private h() {
    }

    public static void m(int placeholder, ImageView imageView, String url) {
        RequestBuilder<?> request = Glide.with(imageView).load(url);
        if (placeholder != -1) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(imageView);
    }

    private static SharedPreferences biometric() {
        return Utils.getApp().getSharedPreferences("Biometric", Context.MODE_PRIVATE);
    }

    private static String phone() {
        return Utils.getApp().getSharedPreferences("consumerApp", Context.MODE_PRIVATE)
                .getString("recent_login_phone_number", "");
    }

    private static int chosenWay() {
        return biometric().getInt("key_biometric_pay_id_" + phone(), 0);
    }

    /** Turns biometric payment off: the chosen way's key is dropped and no way is chosen. */
    public static void c() {
        d(chosenWay());
        biometric().edit().putInt("key_biometric_pay_id_" + phone(), 0).apply();
    }

    /** Drops the stored PIN key of a way; when it is the chosen way, no way is chosen any more. */
    public static void d(int way) {
        String phone = phone();
        SharedPreferences.Editor editor = biometric().edit()
                .remove("FINGERPRINT_PAY_PIN_KEY_" + phone + "_" + way)
                .remove("FINGERPRINT_PAY_IV_KEY_" + phone + "_" + way);
        if (way != 0 && chosenWay() == way) {
            editor.putInt("key_biometric_pay_id_" + phone, 0);
        }
        editor.apply();
    }

    /** Whether a biometric way of payment is chosen. */
    public static boolean h() {
        return chosenWay() != 0;
    }

    /** Whether the chosen way has its PIN key stored. */
    public static boolean j() {
        return biometric().contains("FINGERPRINT_PAY_PIN_KEY_" + phone() + "_" + chosenWay());
    }
}
