/*
 * Robolectric tests that drive the home screens against the in-process app server whose state
 * AppServer.localState() holds. Each test signs Abebe in, opens activities through open(), which
 * records every controller for teardown, and polls with AppServerSetup.await until a lambda gives
 * a non-null value. A RouteHandler placed at the head of RouteUtils' chain records each
 * RouteRequest, so a test can find the bundle of a screen the app routed to and open that screen
 * by hand. Setup clears the home's stores and static singletons, and teardown destroys the opened
 * activities, restores the chain and signs out. Tests that change the server's seed save the old
 * value and put it back in a finally block, under the state's lock.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.astp.garsarex.ui.SingleProcessBaseActivity;
import com.huawei.astp.macle.engine.BasePage;
import com.huawei.customer.digitalpayment.miniapp.garsarex.EasierDispatcherActivity;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateBean;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateRemindDialog;
import com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity;
import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.homev6.activity.PinOfVisaActivity;
import com.huawei.digitalpayment.customer.homev6.fragment.AppsFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment;
import com.huawei.digitalpayment.customer.homev6.model.ApplyVisaPanResp;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.model.QueryVisaResp;
import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.module_basic_ui.about.AboutActivity;
import com.huawei.module_basic_ui.help_feedback.HelpFeedbackActivity;
import com.huawei.module_basic_ui.share.AppShareActivity;
import com.huawei.module_basic_ui.share.ShareAppMessageDialogFragment;
import com.huawei.module_basic_ui.splash.SplashActivity;
import com.huawei.module_history.RecordActivity;
import com.huawei.push.notification.NotificationRecordsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.common2.ConfigStore;
import app.route.RouteRequest;
import app.route.RouteUtils;
import appserver.AppServer;
import appserver.AppState;
import miniapp.MiniApps;
import chain.RouteHandler;
import config.AppConfig;
import host.ShadowPageWebView;
import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/**
 * The home jobs through the app's own screens against stubs/appserver: Abebe signs in, then each
 * job runs from the home screen's data as the app gets it. Server state a test changes is put back.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The customer's number, which is the key of the server state's per-customer entries: balance,
     * favourites and visaCards.
     */
    private static final String ABEBE = "251911000001";
    /**
     * Every controller built by open(); signOut destroys each one, so no activity outlives its
     * test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Routes the app asks for, taken at the head of RouteUtils' chain and handed on: a route with
     * no screen to start from goes to ARouter's context, which is the first test's application.
     */
    private final List<RouteRequest> routed = new ArrayList<>();
    /**
     * Records the request, then hands it to next. freshHome sets next before installing the
     * handler; if next were left unset, the cast and call would fail on the first route.
     */
    private final RouteHandler taker = new RouteHandler(1) {
        @Override
        public void handle(RouteRequest request) {
            routed.add(request);
            ((RouteHandler) next).handle(request);
        }
    };

    @Before
    public void freshHome() {
        // the home's kept balances and hidden flags, from an earlier test's session
        for (String store : new String[] {"homev5_cache", "homev5_nocache"}) {
            // Clears both the SPUtils and the ConfigStore views of each store. The edit is
            // committed rather than applied, so it is on disk before any activity reads it.
            SPUtils.getInstance(store).clear(true);
            ConfigStore.getInstance(store).preferences.edit().clear().commit();
        }
        // Drops the static instances, so this test builds its own view model and update dialog
        // instead of seeing an earlier test's.
        HomeViewModel.instance = null;
        UpdateRemindDialog.instance = null;
        // Order matters: the current head is saved as next before the taker replaces it.
        taker.next = RouteUtils.routerChain;
        RouteUtils.routerChain = taker;
    }

    @After
    public void signOut() {
        for (ActivityController<?> c : opened) {
            // setup() left each activity resumed, so it is walked down through pause and stop
            // before destroy.
            c.pause().stop().destroy();
        }
        // Puts back the head the taker wrapped. Without this, each test's freshHome would stack
        // another taker on the chain.
        RouteUtils.routerChain = (RouteHandler) taker.next;
        SignIn.signOut();
        HomeViewModel.instance = null;
        UpdateRemindDialog.instance = null;
    }

    private <T extends android.app.Activity> T open(Class<T> cls, Intent intent) {
        // setup() runs the activity through create, start and resume before the test uses it.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Starts the app as a phone does: the splash takes the basic config and downloads the search data. */
    private void startApp() throws Exception {
        AppServerSetup.start();
        // as on a fresh install: no search data downloaded yet
        ConfigStore.getDefaultStore().remove("HOME_SEARCHCONFIG");
        open(SplashActivity.class, null);
        // A null result keeps the poll going; an IOException while reading the config counts as
        // not yet ready.
        AppServerSetup.await(() -> {
            try {
                return AppConfig.getConfigJson().contains("topService") ? true : null;
            } catch (java.io.IOException e) {
                return null;
            }
        });
        // Drops the starts the splash queued, so later checks of the next started activity see
        // only the test's own.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Signs Abebe in through the app's sign-in screens. */
    private static void signIn() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
    }

    /** Signs Abebe in, then opens home and waits for its home tab's function groups. */
    private HomeFragment home() throws Exception {
        signIn();
        HomeActivity home = open(HomeActivity.class, null);
        return AppServerSetup.await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment && ((HomeFragment) f).adapter.functionGroups != null) {
                    return (HomeFragment) f;
                }
            }
            return null;
        });
    }

    /**
     * Throws an AssertionError naming the id, so a missing group fails with that name instead of a
     * null pointer.
     */
    private static FunctionGroup group(List<FunctionGroup> groups, String groupId) {
        for (FunctionGroup g : groups) {
            if (groupId.equals(g.getGroupId())) return g;
        }
        throw new AssertionError("no group " + groupId);
    }

    private static List<String> ids(List<HomeFunction> functions) {
        List<String> ids = new ArrayList<>();
        for (HomeFunction f : functions) ids.add(f.getFuncId());
        return ids;
    }

    /** Waits for the app to route to path, and gives the request. */
    private RouteRequest routedTo(String path) throws InterruptedException {
        return AppServerSetup.await(() -> {
            for (RouteRequest r : routed) {
                if (path.equals(r.uri.getPath())) return r;
            }
            return null;
        });
    }

    /** The newest request's nonce (the server drops old ones, so their count can fall). */
    private static String lastRequest() {
        synchronized (AppServer.localState()) {
            String last = null;
            for (String nonce : AppServer.localState().nonces.keySet()) last = nonce;
            return last;
        }
    }

    /**
     * True once the newest nonce differs from the one seen earlier. If before was null, the first
     * request at all counts as an answer.
     */
    private static boolean answered(String before) {
        return !java.util.Objects.equals(lastRequest(), before);
    }

    private static JsonObject homeState() {
        return AppServer.localState().seed.getAsJsonObject("home");
    }

    @Test
    public void homeShowsTheCustomersBalanceFunctionsBannersAndTabs() throws Exception {
        HomeFragment home = home();
        HomeActivity activity = (HomeActivity) home.requireActivity();
        List<String> tabs = new ArrayList<>();
        // Reads each bottom-navigation child's title view in order, giving the tab labels from
        // left to right.
        for (int i = 0; i < activity.binding.navigationLayout.getChildCount(); i++) {
            tabs.add(((TextView) activity.binding.navigationLayout.getChildAt(i).findViewById(
                    com.huawei.digitalpayment.customer.homev6.R.id.nav_tv_title)).getText().toString());
        }
        assertEquals(List.of("Home", "Payment", "Apps", "Engage", "Account"), tabs);
        List<FunctionGroup> groups = home.adapter.functionGroups;
        assertEquals(List.of("sendMoney", "buyAirtime", "payBill", "cashOut"), ids(group(groups, "favorite").getList()));
        assertEquals("Send money", group(groups, "favorite").getList().get(0).getFuncName());
        // the expired banner of the seed is left out
        assertEquals(2, AppServerSetup.await(() -> group(home.adapter.functionGroups, "homeBanner").getList().isEmpty()
                ? null : group(home.adapter.functionGroups, "homeBanner").getList()).size());
        String balance;
        synchronized (AppServer.localState()) {
            // Formats the server's balance the way the header shows it, with grouping and two
            // decimals: 1234.5 becomes "1,234.50".
            balance = new DecimalFormat("#,##0.00").format(AppServer.localState().balance(ABEBE));
        }
        assertEquals(balance, AppServerSetup.await(() -> home.binding.headerBinding.tvBalanceValue.length() > 0
                ? home.binding.headerBinding.tvBalanceValue.getText().toString() : null));
        assertEquals("Selam Abebe Kebede", home.binding.headerBinding.tvTips.getText().toString());
    }

    @Test
    public void savedFavouritesShowOnTheNextHome() throws Exception {
        JsonArray before;
        synchronized (AppServer.localState()) {
            // deepCopy, so that the editor's save cannot change the copy that the finally block
            // puts back.
            before = homeState().getAsJsonObject("favourites").getAsJsonArray(ABEBE).deepCopy();
        }
        try {
            HomeFragment first = home();
            View edit = AppServerSetup.await(() -> SignIn.byText(first.binding.homeRecycler, "Edit"));
            edit.performClick();
            // Tapping Edit only routes. The test opens the editor itself with the routed bundle,
            // since Robolectric records started activities rather than launching them.
            EditFunctionActivity editor = open(EditFunctionActivity.class,
                    new Intent().putExtras(routedTo("/mainModule/editFunction").bundle));
            // Waits for the other-functions list to load before looking up a tile by its text.
            View request = AppServerSetup.await(() -> editor.otherFunctions.isEmpty() ? null
                    : SignIn.byText(editor.binding.otherServiceList, "Request money"));
            ((View) request.getParent()).performClick();
            // The seed's four favourites plus Request money make five.
            assertEquals(5, editor.favoriteFunctions.size());
            editor.binding.saveButton.performClick();
            // the home's favourites row takes the saved list back
            AppServerSetup.await(() -> group(first.adapter.functionGroups, "favorite").getList().size() == 5 ? true : null);
            synchronized (AppServer.localState()) {
                assertEquals(5, homeState().getAsJsonObject("favourites").getAsJsonArray(ABEBE).size());
            }
            SignIn.signOut();
            // Without clearing the singleton, the second home would reuse the first session's
            // menus instead of loading the saved list from the server.
            HomeViewModel.instance = null;
            HomeFragment home = home();
            assertEquals(List.of("sendMoney", "buyAirtime", "payBill", "cashOut", "requestMoney"),
                    ids(group(home.adapter.functionGroups, "favorite").getList()));
        } finally {
            synchronized (AppServer.localState()) {
                homeState().getAsJsonObject("favourites").add(ABEBE, before);
            }
        }
    }

    @Test
    public void aNinthFavouriteIsRefusedWithTheLimitInItsToast() throws Exception {
        HomeFragment first = home();
        AppServerSetup.await(() -> SignIn.byText(first.binding.homeRecycler, "Edit")).performClick();
        EditFunctionActivity editor = open(EditFunctionActivity.class,
                new Intent().putExtras(routedTo("/mainModule/editFunction").bundle));
        AppServerSetup.await(() -> editor.otherFunctions.isEmpty() ? null : true);
        // Starting from four favourites, the first four taps raise the count to eight; the fifth,
        // Cash in, is refused.
        for (String name : List.of("Request money", "Transfer to bank", "Scan and pay", "Scheduled payments", "Cash in")) {
            ((View) SignIn.byText(editor.binding.otherServiceList, name).getParent()).performClick();
        }
        assertEquals(8, editor.favoriteFunctions.size());
        assertEquals("Reached 8, no more can be added", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFindsAFunctionAndOpensIt() throws Exception {
        startApp();
        home();
        SearchActivity search = open(SearchActivity.class, null);
        // Waits for the search history to load before typing, so the typed text is not handled
        // while the screen is still loading.
        AppServerSetup.await(() -> search.historyMaps);
        search.binding.edit.setText("pay");
        AppServerSetup.await(() -> search.suggestions.contains("Pay bill") ? true : null);
        assertEquals(List.of("Pay bill", "Scan and pay", "Scheduled payments"), search.suggestions);
        // A manual measure and layout make the list view create its row views, so the row can be
        // found by its text.
        search.binding.listView.measure(0, 0);
        search.binding.listView.layout(0, 0, 320, 400);
        ((View) SignIn.byText(search.binding.listView, "Pay bill").getParent()).performClick();
        Intent started = RouteWait.nextStarted();
        assertEquals("com.huawei.digitalpayment.paybill.activity.PayBillActivity", started.getComponent().getClassName());
    }

    @Test
    public void balancesFollowTheWalletAndHideOnTheEye() throws Exception {
        AppServerSetup.start();
        // a payment moves money before the customer opens home
        AppState st = AppServer.localState();
        // Moves 20.00 to another customer before home opens; the finally block sends it back, so
        // the balance is unchanged for later tests.
        st.transfer(ABEBE, "251911000002", "20.00", "P2P", "home balance test");
        try {
            String now;
            synchronized (st) {
                now = new DecimalFormat("#,##0.00").format(st.balance(ABEBE));
            }
            HomeFragment home = home();
            TextView balance = home.binding.headerBinding.tvBalanceValue;
            // an earlier sign-in's balance may show first, until the wallet's answer is in
            AppServerSetup.await(() -> now.equals(balance.getText().toString()) ? true : null);
            assertEquals("35.00", home.binding.headerBinding.tvRewardBalanceValue.getText().toString());
            // The first tap masks the balance; the second must bring back exactly the figure shown
            // before.
            home.binding.headerBinding.ivBalanceEye.performClick();
            assertEquals("******", AppServerSetup.await(() -> balance.getText().toString().startsWith("*")
                    ? balance.getText().toString() : null));
            home.binding.headerBinding.ivBalanceEye.performClick();
            assertEquals(now, AppServerSetup.await(() -> balance.getText().toString().startsWith("*") ? null : balance.getText().toString()));
        } finally {
            st.transfer("251911000002", ABEBE, "20.00", "P2P", "home balance test back");
        }
    }

    @Test
    public void visaCardNumberIsAppliedForThenQueried() throws Exception {
        try {
            signIn();
            // The type extra picks the job: 1 applies for a card number and 2 queries it. Both
            // finish with a result intent, which is polled for.
            PinOfVisaActivity apply = open(PinOfVisaActivity.class, new Intent().putExtra("type", 1));
            SignIn.typePin(apply, SignIn.ABEBE_PIN);
            Intent applied = AppServerSetup.await(() -> shadowOf(apply).getResultIntent());
            assertEquals("4000009110000018", ((ApplyVisaPanResp) applied.getSerializableExtra("applyVisaPanResp")).getVisaPAN());
            PinOfVisaActivity query = open(PinOfVisaActivity.class, new Intent().putExtra("type", 2));
            SignIn.typePin(query, SignIn.ABEBE_PIN);
            QueryVisaResp card = (QueryVisaResp) AppServerSetup.await(() -> shadowOf(query).getResultIntent())
                    .getSerializableExtra("queryVisaResp");
            assertTrue(card.isApply());
            assertEquals("4000009110000018", card.getVisaPAN());
        } finally {
            synchronized (AppServer.localState()) {
                // Removes the card, so a later run applies afresh instead of finding one already
                // issued.
                homeState().getAsJsonObject("visaCards").remove(ABEBE);
            }
        }
    }

    @Test
    public void notificationsOfAKindAreListedAndARecordOpensItsPage() throws Exception {
        signIn();
        // pushType "1" lists one kind of notice; its first record is expected to be the seeded
        // "Airtime bonus".
        NotificationRecordsActivity records = open(NotificationRecordsActivity.class, new Intent().putExtra("pushType", "1"));
        AppServerSetup.await(() -> records.adapter.getData().isEmpty() ? null : true);
        assertEquals("Airtime bonus", records.adapter.getData().get(0).getTitle());
        View record = AppServerSetup.await(() -> SignIn.byText(records.getWindow().getDecorView(), "Airtime bonus"));
        ((View) record.getParent()).performClick();
        // Opening the record routes to the top-up screen rather than starting it, so the route
        // list is checked.
        assertNotNull(routedTo("/topUpModule/TopUp"));
    }

    @Test
    public void theGreetingListsTheNoticesOfEveryKind() throws Exception {
        HomeFragment home = home();
        // Tapping the greeting routes to the records screen with a bundle; that bundle is used to
        // open the screen.
        home.binding.headerBinding.tvTips.performClick();
        NotificationRecordsActivity records = open(NotificationRecordsActivity.class,
                new Intent().putExtras(routedTo("/pushModule/notificationRecord").bundle));
        AppServerSetup.await(() -> records.adapter.getData().isEmpty() ? null : true);
        List<String> titles = new ArrayList<>();
        records.adapter.getData().forEach(n -> titles.add(n.getTitle()));
        // a system notice, a promotion and the customer's transactions
        assertTrue(titles.containsAll(List.of("Service maintenance", "Airtime bonus", "Money sent")));
    }

    @Test
    public void aBankTransfersNoticeNamesTheAccount() throws Exception {
        signIn();
        NotificationRecordsActivity records = open(NotificationRecordsActivity.class, new Intent().putExtra("pushType", "2"));
        String notice = "You sent 200.00 ETB to Hana Girma, Commercial Bank **** 3579. Transaction T0002.";
        // among the customer's transactions (other tests' newer ones may list it below the screen)
        AppServerSetup.await(() -> records.adapter.getData().stream().anyMatch(n -> notice.equals(n.getContent())) ? true : null);
    }

    @Test
    public void accountTabOpensHelpShareAboutAndProfile() throws Exception {
        home();
        // Polls until the account tab's function groups are published, then takes the route string
        // of each entry in its "about" group.
        List<FunctionGroup> mine = AppServerSetup.await(() -> HomeViewModel.getInstance().myFunctions.getValue());
        String help = null, share = null, about = null;
        for (HomeFunction f : group(mine, "about").getList()) {
            if ("helpFeedback".equals(f.getFuncId())) help = f.getExecute();
            if ("shareApp".equals(f.getFuncId())) share = f.getExecute();
            if ("about_kbz_pay".equals(f.getFuncId())) about = f.getExecute();
        }
        HelpFeedbackActivity helpScreen = open(HelpFeedbackActivity.class, RouteWait.route(help, null));
        assertNotNull(SignIn.byText(helpScreen.getWindow().getDecorView(), "Contact us"));
        AppShareActivity shareScreen = open(AppShareActivity.class, RouteWait.route(share, null));
        shareScreen.findViewById(com.huawei.module_basic_ui.R.id.share_app_button).performClick();
        // Runs the main looper's queue, so the dialog fragment shown by the tap is committed
        // before it is looked up by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShareAppMessageDialogFragment message = (ShareAppMessageDialogFragment) shareScreen.getSupportFragmentManager().findFragmentByTag("ShareAppMessage");
        // an invitation with the app's download link
        assertTrue(message.binding.messageInputLayout.editText.getText().toString().endsWith(AppServer.localState().server.get("downloadUrl").getAsString()));
        AboutActivity aboutScreen = open(AboutActivity.class, RouteWait.route(about, null));
        assertEquals("v1.0.0", ((TextView) aboutScreen.findViewById(com.huawei.module_basic_ui.R.id.about_version)).getText().toString());
        Intent profile = RouteWait.route(HomeViewModel.getInstance().userBean.getValue().getPhotoProfile(), null);
        assertEquals("com.huawei.module_profile.PhotoProfileActivity", profile.getComponent().getClassName());
    }

    @Test
    public void theAppsAndAccountTabsKeepTheirTitlesWhenHomeIsRecreated() throws Exception {
        home();
        // The last controller opened is the HomeActivity that home() just built.
        ActivityController<?> controller = opened.get(opened.size() - 1);
        java.util.Set<String> titles = new java.util.HashSet<>();
        // By the tab order asserted earlier (Home 0, Payment 1, Apps 2, Engage 3, Account 4),
        // items 2 and 4 are Apps and Account.
        for (int tab : new int[] {2, 4}) {
            ((HomeActivity) controller.get()).binding.viewPager.setCurrentItem(tab, false);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // recreate() rebuilds the activity, and its fragments are restored from saved state,
            // so their titles must be set again rather than carried over.
            controller.recreate();
            for (Fragment f : ((HomeActivity) controller.get()).getSupportFragmentManager().getFragments()) {
                if (f instanceof AppsFragment) titles.add(((AppsFragment) f).binding.homeTitleBar.title.getText().toString());
                if (f instanceof MyFragment) titles.add(((MyFragment) f).binding.titleBarBinding.title.getText().toString());
            }
        }
        // A set, so a title seen in both rounds is counted once.
        assertEquals(java.util.Set.of("Apps", "Account"), titles);
    }

    /** Runs the about screen's update check with the server holding latest and minimum versions. */
    private View updatePrompt(String latest, String min) throws Exception {
        AppServerSetup.start();
        JsonObject server = AppServer.localState().server;
        String oldLatest, oldMin;
        synchronized (AppServer.localState()) {
            oldLatest = server.get("latestVersion").getAsString();
            oldMin = server.get("minVersion").getAsString();
        }
        try {
            signIn();
            synchronized (AppServer.localState()) {
                server.addProperty("latestVersion", latest);
                server.addProperty("minVersion", min);
            }
            AboutActivity about = open(AboutActivity.class, null);
            about.findViewById(com.huawei.module_basic_ui.R.id.about_check_update).performClick();
            UpdateRemindDialog dialog = AppServerSetup.await(() ->
                    (UpdateRemindDialog) about.getSupportFragmentManager().findFragmentByTag("UpdateManager"));
            return dialog.getView();
        } finally {
            synchronized (AppServer.localState()) {
                server.addProperty("latestVersion", oldLatest);
                server.addProperty("minVersion", oldMin);
            }
        }
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedAndCanWait() throws Exception {
        // Latest 1.1.0 is above the installed 1.0.0, but the minimum 1.0.0 is not, so the prompt
        // keeps its Later button.
        View prompt = updatePrompt("1.1.0", "1.0.0");
        assertEquals("v1.1.0", ((TextView) prompt.findViewById(com.huawei.digitalpayment.customer.baselib.R.id.tv_update_version)).getText().toString());
        assertEquals(View.VISIBLE, prompt.findViewById(com.huawei.digitalpayment.customer.baselib.R.id.tv_update_later).getVisibility());
    }

    @Test
    public void aNewerVersionIsOfferedOverHomeAfterSignIn() throws Exception {
        AppServerSetup.start();
        JsonObject server = AppServer.localState().server;
        String oldLatest;
        synchronized (AppServer.localState()) {
            oldLatest = server.get("latestVersion").getAsString();
            server.addProperty("latestVersion", "1.1.0");
        }
        // as on a phone where Later was never tapped (an earlier test's Later holds the prompt back a day)
        ConfigStore.getDefaultStore().preferences.edit().remove("APP_UPDATE_LATER_TIME").commit();
        try {
            signIn();
            // the sign-in's version check has answered while the PIN screen was on top
            AppServerSetup.await(() -> EventBus.getDefault().getStickyEvent(UpdateBean.class));
            HomeActivity home = open(HomeActivity.class, null);
            UpdateRemindDialog dialog = AppServerSetup.await(() ->
                    (UpdateRemindDialog) home.getSupportFragmentManager().findFragmentByTag("UpdateManager"));
            assertEquals("v1.1.0", ((TextView) dialog.getView().findViewById(com.huawei.digitalpayment.customer.baselib.R.id.tv_update_version)).getText().toString());
        } finally {
            synchronized (AppServer.localState()) {
                server.addProperty("latestVersion", oldLatest);
            }
            // Removing the sticky event keeps later tests' homes from showing this prompt.
            EventBus.getDefault().removeStickyEvent(UpdateBean.class);
        }
    }

    @Test
    public void pocketMoneyToReceiveMarksThePocketMoneyFunction() throws Exception {
        startApp();
        HomeFragment home = home();
        TextView marker = AppServerSetup.await(() -> {
            // lays out every row, as a long screen would
            home.binding.homeRecycler.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            home.binding.homeRecycler.layout(0, 0, 320, 2000);
            View tile = SignIn.byText(home.binding.homeRecycler, "Pocket money");
            // The red dot is looked up among the tile's own views, not the whole screen, so it
            // belongs to the Pocket money tile.
            TextView dot = tile == null ? null : ((View) tile.getParent()).findViewById(com.huawei.digitalpayment.customer.homev6.R.id.tvRedDot);
            return dot != null && dot.getVisibility() == View.VISIBLE ? dot : null;
        });
        assertEquals("1", marker.getText().toString());
    }

    @Test
    public void appMoreShowsEveryPopularServiceAndLessFoldsThem() throws Exception {
        HomeFragment home = home();
        // the seed's nine popular services: the first seven and "More", then all nine and "Less"
        tile(home, "More").performClick();
        assertNotNull(tile(home, "Transactions"));
        tile(home, "Less").performClick();
        assertNotNull(tile(home, "More"));
        // Uses byText directly instead of shown(), which would wait for the text to appear.
        assertNull(SignIn.byText(home.binding.homeRecycler, "Transactions"));
    }

    @Test
    public void transactionDetailOpensTheHistoryThroughTheWalletsH5App() throws Exception {
        startApp();
        HomeFragment home = home();
        // Clears the web view shadow's record before the tap, so only this H5 app's loads are
        // seen.
        ShadowPageWebView.reset();
        shown(home, "Transaction detail").performClick();
        // The tap starts the dispatcher; building it from that intent runs the step that starts
        // the mini-app container.
        Robolectric.buildActivity(EasierDispatcherActivity.class, RouteWait.nextStarted()).setup();
        // the H5 app downloaded from the address the splash's basic config gave, at its version
        Intent container = RouteWait.nextStarted();
        assertEquals("1.0.0", container.getStringExtra("appVersion"));
        Robolectric.buildActivity(SingleProcessBaseActivity.SingleProcessActivity0.class, container).setup();
        // Tells the logic layer the service is ready, after which the container loads the page.
        MiniApps.logicLayer().notifyNative("SERVICE_READY", "{}");
        List<String> handed = new ArrayList<>();
        // Items handed over are added to the handed list at each poll, so a load seen in an
        // earlier poll still counts.
        AppServerSetup.await(() -> handed.addAll(ShadowPageWebView.takeHanded())
                && handed.contains("(loads pages/wallet/CommonSkip/CommonSkip.html?name=history&language=en)") ? true : null);
        // the page's script: the function its name names
        ((BasePage.ViewLayerBridge) ShadowPageWebView.bridge("viewLayerNative")).invoke("gotoFunction", "{\"path\":\"/historyModule/history\"}", 1);
        assertEquals(RecordActivity.class.getName(), RouteWait.nextStarted().getComponent().getClassName());
    }

    /** The popular-services tile named name, once it shows. */
    private static View tile(HomeFragment home, String name) throws InterruptedException {
        return (View) shown(home, name).getParent();
    }

    /** The home's text name (the whole home laid out, as a long screen would), once it shows. */
    private static View shown(HomeFragment home, String name) throws InterruptedException {
        return AppServerSetup.await(() -> {
            home.binding.homeRecycler.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            home.binding.homeRecycler.layout(0, 0, 320, 2000);
            return SignIn.byText(home.binding.homeRecycler, name);
        });
    }

    // ---- branches the jobs rest on ----

    @Test
    public void aCustomerWithNoFavouritesYetGetsAnEmptyFavouritesRow() throws Exception {
        AppServerSetup.start();
        JsonArray before;
        synchronized (AppServer.localState()) {
            // remove() returns the customer's list, which is kept so the finally block can put it
            // back.
            before = homeState().getAsJsonObject("favourites").remove(ABEBE).getAsJsonArray();
        }
        try {
            HomeFragment home = home();
            FunctionGroup favourites = group(home.adapter.functionGroups, "favorite");
            assertTrue(favourites.getList().isEmpty());
            // the row stays, with its edit link, so favourites can be added
            assertNotNull(AppServerSetup.await(() -> SignIn.byText(home.binding.homeRecycler, "Edit")));
        } finally {
            synchronized (AppServer.localState()) {
                homeState().getAsJsonObject("favourites").add(ABEBE, before);
            }
        }
    }

    @Test
    public void aKindWithNoNotificationsListsNone() throws Exception {
        AppServerSetup.start();
        JsonArray before;
        synchronized (AppServer.localState()) {
            before = homeState().remove("notifications").getAsJsonArray();
            // An empty array rather than a missing key, so the server still answers with an empty
            // list.
            homeState().add("notifications", new JsonArray());
        }
        try {
            signIn();
            String before0 = lastRequest();
            NotificationRecordsActivity records = open(NotificationRecordsActivity.class, new Intent().putExtra("pushType", "1"));
            int[] idled = {0};
            // The counter is bumped only once the list is empty and a newer request has reached
            // the server. Requiring more than ten such polls gives a late answer time to fill the
            // list before the empty check.
            AppServerSetup.await(() -> records.adapter.getData().isEmpty() && answered(before0) && ++idled[0] > 10 ? true : null);
            assertTrue(records.adapter.getData().isEmpty());
        } finally {
            synchronized (AppServer.localState()) {
                homeState().add("notifications", before);
            }
        }
    }

    @Test
    public void anUpdateBelowTheMinimumVersionIsForced() throws Exception {
        // Latest and minimum are both 1.1.0, above the installed 1.0.0, so the update is forced:
        // the Later button is gone and the dialog cannot be cancelled.
        View prompt = updatePrompt("1.1.0", "1.1.0");
        assertEquals(View.GONE, prompt.findViewById(com.huawei.digitalpayment.customer.baselib.R.id.tv_update_later).getVisibility());
        assertFalse(UpdateRemindDialog.instance.isCancelable());
    }
}
