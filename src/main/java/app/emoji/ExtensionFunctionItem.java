/*
 * Immutable entry pairing an icon and a title with the click listener the adapter attaches to its
 * cell.
 */
package app.emoji;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ExtensionFunctionItem {
    public final String title;
    public final Drawable icon;
    public final View.OnClickListener listener;

    public ExtensionFunctionItem(Drawable drawable, String str, View.OnClickListener onClickListener) {
        title = str;
        icon = drawable;
        listener = onClickListener;
    }
}
