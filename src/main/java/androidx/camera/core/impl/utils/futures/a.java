package androidx.camera.core.impl.utils.futures;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.album.adapter.FolderAdapter;
import com.huawei.kbz.view.DigitalKeyBoardEditText;
import com.huawei.requestmoney.CreateRequestMoneyActivity;
import com.huawei.requestmoney.CreateRequestMoneyItemClickListener;

/**
 * Shrunk synthetic listener of the app's own code: one object holding its owner (a_4), handed to
 * the search box's DigitalKeyBoardEditText (owner SearchNumberActivity, read back on focus change)
 * and to the album's FolderAdapter (owner AlbumActivity); as the favourites' row listener of
 * CreateRequestMoneyActivity, a tapped favourite fills the current page's input.
 */
public final class a implements DigitalKeyBoardEditText.OnFocusChangedListener, FolderAdapter.ItemCallback, OnItemClickListener {
    public final Object a_4;

    public a(Object target) {
        this.a_4 = target;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        new CreateRequestMoneyItemClickListener((CreateRequestMoneyActivity) a_4).onItemClick(adapter, view, position);
    }
}
