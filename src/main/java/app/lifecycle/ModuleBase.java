/*
 * Base for modules that a global list collects once each; every hook returns null or does nothing,
 * so a subclass overrides only what it needs. A null from createComponent is skipped by
 * LifecycleComponents.
 */
package app.lifecycle;

import android.app.Application;

import java.util.ArrayList;

/**
 * Base class for modules. {@link #createComponent} may supply a component object.
 */
public abstract class ModuleBase implements ComponentFactory {
    public static final ArrayList<ModuleBase> registered = new ArrayList<>();

    public static void register(ModuleBase module) {
        // contains uses equals, so a second equal module is ignored.
        if (!registered.contains(module)) {
            registered.add(module);
        }
    }

    @Override
    public Object createComponent() {
        return null;
    }

    public void init(Application app) {
    }

    public Module getModule() {
        return null;
    }
}
