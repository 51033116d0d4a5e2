package com.huawei.digitalpayment.customer.httplib.pic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideApp {
    /**
     * The method that will replace the Glide.with methods.
     *
     * @param context Any context
     * @see {@link Glide#with(android.app.Activity)}
     * @see {@link Glide#with(android.app.Fragment)}
     * @see {@link Glide#with(androidx.fragment.app.Fragment)}
     * @see {@link Glide#with(Context)}
     * @see {@link Glide#with(androidx.fragment.app.FragmentActivity)}
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast holds because Glide's request managers are made by the app's generated
        // factory (GeneratedAppGlideModuleImpl).
        return (GlideRequests) Glide.with(context);
    }

    /**
     * The method that will replace the Glide.with methods.
     *
     * @param activity Any activity
     * @see {@link Glide#with(android.app.Activity)}
     * @see {@link Glide#with(android.app.Fragment)}
     * @see {@link Glide#with(androidx.fragment.app.Fragment)}
     * @see {@link Glide#with(Context)}
     * @see {@link Glide#with(androidx.fragment.app.FragmentActivity)}
     */
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * The method that will replace the Glide.with methods.
     *
     * @param fragmentActivity Any FragmentActivity
     * @see {@link Glide#with(android.app.Activity)}
     * @see {@link Glide#with(android.app.Fragment)}
     * @see {@link Glide#with(androidx.fragment.app.Fragment)}
     * @see {@link Glide#with(Context)}
     * @see {@link Glide#with(androidx.fragment.app.FragmentActivity)}
     */
    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity fragmentActivity) {
        return (GlideRequests) Glide.with(fragmentActivity);
    }

    /**
     * The method that will replace the Glide.with methods.
     *
     * @param fragment Any fragment
     * @see {@link Glide#with(android.app.Activity)}
     * @see {@link Glide#with(android.app.Fragment)}
     * @see {@link Glide#with(androidx.fragment.app.Fragment)}
     * @see {@link Glide#with(Context)}
     * @see {@link Glide#with(androidx.fragment.app.FragmentActivity)}
     */
    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * The method that will replace the Glide.with methods.
     *
     * @param fragment Any support framework fragment
     * @see {@link Glide#with(android.app.Activity)}
     * @see {@link Glide#with(android.app.Fragment)}
     * @see {@link Glide#with(androidx.fragment.app.Fragment)}
     * @see {@link Glide#with(Context)}
     * @see {@link Glide#with(androidx.fragment.app.FragmentActivity)}
     */
    @NonNull
    public static GlideRequests with(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * The method that will replace the Glide.with methods.
     *
     * @param view Any view
     * @see {@link Glide#with(android.app.Activity)}
     * @see {@link Glide#with(android.app.Fragment)}
     * @see {@link Glide#with(androidx.fragment.app.Fragment)}
     * @see {@link Glide#with(Context)}
     * @see {@link Glide#with(androidx.fragment.app.FragmentActivity)}
     */
    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }

    /**
     * Only static methods, so there is no instance.
     */
    private GlideApp() {
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Returns the directory named image_manager_disk_cache. This is not the "GlideImgCache"
        // name that GlideConfiguration gives its disk cache.
        return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @Deprecated
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void init(Glide glide) {
        Glide.init(glide);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void init(
            @NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        Glide.tearDown();
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }
}
