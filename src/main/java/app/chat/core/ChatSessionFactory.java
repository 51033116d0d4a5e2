package app.chat.core;

import android.app.Application;

import com.belrebex.chat.CYClient;

import app.lifecycle.Module;
import app.lifecycle.ModuleBase;

/**
 * Module factory that supplies a new ChatSessionCallback; init readies the IM client, which
 * ChatSessionCallback connects at sign-in; createComponent returns null.
 */
public final class ChatSessionFactory extends ModuleBase {
    @Override
    public final void init(Application context) {
        CYClient.getInstance().init(context);
    }


    @Override
    public final Object createComponent() {
        return null;
    }

    @Override
    public final Module getModule() {
        return new ChatSessionCallback();
    }



}
