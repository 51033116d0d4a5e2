/*
 * Wraps the InputContentInfo constructor: a content URI, its ClipDescription and an optional link
 * URI are passed through unchanged.
 */
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Helper class to construct InputContentInfo objects.
 */
public final class b_2 {

    public static InputContentInfo a(Uri contentUri, ClipDescription description,
            Uri linkUri) {
        return new InputContentInfo(contentUri, description, linkUri);
    }
}
