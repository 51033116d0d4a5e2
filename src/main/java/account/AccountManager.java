package account;

import java.nio.channels.SocketChannel;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;

import android.text.TextUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.login.LoginClient;
import app.login.LoginPayload;
import com.belrebex.protocol.imcore.IMCoreClient;
import crypto.KeyHolder;
import event.StatusEvent;
import events.EventCenter;
import groupsync.ByteArrayHolder;
import provider.ChannelProvider;
import session.AaceClient;
import session.ImSessionManager;

/**
 * The signed-in IM account; it hands the transport its channel. A new channel first exchanges the
 * session's work key, then signs in with the token; CYClient.connect's "connecting" event
 * (StatusEvent 4) opens one.
 */
public final class AccountManager implements ChannelProvider {
    private static final AccountManager instance = new AccountManager();

    private AccountManager() {
        EventCenter.getInstance().dispatcher.register(this);
    }

    public static AccountManager getInstance() {
        return instance;
    }

    private volatile String userId = "";
    private volatile String userName = "";
    private volatile String token = "";
    private String type;
    private String resource;
    private String password;
    private volatile boolean forceOffline;
    private volatile boolean clearDevToken = true;
    private final AtomicBoolean signingIn = new AtomicBoolean();
    /** Whether the last key exchange gave the session its work key. */
    private volatile boolean keyReady;
    /** A new channel asked for and not yet opened: it takes the token set by then, so one is enough. */
    private boolean openPending;
    /** The token the open channel signed in (or is signing in) with. */
    private String channelToken;
    public int languageType;
    public AccountCallback callback;

    public String getUserId() {
        return userId;
    }

    public String getUid() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /** Set when the server signed this device out because the account signed in elsewhere. */
    public void setForceOffline(boolean forceOffline) {
        this.forceOffline = forceOffline;
    }

    public boolean isForceOffline() {
        return forceOffline;
    }

    public void setClearDevToken(boolean clearDevToken) {
        this.clearDevToken = clearDevToken;
    }

    /**
     * Signs in to the IM server with the stored token, off the calling thread; the result goes to
     * callback. A call while a sign-in is under way does nothing.
     */
    public void quickLogin() {
        final String loginToken = token;
        if (TextUtils.isEmpty(loginToken) || !signingIn.compareAndSet(false, true)) {
            return;
        }
        new Thread(() -> login(loginToken), "im-login").start();
    }

    /** Signs in with the token and tells the callback; signingIn is set by the caller. */
    private void login(String loginToken) {
        LoginPayload payload = new LoginPayload();
        int code = LoginClient.getInstance().loginWithHwToken(loginToken, 0, payload);
        signingIn.set(false);
        AccountCallback cb = callback;
        if (code == 0) {
            forceOffline = false;
            userId = String.valueOf(payload.userId);
            if (cb != null) {
                cb.onSuccess(userId);
            }
        } else if (cb != null) {
            cb.onFail(code);
        }
    }

    /**
     * The key exchange of a new channel: the server's AES work key comes encrypted to a fresh RSA
     * key of this device; from then on the session encrypts every frame with it.
     */
    private void exchangeKey() {
        keyReady = false;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            KeyPair pair = generator.generateKeyPair();
            ByteArrayHolder workKey = new ByteArrayHolder();
            if (IMCoreClient.get().exchangeKey(pair.getPublic().getEncoded(), 128, workKey) != 0) {
                return;
            }
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            byte[] key = rsa.doFinal(workKey.value);
            ImSessionManager session = ImSessionManager.getInstance();
            session.lock.lock();
            session.keyBytes = key;
            session.cipherKey = new KeyHolder(key);
            session.lock.unlock();
            keyReady = true;
        } catch (Exception e) {
            // the channel stays unencrypted
        }
    }

    /** CYClient.connect (event 4, connecting): a new channel with the token now set. */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onStatus(StatusEvent event) {
        if (event.status != 4 || TextUtils.isEmpty(token)) {
            return;
        }
        synchronized (this) {
            // an open channel signed in with this token serves, as does one about to open
            if (openPending || token.equals(channelToken) && ImSessionManager.getInstance().getChannel() != null) {
                return;
            }
            openPending = true;
        }
        AaceClient.getInstance().openChannel(true);
    }

    /** Forgets the signed-in account and tells the callback. */
    public void logout() {
        userId = "";
        token = "";
        AccountCallback cb = callback;
        if (cb != null) {
            cb.onLogout();
        }
    }

    /** The open channel; a new one when asked to reconnect, or when there is none and connect is set. */
    @Override
    public SocketChannel obtainChannel(boolean reconnect, boolean connect) {
        ImSessionManager session = ImSessionManager.getInstance();
        SocketChannel channel = session.getChannel();
        if (reconnect || (channel == null && connect)) {
            synchronized (this) {
                openPending = false;
                channelToken = token;
            }
            channel = session.connect();
            // a fresh channel carries no key and no sign-in yet: both come before anything else is sent on it
            if (channel != null && !TextUtils.isEmpty(token) && signingIn.compareAndSet(false, true)) {
                exchangeKey();
                if (keyReady) {
                    login(token);
                } else {
                    // without the work key nothing may go on this channel: it is dropped, and the next send opens a new one
                    signingIn.set(false);
                    session.closeChannel(channel);
                    channel = null;
                }
            }
        }
        return channel;
    }

    /** The clock message ids and sequence ids are taken from, in milliseconds. */
    public long getServerTime() {
        return System.currentTimeMillis();
    }

    /** The time stamped on messages made on this device, in milliseconds. */
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
