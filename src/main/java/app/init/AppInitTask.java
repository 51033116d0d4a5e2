/*
 * Performs the app's startup work as a background task. It registers the feature modules, then
 * initializes each one, adds its Module to ModuleManager's sorted list and records it among the
 * lifecycle components. Next it sets the status-view factory and adds more activity lifecycle
 * callbacks. It then builds a Bundle of device details and logs it as the "app_launcher" analytics
 * event. Last, it sets the album's context, executor, image cache, sort comparator and item
 * animator.
 */
package app.init;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.baselib.utils.language.GlobalActivityLifecycleCallback;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import analytics.AnalyticsUtils;
import app.album.AlbumConfig;
import app.chat.core.ChatSessionFactory;
import app.fuel.FuelModule;
import app.home.init.HomeModule;
import app.imageload.GlideImageLoader;
import app.lifecycle.LifecycleComponents;
import app.lifecycle.Module;
import app.lifecycle.ModuleBase;
import app.lifecycle.ModuleManager;
import app.login4.LoginModule;
import app.miniapp2.MiniAppInitializer;
import app.session2.CustomerSessionProvider;
import app.startup.ChatModuleProvider;
import app.util.ActivityStack;
import appcontext.ContextHolder;
import loadstatus.AdapterViewBinder;
import config.AppConfig;
import payment.PaymentModule;
import push.PushModule;
import qr.QrModule;
import session.GlobalStatusViewFactory;

/**
 * The work is done in a(), which returns null; f receives that null result and only logs that the
 * task finished.
 */
public final class AppInitTask extends c0_2.b_2<Void> {

    public final Application application;

    public AppInitTask(Application application) {
        this.application = application;
    }

    public final ARouterInitializer bootstrap = ARouterInitializer.INSTANCE;

