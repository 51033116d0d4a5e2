/*
 * Uses a ContentProvider's onCreate, which Android runs during app startup before
 * Application.onCreate, to create the AppDependencies singleton once and pass it this provider's
 * own manifest meta-data. The data methods are empty stubs, so the provider exposes no content.
 */
package com.huawei.common.start;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;

import dependency.AppDependencies;

/**
 * 利用ContentProvider初始化，当前application对象已经被建立，就可以完成相关的其他初始化操作了。
 * 初始化参数读取自该provider的meta-data。
 */
public class StartInitProvider extends ContentProvider {
    @Override
    public final boolean onCreate() {
        Application application = Utils.getApp();
        // Double-checked locking on AppDependencies.lock, so only one instance is created even if
        // another thread gets here at the same time.
        if (AppDependencies.instance == null) {
            synchronized (AppDependencies.lock) {
                if (AppDependencies.instance == null) {
                    AppDependencies.instance = new AppDependencies(application);
                }
            }
        }
        AppDependencies instance = AppDependencies.instance;
        Context context = instance.context;
        try {
            // The ComponentName is built from this class, so the lookup reads this provider's own
            // manifest entry; metaData is null when the entry declares no meta-data, and it is
            // passed on as is.
            ComponentName name = new ComponentName(context.getPackageName(), StartInitProvider.class.getName());
            instance.init(context.getPackageManager().getProviderInfo(name, PackageManager.GET_META_DATA).metaData);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is rethrown unchecked, which stops app startup instead of leaving
            // AppDependencies uninitialised.
            throw new RuntimeException(e);
        }
    }

    /**
     * query, getType and insert return null, and delete and update report zero rows.
     */
    @Nullable
    @Override
    public final Cursor query(@NonNull Uri uri, @Nullable String[] projection,
                              @Nullable String selection, @Nullable String[] selectionArgs,
                              @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public final String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public final Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public final int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
