package app.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.kbz.chat.R;

public final class EmojiPageAdapter extends BaseAdapter {
    public final Context context;
    public final EmojiPack pack;
    public final float columnWidth;
    public final float iconSize;
    public final int pageOffset;

    public final class ViewHolder {
        public ImageView icon;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            RelativeLayout layout = new RelativeLayout(context);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(-1, (int) columnWidth);
            layout.setLayoutParams(params);
            ImageView image = new ImageView(context);
            image.setImageResource(R.drawable.ic_tab_emoji);
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(-2, -2);
            imageParams.height = (int) iconSize;
            imageParams.width = (int) iconSize;
            imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            image.setLayoutParams(imageParams);
            layout.addView(image);
            holder = new ViewHolder();
            holder.icon = image;
            layout.setTag(holder);
            convertView = layout;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int pagePosition = pageOffset + position;
        // Return view if emoji is undefined
        if (pagePosition >= pack.emojis.size()) {
            return convertView;
        }
        EmojiItem item = pack.emojis.get(pagePosition);
        if (item == null) {
            return convertView;
        }

        String fileName = EmojiPackManager.getInstance().buildPath(item.packName, item.fileName);
        // Display emoji using imageLoader
        if (EmojiAssets.imageLoader != null) {
            String uri = "file://" + fileName;
            androidx.databinding.a.b(context, holder.icon, uri);
        } else {
            // Throws when EmojiAssets.imageLoader was never set, so it must be assigned before any
            // page is shown.
            throw new RuntimeException("you should use setImageLoader() in your App onCreate()");
        }

        return convertView;
    }

    @Override
    public final Object getItem(int position) {
        return pack.emojis.get(pageOffset + position);
    }

    @Override
    public final long getItemId(int position) {
        return pageOffset + position;
    }

    @Override
    public final int getCount() {
        // Take the minimum between count items left and 8 (max items per page)
        return Math.min(pack.emojis.size() - pageOffset, 8);
    }

    /**
     * Example: i 1080, i2 900 and a dp2px(111) of 333 give a cell height of 283.5 and an icon of
     * min(216, 226.8) = 216.
     */
    public EmojiPageAdapter(Context context2, EmojiPack emojiPack, int i, int i2, int i3) {
        context = context2;
        pack = emojiPack;
        pageOffset = i3;
        // Row height is i2 minus SizeUtils.dp2px(111f), split over 2 rows.
        columnWidth = ((i2 - SizeUtils.dp2px(111.0f)) * 1.0f) / 2.0f;
        iconSize = Math.min(((i * 1.0f) / 4.0f) * 0.8f, 0.8f * columnWidth);
    }
}
