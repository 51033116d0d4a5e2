package com.huawei.ethiopia.allmodule;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import app.init.ARouterInitializer;
import app.init.CrashReporter;

/**
 * The app's Application, named in the manifest: gives blankj's Utils the app context that the code reads through
 * Utils.getApp() and its shrunk name j0_2.a(), sets up ARouter with the app's route tables, and logs uncaught
 * exceptions through CrashReporter.
 */
public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter());
        ARouterInitializer.init(this);
    }
}
