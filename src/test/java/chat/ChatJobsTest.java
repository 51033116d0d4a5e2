/*
 * Runs chat flows through the app's screens and IM client: sign-in sync, one-to-one and group
 * text, media, camera, video playback, screen recreation, listener cleanup and contact updates.
 * The other user's phone is driven with ImServerSetup.peer, and what it receives is read with
 * awaitPeer. Message text carries a per-instance nonce so a wait cannot match an earlier test's
 * message. Rooms opened through openRoom are recorded and torn down after each test before
 * sign-out. Several checks reach private fields and methods by reflection.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ImServerSetup.awaitMessage;
import static testsupport.ImServerSetup.text;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.belrebex.base.util.ChatManagerImpl;
import com.belrebex.base.util.FileManager;
import com.huawei.album.ui.AlbumActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.CameraPreviewActivity;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.event.ContactUpdateEvent;
import com.huawei.kbz.chat.message.customize.job.UpdateContactInfoJob;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.common.ChatImagePreviewActivity;
import com.huawei.kbz.common.ChatVideoPlayActivity;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;

import androidx.navigation.Navigation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import host.PhoneCamera;
import host.PhoneMedia;
import okhttp3.OkHttpClient;
import testsupport.AppServerSetup;
import testsupport.ImServerSetup;
import testsupport.SignIn;

/** The chat jobs, each through the app's own screens and IM client against stubs/imserver, with Sara's phone (host.Peer) as the other side. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * nanoTime differs between test instances, so message texts built from it are unique on a
     * shared server.
     */
    private final String nonce = String.valueOf(System.nanoTime());

    /** The chat rooms opened, closed at the end (their observers outlive the test otherwise). */
    private final List<ActivityController<ChatActivity>> rooms = new ArrayList<>();

    @After
    public void signOut() {
        // Each room goes through pause, stop and destroy in lifecycle order, so its observers are
        // removed before the session ends.
        for (ActivityController<ChatActivity> room : rooms) room.pause().stop().destroy();
        SignIn.signOut();
    }

    /**
     * Types into the input panel and clicks send, the same path a user's tap takes.
     */
    private static void send(ChatFragment room, String text) {
        room.binding.inputPanel.inputEditText.setText(text);
        room.binding.inputPanel.sendButton.performClick();
    }

    @Test
    public void signInSetsUpTheChatAndSyncsTheMessagesKeptWhileAway() throws Exception {
        ImServerSetup.start();
        String kept = "Kept for you " + nonce;
        // The peer sends before 10001 signs in, so the message can only arrive through the sync
        // done at sign-in.
        ImServerSetup.peer("send", "10001", kept);
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // Polls the chat list for the row of chat 10002 whose last message is the kept text.
        ChatInfo row = AppServerSetup.await(() -> {
            for (ChatInfo c : ChatRepository.Holder.INSTANCE.chatListViewModel.chatInfos) {
                if ("10002".equals(c.getChatInfoId()) && kept.equals(c.getLastMessageContent())) return c;
            }
            return null;
        });
        assertEquals("Sara Tesfaye", row.getChatSender());
        assertTrue(row.getUnreadCount() >= 1);
    }

    @Test
    public void oneToOneTextGoesBothWaysInOrderWithItsStates() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(rooms, "10002", "Single");
        String mine = "How are you " + nonce, answer = "Fine " + nonce;
        send(room, mine);
        ImServerSetup.awaitPeer("from 10001: " + mine);
        ImServerSetup.peer("send", "10001", answer);
        // awaitMessage returns adapter positions, so a lower position for the sent text means it
        // is shown before the answer.
        int sent = awaitMessage(room, text(mine)), received = awaitMessage(room, text(answer));
        assertTrue(sent < received);
        // Direction 0 marks the message this side sent, and 1 marks the received one.
        assertEquals(0, room.adapter.getMessageAt(sent).getMessage().getMessageDirection());
        assertEquals(1, room.adapter.getMessageAt(received).getMessage().getMessageDirection());
        // not read until Sara's phone shows it, then read
        assertTrue(room.adapter.getMessageAt(sent).getMessage().getMessageStatus() != 6);
        ImServerSetup.peer("read", "10001");
        // Waits until the same sent message reaches status 6 after the peer reports reading chat
        // 10001.
        awaitMessage(room, m -> text(mine).test(m) && m.getMessageStatus() == 6);
    }

    @Test
    public void groupTextReachesTheOtherMembers() throws Exception {
        ImServerSetup.start();
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(rooms, "30001", "GroupChat");
        String hello = "Hello all " + nonce;
        send(room, hello);
        // The peer prints group messages with the group id and sender before the text.
        ImServerSetup.awaitPeer("group 30001 from 10001: " + hello);
        assertEquals(0, room.adapter.getMessageAt(awaitMessage(room, text(hello))).getMessage().getMessageDirection());
    }

    @Test
    public void mediaGoesThroughTheServerToTheOtherSide() throws Exception {
        ImServerSetup.start();
        PhoneMedia.install(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.RECORD_AUDIO);
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(rooms, "10002", "Single");
        // the album opens on the phone's picture and video; both picked come back to the chat
        room.binding.inputPanel.albumListener.onClick(null);
        Intent album = shadowOf(room.requireActivity()).getNextStartedActivity();
        Activity albumScreen = Robolectric.buildActivity(AlbumActivity.class, album).setup().get();
        // The album must list both the picture and the video from the phone before a pick is
        // returned.
        AppServerSetup.await(() -> ((AlbumActivity) albumScreen).adapter.getItemCount() == 2 ? true : null);
        Intent picked = new Intent();
        // ClipData holds the picture first and the video second, matching the order they were
        // picked.
        picked.setClipData(ClipData.newRawUri("", Uri.parse("content://media/external/images/media/1")));
        picked.getClipData().addItem(new ClipData.Item(Uri.parse("content://media/external/video/media/2")));
        // Passes the pick to the room as the album's result would arrive.
        room.onActivityResult(163, Activity.RESULT_OK, picked);
        // a voice clip: held, recorded, let go
        View talk = room.binding.inputPanel.pressToTalkText;
        // Down and up share one downTime, and idling the main looper for two seconds between them
        // gives the recording that length.
        long down = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        talk.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        // Each awaitPeer matches its line by prefix, and the pattern checks that the upload
        // reached the peer with a byte count.
        assertTrue(ImServerSetup.awaitPeer("type 2 ").matches(".*url: \\d+ bytes"));
        // The fixed 4096-byte second url must reach the peer unchanged next to the picture url.
        assertTrue(ImServerSetup.awaitPeer("type 4 ").matches(".*pictureUrl: \\d+ bytes url: 4096 bytes"));
        assertTrue(ImServerSetup.awaitPeer("type 3 ").matches(".*url: \\d+ bytes"));
        // Sara's picture shows in the room and opens in the preview, from the server
        ImServerSetup.peer("sendImage", "10001");
        int image = awaitMessage(room, m -> m.getMessageDirection() == 1 && m.getCyMessage().getType() == 2);
        // Scrolls to the picture and idles so the RecyclerView binds a holder at that position;
        // otherwise findViewHolderForAdapterPosition gives null.
        room.binding.messageRecycler.scrollToPosition(image);
        ShadowLooper.idleMainLooper();
        View picture = room.binding.messageRecycler.findViewHolderForAdapterPosition(image).itemView.findViewById(R.id.image_message);
        // a picture keeps its message's size in the room, whatever the size of the picture
        assertEquals(Math.round(120 * picture.getResources().getDisplayMetrics().density), picture.getLayoutParams().width);
        picture.performClick();
        Intent preview = shadowOf(room.requireActivity()).getNextStartedActivity();
        assertEquals(ChatImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the server's file path, not a local file.
        assertTrue(preview.getStringExtra("remoteUrl").contains("chat/files/"));
    }

    @Test
    public void aVideoThatGoesUpBeforeThePictureLeavesThePictureItsRow() throws Exception {
        ImServerSetup.start();
        PhoneMedia.install(RuntimeEnvironment.getApplication());
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(rooms, "10002", "Single");
        // the picture's upload waits until the video, picked after it, has gone to Sara
        CompletableFuture<Void> videoSent = new CompletableFuture<Void>().completeOnTimeout(null, 20, TimeUnit.SECONDS);
        // Replaces the file manager's private OkHttp client with a copy that has one extra
        // interceptor; the other settings carry over through newBuilder.
        Field client = FileManager.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(FileManager.getInstance(), ((OkHttpClient) client.get(FileManager.getInstance())).newBuilder()
                .addInterceptor(chain -> {
                    // Holds any request whose path ends in market.png until videoSent completes,
                    // so the video upload finishes first.
                    if (chain.request().url().encodedPath().endsWith("market.png")) videoSent.join();
                    return chain.proceed(chain.request());
                }).build());
        // picked early in a second: the ids the room gives both on their way and the video's from the server are of that second
        while (System.currentTimeMillis() % 1000 > 100) Thread.sleep(5);
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", Uri.parse("content://media/external/images/media/1")));
        picked.getClipData().addItem(new ClipData.Item(Uri.parse("content://media/external/video/media/2")));
        room.onActivityResult(163, Activity.RESULT_OK, picked);
        // The first wait passes when the content-type-20 message reaches status 0 while the other
        // upload is still held.
        awaitMessage(room, m -> m.getMessageContentType() == 20 && m.getMessageStatus() == 0);
        // the picture's row is still the picture's
        assertTrue(room.adapter.messages.stream().anyMatch(u -> u.getMessage().getMessageContentType() == 16));
        // Releases the held request so the second upload can finish.
        videoSent.complete(null);
        awaitMessage(room, m -> m.getMessageContentType() == 16 && m.getMessageStatus() == 0);
        awaitMessage(room, m -> m.getMessageContentType() == 20);
    }

    @Test
    public void aPictureTakenWithTheRoomsCameraIsSent() throws Exception {
        ImServerSetup.start();
        PhoneMedia.install(RuntimeEnvironment.getApplication());
        PhoneCamera.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ImServerSetup.peer("signIn");
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(rooms, "10002", "Single");
        @SuppressWarnings("unchecked")
        List<String> got = (List<String>) host.Peer.load().getField("received").get(null);
        // Only lines added after this size are searched, so an earlier test's picture cannot
        // satisfy the check.
        int before = got.size();
        // the more panel's camera asks the phone's camera for a photo, which is sent to Sara
        room.binding.inputPanel.cameraListener.onClick(null);
        Intent capture = shadowOf(room.requireActivity()).getNextStartedActivityForResult().intent;
        // PhoneCamera.answer builds the capture result for the intent the room started, and it
        // goes back to the room as a RESULT_OK activity result.
        room.onActivityResult(161, Activity.RESULT_OK, PhoneCamera.answer(RuntimeEnvironment.getApplication(), capture));
        assertTrue(AppServerSetup.await(() -> got.subList(before, got.size()).stream()
                .filter(l -> l.startsWith("from 10001: type 2 ")).findFirst().orElse(null)).matches(".*url: \\d+ bytes"));
    }

    @Test
    public void theVideoScreenShutsItsLocalProxyWhenItCloses() throws Exception {
        // Only signs in; the playback screen is given the video directly and no IM server is
        // started.
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        // a video from Sara that is not on the phone: the screen streams it through a local proxy
        VideoMessageContent video = new VideoMessageContent();
        video.setUrl("chat/files/clip_" + nonce + ".mp4");
        video.setDuration("5");
        // Counts proxy threads already alive so the checks measure only this screen's proxy.
        long before = videoProxies();
        ActivityController<ChatVideoPlayActivity> screen = Robolectric.buildActivity(ChatVideoPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatVideoPlayActivity.class)
                        .putExtra("videoMessage", video).putExtra("sendid", "10002")).setup();
        // Setting up the screen for a remote url starts exactly one new proxy thread.
        assertEquals(before + 1, videoProxies());
        screen.pause().stop().destroy();
        // the proxy's thread ends once its server socket is closed
        long deadline = System.currentTimeMillis() + 5000;
        while (videoProxies() > before && System.currentTimeMillis() < deadline) Thread.sleep(50);
        assertEquals(before, videoProxies());
    }

    /**
     * Counts live threads named video-proxy among all threads in the JVM.
     */
    private static long videoProxies() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && "video-proxy".equals(t.getName())).count();
    }

    @Test
    public void theRoomsVideoItemOpensTheCameraScreen() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ChatFragment room = ImServerSetup.openRoom(rooms, "10002", "Single");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO);
        // the more panel's Video opens the camera screen, whose first step goes on to the camera (a lifecycleScope)
        room.binding.inputPanel.fileListener.onClick(null);
        Intent video = shadowOf(room.requireActivity()).getNextStartedActivityForResult().intent;
        CameraPreviewActivity camera = Robolectric.buildActivity(CameraPreviewActivity.class, video).setup().get();
        // Runs posted main-looper work so the first destination's lifecycleScope step can move on.
        ShadowLooper.idleMainLooper();
        // The navigation host must be at the camera destination, not the first step.
        assertEquals(R.id.cameraFragment, Navigation.findNavController(camera, R.id.fragment_container).getCurrentDestination().getId());
    }

    @Test
    public void aTurnedRoomKeepsOneChatScreen() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ImServerSetup.openRoom(rooms, "10002", "Single");
        ActivityController<ChatActivity> room = rooms.get(0);
        // recreate destroys and rebuilds the activity as a configuration change does.
        room.recreate();
        ImServerSetup.awaitChatIdle();
        // The rebuilt activity must hold exactly one ChatFragment. A second one would mean the
        // restored fragment and a new one both exist.
        assertEquals(1, room.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChatFragment).count());
    }

    @Test
    public void aClosedRoomLeavesNoTypingListenerWithTheChatClient() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        // Reads the chat manager singleton's private delayMessageListeners list by reflection. The
        // list is the live one, so later size checks see each change.
        Field field = ChatManagerImpl.class.getDeclaredField("delayMessageListeners");
        field.setAccessible(true);
        List<?> listeners = (List<?>) field.get(ChatManagerImpl.getInstance());
        int before = listeners.size();
        ImServerSetup.openRoom(rooms, "10002", "Single");
        // Opening a room registers exactly one listener.
        assertEquals(before + 1, listeners.size());
        // The room is taken out of rooms so that signOut does not destroy it a second time.
        rooms.remove(0).pause().stop().destroy();
        assertEquals(before, listeners.size());
    }

    /** The open ids of the contact updates the chat posts. */
    public static class ContactUpdates {
        /**
         * Collects ids from every event received while registered.
         */
        final List<String> ids = new ArrayList<>();

        @Subscribe
        public void on(ContactUpdateEvent event) {
            // Every open id in the event is appended, including duplicates.
            ids.addAll(event.getUpdateContact());
        }
    }

    @Test
    public void anEmptyEntryInTheContactAnswerStillUpdatesTheOthers() throws Exception {
        ImServerSetup.start();
        ImServerSetup.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN, "10001");
        ContactUpdates updates = new ContactUpdates();
        EventBus.getDefault().register(updates);
        try {
            // Reaches the private parseQueryInfo by reflection, because the job's own flow would
            // query the server first.
            Method parse = UpdateContactInfoJob.class.getDeclaredMethod("parseQueryInfo", List.class);
            parse.setAccessible(true);
            // A null entry comes first, then a valid entry for 10003, so the null has to be
            // skipped without stopping the rest of the list.
            parse.invoke(new UpdateContactInfoJob(new ArrayList<>()), Arrays.asList(null, new ContactFriendInfo("", "Hanna Girma", "10003", "251911000007")));
            assertTrue(updates.ids.contains("10003"));
        } finally {
            // Unregisters even when the assertion fails, so the subscriber never receives later
            // tests' events.
            EventBus.getDefault().unregister(updates);
        }
    }
}
