/*
 * Pager adapter that builds one page per entry in the panel's pages. It picks a video or image
 * holder by the item's isVideo flag, adds the holder's view to the pager and returns the holder
 * itself as the page key.
 */
package album.preview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.cache.MediaItem;

public final class PreviewPagerAdapter extends PagerAdapter {

  public final PreviewPanel panel;

  public PreviewPagerAdapter(PreviewPanel panel) {
    this.panel = panel;
  }

  @Override
  public int getCount() {
    return panel.pages.size();
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
    // Keys are holders, so the page view is compared with the holder's itemView, and any other key
    // is compared with the view directly.
    if (o instanceof MediaItemHolder) {
      return view == ((MediaItemHolder) o).itemView;
    }
    return view == o;
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    MediaItem item = panel.pages.get(position);
    MediaItemHolder holder;
    if (item.isVideo) {
      holder = new MediaItemHolder.VideoItemHolder(container, item);
    } else {
      holder = new MediaItemHolder.ImageItemHolder(container, item);
    }
    container.addView(holder.itemView);
    holder.bind();
    // Every page shares the panel's single callback, which is set after bind.
    holder.mediaListener = panel.callback;
    return holder;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object o) {
    if (o instanceof MediaItemHolder) {
      MediaItemHolder holder = (MediaItemHolder) o;
      container.removeView(holder.itemView);
      // The tag on the removed view is cleared, since the page change listener finds video holders
      // through child view tags.
      holder.itemView.setTag(null);
    }
  }
}
