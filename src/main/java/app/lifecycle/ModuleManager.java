/*
 * Single process-wide holder of a Module list that passes a request to every module in list order.
 */
package app.lifecycle;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ModuleManager {

    public static final ModuleManager instance = new ModuleManager();

    public final ArrayList<Module> modules;

    public final void dispatchToModules(Context context, String requestID, boolean includeSelf) {
        // The unmodifiable view blocks removal through the iterator, but a module that changes the
        // list during dispatch still makes iteration throw.
        for (Iterator<Module> iterator = Collections.unmodifiableCollection(modules).iterator(); iterator.hasNext(); ) {
            Module module = iterator.next();
            module.dispatch(context, requestID);
        }
    }

    public ModuleManager() {
        modules = new ArrayList<>();
    }

}
