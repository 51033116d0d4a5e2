package testsupport;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import account.AccountManager;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import imserver.ImServer;
import task.AsyncRunner;

/**
 * Starts the IM server stand-in (stubs/imserver) beside the app server's; it sets the app's setting
 * im.server.address. Drives the other customer's phone (host.Peer: the app's own IM client on the JVM's
 * class loader, outside this test's sandbox) and waits for the app's chat sign-in.
 */
public final class ImServerSetup {
    private ImServerSetup() {
    }

    public static void start() throws Exception {
        AppServerSetup.start();
        ImServer.startLocal();
    }

    /** Calls host.Peer's static method of that name on the peer's own copy. */
    public static Object peer(String method, Object... args) throws Exception {
        for (Method m : host.Peer.load().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) return m.invoke(null, args);
        }
        throw new NoSuchMethodException(method);
    }

    /** Waits until the peer got a line holding the text; returns the line. */
    @SuppressWarnings("unchecked")
    public static String awaitPeer(String text) throws Exception {
        List<String> received = (List<String>) host.Peer.load().getField("received").get(null);
        return AppServerSetup.await(() -> received.stream().filter(l -> l.contains(text)).findFirst().orElse(null));
    }

    /** Signs the customer in through the app's screens and waits for the chat's sign-in as the chat user. */
    public static void signIn(String phone, String pin, String chatUid) throws Exception {
        SignIn.signIn(phone, pin);
        AppServerSetup.await(() -> chatUid.equals(AccountManager.getInstance().getUserId()) ? chatUid : null);
    }

    /**
     * Waits until the chat client's background work (task.AsyncRunner) is done and its results have
     * reached the main thread: a room shows the page of history it loads on opening, which replaces
     * the room's rows (a message sent before it arrives would leave the room).
     */
    public static void awaitChatIdle() throws Exception {
        Field pool = AsyncRunner.class.getDeclaredField("POOL");
        pool.setAccessible(true);
        ThreadPoolExecutor runner = (ThreadPoolExecutor) pool.get(null);
        AppServerSetup.await(() -> runner.getActiveCount() == 0 && runner.getQueue().isEmpty() ? true : null);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Opens a chat room by its route, as a chat row does, and waits for the history it loads
     * (awaitChatIdle); the room is added to the test's screens, which it closes at the end.
     */
    public static ChatFragment openRoom(List<? super ActivityController<ChatActivity>> screens, String chatId, String chatType) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("ChatId", chatId);
        extras.putString("ChatType", chatType);
        ActivityController<ChatActivity> room = Robolectric.buildActivity(ChatActivity.class,
                RouteWait.route("/chat/chat_room", extras)).setup();
        screens.add(room);
        awaitChatIdle();
        return room.get().chatFragment;
    }

    /** The position of the first message in the room that matches, once there is one. */
    public static int awaitMessage(ChatFragment room, Predicate<MessageInfo> which) throws InterruptedException {
        return AppServerSetup.await(() -> {
            for (int i = 0; i < room.adapter.getItemCount(); i++) {
                UiMessage m = room.adapter.getMessageAt(i);
                if (m != null && which.test(m.getMessage())) return i;
            }
            return null;
        });
    }

    /** A message with that text (a row loaded from the chat database has no IM message). */
    public static Predicate<MessageInfo> text(String text) {
        return m -> m.getCyMessage() != null && text.equals(m.getCyMessage().getMessage());
    }
}
