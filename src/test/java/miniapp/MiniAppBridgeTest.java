/*
 * Drives the mini-app bridge end to end under Robolectric: each test signs the test customer in,
 * opens the city-bus mini app and calls bridge commands. Calls that answer at once go through
 * MiniApps.invoke, which returns the line handed back to the page. Calls that first show a dialog
 * or start a screen go straight through the logicLayerNative bridge. The test then builds the
 * started activity from its recorded intent, drives it, and hands its result back by hand. Because
 * such answers arrive later, the tests poll with AppServerSetup.await until the page's
 * onInvokeFinished line for that call id appears, and the answer helper splits that line into
 * status and JSON result.
 */
package miniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.astp.garsarex.engine.TabPage;
import com.huawei.astp.garsarex.ui.AuthSettingActivity;
import com.huawei.astp.garsarex.ui.ScanCodeActivity;
import com.huawei.astp.garsarex.ui.SingleProcessBaseActivity;
import com.huawei.astp.macle.engine.BasePage;
import com.huawei.astp.macle.engine.TabBar;
import com.huawei.astp.macle.engine.TabItemView;
import com.huawei.astp.macle.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.api.StartPayActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.requestpin.RequestPinActivity;
import com.huawei.kbz.dialog.recyclerdialog.RecyclerDialog;
import com.huawei.module_checkout.startpay.activity.StartPayEnterActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common2.ConfigStore;
import app.engine.launch.LogicEngine;
import app.launch.AppIdEncoder;
import app.launch.AppLauncher;
import app.launch.FetchDataStore;
import app.permission.StoragePermissions;
import app.voice.ValueCache;
import appserver.AppServer;
import appserver.AppState;
import host.PhoneCamera;
import host.PhoneMedia;
import host.ShadowPageWebView;
import payments.CheckStand;
import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

@RunWith(RobolectricTestRunner.class)
public class MiniAppBridgeTest {
    /**
     * Runs after every test, passed or failed, so one test's signed-in customer never carries into
     * the next.
     */
    @After
    public void signOut() {
        SignIn.signOut();
    }

    /** What the app answers the page: "status, {result}" of logicLayer.onInvokeFinished(id, status, result). */
    private static JSONObject answer(String handed, int status) throws Exception {
        // The text runs from just past the first ", " to before the closing parenthesis. For
        // "logicLayer.onInvokeFinished(7, 0, {"token":"x"})", rest becomes "0, {"token":"x"}".
        String rest = handed.substring(handed.indexOf(", ") + 2, handed.length() - 1);
        // The status is everything before the next comma, "0" in the example. The whole handed
        // line is the failure message, so a wrong status shows what the page actually got.
        assertEquals(handed, String.valueOf(status), rest.substring(0, rest.indexOf(',')));
        // The result starts two characters past that comma, skipping ", ", and must parse as a
        // JSON object even when the caller ignores it.
        return new JSONObject(rest.substring(rest.indexOf(',') + 2));
    }

