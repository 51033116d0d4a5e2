/*
 * Binds a list of MediaItem to grid cells. setItems replaces the backing list and redraws.
 * onCreateViewHolder inflates the configured layout and attaches one click dispatcher to the cell
 * and one to the select corner. onBindViewHolder draws each cell from its item and from the shared
 * AlbumSelector selection. The number and mask come from that selection at bind time, so a change
 * to it shows only after the adapter is notified again.
 */
package com.huawei.album.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.album.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.album.AlbumConfig;
import app.cache.ActionClickDispatcher;
import app.cache.MediaItem;
import app.cache.ViewClickDispatcher;
import app.listeners.AlbumSelector;

/**
 * The album's grid: a thumbnail per item, with its place in the selection (1, 2, ...) on the
 * select corner, a mask while selected, a GIF badge and a video's length. A tap on the picture
 * opens the preview, a tap on the corner selects or deselects it.
 */
public final class MediaItemAdapter extends RecyclerView.Adapter<MediaItemAdapter.MediaItemViewHolder> {

    /** Hears the taps of the grid; AlbumItemCallback ties them to the album screen. */
    public interface OnMediaClickListener {
    }

    /**
     * setItems copies into this list instead of keeping the caller's list, so later changes to
     * that list do not reach the grid until setItems runs again.
     */
    public final ArrayList<MediaItem> items = new ArrayList<>();
    public final OnMediaClickListener listener;
    public MediaItem selectedItem;

    public MediaItemAdapter(OnMediaClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<MediaItem> list) {
        items.clear();
        // A null list leaves the grid empty instead of failing.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MediaItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AlbumConfig.resources.mediaItemLayout, parent, false);
        MediaItemViewHolder holder = new MediaItemViewHolder(view);
        // Listeners are attached once per holder, not on every bind; they get the holder, whose
        // item field onBindViewHolder keeps pointing at the item now shown in that recycled cell.
        view.setOnClickListener(new ViewClickDispatcher(this, holder, 0));
        holder.selectView.setOnClickListener(new ActionClickDispatcher(this, holder, 0));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaItemViewHolder holder, int position) {
        MediaItem item = items.get(position);
        // Stored on the holder so the dispatchers created in onCreateViewHolder can reach the item
        // this cell shows at tap time.
        holder.item = item;
        AlbumConfig.itemCache.load(item, holder.imageView, true);
        // indexOf matches through MediaItem's equals; -1 means not selected. For example, the
        // third pick has index 2 and its corner shows 3.
        int index = AlbumSelector.selected.items.indexOf(item);
        holder.selectText.setText(index >= 0 ? String.valueOf(index + 1) : "");
        holder.selectText.setBackgroundResource(index >= 0 ? R.drawable.album_preview_select_p : R.drawable.album_preview_select_n);
        holder.maskView.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
        // Only the exact MIME type image/gif gets the badge; a null mimeType just gives false,
        // because the literal is the receiver of equals.
        holder.gifView.setVisibility("image/gif".equals(item.mimeType) ? View.VISIBLE : View.GONE);
        if (item.isVideo) {
            // The length is in ms; 75000 shows as 01:15.
            int seconds = item.duration / 1000;
            // Integer division drops leftover milliseconds, and minutes are not carried into
            // hours, so 3725000 ms shows as 62:05; Locale.US keeps the digits ASCII.
            holder.durationText.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            holder.durationText.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly because a recycled holder may still show an earlier video's
            // length.
            holder.durationText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class MediaItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final View maskView;
        public final ImageView gifView;
        public final TextView durationText;
        public final View selectView;
        public final TextView selectText;
        public MediaItem item;

        /**
         * The views are found once here and kept, so binding needs no lookups; an id missing from
         * the configured layout leaves its field null.
         */
        public MediaItemViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.album_item_iv);
            maskView = itemView.findViewById(R.id.album_selected_mask);
            gifView = itemView.findViewById(R.id.album_gif_iv);
            durationText = itemView.findViewById(R.id.album_duration_tv);
            selectView = itemView.findViewById(R.id.album_select_v);
            selectText = itemView.findViewById(R.id.album_select_tv);
        }
    }
}
