/*
 * Tests chat jobs that reach the app server and the IM peer: pocket money cards, group creation
 * and management, history search, and payments started from a room's input panel. Tests seed or
 * read AppServer.localState() while holding its lock, push messages through
 * ChatFragment.sendMessage or the peer, and find rows with the await and pocketCard helpers. Each
 * started route is followed by building its activity from RouteWait's intent. Seeded pocket money
 * and changed chat config are removed again in finally blocks, and rooms are destroyed in @After
 * before sign-out.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYGroupMember;
import androidx.appcompat.app.AppCompatActivity;

import com.drarivo.contact.MDOSContact;
import com.huawei.kbz.chat.chat_list.ChatListFragment;
import com.huawei.kbz.chat.contact.ChatHistorySearchActivity;
import com.huawei.kbz.chat.contact.NewFriendActivity;
import com.huawei.kbz.chat.contact.adapter.NewFriendAcceptListener;
import com.huawei.kbz.chat.contact.model.NewFriendInfo;
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity;
import com.huawei.kbz.chat.groupChat.DeleteGroupContactActivity;
import com.huawei.kbz.chat.groupChat.EditGroupNameActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.groupChat.GroupMembersActivity;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.groupChat.SelectGroupContactActivity;
import com.huawei.kbz.chat.widget.OptionDialog;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.module_checkout.requestmoney.RequestMoneyAmountActivity;
import com.huawei.requestmoney.RequestMoneyDetailActivity;
import pay.PayCallbackHolder;
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.astp.garsarex.ui.SingleProcessBaseActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.api.StartPayActivity;
import com.huawei.module_checkout.startpay.activity.StartPayEnterActivity;
import host.ShadowPageWebView;
import app.engine.launch.LogicEngine;
import miniapp.MiniApps;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.message.customize.PocketMoneyMessageContent;
import com.huawei.kbz.pocket_money.resp.PocketMoneyInfoResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

import appserver.AppServer;
import appserver.AppState;
import testsupport.AppServerSetup;
import testsupport.ImServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/** The chat jobs that run in a chat room (pocket money cards, group screens, in-chat payments), through the app's own code. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomPaymentsAndGroupsTest {
    /**
     * Rooms opened by the tests, destroyed after each test.
     */
    private final List<ActivityController<ChatActivity>> rooms = new ArrayList<>();

    @After
    public void signOut() {
        // Each room is torn down in lifecycle order before sign-out.
        for (ActivityController<ChatActivity> room : rooms) room.pause().stop().destroy();
        SignIn.signOut();
    }

    /** The item view of the first message in the room that matches, once it is there. */
    private static View await(ChatFragment room, Predicate<MessageInfo> which) throws InterruptedException {
        // The first matching row's position; scrolling and idling then lay it out so its holder is
        // not null.
        int at = ImServerSetup.awaitMessage(room, which);
        room.binding.messageRecycler.scrollToPosition(at);
        ShadowLooper.idleMainLooper();
        return room.binding.messageRecycler.findViewHolderForAdapterPosition(at).itemView;
    }

    @Test
    public void aGroupPocketMoneyCardShowsItsWishAndIsTakenFromTheRoom() throws Exception {
        ImServerSetup.start();
        // Sara's group pocket money to Family (two shares), paid into the pocket money wallet
        AppState st = AppServer.localState();
        // A unique id per run, with the wish text derived from it, so card and server record match
        // only this test.
        String id = "PM-G" + System.nanoTime(), wish = "Wish " + id;
        long now = System.currentTimeMillis();
        // The seed is changed under the state's lock, as every access to it in these tests is.
        synchronized (st) {
            // Moves 6.00 from 251911000002 into the pocket money wallet, the money the two shares
            // are paid from.
            st.transfer("251911000002", "POCKET-MONEY", "6.00", "POCKET_MONEY", wish);
            JsonObject pm = new JsonObject();
            pm.addProperty("pocketMoneyId", id);
            pm.addProperty("chatType", "GROUP");
            pm.addProperty("pocketMoneyType", "ChatGroup");
            // Average over totalNum 2 of totalAmount 6.00 gives each share 3.00, the amount
            // checked after opening.
            pm.addProperty("amountType", "Average");
            pm.addProperty("sendIdentifier", "251911000002");
            JsonArray members = new JsonArray();
            members.add("251911000002");
            members.add("251911000001");
            pm.add("groupMembers", members);
            pm.addProperty("bless", wish);
            pm.addProperty("totalAmount", "6.00");
            pm.addProperty("currency", "ETB");
            pm.addProperty("totalNum", "2");
            pm.addProperty("createTime", now);
            pm.add("receivers", new JsonArray());
            st.seed.getAsJsonArray("pocketMoney").add(pm);
        }
        // The record is removed in finally, so a failing test leaves no pocket money behind in the
        // shared seed.
        try {
            takeFromTheRoom(st, id, wish, now);
        } finally {
            // the home screen counts the group pocket monies still to take: this one goes
            synchronized (st) {
                // Walks from the end so that removing an entry does not shift the indexes still to
                // visit.
                JsonArray all = st.seed.getAsJsonArray("pocketMoney");
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (id.equals(all.get(i).getAsJsonObject().get("pocketMoneyId").getAsString())) all.remove(i);
                }
            }
        }
    }

    private void takeFromTheRoom(AppState st, String id, String wish, long now) throws Exception {
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // Group room 30001, in which the card is sent.
        ChatFragment room = ImServerSetup.openRoom(rooms, "30001", "GroupChat");
        // the card the checkout's answer makes in the room
        TransferResp paid = new Gson().fromJson("{\"referenceData\":{\"pocketMoneyId\":\"" + id + "\",\"pocketMoneyType\":\"ChatGroup\",\"bless\":\""
                + wish + "\",\"createTime\":\"" + now + "\",\"expireTime\":\"" + (now + 86400000L) + "\"}}", TransferResp.class);
        // ChatFragment.sendMessage reads the checkout answer from the pocketMoneyResp key of this
        // map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pocketMoneyResp", paid);
        ChatFragment.sendMessage(map, new PocketMoneyMessageContent());
        // Type 9 with a server id above 0 is the acknowledged pocket money card.
        View card = await(room, m -> m.getMessageContentType() == 9 && m.getMessageClientId() > 0);
        // The card's title is the wish.
        assertEquals(wish, ((TextView) card.findViewById(R.id.tvTransferTitle)).getText().toString());
        // The expiry, one day after creation here (86400000 ms), is shown as a date whose year
        // starts with 20.
        assertTrue(((TextView) card.findViewById(R.id.tv_expire_time)).getText().toString().startsWith("Expire time 20"));
        // a tap asks for its detail, then the dialog's open takes Abebe's share and shows the detail
        BigDecimal before = st.balance("251911000001");
        // Tapping the card opens the dialog, found below by its recycleDialog tag once it has a
        // view.
        card.findViewById(R.id.transferRoot).performClick();
        DialogFragment dialog = AppServerSetup.await(() -> {
            ShadowLooper.idleMainLooper();
            DialogFragment d = (DialogFragment) room.requireActivity().getSupportFragmentManager().findFragmentByTag("recycleDialog");
            return d != null && d.getView() != null ? d : null;
        });
        // Opening takes this user's share; the detail screen's intent then carries the result.
        dialog.getView().findViewById(R.id.iv_open_pocket_money).performClick();
        Intent detail = RouteWait.nextStarted();
        PocketMoneyInfoResp got = (PocketMoneyInfoResp) detail.getSerializableExtra("pocketMoneyInfoResp");
        assertNotNull(got);
        // First receiver's share: 6.00 split over 2 gives 3.00.
        assertEquals("3.00", got.getPocketMoneyReceivers().get(0).getAmount());
        // This user's balance rose by exactly that share.
        assertEquals(before.add(new BigDecimal("3.00")), st.balance("251911000001"));
    }

    @Test
    public void aCardRowReusedForAnotherPocketMoneyTakesThatOne() throws Exception {
        ImServerSetup.start();
        AppState st = AppServer.localState();
        long now = System.currentTimeMillis();
        // Two ids stamped separately, each also used as its card's wish.
        List<String> ids = List.of("PM-A" + System.nanoTime(), "PM-B" + System.nanoTime());
        synchronized (st) {
            for (String id : ids) {
                st.transfer("251911000002", "POCKET-MONEY", "6.00", "POCKET_MONEY", id);
                // The same group pocket money as the test above, two shares of a 6.00 total, once
                // per id.
                JsonObject pm = new Gson().fromJson("{\"chatType\":\"GROUP\",\"pocketMoneyType\":\"ChatGroup\",\"amountType\":\"Average\","
                        + "\"sendIdentifier\":\"251911000002\",\"groupMembers\":[\"251911000002\",\"251911000001\"],\"totalAmount\":\"6.00\","
                        + "\"currency\":\"ETB\",\"totalNum\":\"2\",\"receivers\":[]}", JsonObject.class);
                pm.addProperty("pocketMoneyId", id);
                pm.addProperty("bless", id);
                pm.addProperty("createTime", now);
                st.seed.getAsJsonArray("pocketMoney").add(pm);
            }
        }
        try {
            ImServerSetup.peer("signIn");
            ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
            // A new group, created through the client, holds the two cards.
            ChatFragment room = ImServerSetup.openRoom(rooms, String.valueOf(newGroup("Pockets")), "GroupChat");
            for (String id : ids) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("pocketMoneyResp", new Gson().fromJson("{\"referenceData\":{\"pocketMoneyId\":\"" + id + "\",\"pocketMoneyType\":\"ChatGroup\",\"bless\":\""
                        + id + "\",\"createTime\":\"" + now + "\",\"expireTime\":\"" + (now + 86400000L) + "\"}}", TransferResp.class));
                // Sends one card per id, in list order.
                ChatFragment.sendMessage(map, new PocketMoneyMessageContent());
            }
            // Row positions of the two acknowledged cards.
            int first = pocketCard(room, ids.get(0)), second = pocketCard(room, ids.get(1));
            room.binding.messageRecycler.scrollToPosition(first);
            ShadowLooper.idleMainLooper();
            // The holder of the first card's row, reused below for the second card.
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = room.binding.messageRecycler.findViewHolderForAdapterPosition(first);
            // the first card's dialog is opened and closed, then its row is bound to the second card
            row.itemView.findViewById(R.id.transferRoot).performClick();
            // The first card's dialog is shown and dismissed before the row is rebound.
            pocketDialog(room).dismiss();
            ShadowLooper.idleMainLooper();
            // Binds the same holder to the second card's position, as a recycled row would be.
            room.adapter.onBindViewHolder(row, second);
            // A tap on the rebound row has to act for the card it now shows.
            row.itemView.findViewById(R.id.transferRoot).performClick();
            pocketDialog(room).getView().findViewById(R.id.iv_open_pocket_money).performClick();
            PocketMoneyInfoResp got = (PocketMoneyInfoResp) RouteWait.nextStarted().getSerializableExtra("pocketMoneyInfoResp");
            // The detail belongs to the second id, not the first one the row showed before.
            assertEquals(ids.get(1), got.getPocketMoneySendOrderInfo().getPocketMoneyId());
        } finally {
            // Removes both records in finally, walking backwards so removals keep the unvisited
            // indexes.
            synchronized (st) {
                JsonArray all = st.seed.getAsJsonArray("pocketMoney");
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (ids.contains(all.get(i).getAsJsonObject().get("pocketMoneyId").getAsString())) all.remove(i);
                }
            }
        }
    }

    @Test
    public void anExpiredPocketMoneysDialogStillSaysSoWhenTheRoomIsMadeAgain() throws Exception {
        ImServerSetup.start();
        // a card past its expiry (the chat config's limit: once its span after the creation)
        String kept = new Gson().toJson(BasicConfig.getInstance().getChatBizConfig());
        // An expireTimeLimit of 1 is saved, so that cards created two days ago count as expired;
        // the old config was kept beforehand as JSON for restoring.
        BasicConfig.getInstance().save(new Gson().fromJson("{\"jsonContent\":{\"ChatBizConfig\":{\"expireTimeLimit\":\"1\"}}}", BasicConfigResp.class));
        try {
            ImServerSetup.peer("signIn");
            ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
            ChatFragment room = ImServerSetup.openRoom(rooms, String.valueOf(newGroup("Expired")), "GroupChat");
            // Created 48 hours ago, with expireTime a day after that, so the card expired a day
            // ago.
            long created = System.currentTimeMillis() - 2 * 86400000L;
            String id = "PM-X" + System.nanoTime();
            HashMap<String, Object> map = new HashMap<>();
            map.put("pocketMoneyResp", new Gson().fromJson("{\"referenceData\":{\"pocketMoneyId\":\"" + id + "\",\"pocketMoneyType\":\"ChatGroup\","
                    + "\"bless\":\"" + id + "\",\"createTime\":\"" + created + "\",\"expireTime\":\"" + (created + 86400000L) + "\"}}", TransferResp.class));
            ChatFragment.sendMessage(map, new PocketMoneyMessageContent());
            int card = pocketCard(room, id);
            room.binding.messageRecycler.scrollToPosition(card);
            ShadowLooper.idleMainLooper();
            room.binding.messageRecycler.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.transferRoot).performClick();
            // Waits for the card's dialog to be shown and resumed before the activity is
            // recreated.
            pocketDialog(room);
            // Recreates the room's activity; the dialog fragment comes back under the same tag.
            ChatActivity again = rooms.get(0).recreate().get();
            ShadowLooper.idleMainLooper();
            View dialog = ((DialogFragment) again.getSupportFragmentManager().findFragmentByTag("recycleDialog")).getView();
            // The recreated dialog still shows the expired text.
            assertEquals(again.getString(R.string.the_pocket_has_been_expired), ((TextView) dialog.findViewById(R.id.tvBless)).getText().toString());
            // The open button stays invisible.
            assertEquals(View.INVISIBLE, dialog.findViewById(R.id.iv_open_pocket_money).getVisibility());
        } finally {
            // Restores the saved config; Gson writes a null config as "null", which is replaced by
            // an empty object.
            BasicConfig.getInstance().save(new Gson().fromJson("{\"jsonContent\":{\"ChatBizConfig\":" + ("null".equals(kept) ? "{}" : kept) + "}}", BasicConfigResp.class));
        }
    }

    /** The row of the sent card for that pocket money, once it is there. */
    private static int pocketCard(ChatFragment room, String id) throws InterruptedException {
        // Returns the first row holding an acknowledged pocket money card whose referenceData has
        // this pocketMoneyId. Rows that are null, have no server id yet or lack referenceData are
        // skipped, and the lambda returns null to keep waiting.
        return AppServerSetup.await(() -> {
            for (int i = 0; i < room.adapter.getItemCount(); i++) {
                com.huawei.kbz.chat.chat_room.model.UiMessage m = room.adapter.getMessageAt(i);
                if (m != null && m.getMessage().getMessageClientId() > 0 && m.getContent() instanceof PocketMoneyMessageContent) {
                    TransferResp resp = ((PocketMoneyMessageContent) m.getContent()).getPocketMoneyResp();
                    if (resp != null && resp.getReferenceData() != null && id.equals(resp.getReferenceData().get("pocketMoneyId"))) return i;
                }
            }
            return null;
        });
    }

    /** The pocket money dialog once it shows. */
    private static DialogFragment pocketDialog(ChatFragment room) throws InterruptedException {
        // Idles inside each poll so fragment work can run; the dialog must have a view and be
        // resumed before it is returned.
        return AppServerSetup.await(() -> {
            ShadowLooper.idleMainLooper();
            DialogFragment d = (DialogFragment) room.requireActivity().getSupportFragmentManager().findFragmentByTag("recycleDialog");
            return d != null && d.getView() != null && d.isResumed() ? d : null;
        });
    }

    /** A group of Abebe's with Sara and Hanna, made through the app's group client; its id once the app knows it. */
    static long newGroup(String name) throws Exception {
        ArrayList<CYGroupMember> members = new ArrayList<>();
        // Members 10001, 10002 and 10003, each given only a uid.
        for (String uid : List.of("10001", "10002", "10003")) {
            CYGroupMember member = new CYGroupMember();
            member.setUid(uid);
            members.add(member);
        }
        // the sign-in's group sync is done: its list, fetched before the new group, would replace the groups the app
        // knows (a group kept from an earlier sign-in is known before that)
        AppServerSetup.await(() -> CYClient.getInstance().getGroup(30001) != null ? true : null);
        // Waits for the chat side to go idle as well, before the group is created.
        ImServerSetup.awaitChatIdle();
        // Holds the new group's id; 0 means no answer yet, -1 a failure.
        long[] id = {0};
        CYClient.getInstance().createGroup(members, name, new CYCallback<Long>() {
            @Override
            public void onSuccess(Long groupId) {
                id[0] = groupId;
            }

            @Override
            public void onFail(int code, String reason) {
                id[0] = -1;
            }
        });
        // Returns the id only once the client also knows the group, so rooms and screens opened
        // with it can find it.
        return AppServerSetup.await(() -> id[0] != 0 && CYClient.getInstance().getGroup(id[0]) != null ? id[0] : null);
    }

    /** The member row of the picker that shows this name. */
    private static View row(androidx.recyclerview.widget.RecyclerView list, String name) throws InterruptedException {
        // Searches only the rows currently laid out; the name must equal the row's tv_name text in
        // full.
        return AppServerSetup.await(() -> {
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView tv = list.getChildAt(i).findViewById(R.id.tv_name);
                if (tv != null && name.contentEquals(tv.getText())) return list.getChildAt(i);
            }
            return null;
        });
    }

    @Test
    public void theChatListsAddMenuMakesAGroupOfTheFriendsPicked() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // The friend 10002 has to be known before the picker is used.
        AppServerSetup.await(() -> MDOSContact.getInstance().isFriend("10002") ? true : null);
        // Becomes a friend of 10003 through the new-friend screen only if that has not happened
        // already.
        if (!MDOSContact.getInstance().isFriend("10003")) {
            // Hanna's friend request accepted (unless an earlier test of this run took it)
            NewFriendActivity requests = Robolectric.buildActivity(NewFriendActivity.class, RouteWait.route("/chat/new_friend", null)).setup().get();
            // Accepts the first pending request with the adapter's own accept listener.
            new NewFriendAcceptListener(requests.adapter, AppServerSetup.await(() -> requests.friendList.isEmpty() ? null : (NewFriendInfo) requests.friendList.get(0))).onClick(null);
            AppServerSetup.await(() -> MDOSContact.getInstance().isFriend("10003") ? true : null);
            // Takes the intent the accept started, so it is not mistaken for a later route.
            RouteWait.nextStarted();
        }
        // A bare host activity for the chat list fragment; commitNow adds it at once, so its
        // binding exists for the next lines.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatListFragment list = new ChatListFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // the menu's rows, and its "Create group chat" opens the group's contact picker
        list.binding.titleBar.ivMenu.performClick();
        ShadowLooper.idleMainLooper();
        // The add menu's list, in the latest popup the application shadow recorded.
        androidx.recyclerview.widget.RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_add_menu);
        RouteWait.launchGap();
        // Finds the row holding the "Create group chat" text and taps that row.
        menu.findContainingItemView(SignIn.byText(menu, "Create group chat")).performClick();
        SelectGroupContactActivity picker = Robolectric.buildActivity(SelectGroupContactActivity.class, RouteWait.nextStarted()).setup().get();
        row(picker.binding.rvFriend, "Sara Tesfaye").performClick();
        row(picker.binding.rvFriend, "Hanna Girma").performClick();
        // A unique name, for matching the server's new group.
        String name = "Trip " + System.nanoTime();
        picker.binding.tvEditGroupName.setText(name);
        // Confirming creates the group and opens its room through a route.
        picker.binding.btnConfirm.performClick();
        // the group is made with the three of them, and its room opens
        Intent room = RouteWait.nextStarted();
        // The route opens a group chat.
        assertEquals("GroupChat", room.getStringExtra("ChatType"));
        JsonObject made = null;
        synchronized (AppServer.localState()) {
            // Finds the server's group whose id is the route's ChatId, under the state's lock.
            for (com.google.gson.JsonElement g : AppServer.localState().seed.getAsJsonObject("chat").getAsJsonArray("groups")) {
                if (room.getStringExtra("ChatId").equals(g.getAsJsonObject().get("groupId").getAsString())) made = g.getAsJsonObject();
            }
        }
        assertEquals(name, made.get("name").getAsString());
        // The server's members in order: this user first, then the two picked.
        assertEquals("[\"10001\",\"10002\",\"10003\"]", made.get("members").toString());
        // The picker finishes once the group is made.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theGroupScreensRenameListMuteAndRemoveMembers() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // A fresh group of three, so the changes below touch no other test's group.
        long id = newGroup("Club");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupChatInfoActivity.class).putExtra("openId", String.valueOf(id));
        GroupChatInfoActivity info = Robolectric.buildActivity(GroupChatInfoActivity.class, open).setup().get();
        // Waits until the info screen has loaded all three members.
        AppServerSetup.await(() -> info.members.size() == 3 ? true : null);
        // the name screen renames it
        info.binding.editGroupName.performClick();
        EditGroupNameActivity rename = Robolectric.buildActivity(EditGroupNameActivity.class, RouteWait.nextStarted()).setup().get();
        rename.binding.etGroupName.setText("Club 2026");
        // Confirms the rename; the next wait checks the server's record.
        rename.binding.btnConfirm.performClick();
        AppServerSetup.await(() -> {
            AppState st = AppServer.localState();
            synchronized (st) {
                for (com.google.gson.JsonElement g : st.seed.getAsJsonObject("chat").getAsJsonArray("groups")) {
                    if (g.getAsJsonObject().get("groupId").getAsLong() == id && "Club 2026".equals(g.getAsJsonObject().get("name").getAsString())) return true;
                }
            }
            return null;
        });
        // all members listed
        info.binding.llViewAllGroupMembers.performClick();
        // The members screen is started directly, not through a route, so its intent comes from
        // the info activity's shadow.
        GroupMembersActivity all = Robolectric.buildActivity(GroupMembersActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        AppServerSetup.await(() -> {
            ShadowLooper.idleMainLooper();
            // Waits for the member list to report 5 items.
            return all.memberAdapter.getItemCount() == 5 ? true : null;
        });
        // Sara muted from the members' manager: her message is refused
        info.binding.membersManager.performClick();
        BanGroupContactActivity ban = Robolectric.buildActivity(BanGroupContactActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        row(ban.binding.rvFriend, "Sara Tesfaye").performClick();
        // Confirming opens an option dialog, whose option is tapped below.
        ban.binding.btnConfirm.performClick();
        ShadowLooper.idleMainLooper();
        // Taps the option on each OptionDialog the manager is showing.
        for (androidx.fragment.app.Fragment f : ban.getSupportFragmentManager().getFragments()) {
            if (f instanceof OptionDialog) f.getView().findViewById(R.id.tv_option).performClick();
        }
        // Polls the peer's group send until it returns -603; an exception from the peer fails the
        // test, since the lambda cannot throw it.
        AppServerSetup.await(() -> {
            try {
                return (Long) ImServerSetup.peer("sendGroup", id, "Muted?") == -603L ? true : null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // the members' manager shows her row's word for it
        RouteWait.launchGap();
        // Opens the members' manager a second time to read the state it now shows.
        info.binding.membersManager.performClick();
        BanGroupContactActivity again = Robolectric.buildActivity(BanGroupContactActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        TextView status = row(again.binding.rvFriend, "Sara Tesfaye").findViewById(R.id.tv_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        // The row is marked Banned.
        assertEquals("Banned", status.getText().toString());
        // Sara removed with the delete tile
        info.binding.recyclerView.getChildAt(info.binding.recyclerView.getChildCount() - 1).performClick();
        // The delete screen opened by the info screen's last member tile.
        DeleteGroupContactActivity delete = Robolectric.buildActivity(DeleteGroupContactActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        row(delete.binding.rvFriend, "Sara Tesfaye").performClick();
        delete.binding.btnConfirm.performClick();
        // Polls the peer's group send until it returns -602.
        AppServerSetup.await(() -> {
            try {
                return (Long) ImServerSetup.peer("sendGroup", id, "Still here?") == -602L ? true : null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void theRemovePickersSearchPassesAMemberWhoseNameHasNotComeYet() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ArrayList<GroupUserInfo> users = new ArrayList<>();
        // 10002 and 10099, for whom no contact is known.
        for (String uid : List.of("10002", "10099")) {
            CYGroupMember member = new CYGroupMember();
            member.setUid(uid);
            users.add(new GroupUserInfo(member));
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DeleteGroupContactActivity.class)
                .putExtra("openId", "30001").putExtra("groupUserInfos", users);
        // The remove picker, opened with these members in its extras.
        DeleteGroupContactActivity delete = Robolectric.buildActivity(DeleteGroupContactActivity.class, open).setup().get();
        // 10099's contact is not known here: its name was read anyway (a NullPointerException on the typed text)
        delete.binding.etSearch.setText("zzq");
        // A search text no member matches leaves no rows.
        assertEquals(0, delete.adapter.getItemCount());
    }

    @Test
    public void theGroupPickersOrderTiesTwoNamesThatStartWithADigit() {
        // The comparator takes a context from an activity that is only created, not set up.
        app.group.ContactNameComparator2 order = new app.group.ContactNameComparator2(Robolectric.buildActivity(SelectGroupContactActivity.class).get());
        com.huawei.kbz.chat.contact.model.ContactFriendInfo first = new com.huawei.kbz.chat.contact.model.ContactFriendInfo("", "1st Shop", "10007", "");
        com.huawei.kbz.chat.contact.model.ContactFriendInfo second = new com.huawei.kbz.chat.contact.model.ContactFriendInfo("", "2nd Shop", "10008", "");
        // Antisymmetry check: the sign of compare(first, second) must be the opposite of the sign
        // of compare(second, first), for example -1 one way and 1 the other.
        assertEquals(-Integer.signum(order.compare(second, first)), Integer.signum(order.compare(first, second)));
    }

    @Test
    public void eachSearchOfAGroupsHistoryListsItsOwnMatches() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(rooms, "30001", "GroupChat");
        // A group message carrying the word searched for.
        ImServerSetup.peer("sendGroup", 30001L, "Bus_at_noon");
        // Waits for the message to reach the room before searching.
        ImServerSetup.awaitMessage(room, ImServerSetup.text("Bus_at_noon"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupChatInfoActivity.class).putExtra("openId", "30001");
        GroupChatInfoActivity info = Robolectric.buildActivity(GroupChatInfoActivity.class, open).setup().get();
        RouteWait.launchGap();
        info.binding.llSearch.performClick();
        ChatHistorySearchActivity search = Robolectric.buildActivity(ChatHistorySearchActivity.class, RouteWait.nextStarted()).setup().get();
        search.binding.edittext.setText("noon");
        // The first search has matches.
        AppServerSetup.await(() -> search.adapter.getData().isEmpty() ? null : true);
        search.binding.edittext.setText("zzq");
        // A second search on the same screen with no matches empties the list and shows the
        // no-result view.
        AppServerSetup.await(() -> search.adapter.getData().isEmpty() && search.binding.noResultConstraint.getVisibility() == View.VISIBLE ? true : null);
    }

    @Test
    public void theRoomsTransferAndRequestOpenWithTheFriendAndTheTransferComesBackAsACard() throws Exception {
        ImServerSetup.start();
        // A message from the peer before sign-in.
        ImServerSetup.peer("send", "10001", "Lunch? " + System.nanoTime());
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // Sara among the contacts, as the contacts screen leaves her
        AppServerSetup.await(() -> com.drarivo.contact.MDOSContact.getInstance().isFriend("10002") ? true : null);
        // Opens the contacts route, as the contacts screen would.
        RouteWait.route("/chat/contact_friend", null);
        ChatFragment room = ImServerSetup.openRoom(rooms, "10002", "Single");
        // Waits until the view model holds 10002's contact info, read by the panel's buttons.
        AppServerSetup.await(() -> ChatRepository.getViewModel(ContactViewModel.class).getContactFriendInfo("10002") != null ? true : null);
        RouteWait.launchGap();
        // Request money from the panel opens the amount screen for the friend.
        room.binding.inputPanel.requestMoneyListener.onClick(null);
        Intent request = RouteWait.nextStarted();
        RequestMoneyAmountActivity asking = Robolectric.buildActivity(RequestMoneyAmountActivity.class, request).setup().get();
        // The amount screen shows the friend's name.
        assertEquals("Sara Tesfaye", ((TextView) asking.findViewById(R.id.tv_receiver_name)).getText().toString());
        // It also shows the friend's full number.
        assertEquals("251911000002", ((TextView) asking.findViewById(R.id.tv_receiver_msisdn)).getText().toString());
        RouteWait.launchGap();
        // Transfer from the panel starts a screen with the friend's number and name.
        room.binding.inputPanel.transferListener.onClick(null);
        Intent transfer = RouteWait.nextStarted();
        assertEquals("251911000002", transfer.getStringExtra("msisdn"));
        assertEquals("Sara Tesfaye", transfer.getStringExtra("publicName"));
        // the paid transfer (the check stand's answer) comes back to the room as its card
        TransferResp paid = new Gson().fromJson("{\"actualAmount\":\"5.00\",\"unit\":\"ETB\"}", TransferResp.class);
        // Hands the paid answer to the transfer callback, as the checkout would.
        PayCallbackHolder.instance.transferCallback.onSuccess(paid);
        // Type 18 with a server id is the transfer card.
        View card = await(room, m -> m.getMessageContentType() == 18 && m.getMessageClientId() > 0);
        // The title is the paid amount followed by its unit, so 5.00 and ETB give "5.00 ETB".
        assertTrue(((TextView) card.findViewById(R.id.tvTransferTitle)).getText().toString().equals("5.00 ETB"));
    }

    @Test
    public void aRequestMadeInTheRoomShowsAsItsCardAndWaitsForTheFriend() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("send", "10001", "Taxi? " + System.nanoTime());
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        AppServerSetup.await(() -> com.drarivo.contact.MDOSContact.getInstance().isFriend("10002") ? true : null);
        RouteWait.route("/chat/contact_friend", null);
        ChatFragment room = ImServerSetup.openRoom(rooms, "10002", "Single");
        AppServerSetup.await(() -> ChatRepository.getViewModel(ContactViewModel.class).getContactFriendInfo("10002") != null ? true : null);
        RouteWait.launchGap();
        room.binding.inputPanel.requestMoneyListener.onClick(null);
        // The amount screen for a request from the friend.
        RequestMoneyAmountActivity asking = Robolectric.buildActivity(RequestMoneyAmountActivity.class, RouteWait.nextStarted()).setup().get();
        asking.etAmount.setText("25");
        // A unique note, used to find the request on the server.
        String note = "Taxi" + System.nanoTime();
        asking.etNote.setText(note);
        // the amount screen's PIN screen hands the PIN back
        long since = System.currentTimeMillis();
        // Hands the PIN back as the PIN screen would, which makes the request.
        asking.onActivityResult(RequestMoneyAmountActivity.PIN_REQUEST, android.app.Activity.RESULT_OK,
                new Intent().putExtra("pin", SignIn.ABEBE_PIN.getBytes()));
        // Type 21 rows sent no earlier than since, with a server id; the time filter skips request
        // cards from earlier tests.
        View card = await(room, m -> m.getMessageContentType() == 21 && m.getMessageClientId() > 0 && m.getMessageTime() >= since);
        assertTrue(((TextView) card.findViewById(R.id.tvTransferTitle)).getText().toString().startsWith("25.00 "));
        // The peer gets a type 1012 message from 10001.
        assertTrue(ImServerSetup.awaitPeer("type 1012 ").contains("from 10001"));
        synchronized (AppServer.localState()) {
            // Finds the request by its note; the friend pays, and it waits as pending. The test
            // returns once it is found.
            for (com.google.gson.JsonElement e : AppServer.localState().seed.getAsJsonObject("bills").getAsJsonArray("requests")) {
                JsonObject r = e.getAsJsonObject();
                if (note.equals(r.get("note").getAsString())) {
                    assertEquals("251911000002", r.get("payer").getAsString());
                    assertEquals("pending", r.get("status").getAsString());
                    return;
                }
            }
        }
        throw new AssertionError("the request is not on the server");
    }

    @Test
    public void aRequestReceivedInTheRoomIsPaidFromItsCardAndThePaymentGoesBackToTheFriend() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        AppServerSetup.await(() -> com.drarivo.contact.MDOSContact.getInstance().isFriend("10002") ? true : null);
        RouteWait.route("/chat/contact_friend", null);
        ChatFragment room = ImServerSetup.openRoom(rooms, "10002", "Single");
        // Sara's phone asks Abebe for 12.00 from their chat, as the app's room does
        long asked = (Long) ImServerSetup.peer("sendRequest", "10001", "911000001", "12");
        View card = await(room, m -> m.getMessageClientId() == asked);
        // The card shows the amount with two decimals.
        assertTrue(((TextView) card.findViewById(R.id.tvTransferTitle)).getText().toString().startsWith("12.00 "));
        RouteWait.launchGap();
        card.findViewById(R.id.transferRoot).performClick();
        RequestMoneyDetailActivity detail = Robolectric.buildActivity(RequestMoneyDetailActivity.class, RouteWait.nextStarted()).setup().get();
        // Waits until the detail screen has loaded its order, to take its order id.
        String id = AppServerSetup.await(() -> detail.orderInfo).getRequestMoneyOrderId();
        // paid in full at the check stand with the PIN: the payment's card goes back into the room and to Sara
        BigDecimal before = AppServer.localState().balance("251911000002");
        RouteWait.launchGap();
        detail.startPayment();
        // Pays through the check stand with the PIN; the test expects null back.
        assertNull(payments.CheckStand.pay(payments.CheckStand.open(payments.CheckStand.nextStarted(detail)), SignIn.ABEBE_PIN));
        ImServerSetup.awaitPeer("type 1012 ([Transfer])");
        // The payment card is a type 21 row with direction 0, sent after the request's id.
        View paid = await(room, m -> m.getMessageContentType() == 21 && m.getMessageDirection() == 0 && m.getMessageClientId() > asked);
        // The payment shows as money out, with a minus sign.
        assertEquals("-12.00 ETB", ((TextView) paid.findViewById(R.id.tvTransferTitle)).getText().toString());
        // The friend's account (251911000002) gained exactly the 12.00.
        assertEquals(new BigDecimal("12.00"), AppServer.localState().balance("251911000002").subtract(before));
        synchronized (AppServer.localState()) {
            for (com.google.gson.JsonElement e : AppServer.localState().seed.getAsJsonObject("bills").getAsJsonArray("requests")) {
                // The paid request on the server now has status paid.
                if (id.equals(e.getAsJsonObject().get("requestMoneyOrderId").getAsString())) {
                    assertEquals("paid", e.getAsJsonObject().get("status").getAsString());
                    return;
                }
            }
        }
        throw new AssertionError("the request is not on the server");
    }

    @Test
    public void aContactCardIsSentFromItsPopupAndOneReceivedShowsItsName() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        AppServerSetup.await(() -> MDOSContact.getInstance().isFriend("10002") ? true : null);
        ChatFragment room = ImServerSetup.openRoom(rooms, "10002", "Single");
        // Sara's phone sends Hanna's card: its row shows her name
        long card = (Long) ImServerSetup.peer("sendMessage", "10001", 1009, "[Contact card]", "{\"userName\":\"Hanna Girma\",\"avatar\":\"\",\"openId\":\"10003\"}");
        View row = await(room, m -> m.getMessageClientId() == card);
        // The received row shows the name from the card's JSON.
        assertEquals("Hanna Girma", ((TextView) row.findViewById(R.id.tv_contact_info)).getText().toString());
        // the contact picker hands back Sara: her card's popup sends it
        Object sara = AppServerSetup.await(() -> ChatRepository.getViewModel(ContactViewModel.class).getContactFriendInfo("10002"));
        // Hands the room a picked contact as JSON under SELECT_CONTACT, as the contact picker
        // would; this opens the card popup.
        room.onActivityResult(0, android.app.Activity.RESULT_OK, new Intent().putExtra("SELECT_CONTACT", new Gson().toJson(sara)));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup labels the card with the contact's name.
        assertEquals("Contact card Sara Tesfaye", ((TextView) popup.findViewById(R.id.tv_contact_card)).getText().toString());
        popup.findViewById(R.id.btn_send).performClick();
        // The sent type 1009 message carries that name.
        assertTrue(ImServerSetup.awaitPeer("type 1009 ").contains("Sara Tesfaye"));
        // the panel open, the contact picker comes over the room and goes: the more button opens the panel again
        room.binding.inputPanel.extensionButton.performClick();
        // Pausing and resuming the room stands for the picker covering it and going away.
        rooms.get(0).pause().resume();
        // Tapping the more button again after the resume has to leave the extension panel visible.
        room.binding.inputPanel.extensionButton.performClick();
        assertEquals(View.VISIBLE, room.binding.inputPanel.extensionKeyboardFrame.getVisibility());
    }

    @Test
    public void theContactPickerTypedToANameNoFriendHasShowsNoRows() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        AppServerSetup.await(() -> MDOSContact.getInstance().isFriend("10002") ? true : null);
        // the picker the room's Share contacts opens, listing Sara
        com.huawei.kbz.chat.contact.SelectContactActivity picker = Robolectric.buildActivity(com.huawei.kbz.chat.contact.SelectContactActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.huawei.kbz.chat.contact.SelectContactActivity.class).putExtra("ShareType", "1")).setup().visible().get();
        // Waits until the friends have loaded before filtering.
        AppServerSetup.await(() -> picker.adapter.getItemCount() > 0 ? true : null);
        picker.binding.editPhoneNumber.setText("Zed");
        // Waits until the filter has emptied the adapter.
        AppServerSetup.await(() -> picker.adapter.getItemCount() == 0 ? true : null);
        ShadowLooper.idleMainLooper();
        // Lays out the list and checks that no stale row views remain.
        assertEquals(0, picker.binding.rvFriend.getChildCount());
    }

    @Test
    public void theRoomsPayBillOpensForTheFriendsNumberAndFindsHerBill() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        AppServerSetup.await(() -> MDOSContact.getInstance().isFriend("10002") ? true : null);
        RouteWait.route("/chat/contact_friend", null);
        ChatFragment room = ImServerSetup.openRoom(rooms, "10002", "Single");
        AppServerSetup.await(() -> ChatRepository.getViewModel(ContactViewModel.class).getContactFriendInfo("10002") != null ? true : null);
        RouteWait.launchGap();
        room.binding.inputPanel.payBillListener.onClick(null);
        PayBillActivity screen = Robolectric.buildActivity(PayBillActivity.class, RouteWait.nextStarted()).setup().get();
        // The bill screen opens in its mode for another person's number.
        assertTrue(screen.forOther);
        // The number entered is the friend's without the leading 251 seen in the server account
        // 251911000002.
        assertEquals("911000002", screen.binding.phoneInput.getEditText().getText().toString());
        RouteWait.launchGap();
        screen.binding.nextButton.performClick();
        // The bill details screen is reached through the check stand helper's next started intent.
        BillDetailsActivity bill = Robolectric.buildActivity(BillDetailsActivity.class, payments.CheckStand.nextStarted(screen)).setup().get();
        assertEquals("911000002", bill.msisdn);
        // compareTo ignores scale, so a total of "45" and one of "45.00" both pass.
        assertEquals(0, new BigDecimal("45.00").compareTo(new BigDecimal(bill.billDetail.getTotalMoney())));
    }

    @Test
    public void theRoomsAirtimeAppBuysForTheFriendAndItsCardComesBackToTheRoom() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        AppServerSetup.await(() -> MDOSContact.getInstance().isFriend("10002") ? true : null);
        RouteWait.route("/chat/contact_friend", null);
        ChatFragment room = ImServerSetup.openRoom(rooms, "10002", "Single");
        AppServerSetup.await(() -> ChatRepository.getViewModel(ContactViewModel.class).getContactFriendInfo("10002") != null ? true : null);
        // Clears what the page web view shadow has recorded, so only this app's pages are seen.
        ShadowPageWebView.reset();
        RouteWait.launchGap();
        room.binding.inputPanel.buyAirTimeListener.onClick(room.binding.inputPanel);
        // The mini app dispatcher is built from the route; it starts the single-process app
        // activity taken next.
        Robolectric.buildActivity(GarsarexDispatcherActivity.class, RouteWait.nextStarted()).setup();
        SingleProcessBaseActivity.SingleProcessActivity0 app = Robolectric.buildActivity(SingleProcessBaseActivity.SingleProcessActivity0.class,
                RouteWait.nextStarted()).setup().get();
        LogicEngine.NativeBridge logic = MiniApps.logicLayer();
        // Tells the app's logic layer its service is ready.
        logic.notifyNative("SERVICE_READY", "{}");
        List<String> handed = new ArrayList<>();
        // the airtime app's home page, handed the friend's number
        AppServerSetup.await(() -> {
            // Keeps each poll's items in handed, then searches them all for the home page load.
            handed.addAll(ShadowPageWebView.takeHanded());
            // The home page must be loaded with the friend's number in its query.
            return handed.stream().filter(h -> h.startsWith("(loads advPage/homepage.html?") && h.contains("mobileNumber=911000002")).findFirst().orElse(null);
        });
        // its startPay of airtime for that number, paid at the check stand with the PIN
        BigDecimal before = AppServer.localState().balance("251911000001");
        // The mini app starts an airtime payment of 25 for the friend's number.
        logic.invoke("startPay", "{\"rawRequest\":{\"payScene\":\"buy_airtime\",\"amount\":\"25\",\"rechargeInfo\":{\"rechargedMsisdn\":\"911000002\",\"productId\":\"ET-25\"}},\"business_type\":\"AirtimeRecharge\"}", 1);
        // StartPayActivity is taken from the mini app activity's shadow once it has started one.
        StartPayActivity starter = Robolectric.buildActivity(StartPayActivity.class, AppServerSetup.await(() -> shadowOf(app).getNextStartedActivity())).setup().get();
        StartPayEnterActivity enter = Robolectric.buildActivity(StartPayEnterActivity.class, RouteWait.nextStarted()).setup().get();
        assertNull(payments.CheckStand.pay(payments.CheckStand.open(payments.CheckStand.nextStarted(enter)), SignIn.ABEBE_PIN));
        // Waits for the entry screen to finish once paid.
        AppServerSetup.await(() -> enter.isFinishing() ? true : null);
        // Passes the entry screen's result to the starter under request code 1000.
        starter.onActivityResult(1000, shadowOf(enter).getResultCode(), shadowOf(enter).getResultIntent());
        // This user's balance fell by exactly 25.00.
        assertEquals(new BigDecimal("25.00"), before.subtract(AppServer.localState().balance("251911000001")));
        // then its sendChatMessage with the transfer: the room sends its airtime card
        logic.invoke("sendChatMessage", "{\"businessType\":\"AirtimeRecharge\",\"transferResp\":{\"actualAmountDisplay\":\"25.00\",\"currency\":\"ETB\"}}", 2);
        // The card is a type 23 row sent from this side.
        View card = await(room, m -> m.getMessageContentType() == 23 && m.getMessageDirection() == 0);
        assertEquals("-25.00 ETB", ((TextView) card.findViewById(R.id.tvTransferTitle)).getText().toString());
        // The peer receives it as type 1014.
        ImServerSetup.awaitPeer("type 1014 ([Buy airtime])");
    }

    @Test
    public void anAirtimeCardJoinsTheRoomAsSendingUntilTheServerTakesIt() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(rooms, "10002", "Single");
        // the status each card has as it joins the room's list
        List<Integer> joined = new ArrayList<>();
        // Records the status each attached model has as it reaches the observer.
        androidx.lifecycle.Observer<com.huawei.kbz.chat.chat_room.model.UiMessage> status = u -> joined.add(u.getMessage().getMessageStatus());
        // The LiveData of the airtime message view model among the dispatcher's models.
        androidx.lifecycle.MutableLiveData<com.huawei.kbz.chat.chat_room.model.UiMessage> attached = chat.message2.MessageDispatcher.models.stream()
                .filter(m -> m instanceof com.huawei.kbz.chat.chat_room.view_model.message.BuyAirtimeMessageViewModel).findFirst().get().getAttachedLiveData();
        attached.observeForever(status);
        // Clears what observeForever delivered at once from a value already held, so only this
        // send's status is left.
        joined.clear();
        HashMap<String, Object> map = new HashMap<>();
        map.put("transferResp", new Gson().fromJson("{\"businessType\":\"AirtimeRecharge\",\"actualAmountDisplay\":\"25.00\",\"currency\":\"ETB\"}", TransferResp.class));
        ChatFragment.sendMessage(map, new com.huawei.kbz.chat.message.customize.BuyAirtimeMessageContent());
        attached.removeObserver(status);
        // The card joined the list once, with status 1, while sendMessage was still running.
        assertEquals(List.of(1), joined);
        // The same card is then shown with status 0.
        await(room, m -> m.getMessageContentType() == 23 && m.getMessageStatus() == 0);
    }

    @Test
    public void aLocationPickedFromTheRoomIsSentAndShowsAsItsRow() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(rooms, "10002", "Single");
        // the phone's location fix
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager gps = RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class);
        shadowOf(gps).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(9.0108);
        fix.setLongitude(38.7613);
        shadowOf(gps).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        room.binding.inputPanel.locationListener.onClick(room.binding.inputPanel);
        // The room starts the picker for a result; its intent is taken from the activity's shadow.
        Intent pick = shadowOf(room.requireActivity()).getNextStartedActivityForResult().intent;
        com.huawei.ethiopia.maplib.choose.ChooseLocationActivity picker =
                Robolectric.buildActivity(com.huawei.ethiopia.maplib.choose.ChooseLocationActivity.class, pick).setup().get();
        // Confirming the place sets the picker's result.
        picker.findViewById(com.huawei.ethiopia.maplib.R.id.tv_confirm).performClick();
        // Delivers the picker's result back to the room's activity, as Android would.
        shadowOf(room.requireActivity()).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The location row is type 25 and sent from this side.
        View row = await(room, m -> m.getMessageContentType() == 25 && m.getMessageDirection() == 0);
        // The row holds a map container.
        assertNotNull(row.findViewById(R.id.map_container));
        // The peer receives it as type 1017 from 10001.
        assertTrue(ImServerSetup.awaitPeer("type 1017 ").contains("from 10001"));
    }
}
