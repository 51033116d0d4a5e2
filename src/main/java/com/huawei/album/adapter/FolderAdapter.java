/*
 * Shows media folders in a RecyclerView, one row per entry in folders, with the first item as a
 * cover, the folder name, its item count in parentheses and a check mark on the folder the host
 * activity has open. Rows get their click listener once, at creation, tied to their holder, and
 * each bind stores the row's current folder in that holder.
 */
package com.huawei.album.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.album.AlbumConfig;
import app.cache.MediaItem;
import media.SortableItem;
import app.imageload.AlbumImageLoader;
import app.listeners.MultiTargetListener;

import com.chad.library.adapter.base.i_2;
import com.huawei.album.R;
import com.huawei.album.ui.AlbumActivity;

import java.util.ArrayList;
import java.util.List;

public final class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    public final FolderCallback callback;
    public final ItemCallback itemCallback;
    /**
     * Read by position in bind and by getItemCount; nothing here fills it, so callers add folders
     * and then notify the adapter.
     */
    public final ArrayList<SortableItem> folders = new ArrayList<>();
    public final LayoutInflater inflater;
    public final StringBuilder nameBuilder = new StringBuilder();

    public FolderAdapter(AlbumActivity host, FolderCallback callback, androidx.camera.core.impl.utils.futures.a itemCallback) {
        inflater = LayoutInflater.from(host);
        this.callback = callback;
        this.itemCallback = itemCallback;
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(AlbumConfig.resources.folderLayout, parent, false);
        FolderViewHolder viewHolder = new FolderViewHolder(view);
        view.setOnClickListener(new i_2(this, viewHolder, 1));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
        SortableItem folder = folders.get(position);
        holder.folder = folder;
        List<MediaItem> items = folder.items;
        // An empty folder clears the cover, so a recycled row doesn't keep the previous folder's
        // image.
        if (items.isEmpty()) {
            holder.coverView.setImageDrawable(null);
        } else {
            ((AlbumImageLoader) AlbumConfig.itemCache).load(items.get(0), holder.coverView, true);
        }
        holder.titleView.setText(folder.name);
        int count = items.size();
        StringBuilder sb = nameBuilder;
        // Clears the text left from the last bind; for a folder of 12 items the label becomes
        // (12).
        sb.setLength(0);
        holder.countView.setText(sb.append('(').append(count).append(')').toString());
        // The check shows only for the very same object as the activity's currentFolder, since ==
        // compares identity; callback must be a MultiTargetListener whose target is an
        // AlbumActivity, or the casts throw ClassCastException.
        holder.checkView.setVisibility(((AlbumActivity) ((MultiTargetListener) callback).target).currentFolder == folder ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public interface FolderCallback {
    }

    public interface ItemCallback {
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public SortableItem folder;
        public final ImageView coverView;
        public final TextView titleView;
        public final TextView countView;
        public final ImageView checkView;

        public FolderViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.folder_cover_iv);
            titleView = itemView.findViewById(R.id.folder_title_tv);
            countView = itemView.findViewById(R.id.media_count_tv);
            checkView = itemView.findViewById(R.id.check_folder_iv);
        }
    }
}
