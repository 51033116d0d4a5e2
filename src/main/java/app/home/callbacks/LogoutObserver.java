/*
 * Watches a flag and, each time the observed value is true, looks up the login module service and
 * calls its logout.
 */
package app.home.callbacks;

import androidx.lifecycle.Observer;

import com.huawei.ethiopia.component.service.LoginModuleService;

/**
 * Trigger logout when flag changes to true.
 */
public final class LogoutObserver implements Observer {

    @Override
    public void onChanged(Object value) {
        // The value is cast to Boolean, so this observer must only be attached to data holding
        // Booleans.
        if ((Boolean) value) {
            ((LoginModuleService) androidx.constraintlayout.core.parser.a.a(LoginModuleService.class)).logout();
        }
    }
}
