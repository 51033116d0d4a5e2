/*
 * Immutable share menu entry holding an icon, a label and the listener that runs when the entry is
 * tapped.
 */
package app.share;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ShareMenuItem {
    public final Drawable icon;
    public final String text;
    public final View.OnClickListener clickListener;

    public ShareMenuItem(Drawable icon, String text, View.OnClickListener clickListener) {
        this.icon = icon;
        this.text = text;
        this.clickListener = clickListener;
    }
}
