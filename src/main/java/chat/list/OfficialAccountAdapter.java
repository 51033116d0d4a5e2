/*
 * Binds official accounts to list rows, reusing each inflated row through a view holder kept in
 * its tag. A row shows the account icon, its note, and its name with the first case-insensitive
 * match of keyword tinted. The divider is hidden under the last row. Tapping a row routes to the
 * official-account chat, passing the account id as the conversation id in a string map.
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

import app.im.ImManager;
import app.route.RouteUtils;
import app.util.ImageLoader;

import com.huawei.kbz.chat.R;
import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class OfficialAccountAdapter extends BaseAdapter {
    public final Context context;
    public ArrayList<CYOfficialAccountVo> accounts;
    /**
     * Starts empty rather than null, so getView always has a string to search with. An empty
     * keyword makes indexOf return 0, and the isEmpty check then shows plain text.
     */
    public String keyword = "";

    public OfficialAccountAdapter(Context context, ArrayList<CYOfficialAccountVo> accounts) {

        this.context = context;
        this.accounts = accounts;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OfficialAccountViewHolder holder;

        if (convertView == null) {
            holder = new OfficialAccountViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.official_account_item, null);

            holder.icon = convertView.findViewById(R.id.official_account);
            holder.title = convertView.findViewById(R.id.official_title);
            holder.note = convertView.findViewById(R.id.official_note);
            holder.divider = convertView.findViewById(R.id.official_account_list_divider);

            convertView.setTag(holder);
        } else {
            holder = (OfficialAccountViewHolder) convertView.getTag();
        }

        ImageLoader.loadImageWithPlaceholder(-1, holder.icon, accounts.get(position).getIcon());

        String name = accounts.get(position).getName();
        // Both sides are compared in upper case. For example, name "Bank News" and keyword "news"
        // give start 5, so the span covers 5 to 9.
        int start = name.toUpperCase(Locale.ENGLISH).indexOf(keyword.toUpperCase(Locale.ENGLISH));
        if (TextUtils.isEmpty(keyword) || start < 0) {
            holder.title.setText(name);
        } else {
            SpannableString spannableString = new SpannableString(name);
            spannableString.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.them_blue)),
                    start,
                    start + keyword.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.title.setText(spannableString);
        }

        holder.note.setText(accounts.get(position).getNote());

        // With 4 accounts, only position 3 gets INVISIBLE; INVISIBLE keeps the divider's space, so
        // the last row keeps the same height.
        int showDivider = accounts.size() - 1 != position ? View.VISIBLE
                : View.INVISIBLE;
        holder.divider.setVisibility(showDivider);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is built at click time from the list as it stands then, so position
                // indexes whatever accounts holds at that moment.
                HashMap<String, String> params = new HashMap<String, String>();
                params.put(
                        "ConversationId",
                        accounts.get(position).getAccountId() + "");
                params.put("ChatType", "Official");
                ImManager.getInstance();
                // The values go in the fourth, map argument with a null Bundle, whereas
                // FriendClickListener passes a Bundle instead.
                RouteUtils.route(null, "/chat/official_account", null, params);
            }
        });
        return convertView;
    }

    public final class OfficialAccountViewHolder {
        public ImageView icon;
        public TextView title, note;
        public View divider;
    }
}
