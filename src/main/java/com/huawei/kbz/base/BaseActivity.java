/*
 * Base screen whose onCreate injects route extras, slides in from the right, sets the subclass
 * layout, then calls initWindow and initData in that order. Afterwards it reads the shared
 * AppStatus flag. At -1 it runs onApplicationRestart on every callback in ComponentRegistry and
 * sets the flag to 1, so the callbacks fire once per restart. getResources pins the font scale to
 * 1.
 */
package com.huawei.kbz.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import status.AppStatus;

import app.registry.ComponentRegistry;
import app.registry.LifecycleCallback;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述：所有Activity的基类
 */

public abstract class BaseActivity extends AppCompatActivity {
    public static final class EmptyEvent {
    }

    /**
    * @describe 修复部分手机软字体效果
    */
    @Override
    public final Resources getResources() {
        Resources res = super.getResources();
        if (res != null) {
            // Rewrites any non-default scale to the default, e.g. a user setting of 1.3 becomes
            // 1.0. Each call through this method therefore makes sp text sizes ignore the system
            // font size.
            if (res.getConfiguration().fontScale != 1) {//非默认值
                Configuration newConfig = res.getConfiguration();
                newConfig.fontScale = 1.0F;//设置默认
                res.updateConfiguration(newConfig, res.getDisplayMetrics());
            }
        }
        return res;
    }

    public BaseActivity hostActivity;

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the screen's @Autowired fields from the route's extras before initData.
        ARouter.getInstance().inject(this);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        hostActivity = this;
        int layoutId = getContentLayoutId();
        // -1 skips setContentView and leaves the subclass to set its own content. initWindow runs
        // after this, so views such as a toolbar can already be found.
        if (layoutId != -1) {
            setContentView(layoutId);
        }
        initWindow();
        initData();
        if (AppStatus.instance == null) {
            AppStatus.instance = new AppStatus();
        }
        ChatLogger.logErrorWithTag("=====", "AppStatus:" + AppStatus.instance.status);
        if (AppStatus.instance == null) {
            AppStatus.instance = new AppStatus();
        }
        // -1 means the app process was restarted: notify the registered callbacks
        if (AppStatus.instance.status == -1) {
            ComponentRegistry registry = ComponentRegistry.INSTANCE;
            ChatLogger.logErrorWithTag("====", "UserLifecycleManager.applicationRestart");
            for (LifecycleCallback callback : (ArrayList<LifecycleCallback>) registry.components) {
                ChatLogger.logErrorWithTag("====",
                        "UserLifecycleManager.applicationRestart ".concat(callback.getClass().getSimpleName()));
                callback.onApplicationRestart();
            }
            if (AppStatus.instance == null) {
                AppStatus.instance = new AppStatus();
            }
            // Setting 1 stops the restart callbacks from firing again on the next screen until the
            // flag returns to -1.
            AppStatus.instance.status = 1;
        }
    }


    /**
     * 做一些初始化数据操作
     */
    public void initData() {
    }


    /**
     * 获取布局文件ID
     *
     * @return ID
     */
    public abstract int getContentLayoutId();


    /**
     * 初始化窗口
     */
    public void initWindow() {
    }

    @Override
    public final void finish() {
        super.finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEmptyEvent(EmptyEvent event) {

    }
}
