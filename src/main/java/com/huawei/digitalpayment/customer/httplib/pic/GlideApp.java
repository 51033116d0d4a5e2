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

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

import util.MainThreadUtil;

import bitmap.HardwareBitmapState;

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
        // The cast requires the retriever to produce GlideRequests, or it throws
        // ClassCastException.
        return (GlideRequests) Glide.getRetriever(context).g(context);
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
        return (GlideRequests) Glide.getRetriever(activity).e(activity);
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
        return (GlideRequests) Glide.getRetriever(fragmentActivity).i(fragmentActivity);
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
        // getActivity() is null once the fragment is detached, so call this only while it is
        // attached.
        return (GlideRequests) Glide.getRetriever(fragment.getActivity()).f(fragment);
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
        // getContext() is null once the fragment is detached, so call this only while it is
        // attached.
        return (GlideRequests) Glide.getRetriever(fragment.getContext()).h(fragment);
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
        // name that GlideConfiguration passes to CacheDiskFactory.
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
        // Holding the Glide.class lock across teardown and replacement stops other code locking
        // the same monitor from seeing Glide.i between the two steps.
        synchronized (Glide.class) {
            // The existing Glide.i is torn down before the new one is installed.
            if (Glide.i != null) {
                Glide.tearDown();
            }
            Glide.i = glide;
        }
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void init(
            @NonNull Context context, @NonNull GlideBuilder builder) {
        // The module lookup runs before the lock is taken. Teardown and initializeGlide then run
        // together under it.
        GeneratedAppGlideModule module = Glide.getAnnotationGeneratedGlideModules(context);
        synchronized (Glide.class) {
            if (Glide.i != null) {
                Glide.tearDown();
            }
            Glide.initializeGlide(context, builder, module);
        }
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
        HardwareBitmapState state = HardwareBitmapState.getInstance();
        // The flag is set only after the main-thread check passes.
        MainThreadUtil.assertMainThread();
        state.enabled.set(true);
    }
}
