package miniapp;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.GarsarexManage;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.miniapp.MiniAppListener;

import appserver.AppServer;
import com.alibaba.android.arouter.launcher.ARouter;
import testsupport.AppServerSetup;
import testsupport.SignIn;

@RunWith(RobolectricTestRunner.class)
public class FindMiniAppTest {
    @After
    public void signOut() {
        SignIn.signOut();
    }

    @Test
    public void theListRecentOnesAndSearchComeFromTheCloudAndTheAppServer() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        GarsarexMiniAppActivity list = Robolectric.buildActivity(GarsarexMiniAppActivity.class).setup().get();
        // An empty adapter is mapped to null, so the empty list shown before the answer arrives
        // counts as no answer yet.
        List<String> released = AppServerSetup.await(() -> list.searchResultAdapter.getData().isEmpty() ? null : names(list.searchResultAdapter.getData()));
        assertEquals(List.of("City Bus", "Book Shop", "Airtime"), released);
        List<String> recent = new ArrayList<>();
        // The expected recent list is built from the server's seed for this user's key, not
        // written out. The state object's lock is held while reading it, and any id other than
        // CITY_BUS is taken as Book Shop.
        synchronized (AppServer.localState()) {
            for (JsonElement id : AppServer.localState().seed.getAsJsonObject("miniApps").getAsJsonObject("recentUse").getAsJsonArray("251911000001")) {
                recent.add(id.getAsString().equals(MiniApps.CITY_BUS) ? "City Bus" : "Book Shop");
            }
        }
        // The recent-use adapter may not exist yet when the screen is set up, so null stands for
        // not ready.
        assertEquals(recent, AppServerSetup.await(() -> list.recentUseMiniAppAdapter == null ? null : names(list.recentUseMiniAppAdapter.getData())));

        GarsarexMiniAppSearchActivity search = Robolectric.buildActivity(GarsarexMiniAppSearchActivity.class).setup().get();
        // Types the query and submits it directly through onSearchSubmitted; only Book Shop must
        // match "book".
        search.binding.etSearchContent.setText("book");
        search.onSearchSubmitted();
        assertEquals(List.of("Book Shop"), AppServerSetup.await(() -> search.searchResultAdapter == null ? null : names(search.searchResultAdapter.getData())));
    }

    /** The app server's own mini-app service (registered under its route), which reads the typed answers. */
    @Test
    public void theAppServersServiceFindsAppsAndATrialVersionWithItsSign() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        // ARouter looks up the service by its route and returns the instance, which is cast to the
        // manager type.
        GarsarexManage manage = (GarsarexManage) ARouter.getInstance().build("/garsarexModule/garsarexManage/app").navigation();
        AtomicReference<List<GarsarexAppInfo>> found = new AtomicReference<>();
        manage.searchApps("bus", 10, new MiniAppListener() {
            @Override
            public void onMiniAppsLoaded(List<GarsarexAppInfo> miniApps) {
                found.set(miniApps);
            }

            @Override
            public void onError(String errorMessage) {
                // Storing an empty list ends the wait on an error, so the test fails on the names
                // rather than waiting on.
                found.set(List.of());
            }
        });
        assertEquals(List.of("City Bus"), names(AppServerSetup.await(found::get)));
        AtomicReference<GarsarexAppInfo> trial = new AtomicReference<>();
        manage.queryAppDetails(new GarsarexDispatcherActivity.GarsarexDispatcherCallback() {
            @Override
            public void onSuccess(GarsarexAppInfo appInfo) {
                trial.set(appInfo);
            }

            @Override
            public void onFailure() {
                // A blank info likewise ends the wait on failure, leaving the version check to
                // fail the test.
                trial.set(new GarsarexAppInfo());
            }
        }, MiniApps.CITY_BUS, "1.1.0", "trial-8841", true);
        assertEquals("1.1.0", AppServerSetup.await(trial::get).getVersion());
    }

    /**
     * Keeps the adapter's order, so the assertions check both which apps appear and their order.
     */
    static List<String> names(List<GarsarexAppInfo> apps) {
        List<String> out = new ArrayList<>();
        for (GarsarexAppInfo app : apps) out.add(app.getMappName());
        return out;
    }
}
