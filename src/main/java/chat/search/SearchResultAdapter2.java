/*
 * Binds a list of article card messages to rows of a ListView. Each row shows the publish date,
 * the first article's title with the current keyword highlighted, the read count and a cover
 * image. The divider is hidden under the last row. Tapping a row routes the first article's
 * openUrl through RouteUtils. Callers may replace items or keyword, then refresh the list.
 * Recycled rows keep their child views in a ViewHolder stored as the row's tag.
 */
package chat.search;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ExpectedTagImageCallback;

import com.bumptech.glide.Glide;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.message.customize.CardMessageContent;

import app.im.ImManager;
import app.official.essay.OfficialEssayData;
import app.route.RouteUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class SearchResultAdapter2 extends BaseAdapter {
    public final Context context;

    /**
     * May be null, in which case getCount reports 0. getItem and getView index into it directly,
     * so they expect a non-null list.
     */
    public List<CardMessageContent> items;

    /**
     * An empty keyword turns highlighting off. Matching ignores case because both sides are
     * lowercased with English rules.
     */
    public String keyword = "";

    public SearchResultAdapter2(Context context, List<CardMessageContent> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Rows are inflated only when no recycled view is offered. A recycled row gets its holder
        // back from the view tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.search_result_layout, parent, false);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.article_title);
            holder.time = convertView.findViewById(R.id.article_time);
            holder.readCount = convertView.findViewById(R.id.article_read_count);
            holder.icon = convertView.findViewById(R.id.article_icon);
            holder.divider = convertView.findViewById(R.id.line);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Locale.US keeps the digits and separators of the "yyyy-MM-dd" date fixed whatever the
        // device locale is.
        String dateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(items.get(position).getPubTime());
        holder.time.setText(dateStr);

        final List<OfficialEssayData> contentList = items.get(position).getContentList();

        // Only the first content entry is shown, so every item needs at least one entry; an empty
        // list throws IndexOutOfBoundsException.
        String titleStr = contentList.get(0).title;

        // Example: title "Weekly News" with keyword "news" gives start 7, so the span covers
        // characters 7 to 11, "News". An empty keyword also gives 0, which is why the emptiness
        // check comes first.
        int start = titleStr.toLowerCase(Locale.ENGLISH).indexOf(keyword.toLowerCase(Locale.ENGLISH));
        if (!TextUtils.isEmpty(keyword) && start >= 0) {
            SpannableString style = new SpannableString(titleStr);
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match uncoloured.
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.them_blue)), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.title.setText(style);
        } else {
            holder.title.setText(titleStr);
        }

        holder.readCount.setText(String.valueOf(items.get(position).getReadCount()));

        // The icon is tagged with this row's position and cleared first, so a recycled row shows
        // no leftover cover while the new one loads or when the row has none. The same tag string
        // goes to ExpectedTagImageCallback.
        holder.icon.setTag("RECYCLE_VIEW_HISTORY_TAG" + position);
        holder.icon.setImageDrawable(null);
        if (!TextUtils.isEmpty(contentList.get(0).cover)) {

            ImageView imageView = holder.icon;
            int imageResource = 0;
            String name = contentList.get(0).cover;
            String tag = "RECYCLE_VIEW_HISTORY_TAG" + position;
            if (!TextUtils.isEmpty(name)) {
                // .webp covers load through Glide with a centre-crop transformation. Other covers starting
                // with "http" in any case load from the network, and everything else is looked up
                // as a resource name.
                if (name.endsWith(".webp")) {
                    CenterCrop trans = new CenterCrop();
                    GlideApp
                            .with(context)
                            .load(name)
                            .optionalTransform(trans)
                            .into(imageView);
                } else {
                    if (name.toLowerCase(Locale.ENGLISH).startsWith("http")) { //http 或者是 https 网络图片
                        Glide.with(context).load(name).into(new ExpectedTagImageCallback(imageView, tag));

                    } else {  //本地资源图片

                        Resources r = context.getResources();
                        // Resource names are tried as a mipmap first, then as a drawable.
                        // getIdentifier returns 0 when nothing matches, and then the icon stays
                        // empty.
                        imageResource = r.getIdentifier(name, "mipmap", context.getPackageName());

                        if (imageResource <= 0) {
                            imageResource = r.getIdentifier(name, "drawable", context.getPackageName());
                        }

                        if (imageResource > 0) {
                            try {
                                Drawable drawable = r.getDrawable(imageResource);

                                imageView.setImageDrawable(drawable);

                            } catch (Exception e) {
                                ChatLogger.logDebug(e.toString());
                            }
                        }
                    }
                }
            }
        }
        // INVISIBLE rather than GONE keeps the divider's space. With 3 items, only position 2
        // hides it.
        holder.divider.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);

        // The listener is set again on every bind so that a recycled row opens its current item's
        // link. It reads the contentList captured for this row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty or missing openUrl makes the tap do nothing.
                String openUrl = contentList.get(0).openUrl;

                // Every link goes to RouteUtils.route, whose chain opens "http" links in the web view.
                if (!TextUtils.isEmpty(openUrl)) {
                    if (openUrl.toLowerCase(Locale.ENGLISH).startsWith("http")) {
                        ImManager.getInstance();
                        RouteUtils.route(null, openUrl, null, null);
                    } else {
                        RouteUtils.route(null, openUrl, null, null);
                    }
                }

            }
        });

        return convertView;

    }

    /**
     * Caches the child views of one row so binding skips repeated findViewById calls.
     */
    public final class ViewHolder {
        public TextView title;
        public TextView time;
        public TextView readCount;
        public ImageView icon;
        public View divider;
    }

}
