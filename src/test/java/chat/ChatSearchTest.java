/*
 * Robolectric tests of the chat search screen and the chat bot entry, run against the IM server
 * that ImServerSetup starts and the app server behind AppServerSetup. The search tests start the
 * IM server and sign in as 10001 before routing to the search screen, then type into its field and
 * wait on the view model's LiveData or on its fragments, since results arrive after the typing.
 * The bot test instead runs the splash so the basic configuration loads, hosts the chat list
 * fragment in a bare activity, and follows the bot button's started Intent to a page it then
 * fetches over HTTP.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belrebex.chat.CYClient;
import com.belrebex.chat.message.CYOfficialAccountVo;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.ChatConnectFragment;
import com.huawei.kbz.chat.chat_list.ChatListFragment;
import com.huawei.module_basic_ui.splash.SplashActivity;
import com.huawei.kbz.official_account_search.AccountSearchActivity;
import com.huawei.kbz.official_account_search.SearchAllInfoListFragment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppServerSetup;
import testsupport.ImServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/**
 * The chat list's search: its recommended words are the IM server's official accounts; a friend's name lists the
 * friend, whose row opens the user's page; an official account's name lists the account. Its bot button.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSearchTest {
    @After
    public void signOut() {
        // Signs out after each test so a session from one test is not seen by the next.
        SignIn.signOut();
    }

    @Test
    public void aNameListsTheFriendWhoseRowOpensTheUserPage() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        AccountSearchActivity search = Robolectric.buildActivity(AccountSearchActivity.class,
                RouteWait.route("/chat/official_account_search", null)).setup().get();
        // The words load after setup, so await holds until the LiveData carries a value; the list
        // is compared in order.
        assertEquals(List.of("Wallet News", "City Bus", "Fuel Prices"),
                AppServerSetup.await(() -> search.searchResultViewModel.recommendWords.getValue()));
        search.binding.etSearchContent.setText("Sara");
        // the All tab's first row (its layout held plain Views where the adapter reads an image and a text)
        SearchAllInfoListFragment all = AppServerSetup.await(() -> {
            // Each poll walks the attached fragments and returns the All tab's fragment only once
            // its contact adapter has a row, so the wait covers the search finishing.
            for (Object f : search.getSupportFragmentManager().getFragments())
                if (f instanceof SearchAllInfoListFragment && ((SearchAllInfoListFragment) f).contactAdapter.getCount() > 0)
                    return (SearchAllInfoListFragment) f;
            return null;
        });
        // Builds the first row straight from the adapter with no recycled view, so the row's own
        // layout binding and click handling are exercised.
        View row = all.contactAdapter.getView(0, null, all.binding.contactListContainer);
        assertEquals("Sara Tesfaye", ((android.widget.TextView) row.findViewById(com.huawei.kbz.chat.R.id.user_name)).getText().toString());
        RouteWait.launchGap();
        row.performClick();
        Intent page = RouteWait.nextStarted();
        // 10002 is the openId of the contact whose name was typed.
        assertEquals("10002", page.getStringExtra("openId"));
    }

    @Test
    public void aTypedNameListsTheOfficialAccountFollowedOrFoundOnTheServer() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // Waits until the followed-account search finds a match, so the followed accounts are on
        // the phone before the screen opens.
        AppServerSetup.await(() -> CYClient.getInstance().searchOfficialAccountFollowed("City").isEmpty() ? null : true);
        AccountSearchActivity search = Robolectric.buildActivity(AccountSearchActivity.class,
                RouteWait.route("/chat/official_account_search", null)).setup().get();
        // City Bus, which Abebe follows, and Fuel Prices, which he does not (the IM server's search)
        search.binding.etSearchContent.setText("City Bus");
        // The full name matches a followed account, so the all list and the followed list each
        // hold just that account.
        assertEquals(List.of("City Bus"), names(AppServerSetup.await(() -> search.searchResultViewModel.allOfficialAccounts.getValue())));
        assertEquals(List.of("City Bus"), names(search.searchResultViewModel.officialAccounts.getValue()));
        // A lower-case partial name of an account that is not followed: only the server search
        // finds it and it comes later, so the online list is awaited first and the all list read
        // after.
        search.binding.etSearchContent.setText("fuel");
        assertEquals(List.of("Fuel Prices"), AppServerSetup.await(() -> {
            List<String> online = names(search.searchResultViewModel.onlineOfficialAccounts.getValue());
            return online.isEmpty() ? null : online;
        }));
        assertEquals(List.of("Fuel Prices"), names(search.searchResultViewModel.allOfficialAccounts.getValue()));
    }

    private static List<String> names(List<CYOfficialAccountVo> accounts) {
        // Reduces accounts to their names so the assertions compare plain ordered lists.
        return accounts.stream().map(CYOfficialAccountVo::getName).collect(Collectors.toList());
    }

    @Test
    public void theChatBotButtonOpensTheBotsPageTheServerServes() throws Exception {
        ImServerSetup.start();
        SignIn.newStart();
        // the splash asks for the basic configuration, the chat's pages with it
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits for the chat business configuration, which the bot button's page comes from.
        AppServerSetup.await(() -> BasicConfig.getInstance().getChatBizConfig());
        RouteWait.nextStarted(); // the splash goes on, before the sign-in
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // A bare AppCompatActivity hosts the chat list fragment; commitNow attaches it at once, so
        // its child fragment can be looked up on the next line.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatListFragment list = new ChatListFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // The connect fragment is a child of the list fragment, found by its container id in the
        // child fragment manager.
        ChatConnectFragment chats = (ChatConnectFragment) list.getChildFragmentManager().findFragmentById(R.id.chatConnectFragment);
        RouteWait.launchGap();
        chats.binding.chatBot.performClick();
        String url = RouteWait.nextStarted().getStringExtra("url");
        assertEquals("https://app.wallet.example:38443/customer/chat/ardi.html", url);
        // The page is requested in plain HTTP from the local port given by the https.proxyPort
        // system property, with the same path as the URL the button opened.
        HttpURLConnection page = (HttpURLConnection) new URL("http", "127.0.0.1", Integer.parseInt(System.getProperty("https.proxyPort")),
                "/customer/chat/ardi.html").openConnection();
        assertEquals(200, page.getResponseCode());
        assertEquals("text/html", page.getContentType());
        // Reads the whole body as UTF-8 and checks it holds the bot page's heading.
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Chat bot</h1>"));
    }
}
