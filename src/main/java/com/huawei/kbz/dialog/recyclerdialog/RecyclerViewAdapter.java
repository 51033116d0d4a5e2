/*
 * Adapter for the share grid. Each row inflates dialog_image_item and shows one ShareMenuItem's
 * icon and text. A TouchFeedbackListener on the icon tints it while pressed and runs the item's
 * click listener on release. The owner adds to items directly and then notifies the adapter.
 */
package com.huawei.kbz.dialog.recyclerdialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.share.ShareMenuItem;

import com.huawei.kbz.base.R;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * A raw list: every element must be a ShareMenuItem, since onBindViewHolder casts each one.
     */
    public final ArrayList items = new ArrayList(8);

    public RecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the inflater does not apply layout params from the item
        // layout's root.
        View view = View.inflate(context, R.layout.dialog_image_item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        ShareMenuItem shareMenuItem = (ShareMenuItem) items.get(position);
        Drawable resource = shareMenuItem.icon;
        // An item with no icon, or with null or empty text, stops binding here. That holder's
        // text, image and touch listener are then not updated for this item.
        if (resource == null) {
            return;
        }
        String text = shareMenuItem.text;
        if (TextUtils.isEmpty(text)) {
            return;
        } else {
            myViewHolder.text.setText(text);
        }
        ImageView imageView = myViewHolder.icon;
        imageView.setImageDrawable(resource);
        imageView.setOnTouchListener(new TouchFeedbackListener(shareMenuItem));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView text;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.dialog_image);
            text = itemView.findViewById(R.id.dialog_text);
        }
    }

}
