/*
 * Sets up the mini-app runtime and supplies the matching login-switch task. With mode 0, init
 * opens the user database, configures and starts GarsarexLauncher, registers the host's bridge
 * handlers, starts a background framework copy and adds the scheme routers; with any other mode
 * init does nothing. getModule returns SwitchTask(0) or SwitchTask(1) to match the mode, and
 * createComponent returns null.
 */
package app.miniapp2;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.astp.garsarex.sdk.CapsuleTheme;
import com.huawei.astp.garsarex.sdk.GarsarexSettings;
import com.huawei.astp.garsarex.sdk.MiniAppExitMode;
import com.huawei.astp.macle.sdkimpl.MacleSettingsImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.DispatcherConstants;
import com.huawei.customer.digitalpayment.miniapp.garsarex.FrameworkCopyTask;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;
import com.huawei.kbz.chat.chat_room.RegionUtils;

import app.bridge.*;
import app.bridge.api.AppManager;
import app.lifecycle.Module;
import app.lifecycle.ModuleBase;
import app.handler.DefaultGarsarexEventHandler;
import app.garsarex.db.GarsarexDatabaseHolder;
import app.core.GarsarexLauncher;
import app.route.RouteUtils;
import app.trial.TrialAppHandler;
import scheme.dispatch.EasierSchemeHandler;
import scheme.dispatch.GarsarexSchemeHandler;

import java.util.ArrayList;
import java.util.Collections;

public final class MiniAppInitializer extends ModuleBase {
    /**
     * Zero selects the full setup and SwitchTask(0); every other value skips init and maps to
     * SwitchTask(1).
     */
    public final int mode;

    public MiniAppInitializer(int i) {
        this.mode = i;
    }

    @Override
    public final Module getModule() {
        return this.mode != 0 ? new SwitchTask(1) : new SwitchTask(0);
    }

    @Override
    public final void init(Application application) {
        // Any nonzero mode returns here, leaving the SDK, the handlers and the routers
        // unregistered.
        if (this.mode != 0) {
            return;
        }
        // The database for the last logged-in phone is opened before GarsarexLauncher.init runs.
        GarsarexDatabaseHolder.openUserDatabase(SPUtils.getInstance("consumerApp").getString("recent_login_phone_number"));
        Context applicationContext = application.getApplicationContext();
        ArrayList themes = new ArrayList();
        int color1A000000 = R.color.color_1A000000;
        // Two capsule themes keyed "dark" and "light", each with its own more and close icons; the
        // shared color resource goes fourth in dark and fifth in light.
        themes.add(new CapsuleTheme("dark", R.drawable.mini_app_more, R.drawable.mini_app_close, color1A000000, R.color.color_33FFFFFF));
        themes.add(new CapsuleTheme("light", R.drawable.mini_app_more_init, R.drawable.mini_app_close_black, R.color.capsule_default_color, color1A000000));
        // The settings are complete before GarsarexLauncher.init receives them: a single process,
        // a maximum of 5 mini apps, a default logo and exit mode Exit.
        GarsarexSettings settings = new MacleSettingsImpl();
        settings.setUseMultiProcess(false);
        settings.setMiniAppMaxNumber(5);
        settings.setMiniAppDefaultLogo(R.drawable.garsarex_logo_default);
        settings.setMiniAppExitMode(MiniAppExitMode.Exit);
        settings.setCapsuleThemes(themes);
        GarsarexLauncher.init(applicationContext, new DefaultGarsarexEventHandler(), settings);
        // The host's own bridge APIs; each mini app's engine registers them beside the SDK's (MiniAppLauncher).
        Collections.addAll(AppManager.getCurrentInstance().getApiHandlers(),
                new CapsuleStyleHandler(), new CheckMethodHandler(), new CloseMiniAppHandler(),
                new CreateQrCodeHandler(), new DivideHandler(), new EncryptedSignHandler(),
                new ExchangePinTokenHandler(), new GetAppInfoHandler(), new GetAppVersionHandler(),
                new GetBannerHandler(), new GetContactsHandler(), new GetDeviceIdHandler(),
                new GetHwssoStringHandler(), new GetLanguageHandler(), new GetLocaleHandler(),
                new GetMiniAppTokenHandler(), new GotoFunctionHandler(), new HideAppLoadDialogHandler(),
                new LogEventHandler(), new OpenSharePanelHandler(), new OpenUrlHandler(), new RedirectLoginHandler(),
                new RedirectMainHandler(), new ReportEventHandler(), new RequestPinHandler(),
                new RequestStoragePermissionHandler(), new SaveBase64ImageHandler(), new SaveFileToPhoneHandler(),
                new SaveImageHandler(), new SelectBirthDateHandler(), new SendChatMessageHandler(),
                new ShareFileHandler(), new ShareLinkHandler(), new ShowAppLoadDialogHandler(), new ShowToastHandler(),
                new SignParamsHandler(), new StartPayHandler(), new VerifyPinHandler());
        int i = DispatcherConstants.DEFAULT_VALUE;
        // The framework copy runs on its own thread, so init goes on to the router setup without
        // waiting for it.
        new Thread(new FrameworkCopyTask(0)).start();
        // Both scheme handlers go to RouteUtils, and the trial handler goes to RegionUtils, only
        // after the launcher is initialized.
        RouteUtils.addRouter(new EasierSchemeHandler());
        RouteUtils.addRouter(new GarsarexSchemeHandler());
        RegionUtils.append(new TrialAppHandler());
    }

    @Override
    public final Object createComponent() {
        return null;
    }
}
