package androidx.camera.core.impl.utils.futures;

import com.huawei.album.adapter.FolderAdapter;
import com.huawei.kbz.view.DigitalKeyBoardEditText;

/**
 * Shrunk synthetic listener of the app's own code: one object holding its owner (a_4), handed to
 * the search box's DigitalKeyBoardEditText (owner SearchNumberActivity, read back on focus change)
 * and to the album's FolderAdapter (owner AlbumActivity).
 */
public final class a implements DigitalKeyBoardEditText.OnFocusChangedListener, FolderAdapter.ItemCallback {
    public final Object a_4;

    public a(Object target) {
        this.a_4 = target;
    }
}
