/*
 * load hands queryFolders to AlbumConfig's executor and posts the finished list back through a
 * main-looper Handler. queryFolders runs read twice, images then videos, and both passes share the
 * all-media folder and one map from bucket name to folder, so a directory holding both kinds gets
 * a single folder. Each cursor row becomes a MediaItem added to the all-media folder and to its
 * bucket's folder. Sorting waits until both passes finish.
 */
package app.cache;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.huawei.album.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.album.AlbumConfig;
import media.SortableItem;

/**
 * Reads the device's pictures and videos from the media store, off the main thread, into folders:
 * first the folder of all media, then one per directory, sorted by AlbumConfig.comparator; the
 * listener gets them on the main thread.
 */
public final class AlbumMediaLoader {
    public interface RefreshListener {
        void onListRefreshed(List list);
    }

    public final Context context;
    public final RefreshListener listener;

    public AlbumMediaLoader(Context context, RefreshListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void load() {
        AlbumConfig.getExecutor().execute(() -> {
            List<SortableItem> folders = queryFolders();
            // Posting through a main-looper Handler is what moves onListRefreshed onto the main
            // thread; queryFolders itself runs on the executor thread.
            new Handler(Looper.getMainLooper()).post(() -> listener.onListRefreshed(folders));
        });
    }

    public List<SortableItem> queryFolders() {
        SortableItem all = new SortableItem();
        all.name = context.getString(R.string.album_all);
        // Insertion order keeps folders as first met until the comparator sort reorders them; a
        // null bucket name is a valid key and gathers those items into one folder.
        Map<String, SortableItem> byBucket = new LinkedHashMap<>();
        ContentResolver resolver = context.getContentResolver();
        read(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, all, byBucket);
        read(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, all, byBucket);
        // The newest media come first in every folder.
        Collections.sort(all.items, (a, b) -> Long.compare(b.id, a.id));
        List<SortableItem> folders = new ArrayList<>(byBucket.values());
        for (SortableItem folder : folders) {
            // Ids descending: items with ids 5, 12 and 9 end up as 12, 9, 5.
            Collections.sort(folder.items, (a, b) -> Long.compare(b.id, a.id));
        }
        Collections.sort(folders, AlbumConfig.comparator);
        // Inserting after the comparator sort keeps the all-media folder at index 0 whatever the
        // comparator does.
        folders.add(0, all);
        return folders;
    }

    private static void read(ContentResolver resolver, Uri uri, boolean video, SortableItem all, Map<String, SortableItem> byBucket) {
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.Video.VideoColumns.DURATION};
        if (!video) {
            // Images get _ID again at index 8, so the projection keeps nine columns and indexes 0
            // to 7 match for both stores; column 8 is read only for videos.
            projection[8] = MediaStore.MediaColumns._ID;
        }
        try (Cursor cursor = resolver.query(uri, projection, null, null, null)) {
            // A null cursor leaves both the all-media folder and the map untouched.
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                MediaItem item = new MediaItem();
                item.id = cursor.getLong(0);
                item.name = cursor.getString(1);
                item.mimeType = cursor.getString(2);
                item.size = cursor.getLong(3);
                item.width = cursor.getInt(4);
                item.height = cursor.getInt(5);
                item.isVideo = video;
                item.duration = video ? cursor.getInt(8) : 0;
                String bucket = cursor.getString(7);
                all.items.add(item);
                SortableItem folder = byBucket.get(bucket);
                if (folder == null) {
                    folder = new SortableItem();
                    folder.name = bucket;
                    byBucket.put(bucket, folder);
                }
                folder.items.add(item);
                // sortKey becomes the largest DATE_MODIFIED among the folder's items, images and
                // videos alike: rows modified at 100 and 250 leave 250.
                folder.sortKey = Math.max(folder.sortKey, cursor.getLong(6));
            }
        }
    }
}
