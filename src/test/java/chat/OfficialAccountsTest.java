/*
 * Drives the chat module's official-account screens under Robolectric against local IM and app
 * servers. Each test starts the IM server, signs the same user in with id 10001, opens screens
 * from intents that RouteWait routes, and checks both what the screens show and what the app
 * server's seed records. The seed's officialAccounts array, held by AppServer.localState(), is
 * shared mutable state: tests change followers, names or open lists while holding its lock and
 * restore them in finally blocks or in signOut, so later tests start from the seeded data. Rooms
 * are opened with the rooms list passed in, and signOut tears down every controller in that list.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belrebex.base.util.ChatManagerImpl;
import com.belrebex.chat.CYClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.contact.OfficialAccountFollowedActivity;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.official_account.DetailSettingActivity;
import com.huawei.kbz.official_account.OfficialAccountRecommendedActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import appserver.AppState;
import testsupport.AppServerSetup;
import testsupport.ImServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/** Official accounts: their messages in the chat list, the followed list and an account's page (its notifications). */
@RunWith(RobolectricTestRunner.class)
public class OfficialAccountsTest {
    /**
     * Controllers of chat rooms opened during a test; signOut pauses, stops and destroys each one
     * before signing out, so no room activity outlives its test.
     */
    private final List<ActivityController<ChatActivity>> rooms = new ArrayList<>();

    @After
    public void signOut() {
        for (ActivityController<ChatActivity> room : rooms) room.pause().stop().destroy();
        // the page's switch opened Wallet News's notifications for Abebe on the IM server: as seeded again
        AppState st = AppServer.localState();
        // Every read or write of the seed in this class holds the state's lock, and this cleanup
        // does the same.
        synchronized (st) {
            for (JsonElement e : st.seed.getAsJsonArray("officialAccounts")) {
                JsonObject a = e.getAsJsonObject();
                // Only accounts that carry an open array are touched, and removing an absent value
                // changes nothing, so this cleanup also fits tests that never opened
                // notifications.
                if (a.has("open")) a.getAsJsonArray("open").remove(new JsonPrimitive("10001"));
            }
        }
        // Sign-out comes last, after the rooms are gone and the seed is restored.
        SignIn.signOut();
    }

    /**
     * Waits for conversation sn40001 in the chat list and checks its sender, last message and
     * Official tag. It then opens the followed list and expects two accounts in name order.
     * Finally it opens account 40001's page: the page starts muted, and one tap unmutes it, leaves
     * the switch checked and adds 10001 to the open list of the first seeded account.
     */
    @Test
    public void followedAccountsTheirMessagesAndTheAccountsNotifications() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // The lambda returns null until the chat list holds sn40001 and the matching ChatInfo
        // after that; the test continues with whatever await hands back.
        ChatInfo news = AppServerSetup.await(() -> {
            for (ChatInfo c : ChatRepository.Holder.INSTANCE.chatListViewModel.chatInfos) {
                if ("sn40001".equals(c.getChatInfoId())) return c;
            }
            return null;
        });
        assertEquals("Wallet News", news.getChatSender());
        assertEquals("Welcome to Wallet News", news.getLastMessageContent());
        assertEquals("Official", news.getSenderTag());

        Intent started = RouteWait.route("/chat/official_account_followed", new Bundle());
        OfficialAccountFollowedActivity list = Robolectric.buildActivity(OfficialAccountFollowedActivity.class, started).setup().get();
        // The list fills in after the screen is set up, so the test waits for both accounts before
        // it reads their names.
        AppServerSetup.await(() -> list.accounts.size() == 2 ? list : null);
        assertEquals("City Bus", list.accounts.get(0).getName());
        assertEquals("Wallet News", list.accounts.get(1).getName());

