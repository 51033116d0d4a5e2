/*
 * Drives the long-press menu of chat-room messages under Robolectric, with user 10001 signed in
 * and a scripted IM peer answering as 10002. Each test starts the IM server, signs in and opens a
 * room through ImServerSetup, then waits for a message row by polling. It then uses menu() to
 * long-press that row and tap an entry by its visible title. Results are checked in two places:
 * the lines the peer reports receiving and the room's adapter rows. Every activity a test builds
 * is added to screens so the @After method can tear it down before sign-out.
 */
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

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrebex.chat.CYGroupMember;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.ChatConnectFragment;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.MessageDetailActivity;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.forward.ChatListForwardFragment;
import com.huawei.kbz.chat.chat_room.forward.ForwardActivity;
import com.huawei.kbz.chat.chat_room.message.customize.ChatSysMessageContent;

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

/**
 * A message's long-press menu in a chat room: forward it to another chat (the forward screen's chat list), a group
 * message's detail, delete it for oneself, revoke, edit, reply to and react to it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageMenuTest {
    /**
     * Nanosecond stamp added to every text a test sends, for example "Pass_it_on_" plus the stamp,
     * so a text match finds this test's message and not an equal text sent earlier into the same
     * room.
     */
    private final String nonce = String.valueOf(System.nanoTime());
    /**
     * Controllers of every activity a test builds, including rooms from openRoom; one not added
     * here is left running after its test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Runs after each test: each screen is paused, stopped and destroyed in lifecycle order, and
     * only then is the session signed out.
     */
    @After
    public void signOut() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        SignIn.signOut();
    }

    /** Long-presses the message at that position and taps the menu's entry with that title. */
    private static void menu(ChatFragment room, int position, String title) {
        // Scrolls first because findViewHolderForAdapterPosition returns null for a row that is
        // not laid out, so an off-screen message could not be pressed.
        room.binding.messageRecycler.scrollToPosition(position);
        // Runs the queued main-thread work so the scroll's layout is done before the holder is
        // looked up.
        ShadowLooper.idleMainLooper();
        // The long press goes to the row's contentFrameLayout; the menu it opens is read next as
        // the latest popup the application shadow recorded.
        room.binding.messageRecycler.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.contentFrameLayout).performLongClick();
        ShadowLooper.idleMainLooper();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The title must equal a label's whole text, for example "Forward". The label found may
        // not carry the click listener itself, so the loop climbs parents to the nearest view that
        // has one and taps that. A title absent from the menu makes withText return null, and the
        // test then fails on the listener check.
        View entry = withText(menu.getContentView(), title);
        while (!entry.hasOnClickListeners()) entry = (View) entry.getParent();
        entry.performClick();
    }

    /**
     * Depth-first, pre-order search that returns the view itself if it is a TextView whose full
     * text equals text. Otherwise it returns the first match among the children in child order,
     * and null when nothing matches. Matching is exact and case-sensitive.
     */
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
        // Gives group 30001 a message before sign-in; the forward screen's chat list is searched
        // for that chat further down.
        ImServerSetup.peer("sendGroup", 30001L, "Hi_family_" + nonce);
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // One-to-one room with 10002, into which the peer then sends the message to be forwarded.
        ChatFragment room = ImServerSetup.openRoom(screens, "10002", "Single");
        String text = "Pass_it_on_" + nonce;
        ImServerSetup.peer("send", "10001", text);
        // Waits for the row that shows the text and takes its adapter position for the menu.
        int position = ImServerSetup.awaitMessage(room, ImServerSetup.text(text));
        menu(room, position, "Forward");
        // The Forward entry starts a route; its intent comes from RouteWait and the activity is
        // built from it by hand, since Robolectric does not launch started activities.
        Intent forward = RouteWait.nextStarted();
        ActivityController<ForwardActivity> screen = Robolectric.buildActivity(ForwardActivity.class, forward).setup();
        screens.add(screen);
        ChatListForwardFragment list = (ChatListForwardFragment) screen.get().getSupportFragmentManager()
                .findFragmentById(R.id.ll_container);
        // the route's argument is the screen's title
        assertEquals("Forward", list.binding.titleBar.title.getText().toString());
        // The chat list sits inside the forward fragment as a child fragment, so it is looked up
        // through the child fragment manager.
        ChatConnectFragment chats = (ChatConnectFragment) list.getChildFragmentManager().findFragmentById(R.id.chatConnectFragment);
        // Polls the list until a chat with id 30001 appears; the lambda returns null to keep
        // waiting and the row index once found.
        int family = AppServerSetup.await(() -> {
            for (int i = 0; i < chats.chatList.size(); i++) if ("30001".equals(chats.chatList.get(i).getChatInfoId())) return i;
            return null;
        });
        // Choosing that chat opens a confirmation popup with a preview of the message, a note
        // field and a send button.
        chats.adapter.onItemClickListener.onItemClick(family);
        View card = chats.popupWindow.getContentView();
        // The preview must show the forwarded text unchanged.
        assertEquals(text, ((TextView) card.findViewById(R.id.tv_contact_card)).getText().toString());
        ((EditText) card.findViewById(R.id.tvNote)).setText("From_Sara");
        card.findViewById(R.id.btn_send).performClick();
        // The awaited line names the group, the sender 10001 and the forwarded text; the note
        // typed above is not part of it.
        ImServerSetup.awaitPeer("group 30001 from 10001: " + text);
        // Sending from the popup also finishes the forward screen.
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void aVideoForwardedFromTheContactPickerGoesAsAVideo() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // Waits until 10002 counts as a friend; the contact picker opened below lists friends.
        AppServerSetup.await(() -> com.drarivo.contact.MDOSContact.getInstance().isFriend("10002") ? true : null);
        ChatFragment room = ImServerSetup.openRoom(screens, "10002", "Single");
        // The peer sends a type 4 message whose extra is JSON with a url and a duration; the call
        // returns the new message's id as a Long.
        long video = (Long) ImServerSetup.peer("sendMessage", "10001", 4, "[Video]", "{\"url\":\"chat/files/clip_" + nonce + ".mp4\",\"duration\":5}");
        // The room's model of that message, found by its id, is handed to the picker as the
        // message to share.
        com.huawei.kbz.chat.chat_room.model.UiMessage message = room.adapter.getMessageAt(ImServerSetup.awaitMessage(room, m -> m.getMessageClientId() == video));
        @SuppressWarnings("unchecked")
        List<String> got = (List<String>) host.Peer.load().getField("received").get(null);
        // Marks where this test's lines begin, so the final search skips lines from earlier tests.
        int before = got.size();
        // the contact picker for a forward of it: Sara's row, then Send on her card
        ActivityController<com.huawei.kbz.chat.contact.SelectContactActivity> picker = Robolectric.buildActivity(com.huawei.kbz.chat.contact.SelectContactActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.huawei.kbz.chat.contact.SelectContactActivity.class).putExtra("ShareType", "2").putExtra("message", message)).setup().visible();
        // The picker is added so @After tears it down; ShareType 2 with the message extra opens it
        // to share that message.
        screens.add(picker);
        // typed to Sara, as other tests' friends (Hanna) sort before her
        picker.get().binding.editPhoneNumber.setText("Sara");
        // Typing filters the friend list; the wait needs exactly one row so that child 0 below is
        // that friend.
        AppServerSetup.await(() -> picker.get().adapter.getItemCount() == 1 ? true : null);
        // Lays out the filtered list before its first child is tapped.
        ShadowLooper.idleMainLooper();
        // Tapping the row opens a card popup; its send button sends the shared message.
        picker.get().binding.rvFriend.getChildAt(0).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_send).performClick();
        // back on Sara's phone as a video with its url
        AppServerSetup.await(() -> got.subList(before, got.size()).stream().filter(l -> l.startsWith("from 10001: type 4 ([Video]) url:")).findFirst().orElse(null));
    }

    /** The messages inside the forward row at that position. */
    private static ConversationMessageAdapter forwarded(ChatFragment room, int position) {
        // Scrolls and lays out the room so the forward row's holder exists; the row's nested
        // rv_forward list shows the forwarded messages, and its adapter is returned for reading
        // them.
        room.binding.messageRecycler.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView inner = room.binding.messageRecycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rv_forward);
        return (ConversationMessageAdapter) inner.getAdapter();
    }

    @Test
    public void messagesForwardedMergedShowAsOneForwardRowInTheSendersAndTheReceiversRoom() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(screens, "10002", "Single");
        String first = "At_six_" + nonce, second = "Tickets_" + nonce;
        ImServerSetup.peer("send", "10001", first);
        ImServerSetup.peer("send", "10001", second);
        // Position of the second text's row, tapped after selection starts; the first text's row
        // is awaited inside the next call.
        int position = ImServerSetup.awaitMessage(room, ImServerSetup.text(second));
        // Select on the first message starts multi-selection with that message.
        menu(room, ImServerSetup.awaitMessage(room, ImServerSetup.text(first)), "Select");
        room.binding.messageRecycler.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        // Tapping the second row while selecting adds it, so two messages go to the forward
        // screen.
        room.binding.messageRecycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The multi-forward button opens the forward screen for the selected messages.
        room.binding.ivMultiForward.performClick();
        ActivityController<ForwardActivity> screen = Robolectric.buildActivity(ForwardActivity.class, RouteWait.nextStarted()).setup();
        screens.add(screen);
        ChatListForwardFragment list = (ChatListForwardFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.ll_container);
        ChatConnectFragment chats = (ChatConnectFragment) list.getChildFragmentManager().findFragmentById(R.id.chatConnectFragment);
        // Finds the one-to-one chat with 10002 in the forward list; both messages are forwarded
        // into that chat.
        int sara = AppServerSetup.await(() -> {
            for (int i = 0; i < chats.chatList.size(); i++) if ("10002".equals(chats.chatList.get(i).getChatInfoId())) return i;
            return null;
        });
        chats.adapter.onItemClickListener.onItemClick(sara);
        chats.popupWindow.getContentView().findViewById(R.id.btn_send).performClick();
        // The pair reaches the peer as one message of type 6.
        ImServerSetup.awaitPeer("from 10001: type 6 ([Forward])");
        // the sender's room: it showed as an unknown message (Config gave the forward 1015), with none of them
        ChatFragment again = ImServerSetup.openRoom(screens, "10002", "Single");
        // getCyMessage is checked for null before its type, since rows may lack one.
        int sent = ImServerSetup.awaitMessage(again, m -> m.getCyMessage() != null && m.getCyMessage().getType() == 6);
        ConversationMessageAdapter inside = forwarded(again, sent);
        // Two inner rows with the second text at index 1: the forward row lists both messages in
        // the order they were sent.
        assertEquals(2, inside.getItemCount());
        assertTrue(ImServerSetup.text(second).test(inside.getMessageAt(1).getMessage()));
        // the receiver's: the same message as it came to Sara's phone, sent back to Abebe
        long back = (Long) ImServerSetup.peer("sendMessage", "10001", 6, "[Forward]", again.adapter.getMessageAt(sent).getMessage().getCustomExtra());
        int received = ImServerSetup.awaitMessage(again, m -> m.getMessageClientId() == back);
        // In the received copy, index 0 of the inner list holds the first text.
        assertTrue(ImServerSetup.text(first).test(forwarded(again, received).getMessageAt(0).getMessage()));
    }

    @Test
    public void aGroupMessagesDetailListsWhoHasReadIt() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // Group room 30001, whose members are checked on the detail screen.
        ChatFragment room = ImServerSetup.openRoom(screens, "30001", "GroupChat");
        String text = "Read_me_" + nonce;
        room.binding.inputPanel.inputEditText.setText(text);
        // Sent through the room's own input and send button, so the message is this side's own.
        room.binding.inputPanel.sendButton.performClick();
        ImServerSetup.awaitPeer("group 30001 from 10001: " + text);
        int position = ImServerSetup.awaitMessage(room, ImServerSetup.text(text));
        // Info opens the message detail screen through a route, built below from the started
        // intent.
        menu(room, position, "Info");
        ActivityController<MessageDetailActivity> detail = Robolectric.buildActivity(MessageDetailActivity.class,
                RouteWait.nextStarted()).setup();
        screens.add(detail);
        // the sender has read it; Sara's phone has not yet
        CYGroupMember unread = AppServerSetup.await(() -> detail.get().unreadAdapter.getData().isEmpty()
                ? null : (CYGroupMember) detail.get().unreadAdapter.getData().get(0));
        // The only unread member is 10002.
        assertEquals("10002", unread.getUid());
        // Exactly one member is unread.
        assertEquals(1, detail.get().unreadAdapter.getData().size());
        // The sender 10001 is the first member on the read list.
        assertEquals("10001", ((CYGroupMember) detail.get().readAdapter.getData().get(0)).getUid());
    }

    /** Sends a text from the room's input and waits until the room shows it with the server's id. */
    private static int sendOwn(ChatFragment room, String text) throws Exception {
        room.binding.inputPanel.inputEditText.setText(text);
        room.binding.inputPanel.sendButton.performClick();
        ImServerSetup.awaitPeer("from 10001: " + text);
        // Matches the text only once the row has a server id above 0 and a status other than 1.
        // Status 1 is the one a card has as it joins the list before the server takes it, as
        // ChatRoomPaymentsAndGroupsTest shows, so the position returned is the acknowledged row.
        return ImServerSetup.awaitMessage(room, m -> ImServerSetup.text(text).test(m) && m.getMessageClientId() > 0 && m.getMessageStatus() != 1);
    }

    /** Taps a button of the delete dialog the menu's Delete opens. */
    private static void deleteDialog(ChatFragment room, int button) throws InterruptedException {
        // Idles inside each poll so the dialog's fragment transaction and view creation can run
        // between checks.
        DialogFragment dialog = AppServerSetup.await(() -> {
            ShadowLooper.idleMainLooper();
            DialogFragment d = (DialogFragment) room.requireActivity().getSupportFragmentManager().findFragmentByTag("tipsDialog");
            // Waits for the tipsDialog fragment to have a view as well, since a button can only be
            // found in an inflated view.
            return d != null && d.getView() != null ? d : null;
        });
        dialog.getView().findViewById(button).performClick();
    }

    /**
     * True if any row's message matches the text; rows for which getMessageAt gives null are
     * skipped.
     */
    private static boolean shows(ChatFragment room, String text) {
        for (int i = 0; i < room.adapter.getItemCount(); i++) {
            if (room.adapter.getMessageAt(i) != null && ImServerSetup.text(text).test(room.adapter.getMessageAt(i).getMessage())) return true;
        }
        return false;
    }

    @Test
    public void aMessageDeletedForOneselfLeavesTheRoomAndTheHistory() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(screens, "10002", "Single");
        String text = "Delete_me_" + nonce;
        ImServerSetup.peer("send", "10001", text);
        menu(room, ImServerSetup.awaitMessage(room, ImServerSetup.text(text)), "Delete");
        // Taps the dialog's button for deleting the message only on this side.
        deleteDialog(room, R.id.tv_delete_for_me);
        // OfflineMsg.delSingleMsg was not served: the message stayed
        AppServerSetup.await(() -> {
            ShadowLooper.idleMainLooper();
            return shows(room, text) ? null : true;
        });
    }

    @Test
    public void aRevokedMessageShowsAsDeletedInItsPlace() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(screens, "10002", "Single");
        String text = "Revoke_me_" + nonce;
        // The message to revoke is this side's own and acknowledged, so it has a server id for the
        // revoke.
        int position = sendOwn(room, text);
        long id = room.adapter.getMessageAt(position).getMessage().getMessageClientId();
        // Row count before the revoke, compared afterwards.
        int rows = room.adapter.getItemCount();
        menu(room, position, "Delete");
        // Taps the dialog's button for deleting the message for everyone.
        deleteDialog(room, R.id.tv_delete_everyone);
        // The peer's line carries the revoked message's id.
        ImServerSetup.awaitPeer("revoke from 10001 of " + id);
        // it was added as a new row of no known type, and the revoked one stayed
        AppServerSetup.await(() -> {
            ShadowLooper.idleMainLooper();
            return room.adapter.getMessageAt(position).getContent() instanceof ChatSysMessageContent ? true : null;
        });
        // The same row count and the same id at that position show the revoke changed the row in
        // place, with no row added or removed.
        assertEquals(rows, room.adapter.getItemCount());
        assertEquals(id, room.adapter.getMessageAt(position).getMessage().getMessageClientId());
    }

    @Test
    public void anEditSendsTheNewTextInTheOldOnesPlaceAndClosesItsBar() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(screens, "10002", "Single");
        String text = "Edit_me_" + nonce, edited = "Edited_" + nonce;
        // Edit is chosen on a message just sent and acknowledged from this side.
        menu(room, sendOwn(room, text), "Edit");
        // Edit loads the old text into the input; polls until it appears there.
        AppServerSetup.await(() -> {
            ShadowLooper.idleMainLooper();
            return text.equals(room.binding.inputPanel.inputEditText.getText().toString()) ? true : null;
        });
        room.binding.inputPanel.inputEditText.setText(edited);
        room.binding.inputPanel.sendButton.performClick();
        // the edit went out as a new text and its bar stayed open
        ImServerSetup.awaitPeer("from 10001: type 1016 (" + edited + ")");
        // The old text has to leave the room.
        AppServerSetup.await(() -> {
            ShadowLooper.idleMainLooper();
            return shows(room, text) ? null : true;
        });
        // A row whose message is the edited text has to appear.
        ImServerSetup.awaitMessage(room, m -> m.getCyMessage() != null && edited.equals(m.getCyMessage().getMessage()));
        // After the edit is sent, the quote bar above the input is hidden.
        assertEquals(View.GONE, room.binding.inputPanel.quoteLayout.getVisibility());
    }

    @Test
    public void aReplyFromTheMenuSendsItsQuote() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(screens, "10002", "Single");
        String text = "Quote_me_" + nonce, reply = "Reply_" + nonce;
        ImServerSetup.peer("send", "10001", text);
        // Reply was never in the menu
        menu(room, ImServerSetup.awaitMessage(room, ImServerSetup.text(text)), "Reply");
        room.binding.inputPanel.inputEditText.setText(reply);
        room.binding.inputPanel.sendButton.performClick();
        ImServerSetup.awaitPeer("from 10001: " + reply);
        // The reply's row is the one with this text whose message carries a reply object.
        int position = ImServerSetup.awaitMessage(room, m -> ImServerSetup.text(reply).test(m) && m.getCyMessage().getReply() != null);
        // The quote is the text of the message replied to.
        assertEquals(text, room.adapter.getMessageAt(position).getMessage().getCyMessage().getReply().getContent());
    }

    @Test
    public void aReactionShowsUnderItsMessage() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(screens, "10002", "Single");
        String text = "React_to_me_" + nonce;
        ImServerSetup.peer("send", "10001", text);
        int position = ImServerSetup.awaitMessage(room, ImServerSetup.text(text));
        // The message's id, which the peer's reaction line has to name.
        long id = room.adapter.getMessageAt(position).getMessage().getMessageClientId();
        // The row is pressed by hand because menu() taps entries by title, while reactions are
        // picked from the menu's emoji list.
        room.binding.messageRecycler.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        room.binding.messageRecycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.contentFrameLayout).performLongClick();
        ShadowLooper.idleMainLooper();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView emojis = menu.getContentView().findViewById(R.id.rvRecyclerViewEmoji);
        // Taps the first emoji in the menu's emoji list.
        emojis.getChildAt(0).performClick();
        // The peer's line names the emoji, the sender and the message's id.
        ImServerSetup.awaitPeer("reaction \uD83D\uDE00 from 10001 to " + id);
        // the reaction was kept under no message
        TextView emoji = AppServerSetup.await(() -> {
            // Idles before each check so the reaction's update reaches the row's view.
            ShadowLooper.idleMainLooper();
            RecyclerView under = room.binding.messageRecycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rvEmojo);
            // Waits for the reaction list under the row to be visible with one entry, and returns
            // that entry's text view.
            return under.getVisibility() == View.VISIBLE && under.getChildCount() == 1 ? (TextView) under.getChildAt(0).findViewById(R.id.tv_emoji) : null;
        });
        // The emoji shown under the message is the one sent.
        assertEquals("\uD83D\uDE00", emoji.getText().toString());
    }
}
