package app.chat.core;

import android.app.Application;

import app.lifecycle.Module;
import app.lifecycle.ModuleBase;

/**
 * Module factory that only supplies a new ChatSessionCallback; init does nothing and
 * createComponent returns null.
 */
public final class ChatSessionFactory extends ModuleBase {
    @Override
    public final void init(Application context) {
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
