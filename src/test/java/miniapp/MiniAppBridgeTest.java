package miniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.huawei.astp.garsarex.ui.SingleProcessBaseActivity;
import com.huawei.astp.macle.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignIn;

@RunWith(RobolectricTestRunner.class)
public class MiniAppBridgeTest {
    @After
    public void signOut() {
        SignIn.signOut();
    }

    /** What the app answers the page: "status, {result}" of logicLayer.onInvokeFinished(id, status, result). */
    private static JSONObject answer(String handed, int status) throws Exception {
        String rest = handed.substring(handed.indexOf(", ") + 2, handed.length() - 1);
        assertEquals(handed, String.valueOf(status), rest.substring(0, rest.indexOf(',')));
        return new JSONObject(rest.substring(rest.indexOf(',') + 2));
    }

    @Test
    public void eachGroupOfCallsIsAnsweredByTheAppsOwnHandlers() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        SingleProcessBaseActivity.SingleProcessActivity0 screen = MiniApps.open(MiniApps.CITY_BUS);

        answer(MiniApps.invoke("setStorage", "{\"key\":\"seat\",\"data\":\"12A\"}", 1), 0);
        assertEquals("12A", answer(MiniApps.invoke("getStorage", "{\"key\":\"seat\"}", 2), 0).getString("data"));

        assertEquals(320, answer(MiniApps.invoke("getSystemInfo", "{}", 3), 0).getInt("screenWidth"));

        answer(MiniApps.invoke("navigateTo", "{\"url\":\"pages/detail/detail?route=12\"}", 4), 0);
        assertTrue(MiniApps.handedSoFar().contains("(loads pages/detail/detail?route=12)"));

        answer(MiniApps.invoke("setNavigationBarTitle", "{\"title\":\"Route 12\"}", 5), 0);
        assertEquals("Route 12", ((TextView) screen.findViewById(R.id.navigationbar_title)).getText().toString());
        answer(MiniApps.invoke("showToast", "{\"title\":\"Ticket saved\"}", 6), 0);
        assertEquals("Ticket saved", ((TextView) screen.findViewById(R.id.toastText)).getText().toString());

        // the customer's token for this app, which the app's own backend takes for the customer
        String token = answer(MiniApps.invoke("getMiniAppToken", "{}", 7), 0).getString("token");
        JSONObject reply = answer(MiniApps.invoke("request", "{\"url\":\"https://api.example:38443/miniapp-backend/" + MiniApps.CITY_BUS
                + "/me\",\"method\":\"GET\",\"header\":{\"token\":\"" + token + "\"}}", 8), 0);
        assertEquals("Abebe Kebede", new JSONObject(reply.getString("data")).getJSONObject("data").getString("name"));
    }
}
