package singlechat;

import com.drarivo.base.component.aace.handler.AaceHandler;

/** Client of the IM server's one-to-one chat service ("SingleChat"); one per process. */
public final class SingleChatClient extends AaceHandler {
    private static volatile SingleChatClient instance;

    public static SingleChatClient get() {
        if (instance == null) {
            synchronized (SingleChatClient.class) {
                if (instance == null) {
                    instance = new SingleChatClient();
                }
            }
        }
        return instance;
    }
}
