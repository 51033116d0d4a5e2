/*
 * Drives contact, friend-request, group, region and pocket-money flows through the app's own
 * screens, repositories and group chat client, then checks the result in the server state from
 * AppServer.localState(). Tests that need chat start the IM server and sign in as user 10001, and
 * signOut resets the session after each one. Reads and edits of the seed JSON happen while holding
 * a lock on that state object. Asynchronous answers are awaited in one of two ways:
 * AppServerSetup.await polls a supplier until it returns non-null, or a CountDownLatch is counted
 * down in a callback and waited on for at most ten seconds.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.belrebex.base.util.CYCommonUtils;
import com.belrebex.protocol.groupchat.CreateGroupCallback;
import com.belrebex.protocol.groupchat.GagGroupMemberCallback;
import com.belrebex.protocol.groupchat.GroupChatClient;
import com.belrebex.protocol.groupchat.KickoutMembersCallback;
import com.belrebex.protocol.groupchat.ModifyGroupNameCallback;
import com.belrebex.protocol.groupstruct.GroupUser;
import com.belrebex.protocol.groupstruct.OptBatchGroupMsg;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.AddContactActivity;
import com.huawei.kbz.chat.contact.ChatRegionSetActivity;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.kbz.chat.contact.EditNoteNameActivity;
import com.huawei.kbz.chat.contact.NewFriendActivity;
import com.huawei.kbz.chat.contact.adapter.NewFriendAcceptListener;
import com.huawei.kbz.chat.contact.model.NewFriendInfo;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.widget.LetterSideBar;
import com.huawei.kbz.pocket_money.repository.ReceiveChatPocketMoneyRepository;
import com.huawei.kbz.pocket_money.resp.PocketMoneyInfoResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import appserver.AppServer;
import appserver.AppState;
import codec.ProtoCodec;
import packet.model.ImMessageData;
import request.RequestCallback;
import testsupport.AppServerSetup;
import testsupport.ImServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/** The chat jobs of contacts, friend requests, groups and pocket money, through the app's own code against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ChatFriendsAndGroupsTest {
    /**
     * Runs after every test, including failed ones, so the next test never starts with this test's
     * signed-in session.
     */
    @After
    public void signOut() {
        SignIn.signOut();
    }

    /**
     * Scans the seed's chat.users array for the entry whose openId equals uid and returns that
     * entry itself, not a copy, so edits to it change what the server answers. Returns null when
     * no user matches. Callers below dereference the result directly, so they rely on the uid
     * being in the seed.
     */
    private static JsonObject chatUser(String uid) {
        AppState st = AppServer.localState();
        synchronized (st) {
            for (JsonElement e : st.seed.getAsJsonObject("chat").getAsJsonArray("users")) {
                if (e.getAsJsonObject().get("openId").getAsString().equals(uid)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Builds the contacts screen from the intent that RouteWait.route resolves for its path and
     * runs it through setup, which creates, starts and resumes it before returning.
     */
    private static ContactFriendActivity openContacts() throws InterruptedException {
        return Robolectric.buildActivity(ContactFriendActivity.class, RouteWait.route("/chat/contact_friend", null)).setup().get();
    }

    @Test
    public void contactsAreTheFriendsMatchedToCustomersAndANumberFindsAChatUser() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ContactFriendActivity contacts = openContacts();
        // The supplier returns null rather than false while the friend is missing, because any
        // non-null value ends the wait.
        AppServerSetup.await(() -> {
            for (Object o : contacts.contactList) if ("Sara Tesfaye".equals(((ContactFriendInfo) o).getUserName())) return true;
            return null;
        });
        // a number finds the chat user's page
        RouteWait.launchGap();
        contacts.searchByMobile("251911000007");
        // getNextStartedActivity stays null until the search has launched the user page, so the
        // wait covers the lookup's round trip.
        Intent profile = AppServerSetup.await(() -> org.robolectric.Shadows.shadowOf(contacts).getNextStartedActivity());
        assertEquals("10003", profile.getStringExtra("openId"));
    }

    @Test
    public void aTouchOnTheLetterBarMovesTheContactsToThatLettersSection() throws Exception {
        ImServerSetup.start();
        // Both arrays belong to the live seed, so adding to them changes the friend lists the
        // server sends.
        JsonArray abebes = chatUser("10001").getAsJsonArray("friends"), hannas = chatUser("10003").getAsJsonArray("friends");
        // Set only when this test creates the friendship, so the finally block undoes only its own
        // change and leaves an existing friendship in place.
        boolean added = !abebes.contains(new JsonPrimitive("10003"));
        synchronized (AppServer.localState()) {
            if (added) { abebes.add("10003"); hannas.add("10001"); } // Hanna (H) before Sara (S)
        }
        try {
            ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
            ContactFriendActivity contacts = openContacts();
            // Two rows are expected: the seed's existing friend plus the one added above.
            AppServerSetup.await(() -> contacts.contactList.size() == 2 ? true : null);
            // Lets the main looper run 100 ms of posted work so the side bar is laid out before
            // its position and size are read.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // a touch at the bar's S, in the window, as a finger gives it
            LetterSideBar bar = contacts.binding.sideBar;
            int[] at = new int[2];
            bar.getLocationInWindow(at);
            // x is two pixels inside the bar's right edge. y is the centre of the S slot, with
            // every letter getting an equal share of the height. For example, with 27 letters, S
            // at index 19 and a bar 540 tall, y = top + 19.5 × 540 / 27 = top + 390.
            float x = at[0] + bar.getWidth() - 2, y = at[1] + (bar.getLetters().indexOf("S") + 0.5f) * bar.getHeight() / bar.getLetters().size();
            // The down and up events go to the decor view in window coordinates, so the touch
            // reaches the bar by hit-testing, as a finger's touch would.
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                contacts.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
            }
            // The expected offset comes from the screen's own computeScrollOffset(2, 1), so the
            // check does not depend on row heights. It must equal the container's scrollY after
            // the touch.
            assertEquals(contacts.computeScrollOffset(2, 1), contacts.binding.nestContactContainer.getScrollY());
        } finally {
            synchronized (AppServer.localState()) {
                if (added) { abebes.remove(new JsonPrimitive("10003")); hannas.remove(new JsonPrimitive("10001")); }
            }
        }
    }

    @Test
    public void theContactsNewFriendRowOpensTheFriendRequests() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ContactFriendActivity contacts = openContacts();
        RouteWait.launchGap();
        // the row's click was wired to another screen's case (a ClassCastException on the tap)
        contacts.binding.llAddFriends.performClick();
        // The intent launched by the click must name the friend-request screen.
        assertEquals(NewFriendActivity.class.getName(), RouteWait.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aContactsNoteNameIsSavedAndTheScreensAboveHomeClose() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ContactFriendActivity contacts = openContacts();
        // Waits for the contact list to load before the note screen opens, so the contacts screen
        // is fully populated when the save closes it.
        AppServerSetup.await(() -> contacts.contactList.isEmpty() ? null : true);
        Bundle extras = new Bundle();
        extras.putString("openId", "10002");
        // Opens the note-name screen for user 10002 through the same routing as the app.
        EditNoteNameActivity edit = Robolectric.buildActivity(EditNoteNameActivity.class, RouteWait.route("/chat/edit_note_name", extras)).setup().get();
        // saved as the name it is prefilled with, so that the other tests' Sara keeps her name
        assertEquals("Sara Tesfaye", edit.binding.nameEdit.getText().toString());
        // the friend center had no modifyFriendNoteName, and nothing tracked the screens that success closes
        edit.binding.save.performClick();
        // Saving has to finish both the note screen and the contacts screen below it.
        AppServerSetup.await(() -> edit.isFinishing() && contacts.isFinishing() ? true : null);
        // JsonObject.remove returns the note and also deletes it from the seed, so later tests
        // start without a note for 10002.
        assertEquals("Sara Tesfaye", chatUser("10001").getAsJsonObject("notes").remove("10002").getAsString());
    }

    @Test
    public void aFriendRequestAcceptedMakesFriendsOnBothSides() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // the friend center has answered the sign-in's contact sync
        AppServerSetup.await(() -> com.drarivo.contact.MDOSContact.getInstance().isFriend("10002") ? true : null);
        Intent started = RouteWait.route("/chat/new_friend", null);
        NewFriendActivity requests = Robolectric.buildActivity(NewFriendActivity.class, started).setup().get();
        // The wait ends as soon as the request list holds an entry, and the first entry is the one
        // accepted.
        NewFriendInfo hanna = AppServerSetup.await(() -> requests.friendList.isEmpty() ? null : (NewFriendInfo) requests.friendList.get(0));
        assertEquals("Hanna Girma", hanna.getName());
        // Calls the adapter's accept listener directly with a null view, as the row's accept
        // button would when tapped.
        new NewFriendAcceptListener(requests.adapter, hanna).onClick(null);
        // A substring test on the array's JSON text. The server has to add 10001 to 10003's
        // friends and 10003 to 10001's friends.
        AppServerSetup.await(() -> chatUser("10003").getAsJsonArray("friends").toString().contains("10001") ? true : null);
        assertTrue(chatUser("10001").getAsJsonArray("friends").toString().contains("10003"));
    }

    @Test
    public void aGroupIsMadeRenamedAndItsMembersMutedAndRemoved() throws Exception {
        ImServerSetup.start();
        // Signs in the other side's phone first, so it can send group messages later in the test.
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        GroupUser sara = new GroupUser();
        sara.setUserId("10002");
        ArrayList<GroupUser> users = new ArrayList<>();
        users.add(sara);
        // One-element arrays let the anonymous callbacks hand their results back to the test
        // thread once the latch is released.
        long[] groupId = {0};
        CountDownLatch made = new CountDownLatch(1);
        GroupChatClient.get().async_createGroup("Trip", users, 0, "", new CreateGroupCallback() {
            @Override
            public void process(int result, long id, String name, ArrayList<String> members, ArrayList<String> failed) {
                // The id is kept only when creation succeeded and 10002 is among the members.
                // Otherwise it is stored as -1, and the id > 0 check below fails.
                groupId[0] = result == 0 && members.contains("10002") ? id : -1;
                made.countDown();
            }
        });
        // await returns false after ten seconds without the callback, which fails the test instead
        // of letting it hang.
        assertTrue(made.await(10, TimeUnit.SECONDS));
        long id = groupId[0];
        assertTrue(id > 0);
        // The peer's sendGroup returns a Long. A positive value means the message was accepted,
        // and the negative codes checked below mean it was refused.
        assertTrue((Long) ImServerSetup.peer("sendGroup", id, "Hello trip") > 0);
        // a name left empty is refused; another is taken
        assertEquals(605, rename(id, " "));
        assertEquals(0, rename(id, "Trip 2026"));
        // a muted member can't send until unmuted
        assertEquals(0, gag(id, true));
        // While 10002 is muted, the peer's send comes back as -603 and nothing is posted.
        assertEquals(-603L, ImServerSetup.peer("sendGroup", id, "Muted?"));
        assertEquals(0, gag(id, false));
        // Unmuting restores sending, which shows the mute was lifted and not merely ignored.
        assertTrue((Long) ImServerSetup.peer("sendGroup", id, "Back") > 0);
        // a removed member can't send
        CountDownLatch removed = new CountDownLatch(1);
        int[] code = {-1};
        // The callback-based client takes an ArrayList, so List.of is copied into one.
        ArrayList<String> sara2 = new ArrayList<>(List.of("10002"));
        GroupChatClient.get().async_kickoutMembers(id, sara2, new KickoutMembersCallback() {
            @Override
            public void process(int ret) {
                code[0] = ret;
                removed.countDown();
            }
        });
        assertTrue(removed.await(10, TimeUnit.SECONDS));
        assertEquals(0, code[0]);
        // After the kick, the removed member's send is refused with -602, a different code from
        // the mute refusal above.
        assertEquals(-602L, ImServerSetup.peer("sendGroup", id, "Still here?"));
    }

    @Test
    public void aGroupMuteNoticeNamingNoMembersShowsNoText() {
        // A batch mute notice whose operator is set and whose member list is empty.
        OptBatchGroupMsg gag = new OptBatchGroupMsg();
        gag.setOptId("10002");
        gag.setOptName("Sara Tesfaye");
        gag.setMemberList(new ArrayList<>());
        ImMessageData notice = new ImMessageData();
        notice.type = 81;
        // The notice content is the encoded form of the batch message, as it would arrive from the
        // server.
        notice.content = ProtoCodec.encode(gag);
        // With no members to name, getMsgByType must return null instead of a sentence with an
        // empty list of names.
        assertNull(CYCommonUtils.getMsgByType(notice));
    }

    /**
     * Calls async_modifyGroupName and blocks up to ten seconds for its callback. It returns the
     * callback's result code: 0 when accepted, a refusal code otherwise.
     */
    private static int rename(long id, String name) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        int[] code = {-1};
        GroupChatClient.get().async_modifyGroupName(id, name, new ModifyGroupNameCallback() {
            @Override
            public void process(int ret) {
                code[0] = ret;
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return code[0];
    }

    /**
     * Mutes user 10002 in the group when on is true and unmutes them when it is false, then
     * returns the server's code the same way rename does.
     */
    private static int gag(long id, boolean on) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        int[] code = {-1};
        GroupChatClient.get().async_gagGroupMember(id, new ArrayList<>(List.of("10002")), on, new GagGroupMemberCallback() {
            @Override
            public void process(int ret) {
                code[0] = ret;
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return code[0];
    }

    /** Takes a pocket money through the app's own repository; its answer or its refusal's code. */
    private static Object receive(String pocketMoneyId) throws InterruptedException {
        Map<String, Object> params = new HashMap<>();
        params.put("pocketMoneyId", pocketMoneyId);
        // The flag is passed as the string "true", not a Boolean.
        params.put("receiveFlag", "true");
        // Holds either the response on success or the error's response code. Only the callback
        // that runs writes it.
        Object[] answer = {null};
        new ReceiveChatPocketMoneyRepository(params).sendRequest(new RequestCallback<PocketMoneyInfoResp>() {
            @Override
            public void onLoading(PocketMoneyInfoResp data) {
            }

            @Override
            public void onSuccess(PocketMoneyInfoResp data) {
                answer[0] = data;
            }

            @Override
            public void onError(BaseException e) {
                answer[0] = e.getResponseCode();
            }

            @Override
            public void onComplete() {
            }
        });
        // Each poll runs the main looper's pending work, so callbacks posted there are delivered,
        // and returns as soon as either callback has filled the slot.
        return AppServerSetup.await(() -> {
            ShadowLooper.idleMainLooper();
            return answer[0];
        });
    }

    @Test
    public void aPocketMoneyIsTakenOnce() throws Exception {
        ImServerSetup.start();
        // Sara's one-to-one pocket money to Abebe, paid into the pocket money wallet
        AppState st = AppServer.localState();
        // A nanoTime suffix gives each run its own id, so an entry already claimed in this state
        // is never met again.
        String id = "PM-T" + System.nanoTime();
        synchronized (st) {
            // Moves 5.00 from the sender's account into the pocket-money account, so the wallet
            // holds what the claim will pay out.
            st.transfer("251911000002", "POCKET-MONEY", "5.00", "POCKET_MONEY", "Tea");
            JsonObject pm = new JsonObject();
            pm.addProperty("pocketMoneyId", id);
            pm.addProperty("chatType", "SINGLE");
            pm.addProperty("pocketMoneyType", "ChatP2P");
            pm.addProperty("amountType", "Average");
            pm.addProperty("sendIdentifier", "251911000002");
            JsonArray members = new JsonArray();
            members.add("251911000002");
            members.add("251911000001");
            pm.add("groupMembers", members);
            pm.addProperty("bless", "Tea");
            pm.addProperty("totalAmount", "5.00");
            pm.addProperty("currency", "ETB");
            // One share in total and an empty receiver list: nobody has claimed yet, and the
            // single claim takes the whole 5.00.
            pm.addProperty("totalNum", "1");
            pm.add("receivers", new JsonArray());
            st.seed.getAsJsonArray("pocketMoney").add(pm);
        }
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        // The balance is read after sign-in and before the claim, so only the claim's movement is
        // measured.
        java.math.BigDecimal before = st.balance("251911000001");
        PocketMoneyInfoResp got = (PocketMoneyInfoResp) receive(id);
        assertEquals("5.00", got.getPocketMoneyReceivers().get(0).getAmount());
        assertEquals("Claimed", got.getPocketMoneySendOrderInfo().getStatus());
        // The receiver gains exactly the total, for example 100.00 before becomes 105.00 after.
        assertEquals(before.add(new java.math.BigDecimal("5.00")), st.balance("251911000001"));
        // taken twice: refused, nothing moves
        assertEquals("60300003", receive(id));
        // The balance still shows a single 5.00 credit, so the refused claim moved no money.
        assertEquals(before.add(new java.math.BigDecimal("5.00")), st.balance("251911000001"));
    }

    @Test
    public void theRegionIsChosenFromTheCityListAndSaved() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatRegionSetActivity regions = Robolectric.buildActivity(ChatRegionSetActivity.class, RouteWait.route("/chat/set_region", null)).setup().get();
        android.widget.ListView list = regions.binding.regionList;
        // Each poll measures and lays out the list in a 480 by 4000 box so the ListView creates
        // its rows, then returns the row whose text1 reads Oromia. It returns null while the
        // cities have not loaded.
        android.view.View oromia = AppServerSetup.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                android.widget.TextView name = list.getChildAt(i).findViewById(android.R.id.text1);
                if (name != null && "Oromia".contentEquals(name.getText())) return list.getChildAt(i);
            }
            return null;
        });
        oromia.performClick();
        regions.binding.save.performClick();
        // Passes only once the server's record for 10001 holds the saved region, so it checks the
        // save itself, not just the screen's state.
        AppServerSetup.await(() -> chatUser("10001").has("region") && "Oromia".equals(chatUser("10001").get("region").getAsString()) ? true : null);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aContactPickedFromThePhoneIsMatchedToItsChatUser() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // Fills the phone's contacts provider used by the picker result below.
        host.PhoneContacts.install(org.robolectric.RuntimeEnvironment.getApplication());
        // Grants contacts access up front, so the screen goes straight to the picker instead of
        // asking for permission.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        AddContactActivity add = Robolectric.buildActivity(AddContactActivity.class, RouteWait.route("/chat/add_contact", null)).setup().get();
        add.findViewById(R.id.ll_mobile_contact).performClick();
        ShadowLooper.idleMainLooper();
        // the phone's contact picker: the first contact (Hanna, 0911000007) is picked
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(add).getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_PICK, pick.intent.getAction());
        // Answers the pick with RESULT_OK and the first row of the phone-numbers content URI.
        org.robolectric.Shadows.shadowOf(add).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.withAppendedPath(android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")));
        // Skips launched intents without an openId, so only the matched user's page ends the wait.
        Intent page = AppServerSetup.await(() -> {
            Intent next = org.robolectric.Shadows.shadowOf(add).getNextStartedActivity();
            return next == null || next.getStringExtra("openId") == null ? null : next;
        });
        assertEquals("10003", page.getStringExtra("openId"));
        // The phone's local number is returned with the country prefix as msisdn, and the user
        // found for it is 10003.
        assertEquals("251911000007", page.getStringExtra("msisdn"));
    }
}
