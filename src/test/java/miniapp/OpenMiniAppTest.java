package miniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.astp.garsarex.model.CustomFont;
import com.huawei.astp.garsarex.ui.AuthSettingActivity;
import com.huawei.astp.garsarex.ui.GarsarexMiniAppDetailActivity;
import com.huawei.astp.garsarex.ui.SingleProcessBaseActivity;
import com.huawei.astp.macle.R;
import com.huawei.astp.macle.engine.BasePage;

import org.json.JSONTokener;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import app.bridge.api.HostContainer;
import app.launch.AppIdEncoder;
import app.voice.ValueCache;
import testsupport.AppServerSetup;
import testsupport.SignIn;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OpenMiniAppTest {
    @After
    public void signOut() {
        SignIn.signOut();
    }

    @Test
    public void aLinkDownloadsThePackageSetsUpTheFrameworkAndLoadsTheEntryPage() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);
        File installed = AppIdEncoder.rootDir().resolve(MiniApps.CITY_BUS + "/1.0.0").toFile();
        assertTrue(new File(installed, "app/pages/index/index.html").isFile());
        assertTrue(new File(installed, "framework/version.json").isFile());
        assertEquals("City Bus", ((TextView) screen.findViewById(R.id.navigationbar_title)).getText().toString());
        assertTrue(MiniApps.handedSoFar().stream().anyMatch(s -> s.startsWith("logicLayer.onNativeNotify(\"ON_APP_ROUTE\"")));
        // the start was told, so the screen it was opened through is gone and closing the app goes back past it
        assertTrue(MiniApps.dispatcher.isFinishing());
        // a page of a sub-package: its own package is fetched, checked and unpacked beside the main one first
        assertTrue(MiniApps.invoke("navigateTo", "{\"url\":\"tickets/pages/buy/buy\"}", 1).contains(", 0, {\"errMsg\":\"navigateTo:ok\"}"));
        assertTrue(new File(installed, "app/tickets/app-service.js").isFile());
        assertTrue(MiniApps.handedSoFar().contains("(loads tickets/pages/buy/buy)"));
    }

    @Test
    public void aSwitchTabToAPageOutsideTheTabBarFailsAndAddsNoPage() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);
        FrameLayout pages = ((HostContainer) screen).getFrameLayout();
        assertEquals(1, pages.getChildCount());
        assertTrue(MiniApps.invoke("switchTab", "{\"url\":\"pages/detail/detail\"}", 1).contains(", 1, {\"errMsg\":\"switchTab:fail"));
        assertEquals(1, pages.getChildCount());
    }

    @Test
    public void theMoreMenuOpensTheSettingsAndTheDetailAndReloadsTheApp() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);
        menuRow(screen, R.id.menu_setting).performClick();
        assertEquals(AuthSettingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // the title row: the app's detail page, with what the cloud says of it
        menuRow(screen, R.id.title_layout).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        GarsarexMiniAppDetailActivity page = Robolectric.buildActivity(GarsarexMiniAppDetailActivity.class, detail).setup().get();
        assertEquals("City Bus Share Company", ((TextView) page.findViewById(R.id.app_developer)).getText().toString());
        // reload: the framework's service page again, then the entry page once its logic layer is ready
        MiniApps.forget();
        menuRow(screen, R.id.menu_reload).performClick();
        MiniApps.logicLayer().notifyNative("SERVICE_READY", "{}");
        AppServerSetup.await(() -> MiniApps.handedSoFar().contains("(loads pages/index/index.html)") ? true : null);
    }

    @Test
    public void aLoadedFontWithAQuotedFamilyReachesEachPageAsOneWholeStyle() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);
        // a font the app loaded for all its pages, its family quoted as CSS writes a name with a space
        ValueCache.cache.get(screen.getClass().getName()).getEngine().getCustomFonts()
                .put("Open Sans", new CustomFont("'Open Sans'", "/fonts/open.ttf", null, null, null));
        WebView page = ((BasePage) screen.getFrameLayout().getChildAt(screen.getFrameLayout().getChildCount() - 1)).getCurrentWebView();
        page.getWebViewClient().onLoadResource(page, "pages/index/index.css");
        String script = MiniApps.handedSoFar().stream().filter(s -> s.startsWith("var customStyle")).findFirst().get();
        // the style's text as the page's script reads it from the string literal it is handed in
        String literal = script.substring(script.indexOf("innerHTML=") + "innerHTML=".length(), script.indexOf(";document.head"));
        assertEquals("@font-face{font-family:'Open Sans'; src:url('/fonts/open.ttf')}", new JSONTokener(literal).nextValue());
    }

    /** The capsule's "more" menu opened over the app, and its row of the given id, shown with a size a finger can press. */
    private static View menuRow(SingleProcessBaseActivity.SingleProcessActivity0 screen, int id) throws InterruptedException {
        screen.findViewById(R.id.toolbar_menu).performClick();
        return AppServerSetup.await(() -> {
            List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
            View row = roots.get(roots.size() - 1).findViewById(id);
            return row != null && row.isShown() && row.getHeight() > 0 ? row : null;
        });
    }
}