        // an account followed with no setting of its own is muted; the switch opens its notifications
        Bundle extras = new Bundle();
        // The page takes the bare id 40001, while the chat list above used the prefixed id sn40001
        // for the same account.
        extras.putString("ConversationId", "40001");
        extras.putString("ChatType", "Official");
        started = RouteWait.route("/chat/official_account", extras);
        DetailSettingActivity page = Robolectric.buildActivity(DetailSettingActivity.class, started).setup().get();
        assertTrue(page.isMuted);
        page.binding.muteSwitch.performClick();
        // The tap goes to the server, and this wait lasts until isMuted turns false, so the switch
        // and seed checks below see the answered state.
        AppServerSetup.await(() -> page.isMuted ? null : page);
        assertTrue(page.binding.muteSwitch.isChecked());
        AppState st = AppServer.localState();
        synchronized (st) {
            // Index 0 of officialAccounts is read here as the account whose page was opened.
            JsonObject a = st.seed.getAsJsonArray("officialAccounts").get(0).getAsJsonObject();
            assertTrue(a.getAsJsonArray("open").contains(new JsonPrimitive("10001")));
        }
    }

    /**
     * Opens the followed list and waits for its two accounts, then removes 10001 from every
     * account's followers directly in the seed. A pause and resume of the same screen must reload
     * an empty list and also clear letters and letterPositions, leaving no headers for the
     * accounts that are gone.
     */
    @Test
    public void accountsUnfollowedElsewhereLeaveNoLettersOnReturn() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ActivityController<OfficialAccountFollowedActivity> screen = Robolectric.buildActivity(OfficialAccountFollowedActivity.class,
                RouteWait.route("/chat/official_account_followed", new Bundle())).setup();
        OfficialAccountFollowedActivity list = AppServerSetup.await(() -> screen.get().accounts.size() == 2 ? screen.get() : null);
        // Holds each account the user was removed from, so the finally block adds the follower
        // back to exactly those.
        List<JsonObject> unfollowed = new ArrayList<>();
        AppState st = AppServer.localState();
        synchronized (st) {
            for (JsonElement e : st.seed.getAsJsonArray("officialAccounts")) {
                // remove returns true only when 10001 was a follower, so accounts the user did not
                // follow are never re-added later.
                if (e.getAsJsonObject().getAsJsonArray("followers").remove(new JsonPrimitive("10001"))) unfollowed.add(e.getAsJsonObject());
            }
        }
        try {
            // The pause and resume cycle is what makes the screen load again; no new activity is
            // built.
            screen.pause().resume();
            AppServerSetup.await(() -> list.accounts.isEmpty() ? list : null);
            assertTrue(list.letters.isEmpty());
            assertTrue(list.letterPositions.isEmpty());
        } finally {
            synchronized (st) {
                for (JsonObject a : unfollowed) a.getAsJsonArray("followers").add("10001");
            }
            // The screen is torn down even when an assertion above failed.
            screen.pause().stop().destroy();
        }
    }

    /**
     * Renames the third seeded account to a single space and makes 10001 follow it. The list must
     * then hold three accounts with the blank-named one last, the letters C, W and #, and # mapped
     * to 3. That value is 3 although the account is at index 2 of accounts, so letterPositions
     * does not use the accounts list's indexes.
     */
    @Test
    public void aFollowedAccountWithABlankNameIsListedLastUnderTheHashLetter() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // Fuel Prices, followed by Abebe too, under a blank name
        JsonObject fuel;
        AppState st = AppServer.localState();
        synchronized (st) {
            // get(2) is the third seeded account; both changes made to it are undone in the
            // finally block.
            fuel = st.seed.getAsJsonArray("officialAccounts").get(2).getAsJsonObject();
            fuel.addProperty("name", " ");
            fuel.getAsJsonArray("followers").add("10001");
        }
        // Declared null outside the try so that finally skips teardown if building the screen
        // threw.
        ActivityController<OfficialAccountFollowedActivity> screen = null;
        try {
            screen = Robolectric.buildActivity(OfficialAccountFollowedActivity.class,
                    RouteWait.route("/chat/official_account_followed", new Bundle())).setup();
            OfficialAccountFollowedActivity list = screen.get();
            AppServerSetup.await(() -> list.accounts.size() == 3 ? list : null);
            assertEquals(" ", list.accounts.get(2).getName());
            assertEquals(java.util.Arrays.asList("C", "W", "#"), list.letters);
            assertEquals(3, list.letterPositions.get("#"));
        } finally {
            synchronized (st) {
                fuel.addProperty("name", "Fuel Prices");
                fuel.getAsJsonArray("followers").remove(new JsonPrimitive("10001"));
            }
            if (screen != null) screen.pause().stop().destroy();
        }
    }

    /**
     * Reads ChatManagerImpl's private conversationListeners field by reflection. The
     * recommended-account screen must be in that list after setup and after resume, and out of it
     * after pause and after destroy.
     */
    @Test
    public void theOfficialMessageListListensToTheChatClientOnlyWhileShown() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ActivityController<OfficialAccountRecommendedActivity> screen = Robolectric.buildActivity(OfficialAccountRecommendedActivity.class,
                RouteWait.route("/chat/official_message_list", new Bundle())).setup();
        java.lang.reflect.Field field = ChatManagerImpl.class.getDeclaredField("conversationListeners");
        field.setAccessible(true);
        // The list is read once, and every check below looks at that same object after each
        // lifecycle step.
        List<?> listeners = (List<?>) field.get(ChatManagerImpl.getInstance());
        assertTrue(listeners.contains(screen.get()));
        screen.pause();
        assertFalse(listeners.contains(screen.get()));
        screen.resume();
        assertTrue(listeners.contains(screen.get()));
        screen.pause().stop().destroy();
        assertFalse(listeners.contains(screen.get()));
    }

    /**
     * Opens account 40001's page with the switch off, then removes 10001 from that account's
     * followers in the seed so the server refuses the tap. The switch turns on at once, goes back
     * off when the refusal arrives, and the page stays muted.
     */
    @Test
    public void aTapRefusedByTheServerSetsTheSwitchBack() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // The page is opened only after the client's own followed search for "Wallet" returns a
        // result; the lambda returns true to end the wait.
        AppServerSetup.await(() -> CYClient.getInstance().searchOfficialAccountFollowed("Wallet").isEmpty() ? null : true);
        Bundle extras = new Bundle();
        extras.putString("ConversationId", "40001");
        extras.putString("ChatType", "Official");
        DetailSettingActivity page = Robolectric.buildActivity(DetailSettingActivity.class, RouteWait.route("/chat/official_account", extras)).setup().get();
        assertFalse(page.binding.muteSwitch.isChecked());
        // Wallet News unfollowed elsewhere: the server refuses to open its notifications
        JsonArray followers;
        AppState st = AppServer.localState();
        synchronized (st) {
            followers = st.seed.getAsJsonArray("officialAccounts").get(0).getAsJsonObject().getAsJsonArray("followers");
            followers.remove(new JsonPrimitive("10001"));
        }
        try {
            page.binding.muteSwitch.performClick();
            // The switch is checked right after the click and before any server answer, so this
            // assertion needs no wait.
            assertTrue(page.binding.muteSwitch.isChecked());
            AppServerSetup.await(() -> page.binding.muteSwitch.isChecked() ? null : page);
            assertTrue(page.isMuted);
        } finally {
            synchronized (st) {
                // The follower is restored even if an assertion failed.
                followers.add("10001");
            }
        }
    }

    /**
     * Gives the first seeded account an open list that holds 10001 before sign-in, then opens room
     * sn40001 and reaches the account's page from the toolbar's right image. The switch must start
     * checked, and one tap must mute the account, uncheck the switch and remove 10001 from open on
     * the server.
     */
    @Test
    public void theRoomsPageShowsNotificationsOpenedOnTheServerAndOneTapMutesThem() throws Exception {
        ImServerSetup.start();
        JsonObject news;
        AppState st = AppServer.localState();
        synchronized (st) {
            news = st.seed.getAsJsonArray("officialAccounts").get(0).getAsJsonObject();
            // add replaces any open array the seed already had, and this happens before signIn, so
            // the page finds the notifications already open.
            news.add("open", new JsonArray());
            news.getAsJsonArray("open").add("10001");
        }
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // The room is opened with rooms passed in, so signOut tears it down.
        ChatFragment room = ImServerSetup.openRoom(rooms, "sn40001", "Official");
        ((ChatActivity) room.requireActivity()).binding.toolbar.imageRight.performClick();
        // The page is built from the intent that the toolbar tap started.
        DetailSettingActivity page = Robolectric.buildActivity(DetailSettingActivity.class, RouteWait.nextStarted()).setup().get();
        assertTrue(page.binding.muteSwitch.isChecked());
        page.binding.muteSwitch.performClick();
        AppServerSetup.await(() -> page.isMuted ? page : null);
        assertFalse(page.binding.muteSwitch.isChecked());
        synchronized (st) {
            assertFalse(news.getAsJsonArray("open").contains(new JsonPrimitive("10001")));
        }
    }

    /**
     * Opens room sn40001, waits until the single-article view is present, then clicks it and
     * checks that the started screen gets the article's web link as its url extra.
     */
    @Test
    public void theRoomsEssayCardOpensItsWebLink() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(rooms, "sn40001", "Official");
        View essay = AppServerSetup.await(() -> room.requireView().findViewById(R.id.ll_single_article));
        RouteWait.launchGap();
        essay.performClick();
        assertEquals("https://news.example/bills", RouteWait.nextStarted().getStringExtra("url"));
    }
}
