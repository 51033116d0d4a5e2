/*
 * Feeds a strip of thumbnails for a preview panel from its own copy of a media list. Each row
 * shows the image, a camera badge for camera items, a mask over items not in the shared
 * AlbumSelector selection, and a frame around the item the panel's pager shows. Bind state comes
 * from AlbumSelector and from the panel's pages and currentIndex, so rows must be rebound after
 * either changes.
 */
package com.huawei.album.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.album.AlbumConfig;
import app.cache.MediaItem;
import app.common.ItemClick;
import app.imageload.AlbumImageLoader;
import app.listeners.AlbumSelector;
import album.preview.PreviewPanel;

import com.huawei.album.R;

import java.util.ArrayList;

public class SelectedAdapter extends RecyclerView.Adapter<SelectedAdapter.SelectedViewHolder> {
    public final PreviewPanel host;
    public final LayoutInflater inflater;
    public final ArrayList<MediaItem> items = new ArrayList<>();

    public static final class SelectedViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final View maskView;
        public final View frameView;
        public final ImageView cameraView;
        public MediaItem item;

        public SelectedViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.album_selected_item_iv);
            maskView = itemView.findViewById(R.id.album_selected_item_mask);
            frameView = itemView.findViewById(R.id.album_selected_item_frame);
            cameraView = itemView.findViewById(R.id.album_selected_item_camera);
        }
    }

    public SelectedAdapter(PreviewPanel host, ArrayList<MediaItem> items) {
        inflater = LayoutInflater.from(host.container.getContext());
        this.host = host;

        // Copies the references into this adapter's own list, so later additions or removals in
        // the caller's list don't change these rows.
        this.items.addAll(items);
    }

    @NonNull
    @Override
    public SelectedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.album_selected_media_item, parent, false);
        SelectedViewHolder holder = new SelectedViewHolder(view);
        holder.itemView.setOnClickListener(new ItemClick(this, holder, 0));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedViewHolder viewHolder, int position) {
        MediaItem item = items.get(position);
        viewHolder.item = item;
        ((AlbumImageLoader) AlbumConfig.itemCache).load(item, viewHolder.imageView, AlbumSelector.config.multiSelect);
        if (item.camera) {
            viewHolder.cameraView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cameraView.setVisibility(View.GONE);
        }
        // contains uses equals, so an equal but different instance in the selection also hides the
        // mask.
        if (AlbumSelector.selected.items.contains(item)) {
            viewHolder.maskView.setVisibility(View.GONE);
        } else {
            viewHolder.maskView.setVisibility(View.VISIBLE);
        }
        // Frame the item that is currently shown in the preview pager
        PreviewPanel secondaryViewHost = host;
        // The size check yields null past the end, for example currentIndex 3 with 3 pages, so no
        // row is framed; the match is by identity, and INVISIBLE keeps the frame's space in the
        // layout.
        viewHolder.frameView.setVisibility(item == (secondaryViewHost.currentIndex < secondaryViewHost.pages.size() ? secondaryViewHost.pages.get(secondaryViewHost.currentIndex) : null) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Out-of-range positions fall back to the base adapter's default id; RecyclerView only
        // uses these ids when stable ids are enabled.
        return position < items.size() ? items.get(position).id : super.getItemId(position);
    }
}
