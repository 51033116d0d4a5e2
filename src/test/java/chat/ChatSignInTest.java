/*
 * Robolectric tests of the chat sign-in. One checks that, after sign-in, the chat list holds both
 * a peer's message sent beforehand and the official accounts; the other that a customer activated
 * in the app server's state gets a chat user whose openId becomes the app's user id. Both read or
 * change the app server's shared JSON state under its lock. restore() signs out, deactivates that
 * customer and removes the chat user the second test makes, so the seed is left as the tests found
 * it.
 */
package chat;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.storage.ChatRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.AccountManager;
import appserver.AppServer;
import appserver.AppState;
import testsupport.AppServerSetup;
import testsupport.ImServerSetup;
import testsupport.SignIn;

/** The chat's sign-in sync with a message kept while away, and the chat of a customer the seed gives no chat user. */
@RunWith(RobolectricTestRunner.class)
public class ChatSignInTest {
    @After
    public void restore() {
        SignIn.signOut();
        AppServerSetup.deactivate("251911000003");
        AppState st = AppServer.localState();
        synchronized (st) {
            // When no such chat user exists the lookup gives null and nothing is removed, so
            // restore works after either test.
            st.seed.getAsJsonObject("chat").getAsJsonArray("users").remove(dawitsChatUser(st));
        }
    }

    /** The chat user that Dawit's sign-in makes; null before it. */
    private static JsonObject dawitsChatUser(AppState st) {
        for (JsonElement u : st.seed.getAsJsonObject("chat").getAsJsonArray("users")) {
            if ("251911000003".equals(u.getAsJsonObject().get("msisdn").getAsString())) return u.getAsJsonObject();
        }
        return null;
    }

    private static ChatInfo row(String id) throws InterruptedException {
        return AppServerSetup.await(() -> {
            // Polls the chat list view model's rows until the one with this id appears, since the
            // sync fills them after sign-in.
            for (ChatInfo c : ChatRepository.Holder.INSTANCE.chatListViewModel.chatInfos) {
                if (id.equals(c.getChatInfoId())) return c;
            }
            return null;
        });
    }

    @Test
    public void theOfficialAccountsAreListedBesideAMessageKeptWhileAway() throws Exception {
        ImServerSetup.start();
        // The peer sends to 10001 before that user signs in, so the message waits on the server
        // and reaches the list through the sign-in's sync.
        ImServerSetup.peer("send", "10001", "Hello_Abebe");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        assertEquals("Sara Tesfaye", row("10002").getChatSender());
        assertEquals("Wallet News", row("sn40001").getChatSender());
        assertEquals("City Bus", row("sn40002").getChatSender());
    }

    @Test
    public void anAccountActivatedFromTheAppSignsInToTheChat() throws Exception {
        ImServerSetup.start();
        AppState st = AppServer.localState();
        synchronized (st) {
            // Dawit as the README's activation line leaves him: active, his new PIN and answers
            JsonObject dawit = st.customer("251911000003");
            dawit.addProperty("status", "ACTIVE");
            dawit.addProperty("pin", "314159");
            JsonObject answers = new JsonObject();
            answers.addProperty("1", "Bahir-Dar");
            answers.addProperty("2", "Almaz");
            dawit.add("securityAnswers", answers);
        }
        SignIn.signIn("911000003", "314159");
        // Waits until the user id is non-empty, which marks the sign-in as done.
        String uid = AppServerSetup.await(() -> AccountManager.getInstance().getUserId().isEmpty() ? null : AccountManager.getInstance().getUserId());
        synchronized (st) {
            // The sign-in added the chat user to the seed; its openId must equal the app's user
            // id.
            assertEquals(dawitsChatUser(st).get("openId").getAsString(), uid);
        }
    }
}
