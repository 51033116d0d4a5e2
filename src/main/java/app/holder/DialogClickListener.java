package app.holder;

import android.content.DialogInterface;

import java.util.LinkedHashMap;

/**
 * Click handler that ignores both the dialog and the chosen button.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // only reads the registry, the value is not used
        LinkedHashMap entries = MapRegistry.registry;
    }
}
