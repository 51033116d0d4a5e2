package androidx.core.app;

import android.text.Html;
import android.text.Spanned;

/**
 * Html.fromHtml with the legacy mode, as the app calls it on Android N and later.
 */
public final class m_2 {
    public static Spanned b(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
