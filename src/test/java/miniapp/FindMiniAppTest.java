package miniapp;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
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

import appserver.AppServer;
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
        List<String> released = AppServerSetup.await(() -> list.searchResultAdapter.getData().isEmpty() ? null : names(list.searchResultAdapter.getData()));
        assertEquals(List.of("City Bus", "Book Shop"), released);
        List<String> recent = new ArrayList<>();
        synchronized (AppServer.localState()) {
            for (JsonElement id : AppServer.localState().seed.getAsJsonObject("miniApps").getAsJsonObject("recentUse").getAsJsonArray("251911000001")) {
                recent.add(id.getAsString().equals(MiniApps.CITY_BUS) ? "City Bus" : "Book Shop");
            }
        }
        assertEquals(recent, AppServerSetup.await(() -> list.recentUseMiniAppAdapter == null ? null : names(list.recentUseMiniAppAdapter.getData())));

        GarsarexMiniAppSearchActivity search = Robolectric.buildActivity(GarsarexMiniAppSearchActivity.class).setup().get();
        search.binding.etSearchContent.setText("book");
        search.onSearchSubmitted();
        assertEquals(List.of("Book Shop"), AppServerSetup.await(() -> search.searchResultAdapter == null ? null : names(search.searchResultAdapter.getData())));
    }

    static List<String> names(List<GarsarexAppInfo> apps) {
        List<String> out = new ArrayList<>();
        for (GarsarexAppInfo app : apps) out.add(app.getMappName());
        return out;
    }
}
