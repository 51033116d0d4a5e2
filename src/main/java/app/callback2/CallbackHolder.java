/*
 * Holds one shared, settable ChatActions handler in a lazily created singleton.
 */
package app.callback2;

public final class CallbackHolder {
    public ChatActions handler;

    public static final class SingletonHolder {
        public static final CallbackHolder INSTANCE = new CallbackHolder();
    }

}
