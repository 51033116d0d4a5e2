/*
 * Module entry whose hooks hand out a new EventSubscriber and a new StartPageInitializer on every
 * call, while init leaves the application untouched.
 */
package app.startup;

import android.app.Application;

import app.events.EventSubscriber;
import app.lifecycle.Module;
import app.lifecycle.ModuleBase;

public final class ChatModuleProvider extends ModuleBase {
    @Override
    public final Object createComponent() {
        return new EventSubscriber();
    }

    @Override
    public final Module getModule() {
        return new StartPageInitializer();
    }

    @Override
    public final void init(Application application) {

    }
}
