package account;

import java.nio.channels.SocketChannel;
import java.util.concurrent.atomic.AtomicBoolean;

import android.text.TextUtils;

import app.login.LoginClient;
import app.login.LoginPayload;
import provider.ChannelProvider;
import session.ImSessionManager;

/** The signed-in IM account; it hands the transport its channel. */
public final class AccountManager implements ChannelProvider {
    private static final AccountManager instance = new AccountManager();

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
        new Thread(() -> {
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
        }, "im-login").start();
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
            channel = session.connect();
            // a fresh channel carries no sign-in yet
            if (channel != null && !TextUtils.isEmpty(token)) {
                quickLogin();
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
