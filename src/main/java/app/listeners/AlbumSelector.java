/*
 * Static selection state for the album picker: the config, the picked items and a callback adapter
 * sit in static fields that must be assigned before any method runs. getSelectionLabel builds the
 * done-button text from them, and toggleSelection adds or removes one item within the config's
 * cap.
 */
package app.listeners;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.huawei.album.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;

import java.util.ArrayList;

import app.cache.MediaItem;
import app.click.SystemUtils;
import toast.ToastUtils2;

public final class AlbumSelector {
    public static CallbackAdapter listener;
    public static AlbumConfig config;
    public static SelectedItems selected;


    public static String getSelectionLabel() {
        int maxCount = config.maxCount;
        String label = null;
        if (TextUtils.isEmpty(label)) {
            label = SystemUtils.appContext.getString(R.string.album_done);
        }
        // Single-pick mode shows no counter.
        if (maxCount == 1) {
            return label;
        }
        int size = selected.items.size();
        if (size == 0) {
            return label;
        }
        // With 3 items picked and a cap of 9 this yields the label followed by "(3/9)".
        return label + "(" + size + "/" + maxCount + ")";
    }

    /**
     * Returns true when the tap changed the selection, false only when the cap blocked an add.
     */
    public static boolean toggleSelection(MediaItem item) {
        ArrayList selectedItems = selected.items;
        if (config.maxCount == 1) {
            if (!selectedItems.isEmpty()) {
                // Compared by reference, so only the very same MediaItem instance counts as a
                // repeat tap.
                boolean isSameItem = selectedItems.get(0) == item;
                selectedItems.clear();
                // Tapping the picked item clears it; tapping another item falls through to the add
                // below, so single mode replaces the pick.
                if (isSameItem) {
                    return true;
                }
            }
        } else if (selectedItems.indexOf(item) >= 0) {
            selectedItems.remove(item);
            return true;
        } else {
            if (selectedItems.size() >= config.maxCount) {
                AlbumConfig.SelectionListener listener1 = config.listener;
                if (listener1 != null) {
                    // With a listener, the limit message comes from the chat fragment held in that
                    // listener; otherwise the album's own over-limit string is used.
                    Fragment fragment = (ChatFragment) ((androidx.activity.result.a) listener1).b;
                    ToastUtils2.show(Toast.LENGTH_LONG, fragment.getString(com.huawei.kbz.chat.R.string.max_select_limit_20));
                } else {
                    int messageId = R.string.album_selected_over_limit;
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(SystemUtils.appContext, SystemUtils.appContext.getString(messageId), 0).show();
                }
                return false;
            }
        }
        selectedItems.add(item);
        return true;
    }
}
