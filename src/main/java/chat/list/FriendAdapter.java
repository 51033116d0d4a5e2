/*
 * Binds a list of contact friends to list rows, reusing inflated rows through a view holder kept
 * in each row's tag. Each row shows the friend's avatar and name, with the first case-insensitive
 * match of keyword tinted. The divider is hidden under the last row. A row click goes to
 * FriendClickListener, which looks the friend up again by position.
 */
package chat.list;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ImageLoader;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.ArrayList;
import java.util.Locale;

public final class FriendAdapter extends BaseAdapter {
    public final Context context;
    /**
     * A null list passed to the constructor becomes an empty one, so getCount returns 0 instead of
     * failing.
     */
    public ArrayList<ContactFriendInfo> friends;
    /**
     * Set directly by callers; null or empty means names are shown without highlighting.
     */
    public String keyword;

    public FriendAdapter(Context context, ArrayList<ContactFriendInfo> friends) {

        this.context = context;
        if (friends == null) {
            this.friends = new ArrayList<>();
        } else {
            this.friends = friends;
        }
    }

    @Override
    public int getCount() {
        return friends.size();
    }

    @Override
    public Object getItem(int position) {
        return friends.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FriendViewHolder holder;

        // Only a fresh row is inflated and searched for its child views; a recycled row already
        // carries its holder as its tag.
        if (convertView == null) {
            holder = new FriendViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.contact_item, null);

            holder.icon = convertView.findViewById(R.id.user_icon);
            holder.name = convertView.findViewById(R.id.user_name);
            holder.divider = convertView.findViewById(R.id.contact_line);

            convertView.setTag(holder);
        } else {
            holder = (FriendViewHolder) convertView.getTag();
        }
        String name = friends.get(position).getUserName();
        // Both sides are lowercased before searching. For example, name "Alice Bob" and keyword
        // "bob" give start 6, so the span below covers 6 to 9.
        int start = TextUtils.isEmpty(keyword) ? -1
                : name.toLowerCase(Locale.ENGLISH).indexOf(keyword.toLowerCase(Locale.ENGLISH));
        if (TextUtils.isEmpty(keyword) || start < 0) {
            holder.name.setText(name);
        } else {
            SpannableString spannableString = new SpannableString(name);
            spannableString.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.them_blue)),
                    start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.name.setText(spannableString);
        }

        ImageLoader.loadImageWithPlaceholder(-1, holder.icon, friends.get(position).getAvatar());
        // Only the last row hides its divider. With 3 friends, position 2 gets INVISIBLE, which
        // keeps the divider's space so that row's height matches the others.
        int showDivider = friends.size() - 1 != position ? View.VISIBLE
                : View.INVISIBLE;
        holder.divider.setVisibility(showDivider);
        convertView.setOnClickListener(new FriendClickListener(this, position));
        return convertView;
    }

    public final class FriendViewHolder {
        public ImageView icon;
        public TextView name;
        public View divider;
    }
}
