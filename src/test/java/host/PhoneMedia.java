package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part: a phone's media store (authority "media") holding a picture and a video that the
 * run makes in the app's external files (what the camera would have taken), and the media framework
 * knowing the video's length and first frame. The app's album reads the store, the chat resolves
 * the picked Uris to the files (their _data column) and reads their type. A picture the app adds (insert, as the
 * chat room does before it asks the camera for a photo) gets a new file, which the camera writes at the address given;
 * so does a picture the phone's gallery hands out (PhoneCamera), by its address there.
 */
public final class PhoneMedia extends ContentProvider {
    private static File picture;
    private static File video;
    private static final List<File> taken = new ArrayList<>();

    /** Makes the files (once per application) and puts them in the media store. */
    public static void install(Application app) throws IOException {
        // the phone's shared storage, where apps also have their media folders, and its public folders (Pictures ...)
        File shared = app.getExternalFilesDir(null).getParentFile().getParentFile().getParentFile();
        ShadowEnvironment.addExternalDir(shared.getPath());
        ShadowEnvironment.setExternalStorageDirectory(shared.toPath());
        taken.clear();
        File dir = new File(app.getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        picture = new File(dir, "market.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(255, 152, 0));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        video = new File(dir, "walk.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[4096]);
        }
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.getPath()),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getPath()), 1L, bitmap);
        Robolectric.setupContentProvider(PhoneMedia.class, "media");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private static boolean isVideo(Uri uri) {
        return uri.getPath().contains("/video/");
    }

    /** The place in taken of a picture's address (its number less 101), else -1. */
    private static int index(Uri uri) {
        String id = uri.getLastPathSegment();
        return id != null && id.matches("\\d{1,9}") ? Integer.parseInt(id) - 101 : -1;
    }

    private static File file(Uri uri) {
        int n = index(uri);
        return isVideo(uri) ? video : n >= 0 ? taken.get(n) : picture;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        File f = file(uri);
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            switch (columns[i]) {
                case MediaStore.MediaColumns._ID: row[i] = isVideo(uri) ? 2 : 1; break;
                case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = f.getName(); break;
                case MediaStore.MediaColumns.MIME_TYPE: row[i] = getType(uri); break;
                case MediaStore.MediaColumns.SIZE: row[i] = f.length(); break;
                case MediaStore.MediaColumns.WIDTH: row[i] = 64; break;
                case MediaStore.MediaColumns.HEIGHT: row[i] = 48; break;
                case MediaStore.MediaColumns.DATE_MODIFIED: row[i] = f.lastModified() / 1000; break;
                case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: row[i] = "Camera"; break;
                case MediaStore.Video.VideoColumns.DURATION: row[i] = 3000; break;
                case MediaStore.MediaColumns.DATA: row[i] = f.getPath(); break;
                default: row[i] = null;
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return isVideo(uri) ? "video/mp4" : "image/png";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /** The file of a picture the store took or the gallery handed out, else null. */
    static File held(Uri uri) {
        int n = index(uri);
        return n >= 0 && n < taken.size() ? taken.get(n) : null;
    }

    /** A picture the gallery hands out, put in the store: its content address. */
    static Uri add(File f) {
        taken.add(f);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 100 + taken.size());
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File f = new File(picture.getParentFile(), "IMG_" + (taken.size() + 1) + ".jpg");
        taken.add(f);
        Uri item = ContentUris.withAppendedId(uri, 100 + taken.size());
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
            try {
                return new FileOutputStream(f);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        return item;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
