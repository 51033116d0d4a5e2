package chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.huawei.kbz.official_account_search.AccountSearchActivity;
import com.huawei.kbz.official_account_search.SearchAllInfoListFragment;

import java.util.List;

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
 * friend, whose row opens the user's page.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSearchTest {
    @After
    public void signOut() {
        SignIn.signOut();
    }

    @Test
    public void aNameListsTheFriendWhoseRowOpensTheUserPage() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        AccountSearchActivity search = Robolectric.buildActivity(AccountSearchActivity.class,
                RouteWait.route("/chat/official_account_search", null)).setup().get();
        assertEquals(List.of("Wallet News", "City Bus", "Fuel Prices"),
                AppServerSetup.await(() -> search.searchResultViewModel.recommendWords.getValue()));
        search.binding.etSearchContent.setText("Sara");
        // the All tab's first row (its layout held plain Views where the adapter reads an image and a text)
        SearchAllInfoListFragment all = AppServerSetup.await(() -> {
            for (Object f : search.getSupportFragmentManager().getFragments())
                if (f instanceof SearchAllInfoListFragment && ((SearchAllInfoListFragment) f).contactAdapter.getCount() > 0)
                    return (SearchAllInfoListFragment) f;
            return null;
        });
        View row = all.contactAdapter.getView(0, null, all.binding.contactListContainer);
        assertEquals("Sara Tesfaye", ((android.widget.TextView) row.findViewById(com.huawei.kbz.chat.R.id.user_name)).getText().toString());
        RouteWait.launchGap();
        row.performClick();
        Intent page = RouteWait.nextStarted();
        assertEquals("10002", page.getStringExtra("openId"));
    }
}
