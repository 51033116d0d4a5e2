/*
 * Lifecycle module for login that provides no component and does no init work; its only
 * contribution is the new LoginResultCallback returned from getModule.
 */
package app.login4;

import android.app.Application;

import app.lifecycle.Module;
import app.lifecycle.ModuleBase;

public final class LoginModule extends ModuleBase {

    @Override
    public final Object createComponent() {
        return null;
    }

    @Override
    public final Module getModule() {
        return new LoginResultCallback();
    }

    @Override
    public final void init(Application application) {
    }
}
