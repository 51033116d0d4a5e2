package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrebex.chat.CYGroupMember;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.ChatConnectFragment;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.MessageDetailActivity;
import com.huawei.kbz.chat.chat_room.forward.ChatListForwardFragment;
import com.huawei.kbz.chat.chat_room.forward.ForwardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppServerSetup;
import testsupport.ImServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/** A message's long-press menu in a chat room: forward it to another chat (the forward screen's chat list), a group message's detail. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageMenuTest {
    private final String nonce = String.valueOf(System.nanoTime());
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void signOut() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        SignIn.signOut();
    }

    /** Long-presses the message at that position and taps the menu's entry with that title. */
    private static void menu(ChatFragment room, int position, String title) {
        room.binding.messageRecycler.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        room.binding.messageRecycler.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.contentFrameLayout).performLongClick();
        ShadowLooper.idleMainLooper();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View entry = withText(menu.getContentView(), title);
        while (!entry.hasOnClickListeners()) entry = (View) entry.getParent();
        entry.performClick();
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aMessageForwardedToAnotherChatArrivesThere() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.peer("sendGroup", 30001L, "Hi_family_" + nonce);
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(screens, "10002", "Single");
        String text = "Pass_it_on_" + nonce;
        ImServerSetup.peer("send", "10001", text);
        int position = ImServerSetup.awaitMessage(room, ImServerSetup.text(text));
        menu(room, position, "Forward");
        Intent forward = RouteWait.nextStarted();
        ActivityController<ForwardActivity> screen = Robolectric.buildActivity(ForwardActivity.class, forward).setup();
        screens.add(screen);
        ChatListForwardFragment list = (ChatListForwardFragment) screen.get().getSupportFragmentManager()
                .findFragmentById(R.id.ll_container);
        // the route's argument is the screen's title
        assertEquals("Forward", list.binding.titleBar.title.getText().toString());
        ChatConnectFragment chats = (ChatConnectFragment) list.getChildFragmentManager().findFragmentById(R.id.chatConnectFragment);
        int family = AppServerSetup.await(() -> {
            for (int i = 0; i < chats.chatList.size(); i++) if ("30001".equals(chats.chatList.get(i).getChatInfoId())) return i;
            return null;
        });
        chats.adapter.onItemClickListener.onItemClick(family);
        View card = chats.popupWindow.getContentView();
        assertEquals(text, ((TextView) card.findViewById(R.id.tv_contact_card)).getText().toString());
        ((EditText) card.findViewById(R.id.tvNote)).setText("From_Sara");
        card.findViewById(R.id.btn_send).performClick();
        ImServerSetup.awaitPeer("group 30001 from 10001: " + text);
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void aGroupMessagesDetailListsWhoHasReadIt() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(screens, "30001", "GroupChat");
        String text = "Read_me_" + nonce;
        room.binding.inputPanel.inputEditText.setText(text);
        room.binding.inputPanel.sendButton.performClick();
        ImServerSetup.awaitPeer("group 30001 from 10001: " + text);
        int position = ImServerSetup.awaitMessage(room, ImServerSetup.text(text));
        menu(room, position, "Info");
        ActivityController<MessageDetailActivity> detail = Robolectric.buildActivity(MessageDetailActivity.class,
                RouteWait.nextStarted()).setup();
        screens.add(detail);
        // the sender has read it; Sara's phone has not yet
        CYGroupMember unread = AppServerSetup.await(() -> detail.get().unreadAdapter.getData().isEmpty()
                ? null : (CYGroupMember) detail.get().unreadAdapter.getData().get(0));
        assertEquals("10002", unread.getUid());
        assertEquals(1, detail.get().unreadAdapter.getData().size());
        assertEquals("10001", ((CYGroupMember) detail.get().readAdapter.getData().get(0)).getUid());
    }
}
