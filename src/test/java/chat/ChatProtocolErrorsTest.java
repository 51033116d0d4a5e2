/*
 * Tests the IM client's failure and recovery paths under Robolectric: a refused connect,
 * reconnection after a dropped channel with a sync of what arrived meanwhile, a send to an id with
 * no chat account, and an empty input. Each test starts the IM server and signs in 10001 through
 * ImServerSetup. Results come back through listener callbacks, the session's channel and the chat
 * list's view model, polled with AppServerSetup.await. Rooms the tests open are destroyed in
 * @After before sign-out.
 */
package chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.belrebex.base.push.NetWorkReceiver;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.storage.ChatRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import imserver.ImServer;
import session.ImSessionManager;
import testsupport.AppServerSetup;
import testsupport.ImServerSetup;
import testsupport.SignIn;

/** The IM protocol's error paths that the chat jobs rest on, through the app's own client and screens. */
@RunWith(RobolectricTestRunner.class)
public class ChatProtocolErrorsTest {
    /**
     * Stamp appended to sent texts so a match finds only this test's message.
     */
    private final String nonce = String.valueOf(System.nanoTime());

    /** The chat rooms opened, closed at the end (their observers outlive the test otherwise). */
    private final List<ActivityController<ChatActivity>> rooms = new ArrayList<>();

    @After
    public void signOut() {
        // Tears down each room in lifecycle order before the session is signed out.
        for (ActivityController<ChatActivity> room : rooms) room.pause().stop().destroy();
        SignIn.signOut();
    }

    @Test
    public void aChatTokenNoAppSessionHoldsIsRefused() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // One-element array so the anonymous listener can store the code; 0 means no failure has
        // been reported yet.
        int[] failed = {0};
        // Connects with a user and token that no sign-in handed out, beside the session already
        // signed in.
        CYClient.getInstance().connect("Nobody", "chat-never-handed-out", 1, new CYClient.OnConnectListener() {
            @Override
            public void onSuccess(String uid) {
            }

            @Override
            public void onFail(int code) {
                failed[0] = code;
            }

            @Override
            public void onLogout() {
            }
        });
        // Polls until onFail has stored a code and expects 100; onSuccess leaves the array at 0,
        // so a success would only run the wait out.
        assertEquals(100, (int) AppServerSetup.await(() -> failed[0] != 0 ? failed[0] : null));
    }

    @Test
    public void aDroppedConnectionIsRestoredAndSyncsWhatCameMeanwhile() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // The server drops 10001's connection; the next wait confirms the session has lost its
        // channel.
        ImServer.local().drop("10001");
        AppServerSetup.await(() -> ImSessionManager.getInstance().getChannel() == null ? true : null);
        String meanwhile = "While you were away " + nonce;
        // Sent while disconnected, so it can only reach this side through the sync after
        // reconnecting.
        ImServerSetup.peer("send", "10001", meanwhile);
        // the phone's network is back
        new NetWorkReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Passes once the chat list's entry for 10002 shows the message sent meanwhile as its last
        // content.
        AppServerSetup.await(() -> {
            for (ChatInfo c : ChatRepository.Holder.INSTANCE.chatListViewModel.chatInfos) {
                if ("10002".equals(c.getChatInfoId()) && meanwhile.equals(c.getLastMessageContent())) return c;
            }
            return null;
        });
    }

    @Test
    public void aMessageToSomeoneWithNoChatAccountFails() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // the client's own send (the chat room sends to contacts only)
        CYConversation nobody = CYClient.getInstance().getSingleConversation("99999", "");
        // 99999 is an id the send is expected to fail for; the message is built and sent through
        // the client, not a room.
        CYMessage message = nobody.createTxtSendMessage("Anyone there " + nonce, "");
        // Holds the error code from onError; 0 means none yet.
        int[] failed = {0};
        nobody.sendMessage(message, new CYConversation.ISendMessageCallback() {
            @Override
            public void onAttached(CYMessage m) {
            }

            @Override
            public void onSuccess(long id, CYMessage m) {
            }

            @Override
            public void onError(CYMessage m, int code, String reason) {
                failed[0] = code;
            }
        });
        // Expects error code 626 from the send.
        assertEquals(626, (int) AppServerSetup.await(() -> failed[0] != 0 ? failed[0] : null));
        // The failed message is left in FAIL status.
        assertEquals(CYMessage.Status.FAIL, message.getStatus());
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(rooms, "10002", "Single");
        // Row count before the attempt, compared at the end.
        int shown = room.adapter.getItemCount();
        room.binding.inputPanel.inputEditText.setText("");
        // An empty input hides the send button.
        assertEquals(View.GONE, room.binding.inputPanel.sendButton.getVisibility());
        // The click still reaches the hidden button, since performClick runs its listener whatever
        // the visibility.
        room.binding.inputPanel.sendButton.performClick();
        // Gives any send about a second, 20 rounds of idling and 50 ms sleeps, to show up in the
        // room before rows are counted.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // No row was added.
        assertEquals(shown, room.adapter.getItemCount());
    }
}
