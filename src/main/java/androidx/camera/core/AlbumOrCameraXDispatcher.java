/*
 * One object acts as click action, key-event target or PIN-entry key listener, and each callback
 * casts the shared target to its own type. perform() is the only method that reads kind: kind 1
 * reloads album data through an init callback, and any other kind toggles the album's folder list,
 * building that list the first time it is needed.
 */
package androidx.camera.core;

import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.camera.video.CleanupRunnable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.KeyEventTarget;

import app.album.AlbumConfig;
import app.click.ClickBinder;
import app.click.SystemUtils;
import app.listeners.MultiTargetListener;

import com.huawei.album.adapter.FolderAdapter;
import com.huawei.album.ui.AlbumActivity;
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.digitalpayment.customer.viewlib.EnterPinFragment;
import com.huawei.module_history.HistoryDetailActivity;

import outline.RoundOutlineProvider;

import media.SortableItem;

import java.util.ArrayList;
import java.util.List;

public final class AlbumOrCameraXDispatcher implements ClickBinder.ClickAction,
        KeyEventTarget, EnterPinFragment.KeyListener {
    // Selects which action perform() runs on the target.
    public final int kind;
    public final Object target;

    public AlbumOrCameraXDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only key code 66 dismisses the airtime screen's keyboard popup; every other key event is
     * ignored.
     */
    @Override
    public final void dispatchKeyEvent(KeyEvent keyEvent) {
        BuyAirTimeActivity buyAirTimeActivity = (BuyAirTimeActivity) this.target;
        int requestCode = BuyAirTimeActivity.defaultCode;
        if (keyEvent.getKeyCode() == 66) {
            buyAirTimeActivity.keyboardPop.dismiss();
        }
    }

    /**
     * Passes the entered string straight to the history detail screen's static refund submit, with
     * the activity as the first argument.
     */
    @Override
    public final void onKey(String str) {
        HistoryDetailActivity.submitRefund((HistoryDetailActivity) this.target, str);
    }

    @Override
    public final void perform() {
        switch (this.kind) {
            case 1:
                AlbumActivity.InitDataCallback callback = (AlbumActivity.InitDataCallback) this.target;
                int requestCode = AlbumActivity.requestCode;
                callback.outer.initData();
                return;
            default:
                // Toggle: a list that is shown gets hidden, a list never built is created and
                // added, and a built but hidden list is shown again.
                AlbumActivity albumActivity = (AlbumActivity) this.target;
                if (albumActivity.folderShown) {
                    albumActivity.hideFolderList();
                    return;
                }
                // First use only: the list view, its adapter and its folder data are created here,
                // so later toggles reuse them.
                if (albumActivity.folderList == null) {
                    albumActivity.contentContainer.setVisibility(4);
                    albumActivity.folderList = new RecyclerView(albumActivity);
                    albumActivity.folderList.setBackgroundColor(albumActivity.getResources().getColor(AlbumConfig.resources.primaryColor));
                    albumActivity.folderList.setLayoutManager(new LinearLayoutManager(albumActivity));
                    // Rounded outline with a 10 dp radius converted to pixels; clipping to the
                    // outline makes the contents follow the rounded corners.
                    albumActivity.folderList.setOutlineProvider(new RoundOutlineProvider(SystemUtils.dpToPx(10.0f)));
                    albumActivity.folderList.setClipToOutline(true);
                    albumActivity.folderAdapter = new FolderAdapter(albumActivity, new MultiTargetListener(albumActivity, 0),
                            new androidx.camera.core.impl.utils.futures.a(albumActivity));
                    albumActivity.folderList.setAdapter(albumActivity.folderAdapter);
                    albumActivity.contentContainer.setPadding(0, 0, 0, AlbumConfig.resources.thumbnailSize);
                    albumActivity.contentContainer.addView(albumActivity.folderList, new ViewGroup.MarginLayoutParams(-1, -2));
                    FolderAdapter folderAdapter = albumActivity.folderAdapter;
                    List<SortableItem> folderItems = albumActivity.folderItems;
                    ArrayList<SortableItem> folders = folderAdapter.folders;
                    // Folder items are copied into the adapter only here, at first build; because
                    // the old list is cleared first, a null or empty folderItems leaves the
                    // adapter with no folders.
                    folders.clear();
                    if (folderItems != null && !folderItems.isEmpty()) {
                        folders.addAll(folderItems);
                    }
                    folderAdapter.notifyDataSetChanged();
                    // The cleanup step is posted, so it runs later on the container's thread
                    // rather than inline; this path returns without calling showFolderList.
                    albumActivity.contentContainer.post(new CleanupRunnable(albumActivity, 2));
                    return;
                }
                albumActivity.showFolderList();
                return;
        }
    }
}
