/*
 * Robolectric tests of a contact's and a group's settings screens against the IM server from
 * ImServerSetup; each action is checked both on the phone and in the app server's shared JSON
 * seed. Helpers sign the user 10001 in with a fresh message from contact 10002, open screens by
 * route or Intent, tap through confirm and tips dialogs, and read or change seed entries under the
 * state's lock. Tests that alter seeded users or groups put them back in finally blocks. A
 * per-instance nonce tags messages and group names, so one test's data is told apart from
 * another's.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.MessageVo;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.AvatarSelectCallback;
import com.huawei.kbz.chat.contact.ChatPhotoProfileSetActivity;
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.groupChat.AddAdminActivity;
import com.huawei.kbz.chat.groupChat.EditGroupDesActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.storage.ChatRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

import app.im.ImManager;
import appserver.AppServer;
import appserver.AppState;
import testsupport.AppServerSetup;
import testsupport.ImServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/**
 * A contact's settings (mute, block, clear history, unfriend) and a group's (notice, leave, delete, admins), through the
 * app's screens against the IM stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactAndGroupSettingsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own nonce.
     */
    private final String nonce = String.valueOf(System.nanoTime());

    @After
    public void signOut() {
        // Signs out after each test, so every test signs in afresh.
        SignIn.signOut();
    }

    /** The seed's chat user or group whose key (openId or groupId) has that value. */
    private static JsonObject seeded(String list, String key, String value) {
        AppState st = AppServer.localState();
        synchronized (st) {
            // Searches the seed's list under the state's lock; the returned object is the seed's
            // own entry, so later edits to it change the server's state, and null means no entry
            // matched.
            for (JsonElement e : st.seed.getAsJsonObject("chat").getAsJsonArray(list)) {
                if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean holds(JsonObject o, String key, String value) {
        synchronized (AppServer.localState()) {
            // A missing array counts as not holding the value; the read is guarded by the same
            // lock the helpers take on the state.
            return o.has(key) && o.getAsJsonArray(key).contains(new JsonPrimitive(value));
        }
    }

    /** Abebe signed in with a conversation with Sara; the conversation. */
    private CYConversation signInWithSara() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        // The nonce-tagged message is sent before 10001 signs in, so it arrives through the
        // sign-in's sync.
        ImServerSetup.peer("send", "10001", "Hi_" + nonce);
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // Waits until the client holds the single conversation with 10002.
        return AppServerSetup.await(() -> ImManager.getConversation("10002", "Single"));
    }

    /** Whether the phone keeps Sara's message of this test. */
    private boolean keptHi() {
        // Reads up to 100 stored messages of the single chat with 10002 and looks only for this
        // test's nonce, so messages left by other tests do not count.
        List<MessageVo> kept = DatabaseManager.getInstance().getMessageManager()
                .queryByCid(CYConversation.CYConversationType.Chat.ordinal(), "10002", 100);
        return kept != null && kept.stream().anyMatch(m -> ("Hi_" + nonce).equals(m.getTitle()));
    }

    /** Sara's settings screen, for Abebe signed in with a conversation with her. */
    private ContactDetailSettingActivity saraSettings() throws Exception {
        signInWithSara();
        // her message came with the sign-in's sync, whose settings (getSetting) follow it on the chat's runner
        AppServerSetup.await(() -> keptHi() ? true : null);
        ImServerSetup.awaitChatIdle();
        return openSaraSettings();
    }

    private static ContactDetailSettingActivity openSaraSettings() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("openId", "10002");
        return Robolectric.buildActivity(ContactDetailSettingActivity.class, RouteWait.route("/chat/contact_detail_setting", extras)).setup().get();
    }

    /** Taps the right button of the confirm dialog showing. */
    private static void confirm() {
        // Idles the main looper so the dialog posted by the tap is showing before the latest
        // dialog is read.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_right).performClick();
    }

    /** Taps Yes in the screen's tips dialog. */
    private static void yes(FragmentActivity screen) throws InterruptedException {
        DialogFragment tips = AppServerSetup.await(() -> {
            ShadowLooper.idleMainLooper();
            // The looper is idled on every poll; the fragment counts only once it is added and has
            // made its Dialog, since the button is found through that Dialog.
            DialogFragment d = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("tipsDialog");
            return d != null && d.getDialog() != null ? d : null;
        });
        tips.getDialog().findViewById(R.id.tv_right_button).performClick();
    }

    private static GroupChatInfoActivity groupInfo(long groupId) throws InterruptedException {
        // Opened by class with the group id as the openId extra; the wait lasts until the member
        // list is loaded, so tests can act on it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupChatInfoActivity.class).putExtra("openId", String.valueOf(groupId));
        GroupChatInfoActivity info = Robolectric.buildActivity(GroupChatInfoActivity.class, open).setup().get();
        AppServerSetup.await(() -> info.members.isEmpty() ? null : true);
        return info;
    }

    @Test
    public void theContactsSwitchesShowTheServersSettingsAndTurnThemOff() throws Exception {
        ImServerSetup.start();
        JsonObject abebe = seeded("users", "openId", "10001");
        synchronized (AppServer.localState()) {
            // 10002 is marked muted and blocked for 10001 before sign-in, so the screen starts
            // from the server's values.
            abebe.add("muted", new JsonArray());
            abebe.getAsJsonArray("muted").add("10002");
            abebe.add("blocked", new JsonArray());
            abebe.getAsJsonArray("blocked").add("10002");
        }
        try {
            // the settings come with the sign-in's sync (getSetting)
            CYConversation sara = signInWithSara();
            // The screen opens only after the conversation carries both marks, so its switches are
            // read from the synced state.
            AppServerSetup.await(() -> sara.isMute() && sara.isBlack() ? true : null);
            ContactDetailSettingActivity settings = openSaraSettings();
            // the mute switch is checked while not muted
            assertFalse(settings.binding.muteSwitch.isChecked());
            assertTrue(settings.binding.blockSwitch.isChecked());
            // Each tap turns one setting off; the seed is checked first, then the switches and the
            // conversation's own marks.
            settings.binding.muteSwitch.performClick();
            settings.binding.blockSwitch.performClick();
            AppServerSetup.await(() -> !holds(abebe, "muted", "10002") && !holds(abebe, "blocked", "10002") ? true : null);
            // a tap flips its switch at once: the phone's own marks show the server's answers came back
            AppServerSetup.await(() -> {
                ShadowLooper.idleMainLooper();
                return settings.binding.muteSwitch.isChecked() && !settings.binding.blockSwitch.isChecked() && !sara.isMute() && !sara.isBlack() ? true : null;
            });
        } finally {
            // The added arrays are removed whatever the outcome, as the seed is shared with later
            // tests.
            synchronized (AppServer.localState()) {
                abebe.remove("muted");
                abebe.remove("blocked");
            }
        }
    }

    @Test
    public void aBlockedContactsMessagesAreRefused() throws Exception {
        ContactDetailSettingActivity settings = saraSettings();
        JsonObject abebe = seeded("users", "openId", "10001");
        try {
            settings.binding.blockSwitch.performClick();
            // Waits for the block to reach the server before the peer tries to send.
            AppServerSetup.await(() -> holds(abebe, "blocked", "10002") ? true : null);
            assertEquals(-703L, ImServerSetup.peer("send", "10001", "Blocked_" + nonce));
        } finally {
            // unblocked from the phone: its chat client keeps its own mark, which no later sign-in's settings clear
            CYClient.getInstance().setBlack(ImManager.getConversation("10002", "Single"), false, null);
            AppServerSetup.await(() -> !holds(abebe, "blocked", "10002") && !ImManager.getConversation("10002", "Single").isBlack() ? true : null);
        }
    }

    @Test
    public void aClearedHistoryLeavesThePhone() throws Exception {
        ContactDetailSettingActivity settings = saraSettings();
        // Clearing asks for confirmation, and the screen finishes after it is confirmed.
        settings.binding.clearLayout.performClick();
        confirm();
        AppServerSetup.await(() -> settings.isFinishing() ? true : null);
        // OfflineMsg.clearSingleMsg was not served, and the phone kept its copy
        AppServerSetup.await(() -> keptHi() ? null : true);
    }

    @Test
    public void anUnfriendedContactIsGoneFromBothFriendLists() throws Exception {
        ContactDetailSettingActivity settings = saraSettings();
        JsonObject abebe = seeded("users", "openId", "10001"), sara = seeded("users", "openId", "10002");
        try {
            settings.binding.deleteLayout.performClick();
            confirm();
            // Each side's friend list must lose the other, and then the peer must be told of the
            // change.
            AppServerSetup.await(() -> !holds(abebe, "friends", "10002") && !holds(sara, "friends", "10001") ? true : null);
            ImServerSetup.awaitPeer("friends changed by 10001");
        } finally {
            synchronized (AppServer.localState()) {
                // Only missing entries are put back, so a test that fails early leaves no
                // duplicate.
                if (!holds(abebe, "friends", "10002")) abebe.getAsJsonArray("friends").add("10002");
                if (!holds(sara, "friends", "10001")) sara.getAsJsonArray("friends").add("10001");
            }
        }
    }

    @Test
    public void aGroupsNoticeIsSetForItsMembers() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // Makes a new group through the other test class's helper, named with the nonce so it
        // differs from groups left by other tests.
        long id = ChatRoomPaymentsAndGroupsTest.newGroup("Notice " + nonce);
        GroupChatInfoActivity info = groupInfo(id);
        info.binding.editGroupDesValue.performClick();
        // The tap only queues the editor's Intent; Robolectric does not start it, so the editor is
        // built from that Intent here.
        EditGroupDesActivity edit = Robolectric.buildActivity(EditGroupDesActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        edit.binding.etGroupDes.setText("Bring_snacks");
        edit.binding.btnConfirm.performClick();
        // Waits for the peer to see this group's event from 10001 before the seed's notice is
        // read.
        ImServerSetup.awaitPeer("group " + id + " group event 71 from 10001");
        JsonObject group = seeded("groups", "groupId", String.valueOf(id));
        synchronized (AppServer.localState()) {
            assertEquals("Bring_snacks", group.get("notice").getAsString());
        }
    }

    @Test
    public void aGroupsNewPictureShowsForItsMembers() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        long id = ChatRoomPaymentsAndGroupsTest.newGroup("Picture " + nonce);
        Bundle extras = new Bundle();
        extras.putString("groupAvatar", "true");
        extras.putString("groupId", String.valueOf(id));
        ChatPhotoProfileSetActivity screen = Robolectric.buildActivity(ChatPhotoProfileSetActivity.class, RouteWait.route("/chat/photo_profile", extras)).setup().get();
        // the crop screen hands back a picture three wide by two high
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cropped.jpg");
        // Writes a 120 by 80 JPEG into the cache for the crop callback below.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(120, 80, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // Calls the crop callback directly with the file's Uri, as the crop screen would.
        new AvatarSelectCallback(screen).onSuccess(Uri.fromFile(picture));
        ImServerSetup.awaitPeer("group " + id + " group event 63 from 10001 url: ");
        // the owner's screen loads it back from the server (the placeholder is square)
        AppServerSetup.await(() -> {
            Drawable shown = screen.binding.imgProfilePhoto.getDrawable();
            // Accepts only a bitmap whose width to height is 3 to 2: 120 by 80 gives 120*2 = 240
            // and 80*3 = 240, while a square one such as 100 by 100 gives 200 against 300.
            return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() * 2 == ((BitmapDrawable) shown).getBitmap().getHeight() * 3 ? true : null;
        });
    }

    @Test
    public void aMemberWhoLeavesIsGoneFromTheGroup() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        JsonObject club = seeded("groups", "groupId", "30002");
        // Waits until the client holds the seeded group 30002, so its info screen can load the
        // members.
        AppServerSetup.await(() -> CYClient.getInstance().getGroup(30002));
        try {
            GroupChatInfoActivity info = groupInfo(30002);
            info.binding.tvExitGroupChat.performClick();
            // Leaving asks for confirmation in the tips dialog.
            yes(info);
            ImServerSetup.awaitPeer("group 30002 group event 68 from 10001");
            // Once the peer has seen the event, the seeded group no longer lists 10001 as a
            // member.
            assertFalse(holds(club, "members", "10001"));
        } finally {
            synchronized (AppServer.localState()) {
                // Puts 10001 back into the seeded group so later tests find it as a member.
                if (!holds(club, "members", "10001")) club.getAsJsonArray("members").add("10001");
            }
        }
    }

    @Test
    public void aDeletedGroupIsGoneForEveryMember() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        long id = ChatRoomPaymentsAndGroupsTest.newGroup("Gone " + nonce);
        GroupChatInfoActivity info = groupInfo(id);
        // On a group that 10001 has just made, the same exit row ends with the group removed from
        // the seed, not just left.
        info.binding.tvExitGroupChat.performClick();
        yes(info);
        ImServerSetup.awaitPeer("group " + id + " group event 69 from 10001");
        assertEquals(null, seeded("groups", "groupId", String.valueOf(id)));
        // A later send by the peer to the removed group fails with the asserted code.
        assertEquals(-601L, ImServerSetup.peer("sendGroup", id, "Anyone?"));
    }

    @Test
    public void theOwnerMakesAMemberAdminFromTheAddAdminList() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        long id = ChatRoomPaymentsAndGroupsTest.newGroup("Admins " + nonce);
        GroupChatInfoActivity info = groupInfo(id);
        // the members' names, which the group's screen loads
        AppServerSetup.await(() -> ChatRepository.getViewModel(ContactViewModel.class).getContactFriendInfo("10002"));
        info.binding.addAdmin.performClick();
        // Built from the Intent the tap queued, as Robolectric does not start it.
        AddAdminActivity admins = Robolectric.buildActivity(AddAdminActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // the search bar took the whole height: the list showed no member
        assertEquals(3, admins.binding.recyclerView.getChildCount());
        android.view.View sara = null;
        // Of the three rows, keeps the one showing contact 10002's display name.
        for (int i = 0; i < 3; i++) {
            android.view.View row = admins.binding.recyclerView.getChildAt(i);
            if ("Sara Tesfaye".contentEquals(((android.widget.TextView) row.findViewById(R.id.tvName)).getText())) sara = row;
        }
        sara.performClick();
        ShadowLooper.idleMainLooper();
        // The row's tap shows a popup; its first entry makes the member an admin, which the peer's
        // event and the seed's admins list then confirm.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((androidx.recyclerview.widget.RecyclerView) pop.getContentView().findViewById(R.id.rvRecyclerView)).getChildAt(0).performClick();
        ImServerSetup.awaitPeer("group " + id + " group event 72 from 10001");
        assertTrue(holds(seeded("groups", "groupId", String.valueOf(id)), "admins", "10002"));
    }
}