    @Override
    public final Void a() throws Throwable {
        // The loop below walks ModuleBase.registered, so each provider added here is one it
        // initializes. MiniAppInitializer is added twice, once built with 0 and once with 1.
        ModuleBase.register(new ChatModuleProvider());
        ModuleBase.register(new HomeModule());
        ModuleBase.register(new LoginModule());
        ModuleBase.register(new FuelModule());
        ModuleBase.register(new PaymentModule());
        ModuleBase.register(new MiniAppInitializer(0));
        ModuleBase.register(new ChatSessionFactory());
        ModuleBase.register(new PushModule());
        ModuleBase.register(new QrModule());
        ModuleBase.register(new MiniAppInitializer(1));
        ModuleBase.register(new CustomerSessionProvider());
        // These activity callbacks are registered before any module's init runs.
        application.registerActivityLifecycleCallbacks(new LifecycleComponents.ActivityCallbacks());
        for (ModuleBase moduleBase : ModuleBase.registered) {
            // Each module is initialized before its Module is read, so getModule sees state that
            // init set up.
            moduleBase.init(application);
            //组件生命周期事件
            Module module = moduleBase.getModule();
            if (module != null) {
                ArrayList modules = ModuleManager.instance.modules;
                // The contains check stops one Module from being listed twice when two providers
                // return it. The list is re-sorted on every pass by the elements' natural
                // ordering, even when nothing new was added.
                if (!modules.contains(module)) {
                    modules.add(module);
                }
                Collections.sort(modules);
            }
            ArrayList components = LifecycleComponents.components;
            // This runs on the io pool while the first screens are created, which read the list.
            synchronized (components) {
                // Adding only when absent keeps each provider in the components list once, even if
                // this task runs again.
                if (!components.contains(moduleBase)) {
                    components.add(moduleBase);
                }
            }
        }

        AdapterViewBinder.getInstance().config = new GlobalStatusViewFactory();
        this.application.registerActivityLifecycleCallbacks(new GlobalActivityLifecycleCallback());
        this.application.registerActivityLifecycleCallbacks(ActivityStack.lifecycleCallbacks2);

        // Collect device details for the launch event
        Context context = this.application;
        Bundle bundle = new Bundle();
        // The id comes from getUniqueDeviceId: a cached value, then a stored one, then a new one.
        bundle.putString("UUID_value_v1", getUniqueDeviceId());

        ArrayList<e_2.a> apps = new ArrayList<>();
        PackageManager packageManager = Utils.getApp().getPackageManager();
        // With no PackageManager the app list stays empty, and an empty list is still stored in
        // the bundle.
        if (packageManager != null) {
            for (PackageInfo info : packageManager.getInstalledPackages(0)) {
                e_2.a appInfo = e_2.a(packageManager, info);
                // Entries for which e_2.a returns null are skipped, so the list can be shorter
                // than the installed package count.
                if (appInfo == null) {
                    continue;
                }
                apps.add(appInfo);
            }
        }
        ArrayList appNames = new ArrayList<>();
        if (!apps.isEmpty()) {
            for (e_2.a appInfo : apps) {
                // Only field b of each entry is kept, so the bundle carries a list of those values
                // and not the entries.
                appNames.add(appInfo.b);
            }
        }
        bundle.putSerializable("List_of_installed_apps_v1", appNames);

        WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService("wifi");
        bundle.putString("WIFI_and_Internet_IP_address_v1",
                wifiManager == null ? "" : Formatter.formatIpAddress(wifiManager.getDhcpInfo().ipAddress));
        bundle.putBoolean("camera_v1", context.getPackageManager().hasSystemFeature("android.hardware.camera.any"));
        bundle.putBoolean("fingerprint_function_v1", AppConfig.isFingerprintSupported(context));
        bundle.putString("Device_v1", Build.DEVICE);
        bundle.putString("Device_Model_v1", Build.MODEL);
        bundle.putString("Device_brand_v1", Build.BRAND);

        String macAddress = "";
        try {
            // From API 22 the hardware address of the "wlan0" interface is used. On older versions
            // the Bluetooth adapter address is used.
            if (Build.VERSION.SDK_INT >= 22) {
                for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
                        continue;
                    }
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    if (hardwareAddress == null) {
                        // If wlan0 reports no hardware address, the search stops and the value
                        // stays empty.
                        break;
                    }
                    StringBuilder builder = new StringBuilder();
                    for (byte value : hardwareAddress) {
                        // Each byte becomes two uppercase hex digits and a colon, with negative
                        // bytes shown unsigned, and the final colon is removed: bytes 0x0A, 0xFF
                        // give "0A:FF".
                        builder.append(String.format("%02X:", value));
                    }
                    if (builder.length() > 0) {
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    macAddress = builder.toString();
                    break;
                }
            } else {
                macAddress = BluetoothAdapter.getDefaultAdapter().getAddress();
            }
        } catch (Exception ignored) {
        }
        bundle.putString("Bluetooth_MAC_v1", macAddress);
        bundle.putBoolean("receiver_v1", true);
        // Wall-clock time minus time since boot gives the approximate boot moment in epoch
        // milliseconds: 1,700,000 − 400,000 = 1,300,000.
        bundle.putString("Startup_time_v1", Long.toString(System.currentTimeMillis() - SystemClock.elapsedRealtime()));
        bundle.putString("System_Version_num_v1", Build.VERSION.RELEASE);
        bundle.putString("Network_Type_v1", NetworkUtils.getNetworkType().toString());
        // The capacity property is the battery charge as a percentage, stored as a string.
        bundle.putString("Battery_level_v1",
                "" + ((BatteryManager) context.getSystemService("batterymanager")).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
        AnalyticsUtils.logEventWithBundle("app_launcher", bundle);

        ContextHolder.instance.context = application;
        // the album's context (its labels and media reads)
        app.click.SystemUtils.appContext = application;
        ExecutorService executor = Executors.newCachedThreadPool();
        if (executor != null) {
            AlbumConfig.executor = executor;
        }
        AlbumConfig.itemCache = GlideImageLoader.INSTANCE;
        // Mode 0 makes the album sort SortableItem entries by name.
        AlbumConfig.comparator = new MultiComparator(0);
        AlbumConfig.itemAnimator = new DefaultItemAnimator();

        return null;
    }

    // Returns the cached device id, else the stored one, else a newly created one
    private static String getUniqueDeviceId() {
        // The id is checked again inside the j_2 class lock, so two threads that both saw null
        // don't each produce an id.
        if (j_2.a == null) {
            synchronized (j_2.class) {
                if (j_2.a == null) {
                    // A stored value under "KEY_UDID" in the "Utils" preferences is cached in
                    // j_2.a and returned.
                    String savedId = SPUtils.getInstance("Utils").getString("KEY_UDID", null);
                    if (savedId != null) {
                        j_2.a = savedId;
                        return j_2.a;
                    }
                    try {
                        String androidId = DeviceUtils.getAndroidID();
                        // A null or empty Android ID, or an exception while reading it, falls
                        // through to the "9" call with an empty string.
                        if (!TextUtils.isEmpty(androidId)) {
                            return j_2.b("2", androidId);
                        }
                    } catch (Exception ignored) {
                    }
                    return j_2.b("9", "");
                }
            }
        }
        return j_2.a;
    }

    @Override
    public void f(Void v) {
        ChatLogger.logDebugWithTag("App", "异步初始化完成: ");
    }

}
