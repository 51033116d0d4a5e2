/*
 * Holds the settings for one album picking session: a selection cap that defaults to nine, picked
 * items, a sort comparator taken from app.album.AlbumConfig, a weakly held activity, a title, a
 * chat room and an optional listener. AlbumSelector reads maxCount and listener from it.
 */
package app.listeners;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.huawei.album.Strategy;
import com.huawei.kbz.chat.chat_room.ChatRoomPlaceholder;

import app.cache.MediaItem;
import media.SortableItem;

import java.lang.ref.WeakReference;
import java.util.Comparator;
import java.util.List;

public final class AlbumConfig {
    public int maxCount = 9;
    public List<MediaItem> items;
    public final Strategy strategy = Strategy.SELECTED;
    public final boolean multiSelect = true;
    public Comparator<SortableItem> comparator = app.album.AlbumConfig.comparator;
    public WeakReference<Context> activityRef;
    public String title;
    public ChatRoomPlaceholder chatRoom;
    public AlbumConfig.SelectionListener listener;

    public AlbumConfig(FragmentActivity activity) {
        // A weak reference lets the activity be collected even while this config is still
        // reachable, for example through the static AlbumSelector.config.
        this.activityRef = new WeakReference<>(activity);
    }

    public interface SelectionListener {
    }
}
