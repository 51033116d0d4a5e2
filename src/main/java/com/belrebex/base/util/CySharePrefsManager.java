/*
 * Gives typed get and put access to a SharedPreferences file private to the current account, named
 * "cy_sp_" plus the uid from AccountManager. The file is opened lazily by checkNull, which every
 * accessor calls first, using CYClient's context. recycle erases the file's contents and drops
 * both the file and the singleton, so the next access reopens the file for whichever uid is
 * current then.
 */
package com.belrebex.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import account.AccountManager;
import com.belrebex.chat.CYClient;

public class CySharePrefsManager {

    private static final String SP_NAME = "cy_sp";

    private static CySharePrefsManager sInstance;


    private SharedPreferences mManager;

    private CySharePrefsManager() {

    }

    public static CySharePrefsManager getInstance() {
        if (sInstance == null) {
            sInstance = new CySharePrefsManager();
        }
        return sInstance;
    }

    /**
     * Opens the file once and keeps it, so a later change of uid is not picked up until recycle;
     * the result is always false.
     */
    public boolean checkNull() {
        if (mManager == null) {
            mManager = CYClient.getInstance().getContext().getSharedPreferences(SP_NAME + "_" + AccountManager.getInstance().getUid(), Context.MODE_PRIVATE);
        }
        return false;
    }

    public boolean contains(String key) {
        checkNull();
        return mManager.contains(key);
    }

    public boolean getBoolean(String key) {
        checkNull();
        if (!mManager.contains(key)) {
            return false;
        }
        return mManager.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        checkNull();
        if (!mManager.contains(key)) {
            return defaultValue;
        }
        return mManager.getBoolean(key, defaultValue);
    }

    /**
     * Each call returns a new Editor; nothing is saved until the caller applies or commits it.
     */
    public SharedPreferences.Editor editor(){
        checkNull();
        return mManager.edit();
    }

    public void putBoolean(String key, boolean value) {
        checkNull();
        // apply saves asynchronously, while putString uses commit, which writes synchronously on
        // the calling thread.
        mManager.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        checkNull();
        return mManager.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        checkNull();
        return mManager.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        checkNull();
        mManager.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        checkNull();
        return mManager.getLong(key, 0);
    }

    public long getLong(String key, long defaultValue) {
        checkNull();
        return mManager.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        checkNull();
        mManager.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        checkNull();
        return mManager.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        checkNull();
        return mManager.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        checkNull();
        mManager.edit().putString(key, value).commit();
    }

    /**
     * Clearing uses apply, and mManager is nulled on this object too, so a caller still holding
     * the old instance reopens the file through checkNull on next use.
     */
    public void recycle(){
        if (mManager != null){
            mManager.edit().clear().apply();
        }
        sInstance=null;
        mManager=null;
    }

}
