/*
 * Lays out one page of up to 21 grid cells from EmojiRegistry, starting at startIndex, with a
 * delete icon in its final cell. The constructor fixes the cell height and icon size from the two
 * size arguments, and every getView call reads the registry fresh.
 */
package app.emoji;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.kbz.chat.R;

public final class EmojiGridAdapter extends BaseAdapter {
    public final Context context;
    public final float columnWidth;
    public final float iconSize;
    public final int startIndex;

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RelativeLayout layout = new RelativeLayout(context);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(-1, (int) columnWidth);
        layout.setLayoutParams(params);

        ImageView image = new ImageView(context);
        // The delete button takes the last slot of the page or the slot after the last emoji
        int lastIndex = EmojiRegistry.getLastIndex();
        if (position == 20 || startIndex + position == lastIndex) {
            image.setBackgroundResource(R.drawable.ic_emoji_del);
        } else if (startIndex + position < lastIndex) {
            String code = null;
            int newPosition = startIndex + position;
            if ((newPosition) >= 0 && newPosition < EmojiRegistry.entries.size()) {
                code = EmojiRegistry.entries.get(newPosition).code;
            }
            image.setBackground(!TextUtils.isEmpty(code) ? EmojiRegistry
                    .loadDrawable(context, Integer.decode(code)) : null);
        }
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(-2, -2);
        imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageParams.height = (int) iconSize;
        imageParams.width = (int) iconSize;
        image.setLayoutParams(imageParams);
        layout.setGravity(Gravity.CENTER);
        layout.addView(image);
        return layout;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return startIndex + position;
    }

    @Override
    public final int getCount() {
        // The count runs from startIndex up to and including lastIndex, capped at 21. With
        // startIndex 0 and lastIndex 45, a page has 21 cells: 20 emojis and the delete cell at
        // position 20.
        return Math.min(EmojiRegistry.getLastIndex() - startIndex + 1, 21);
    }

    /**
     * Example: i 1080, i2 900 and a dp2px(111) of 333 give a cell height of 189 and an icon of
     * min(92.6, 113.4), truncated to 92 in getView.
     */
    public EmojiGridAdapter(Context context2, int i, int i2, int i3) {
        context = context2;
        startIndex = i3;
        // Row height is i2 minus SizeUtils.dp2px(111f), split over 3 rows.
        columnWidth = ((i2 - SizeUtils.dp2px(111.0f)) * 1.0f) / 3.0f;
        // Compute icon size. It should be in size ratio with columns and rows
        iconSize = Math.min(((i * 1.0f) / 7.0f) * 0.6f, columnWidth * 0.6f);
    }
}
