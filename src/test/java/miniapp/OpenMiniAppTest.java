package miniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.huawei.astp.garsarex.ui.SingleProcessBaseActivity;
import com.huawei.astp.macle.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.launch.AppIdEncoder;
import testsupport.SignIn;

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
}
