package app.fuel;

import android.app.Application;

import app.lifecycle.Module;
import app.lifecycle.ModuleBase;

/**
 * Has no init work or component. It contributes only the FuelQrCodeSessionLoader session module.
 */
public class FuelModule extends ModuleBase {

    @Override
    public void init(Application application) {

    }

    @Override
    public Object createComponent() {
        return null;
    }

    @Override
    public Module getModule() {
        return new FuelQrCodeSessionLoader();
    }
}
