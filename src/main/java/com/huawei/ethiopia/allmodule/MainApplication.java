package com.huawei.ethiopia.allmodule;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.c0_2;

import app.init.ARouterInitializer;
import app.init.AppInitTask;
import app.init.CrashReporter;

/**
 * The app's Application, named in the manifest: gives blankj's Utils the app context that the code reads through
 * Utils.getApp() and its shrunk name j0_2.a(), sets up ARouter with the app's route tables, runs the module
 * registration (AppInitTask) on the io pool, and logs uncaught exceptions through CrashReporter.
 */
public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter());
        ARouterInitializer.init(this);
        c0_2.b(c0_2.e(-4, 10), new AppInitTask(this), 0L, null);
    }
}
