package com.chad.library.adapter.base;

import android.view.View;

import com.huawei.album.adapter.FolderAdapter;
import com.huawei.album.ui.AlbumActivity;

/**
 * A click that the shrinker placed in this package: the case number picks what the target and
 * item are and what the click does.
 */
public final class i_2 implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int kind;

    public i_2(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // A folder row: the album shows that folder.
                FolderAdapter.FolderViewHolder holder = (FolderAdapter.FolderViewHolder) item;
                ((AlbumActivity) holder.itemView.getContext()).selectFolder(holder.folder);
                return;
            }
            default:
                throw new IllegalArgumentException("No click case " + kind);
        }
    }
}
