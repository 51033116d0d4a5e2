package host;

import android.content.ContentResolver;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

/**
 * The host's part: the phone's content resolver opening a file that a FileProvider of the app hands out (a picture
 * the camera writes, the crop screen reads and writes) or the phone's media store holds (PhoneMedia: the gallery's). A phone passes a file descriptor from the provider; here the
 * stream is on the provider's file itself (closing the descriptor Robolectric passes needs java.io opened to it). Any
 * other address is Robolectric's as before.
 */
@Implements(ContentResolver.class)
public class ShadowPhoneFiles extends ShadowContentResolver {

    @Implementation
    @Override
    protected InputStream openInputStream(Uri uri) throws FileNotFoundException {
        File f = providedFile(uri);
        return f != null ? new FileInputStream(f) : super.openInputStream(uri);
    }

    @Implementation
    @Override
    protected OutputStream openOutputStream(Uri uri) throws FileNotFoundException {
        File f = providedFile(uri);
        return f != null ? new FileOutputStream(f) : super.openOutputStream(uri);
    }

    @Implementation
    @Override
    protected OutputStream openOutputStream(Uri uri, String mode) throws FileNotFoundException {
        File f = providedFile(uri);
        return f != null ? new FileOutputStream(f, mode.contains("a")) : super.openOutputStream(uri, mode);
    }

    /** The file behind a content address of one of the app's FileProviders (by its paths) or of the media store, else null. */
    static File providedFile(Uri uri) {
        if (uri == null || !ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return null;
        if ("media".equals(uri.getAuthority())) return PhoneMedia.held(uri);
        android.content.pm.ProviderInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider(uri.getAuthority(), 0);
        if (info == null || !"androidx.core.content.FileProvider".equals(info.name)) return null;
        try {
            Class<?> provider = Class.forName(info.name);
            Method strategy = provider.getDeclaredMethod("getPathStrategy", android.content.Context.class, String.class);
            strategy.setAccessible(true);
            Object paths = strategy.invoke(null, RuntimeEnvironment.getApplication(), uri.getAuthority());
            Method file = paths.getClass().getMethod("getFileForUri", Uri.class);
            file.setAccessible(true);
            return (File) file.invoke(paths, uri);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
