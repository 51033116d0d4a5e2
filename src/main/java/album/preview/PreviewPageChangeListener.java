/*
 * Keeps the preview panel in step with the pager. When a different page is selected, it pauses a
 * playing video on the page being left. It then stores the new index and refreshes the select
 * icon, the title, the selected strip and the strip's scroll position.
 */
package album.preview;

import android.media.MediaPlayer;
import android.os.Message;

import androidx.viewpager.widget.ViewPager;

import app.cache.MediaItem;

import com.huawei.album.view.PreviewViewPager;

public final class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {

  public final PreviewPanel panel;

  public PreviewPageChangeListener(PreviewPanel panel) {
    this.panel = panel;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // Selecting the same page again skips the video handling but still refreshes the views below.
    if (panel.currentIndex != position) {
      // 处理上一个被隐藏的播放中的视频
      if (panel.currentIndex < panel.pages.size()) {
        PreviewViewPager viewPager = panel.holder.viewPager;
        MediaItem item = panel.pages.get(panel.currentIndex);
        // Only the pager's attached children are searched, and the holder is matched by identity
        // with the item being left; the loop stops at the first match.
        for (int i = 0, n = viewPager.getChildCount(); i < n; i++) {
          Object tag = viewPager.getChildAt(i).getTag();
          if (tag instanceof MediaItemHolder.VideoItemHolder) {
            MediaItemHolder.VideoItemHolder holder = (MediaItemHolder.VideoItemHolder) tag;
            if (holder.mediaData == item) {
              // Only when playState is 2 and the MediaPlayer reports playing is a message with
              // what set to 4 sent to the controller's handler and the play button made fully
              // opaque.
              if (holder.playState == 2) {
                AlbumItemWrapper player = holder.playbackController;
                if (player != null) {
                  MediaPlayer mediaPlayer = player.mediaPlayer;
                  if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    Message message = Message.obtain(holder.playbackController.handler);
                    message.what = 4;
                    message.sendToTarget();
                    if (holder.playButton.getAlpha() != 1.0f) {
                      holder.playButton.setAlpha(1.0f);
                    }
                  }
                }
              }
              break;
            }
          }
        }
      }
    }
    // The index is stored before the refresh calls because each of them reads currentIndex.
    panel.currentIndex = position;
    panel.holder.updateSelectIcon();
    panel.holder.updateTitle();
    panel.selectedAdapter.notifyDataSetChanged();
    panel.holder.scrollToCurrent();
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