    @Test
    public void eachGroupOfCallsIsAnsweredByTheAppsOwnHandlers() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        // The returned activity hosts the mini app, so its own views (title bar, toast) can be
        // checked after each call.
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);

        // A storage round trip under the key "seat". Calling answer on a result the test does not
        // use still asserts that its status is 0.
        answer(MiniApps.invoke("setStorage", "{\"key\":\"seat\",\"data\":\"12A\"}", 1), 0);
        assertEquals("12A", answer(MiniApps.invoke("getStorage", "{\"key\":\"seat\"}", 2), 0).getString("data"));

        // 320 is Robolectric's default display width, as the app reports it to the page.
        assertEquals(320, answer(MiniApps.invoke("getSystemInfo", "{}", 3), 0).getInt("screenWidth"));

        // navigateTo builds no new activity here. Success shows as a load of the target page, with
        // its query, among the lines handed to the web views so far.
        answer(MiniApps.invoke("navigateTo", "{\"url\":\"pages/detail/detail?route=12\"}", 4), 0);
        assertTrue(MiniApps.handedSoFar().contains("(loads pages/detail/detail?route=12)"));

        // The title and toast calls are checked on the activity's own TextViews rather than
        // through the page.
        answer(MiniApps.invoke("setNavigationBarTitle", "{\"title\":\"Route 12\"}", 5), 0);
        assertEquals("Route 12", ((TextView) screen.findViewById(R.id.navigationbar_title)).getText().toString());
        answer(MiniApps.invoke("showToast", "{\"title\":\"Ticket saved\"}", 6), 0);
        assertEquals("Ticket saved", ((TextView) screen.findViewById(R.id.toastText)).getText().toString());

        // the customer's token for this app, which the app's own backend takes for the customer
        String token = answer(MiniApps.invoke("getMiniAppToken", "{}", 7), 0).getString("token");
        // The token goes into the request header. The reply's data field holds the backend's body
        // as a string, so it is parsed a second time.
        JSONObject reply = answer(MiniApps.invoke("request", "{\"url\":\"https://api.example:38443/miniapp-backend/" + MiniApps.CITY_BUS
                + "/me\",\"method\":\"GET\",\"header\":{\"token\":\"" + token + "\"}}", 8), 0);
        // The inner data object is the signed-in customer's profile, so the name matches the test
        // customer.
        assertEquals("Abebe Kebede", new JSONObject(reply.getString("data")).getJSONObject("data").getString("name"));
    }

    /**
     * Native graphics mode makes Robolectric decode and compress real bitmap pixels, which
     * getImageInfo and compressImage read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureInTheAppsFilesIsMeasuredCompressedAndSavedToTheAlbum() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        MiniApps.open(MiniApps.CITY_BUS);
        // the phone's camera writes its picture into the app's own files, as chooseImage's camera asks it to
        File picture = new File(AppIdEncoder.instance.getFileSystem(MiniApps.CITY_BUS).toFile(), "tmp_card.jpg");
        // The app's file directory may not exist yet on a fresh run, and the camera helper needs
        // the parent directory to write into.
        picture.getParentFile().mkdirs();
        PhoneCamera.answer(RuntimeEnvironment.getApplication(),
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picture)));

        // The width checked here is the width of the picture the camera helper wrote.
        assertEquals(320, answer(MiniApps.invoke("getImageInfo", "{\"src\":\"mafile://tmp_card.jpg\"}", 1), 0).getInt("width"));
        answer(MiniApps.invoke("compressImage", "{\"src\":\"mafile://tmp_card.jpg\"}", 2), 0);
        // the album asks the customer for the app's photo album scope first
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StoragePermissions.getStoragePermissions());
        ((LogicEngine.NativeBridge) ShadowPageWebView.bridge("logicLayerNative"))
                .invoke("saveImageToPhotosAlbum", "{\"filePath\":\"mafile://tmp_card.jpg\"}", 3);
        // saveImageToPhotosAlbum goes through the raw bridge because it waits on the app's scope
        // dialog. This polls until the latest dialog has its allow button, then clicks it.
        AppServerSetup.<View>await(() -> ShadowDialog.getLatestDialog() == null ? null
                : ShadowDialog.getLatestDialog().findViewById(R.id.permission_allow_button)).performClick();
        // The answer comes only after the dialog is accepted, so the test polls for the line
        // carrying call id 3.
        answer(AppServerSetup.await(() -> MiniApps.handedSoFar().stream()
                .filter(h -> h.startsWith("logicLayer.onInvokeFinished(3, ")).findFirst().orElse(null)), 0);
    }

    @Test
    public void encryptedSignParamsWithNoStoredKeyAnswersThePageAFail() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        MiniApps.open(MiniApps.CITY_BUS);
        // The stored key is kept so the finally block can put it back.
        String key = ConfigStore.getDefaultStore().getString("externalKey");
        ConfigStore.getDefaultStore().remove("externalKey");
        try {
            // Without the key the call must answer status 1, not throw or hang.
            answer(MiniApps.invoke("encryptedSignParams", "{\"headerOpt\":{\"version\":\"1.0\"},\"dataOpt\":{\"route\":\"12\"}}", 1), 1);
        } finally {
            // Restores the key even when the assertion fails, because the store is shared with the
            // tests that follow.
            ConfigStore.getDefaultStore().putString("externalKey", key, false);
        }
    }

    @Test
    public void theStoragePermissionsTheAppDeclaresAndHoldsAreReportedGranted() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        MiniApps.open(MiniApps.CITY_BUS);
        // With the permissions already held, no asking screen is started and the call answers at
        // once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StoragePermissions.getStoragePermissions());
        // permissionList is read as text and only checked to contain the first storage permission
        // name.
        assertTrue(answer(MiniApps.invoke("requestStoragePermission", "{}", 1), 0).getString("permissionList")
                .contains(StoragePermissions.getStoragePermissions()[0]));
    }

    @Test
    public void aDeniedStoragePermissionAnswersThePageAFail() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);
        ((LogicEngine.NativeBridge) ShadowPageWebView.bridge("logicLayerNative")).invoke("requestStoragePermission", "{}", 1);
        // The asking screen's intent is recorded on the app's activity and polled for until it
        // appears.
        Intent asking = AppServerSetup.await(() -> shadowOf(screen).getNextStartedActivity());
        // The started class is built by its name from the intent, so the test drives whichever
        // screen the app chose.
        Activity dialog = Robolectric.buildActivity(Class.forName(asking.getComponent().getClassName()).asSubclass(Activity.class), asking).setup().get();
        // the user denies the system's permission dialog
        String[] storage = StoragePermissions.getStoragePermissions();
        // Every permission gets PERMISSION_DENIED, one entry per name, so the two arrays are the
        // same length.
        int[] denied = new int[storage.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        dialog.onRequestPermissionsResult(1, storage, denied);
        // The denial reaches the page later as status 1 for call id 1.
        answer(AppServerSetup.await(() -> MiniApps.handedSoFar().stream()
                .filter(h -> h.startsWith("logicLayer.onInvokeFinished(1, ")).findFirst().orElse(null)), 1);
    }

    @Test
    public void startPayChecksTheOrderOutPaysItWithThePinAndAnswersThePage() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);
        // The balance is read under the state's lock, as the later check and the money put back
        // are too.
        AppState st = AppServer.localState();
        BigDecimal before;
        synchronized (st) {
            before = st.balance("251911000001");
        }

        ((LogicEngine.NativeBridge) ShadowPageWebView.bridge("logicLayerNative")).invoke("startPay",
                "{\"rawRequest\":{\"merchCode\":\"600100\",\"amount\":\"25\",\"title\":\"Ticket\"},\"business_type\":\"BuyGoods\"}", 9);
        // startPay opens StartPayActivity, which in turn starts the checkout entry screen that
        // RouteWait.nextStarted returns.
        Intent starting = AppServerSetup.await(() -> shadowOf(screen).getNextStartedActivity());
        StartPayActivity starter = Robolectric.buildActivity(StartPayActivity.class, starting).setup().get();
        StartPayEnterActivity enter = Robolectric.buildActivity(StartPayEnterActivity.class, RouteWait.nextStarted()).setup().get();
        // the mini app's order (its till and amount) is checked out and shown at the check stand
        com.huawei.module_checkout.checkstand.fragment.CheckStandFragment sheet = CheckStand.open(CheckStand.nextStarted(enter));
        // The amount "25" is shown with two decimals and the currency code.
        assertEquals("25.00 ETB", sheet.binding.amountView.getText().toString());

        CheckStand.pay(sheet, SignIn.ABEBE_PIN);
        // The checkout screen finishes once the PIN payment goes through. Polling avoids racing
        // that.
        AppServerSetup.await(() -> enter.isFinishing() ? true : null);
        // Robolectric does not deliver results between built activities, so the entry screen's
        // result is handed to the starter under request code 1000.
        starter.onActivityResult(1000, shadowOf(enter).getResultCode(), shadowOf(enter).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(enter).getResultCode());
        // Status 0 is part of the prefix, so a failed answer would never match and the await would
        // not return it.
        String prefix = "logicLayer.onInvokeFinished(9, 0, ";
        String paid = AppServerSetup.await(() -> MiniApps.handedSoFar().stream().filter(s -> s.startsWith(prefix)).findFirst().orElse(null));
        assertTrue(paid, paid.contains("prepayId"));
        synchronized (st) {
            // The customer's balance must fall by exactly 25.
            assertEquals(before.subtract(new BigDecimal("25")), st.balance("251911000001"));
            // Moves the 25 back to the customer's account so later tests see the balance they
            // started with.
            st.transfer("251600100", "251911000001", "25", "P2P", "test: back");
        }
    }

    @Test
    public void startPayTheServerRefusesAnswersThePageItsFail() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);
        ((LogicEngine.NativeBridge) ShadowPageWebView.bridge("logicLayerNative")).invoke("startPay",
                "{\"rawRequest\":{\"merchCode\":\"999999\",\"amount\":\"25\",\"title\":\"Ticket\"},\"business_type\":\"BuyGoods\"}", 12);
        Intent starting = AppServerSetup.await(() -> shadowOf(screen).getNextStartedActivity());
        StartPayActivity starter = Robolectric.buildActivity(StartPayActivity.class, starting).setup().get();
        StartPayEnterActivity enter = Robolectric.buildActivity(StartPayEnterActivity.class, RouteWait.nextStarted()).setup().get();
        // The entry screen sets a result on its own when refused, with no check stand, so the test
        // waits for that intent.
        Intent refused = AppServerSetup.await(() -> shadowOf(enter).getResultIntent());
        starter.onActivityResult(1000, shadowOf(enter).getResultCode(), refused);
        String prefix = "logicLayer.onInvokeFinished(12, ";
        String failed = AppServerSetup.await(() -> MiniApps.handedSoFar().stream().filter(s -> s.startsWith(prefix)).findFirst().orElse(null));
        // The server's refusal code reaches the page in the result's code field with status 1.
        assertEquals("60200007", answer(failed, 1).getString("code"));
    }

    @Test
    public void startPayBackedOutOfBeforeItsCheckoutAnswersThePageItsFail() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);
        ((LogicEngine.NativeBridge) ShadowPageWebView.bridge("logicLayerNative")).invoke("startPay",
                "{\"rawRequest\":{\"merchCode\":\"600100\",\"amount\":\"25\",\"title\":\"Ticket\"},\"business_type\":\"BuyGoods\"}", 13);
        Intent starting = AppServerSetup.await(() -> shadowOf(screen).getNextStartedActivity());
        StartPayActivity starter = Robolectric.buildActivity(StartPayActivity.class, starting).setup().get();
        // The checkout intent is taken from the queue but no screen is built for it.
        RouteWait.nextStarted();
        // back on the checkout screen before it set a result: no result intent comes back
        starter.onActivityResult(1000, Activity.RESULT_CANCELED, null);
        String prefix = "logicLayer.onInvokeFinished(13, ";
        // A null result intent with RESULT_CANCELED must still answer the page status 1.
        answer(AppServerSetup.await(() -> MiniApps.handedSoFar().stream().filter(s -> s.startsWith(prefix)).findFirst().orElse(null)), 1);
    }

    @Test
    public void theTabBarCallsChangeTheTabPagesBar() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);
        // The bottom layout holds the tab bar and starts visible for a tab page.
        View bar = screen.findViewById(R.id.layout_bottom);
        assertEquals(View.VISIBLE, bar.getVisibility());

        answer(MiniApps.invoke("showTabBarRedDot", "{\"index\":1}", 1), 0);
        // The activity's frame holds the tab page as its first child.
        TabBar tabs = ((TabPage) screen.getFrameLayout().getChildAt(0)).getTabBar();
        // Index 1 is the second tab.
        assertEquals(View.VISIBLE, tabs.getRedDotView(1).getVisibility());
        // The style call is only checked to answer status 0.
        answer(MiniApps.invoke("setTabBarStyle", "{\"backgroundColor\":\"#fff8e1\"}", 2), 0);
        // Hiding uses GONE, so the bar gives up its space rather than just turning invisible.
        answer(MiniApps.invoke("hideTabBar", "{}", 3), 0);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void setTabBarItemWithOnlyATextRenamesThatTab() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);
        // With no icon fields, only the label of tab 1 changes.
        answer(MiniApps.invoke("setTabBarItem", "{\"index\":1,\"text\":\"Routes\"}", 1), 0);
        TabBar tabs = ((TabPage) screen.getFrameLayout().getChildAt(0)).getTabBar();
        assertEquals("Routes", ((TabItemView) tabs.getTabContainer().getChildAt(1)).getText());
    }

    @Test
    public void getBannerAnswersTheBannerListEachTime() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        MiniApps.open(MiniApps.CITY_BUS);
        // (the list the home screen last fetched: none if no home screen was shown since the JVM started)
        int first = answer(MiniApps.invoke("getBanner", "{\"businessType\":\"CityBus\"}", 1), 0).getJSONArray("configs").length();
        assertEquals(first, answer(MiniApps.invoke("getBanner", "{\"businessType\":\"CityBus\"}", 2), 0).getJSONArray("configs").length());
    }

    @Test
    public void thePinCallsCheckThePinOnTheServer() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);
        // The right PIN is exchanged for a pinToken; a wrong one answers status 1.
        assertTrue(answer(MiniApps.invoke("exchangePinToken", "{\"pin\":\"" + SignIn.ABEBE_PIN + "\"}", 1), 0).has("pinToken"));
        answer(MiniApps.invoke("exchangePinToken", "{\"pin\":\"111111\"}", 2), 1);

        ((LogicEngine.NativeBridge) ShadowPageWebView.bridge("logicLayerNative")).invoke("requestPin", "{}", 3);
        // requestPin starts RequestPinActivity, and its intent is polled for.
        Intent asking = AppServerSetup.await(() -> shadowOf(screen).getNextStartedActivity());
        RequestPinActivity pin = Robolectric.buildActivity(RequestPinActivity.class, asking).setup().get();
        // a wrong PIN is told and typed again; the right one closes the screen with the server's token
        pin.submitPin("111111");
        // The wrong-PIN toast appears only after the server answers, so the test waits for any
        // toast first.
        AppServerSetup.await(() -> ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Incorrect PIN"));
        // A wrong PIN leaves the screen open for another try.
        assertFalse(pin.isFinishing());
        pin.submitPin(SignIn.ABEBE_PIN);
        // A right PIN closes the screen, with its result set before finishing.
        AppServerSetup.await(() -> pin.isFinishing() ? true : null);
        // The pending call is held by the fragment tagged "RequestPinFragment" on the app's
        // screen. It gets the PIN screen's result under request code 100, since Robolectric does
        // not deliver it.
        screen.getSupportFragmentManager().findFragmentByTag("RequestPinFragment")
                .onActivityResult(100, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        String prefix = "logicLayer.onInvokeFinished(3, ";
        String answered = AppServerSetup.await(() -> MiniApps.handedSoFar().stream().filter(s -> s.startsWith(prefix)).findFirst().orElse(null));
        // The answer's pin field carries the token and must not be empty.
        assertFalse(answer(answered, 0).getString("pin").isEmpty());
    }

    @Test
    public void aPinScreenCancelledAnswersThePageAFail() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);
        ((LogicEngine.NativeBridge) ShadowPageWebView.bridge("logicLayerNative")).invoke("requestPin", "{}", 1);
        Intent asking = AppServerSetup.await(() -> shadowOf(screen).getNextStartedActivity());
        RequestPinActivity pin = Robolectric.buildActivity(RequestPinActivity.class, asking).setup().get();
        // Cancelling sets the screen's result, which goes to the fragment the same way as a
        // submitted PIN.
        pin.onCancel();
        screen.getSupportFragmentManager().findFragmentByTag("RequestPinFragment")
                .onActivityResult(100, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        // The cancelled result reaches the page as status 1 for call id 1.
        answer(AppServerSetup.await(() -> MiniApps.handedSoFar().stream()
                .filter(h -> h.startsWith("logicLayer.onInvokeFinished(1, ")).findFirst().orElse(null)), 1);
    }

    @Test
    public void aDownloadedFileIsFoundByItsPathAndUploadedToTheAppsBackend() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        MiniApps.open(MiniApps.CITY_BUS);
        // The file downloaded is the app's own package zip on the local test server.
        String url = "https://api.example:38443/garsarex-cloud/packages/" + MiniApps.CITY_BUS + "/1.0.0/" + MiniApps.CITY_BUS + "_1.0.0.zip";
        // The page gets a temporary path back, which the next two calls use to reach the file.
        String path = answer(MiniApps.invoke("downloadFile", "{\"url\":\"" + url + "\"}", 1), 0).getString("tempFilePath");
        long size = answer(MiniApps.invoke("getFileInfo", "{\"filePath\":\"" + path + "\"}", 2), 0).getLong("size");

        // The backend echoes what it received, so the form field and the file size can be compared
        // with what was sent.
        JSONObject sent = answer(MiniApps.invoke("uploadFile", "{\"url\":\"https://api.example:38443/miniapp-backend/" + MiniApps.CITY_BUS
                + "/upload\",\"filePath\":\"" + path + "\",\"name\":\"ticket\",\"formData\":{\"route\":\"12\"}}", 3), 0);
        // As with request, data is the body as a string and is parsed again.
        JSONObject received = new JSONObject(sent.getString("data")).getJSONObject("data");
        assertEquals("12", received.getJSONObject("formData").getString("route"));
        // The uploaded file's size must equal the size getFileInfo reported for the same path.
        assertEquals(size, received.getJSONArray("files").getJSONObject(0).getLong("size"));
    }

    @Test
    public void chooseImageFromTheAlbumAnswersACopyOfTheGallerysPicture() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);
        PhoneMedia.install(screen.getApplication());
        ((LogicEngine.NativeBridge) ShadowPageWebView.bridge("logicLayerNative")).invoke("chooseImage", "{\"count\":1,\"sourceType\":[\"album\"]}", 1);
        // The chooser dialog offers album and camera; clicking album starts the phone's picker.
        AppServerSetup.await(ShadowDialog::getLatestDialog).findViewById(R.id.album).performClick();
        Intent picking = AppServerSetup.await(() -> shadowOf(screen).getNextStartedActivity());
        // the phone's gallery answers with the picture's content address
        shadowOf(screen).receiveResult(picking, Activity.RESULT_OK, PhoneCamera.answer(screen.getApplication(), picking));
        // The page gets a path inside the app's files, not the gallery's content address, so the
        // picture was copied.
        assertEquals("mafile://tmp_card.jpg", answer(AppServerSetup.await(() -> MiniApps.handedSoFar().stream()
                .filter(h -> h.startsWith("logicLayer.onInvokeFinished(1, ")).findFirst().orElse(null)), 0).getJSONArray("tempFilePaths").getString(0));
    }

    @Test
    public void chooseImageCancelledAnswersThePageWithAFailure() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        MiniApps.open(MiniApps.CITY_BUS);
        ((LogicEngine.NativeBridge) ShadowPageWebView.bridge("logicLayerNative")).invoke("chooseImage", "{\"count\":1}", 1);
        AppServerSetup.await(ShadowDialog::getLatestDialog).findViewById(R.id.choose_cancel).performClick();
        // Cancelling the chooser answers status 1.
        answer(AppServerSetup.await(() -> MiniApps.handedSoFar().stream()
                .filter(h -> h.startsWith("logicLayer.onInvokeFinished(1, ")).findFirst().orElse(null)), 1);
    }

    @Test
    public void scanCodeOpensTheScannerOnceTheCameraIsAllowedAndTheSettingsListThatScope() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);
        // The camera is granted at the system level, yet the app still shows its own scope dialog
        // first.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((LogicEngine.NativeBridge) ShadowPageWebView.bridge("logicLayerNative")).invoke("scanCode", "{}", 1);
        Dialog scope = AppServerSetup.await(ShadowDialog::getLatestDialog);
        scope.findViewById(R.id.permission_allow_button).performClick();
        Intent scanning = AppServerSetup.await(() -> shadowOf(screen).getNextStartedActivity());
        // Only after the scope is allowed does the scanner screen start.
        assertEquals(ScanCodeActivity.class.getName(), scanning.getComponent().getClassName());
        Robolectric.buildActivity(ScanCodeActivity.class, scanning).setup();

        // openSetting answers at once and starts the scope settings screen.
        answer(MiniApps.invoke("openSetting", "{}", 2), 0);
        AuthSettingActivity settings = Robolectric.buildActivity(AuthSettingActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ListView scopes = settings.findViewById(R.id.scope_setting_list);
        // the screen reads the scopes on a thread of its own
        View row = AppServerSetup.await(scopes::getAdapter).getView(0, null, scopes);
        assertEquals("Camera", ((TextView) row.findViewById(R.id.scope_name)).getText().toString());
        // The camera scope was just allowed, so its switch is on.
        assertTrue(((SwitchCompat) row.findViewById(R.id.scope_switch)).isChecked());
    }

    @Test
    public void aCoverViewWithAnOpacityButNoBackgroundIsShownWithItsChild() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);
        ((BasePage.ViewLayerBridge) ShadowPageWebView.bridge("viewLayerNative")).invoke("insertCoverView", "{\"id\":\"seat\",\"left\":0,\"top\":0,"
                + "\"width\":80,\"height\":40,\"style\":\"opacity:0.5\",\"children\":[{\"id\":\"seatNo\",\"left\":0,\"top\":0,"
                + "\"width\":80,\"height\":40,\"style\":\"opacity:0.5\",\"text\":\"12A\"}]}", 1);
        // The insertion is posted to the main thread, so the looper is run before looking for the
        // child's text.
        ShadowLooper.idleMainLooper();
        assertNotNull(SignIn.byText(screen.getWindow().getDecorView(), "12A"));
    }

    @Test
    public void theSharePanelKeepsItsTitleWhenTheAppsScreenIsMadeAgain() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);
        ((LogicEngine.NativeBridge) ShadowPageWebView.bridge("logicLayerNative"))
                .invoke("openSharePanel", "{\"title\":\"Route 12\",\"content\":\"https://bus.example/12\"}", 1);
        // Idles the main looper on each poll until the share dialog fragment has been added.
        AppServerSetup.await(() -> {
            ShadowLooper.idleMainLooper();
            return screen.getSupportFragmentManager().findFragmentByTag("recycleDialog");
        });
        // The shadow's controller is read by reflection so the same activity can be recreated as
        // on a configuration change.
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(screen), "controller");
        Activity again = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        // The recreated activity restores the dialog fragment under the same tag, and its view
        // must still show the title.
        RecyclerDialog panel = (RecyclerDialog) ((FragmentActivity) again).getSupportFragmentManager().findFragmentByTag("recycleDialog");
        assertNotNull(SignIn.byText(panel.getView(), "Route 12"));
    }

    @Test
    public void aPagesConfirmShowsADialogWhoseOkConfirmsAndCancelCancels() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        MiniApps.open(MiniApps.CITY_BUS);
        // reduce keeps the last logicLayerNative bridge registered, which belongs to the app
        // opened by this test.
        WebView service = ShadowPageWebView.BRIDGES.stream().filter(b -> b.name().equals("logicLayerNative"))
                .reduce((a, b) -> b).orElseThrow().view();
        List<Boolean> confirmed = new ArrayList<>();
        // The JsResult's receiver records each result, so a confirm adds true.
        service.getWebChromeClient().onJsConfirm(service, "", "Buy ticket?", new JsResult(r -> confirmed.add(r.getResult())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Exactly one result, true, shows the OK button confirmed once.
        assertEquals(List.of(true), confirmed);
        JsResult cancelled = new JsResult(r -> confirmed.add(r.getResult()));
        service.getWebChromeClient().onJsConfirm(service, "", "Buy ticket?", cancelled);
        // The cancel button must cancel the JsResult. That is checked on its shadow rather than in
        // the recorded list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(cancelled).wasCancelled());
    }

    @Test
    public void submitReportOfTheOperationAppIsAnsweredOnceItsLogsAreSent() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);
        // the operation logs the open cached, submitted from a screen running the operation app
        FetchDataStore logs = new FetchDataStore(screen, "garsarexMiniAppOperationInfos");
        // Polls until the launch has cached the "common_log" entry, since submitReport sends the
        // cached logs.
        AppServerSetup.await(() -> logs.getString("common_log"));
        // The cache is keyed by the activity's class name, and the running app's launcher is kept
        // so it can be put back.
        AppLauncher bus = ValueCache.cache.get(screen.getClass().getName());
        // The replacement copies every field but the app id, which becomes the operation app's id,
        // so submitReport is accepted.
        ValueCache.cache.put(screen.getClass().getName(), new AppLauncher("MiniAppOperation", bus.appInstanceId,
                bus.getVersion(), false, bus.getAppName(), bus.getAppLogo(), bus.getAppPackageUrl(), bus.getSign()));
        try {
            assertEquals("submitReport:ok", answer(MiniApps.invoke("submitReport", "{}", 1), 0).getString("errMsg"));
        } finally {
            // Restores the city-bus launcher even when the assertion fails, since the cache
            // outlives this test.
            ValueCache.cache.put(screen.getClass().getName(), bus);
        }
    }
}
