/*
 * Shows a full-screen media preview over a container. show inflates the layout and wires a pager
 * of media pages, a horizontal strip of the current selection and the header and bottom controls;
 * dismiss tears all of it down and has the album activity rebuild its views. currentIndex and
 * pages are shared state read by the inner holder, the pager adapter and the page change listener,
 * and the listener updates the index on each swipe. rootView acts as the shown flag, so show while
 * open and dismiss while closed both do nothing.
 */
package album.preview;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.g_2;
import androidx.camera.core.m1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.album.AlbumConfig;
import app.cache.MediaItem;
import app.click.ClickBinder;
import app.click.SystemUtils;
import app.listeners.AlbumSelector;

import com.huawei.album.R;
import com.huawei.album.adapter.SelectedAdapter;
import com.huawei.album.ui.AlbumActivity;
import com.huawei.album.view.PreviewViewPager;

import java.util.List;

public final class PreviewPanel {

  /**
   * The left and right gap, in pixels, that SpacingItemDecoration puts around each item in the
   * selected strip; it is converted from dp once, when the class loads.
   */
  public static final int horizontalSpacing = SystemUtils.dpToPx(5.0f);
  public static final int topOffset = SystemUtils.dpToPx(13.5f);
  /**
   * Built once with action 0 and handed to every page holder by the pager adapter as its media
   * listener.
   */
  public final ActionClickListener2 callback;
  public final ViewGroup container;
  public final PreviewHost host;
  /**
   * Position of the current page in pages; holder methods check it against pages.size() before
   * reading.
   */
  public int currentIndex = 0;
  public boolean enabled = true;
  public boolean showSelected = false;
  public List<MediaItem> pages;
  public SelectedAdapter selectedAdapter;
  public PreviewHolder holder;
  public View rootView;
  public AnimatorSet showAnimator;
  public AnimatorSet hideAnimator;

  public PreviewPanel(ViewGroup container, AlbumActivity.PreviewCallback host) {
    this.container = container;
    this.host = host;
    this.callback = new ActionClickListener2(this, 0);
  }

  public void dismiss() {
    // A null rootView means the preview is not showing.
    if (rootView == null) {
      return;
    }
    container.setVisibility(View.GONE);
    container.removeView(rootView);
    // Clearing these fields lets a later show pass its rootView check and rebuild everything from
    // scratch.
    rootView = null;
    holder = null;
    pages = null;
    selectedAdapter = null;
    showAnimator = null;
    hideAnimator = null;
    // let the album screen refresh its own views after the preview closes
    AlbumActivity activity = ((AlbumActivity.PreviewCallback) this.host).activity;
    activity.inflateContentBinding();
    activity.inflateBinding();
  }

  public void show(List<MediaItem> pages, MediaItem item, boolean showSelected) {
    if (rootView != null) {
      return;
    }
    this.showSelected = showSelected;
    this.pages = pages;
    // indexOf returns -1 for an absent item, and the clamp then opens the first page; for example,
    // an item at index 3 opens page 3 with the title 4/n.
    int index = pages.indexOf(item);
    currentIndex = Math.max(index, 0);

    Context context = container.getContext();
    rootView = LayoutInflater.from(context)
        .inflate(AlbumConfig.resources.previewLayout, container, false);
    container.setVisibility(View.VISIBLE);
    container.addView(rootView);
    holder = new PreviewHolder(rootView);
    rootView.setOnClickListener(new ActionClickListener(0));
    PreviewPagerAdapter adapter = new PreviewPagerAdapter(this);
    PreviewViewPager pager = holder.viewPager;
    pager.setAdapter(adapter);
    // The current item is set before the page listener is added, so this initial jump does not
    // reach PreviewPageChangeListener.
    pager.setCurrentItem(currentIndex);
    // Up to two pages on each side stay attached, and those children are what the page listener
    // searches for a playing video.
    pager.setOffscreenPageLimit(2);
    pager.addOnPageChangeListener(new PreviewPageChangeListener(this));

    holder.hideOriginalLayout();
    holder.updateSelectIcon();
    boolean hasSelected = !AlbumSelector.selected.items.isEmpty();
    TextView doneText = holder.doneText;
    // Done is enabled only while something is selected.
    doneText.setEnabled(hasSelected);
    doneText.setText(AlbumSelector.getSelectionLabel());
    holder.updateTitle();

    // Stable ids must be set before the adapter is attached, because RecyclerView throws
    // IllegalStateException once the adapter has observers.
    selectedAdapter = new SelectedAdapter(this, AlbumSelector.selected.items);
    selectedAdapter.setHasStableIds(true);
    RecyclerView selectedList = holder.selectedList;
    selectedList.setLayoutManager(
        new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    selectedList.addItemDecoration(new SpacingItemDecoration());
    selectedList.setAdapter(selectedAdapter);
    // The strip is hidden when nothing is selected or when the selector allows only one item.
    selectedList.setVisibility(
        AlbumSelector.selected.items.isEmpty() || AlbumSelector.config.maxCount == 1 ? View.GONE
            : View.VISIBLE);
    holder.scrollToCurrent();

    ClickBinder.setClickAction(holder.backButton, new androidx.core.view.inputmethod.a(this));
    ClickBinder.setClickAction(holder.doneText, new g_2(host, 1));
    ClickBinder.setClickAction(holder.originalLayout, new m1_2(this, 2));
    ClickBinder.setClickAction(holder.selectLayout, new androidx.activity.result.a(this, 1));
  }

  public interface PreviewHost {
  }

  /**
   * Inner class: its methods read the enclosing panel's currentIndex and pages, so it is only
   * valid between show and dismiss.
   */
  public final class PreviewHolder {

    public final View header;
    public final View bottomBar;
    public final View backButton;
    public final TextView titleText;
    public final View originalLayout;
    public final TextView doneText;
    public final View selectLayout;
    public final ImageView selectIcon;
    public final RecyclerView selectedList;
    public final PreviewViewPager viewPager;


    public PreviewHolder(View rootView) {
      header = rootView.findViewById(R.id.album_preview_header);
      bottomBar = rootView.findViewById(R.id.album_preview_bottom);
      backButton = rootView.findViewById(R.id.album_preview_back_iv);
      titleText = rootView.findViewById(R.id.album_preview_title_tv);
      originalLayout = rootView.findViewById(R.id.album_preview_original);
      ImageView originalIcon = originalLayout.findViewById(R.id.album_preview_original_iv);
      TextView originalTotalText = originalLayout.findViewById(R.id.album_preview_total_tv);
      doneText = rootView.findViewById(R.id.album_preview_done_tv);
      selectLayout = rootView.findViewById(R.id.album_preview_select);
      selectIcon = rootView.findViewById(R.id.album_preview_select_iv);
      selectedList = rootView.findViewById(R.id.album_preview_selected_rv);
      viewPager = rootView.findViewById(R.id.album_preview_view_pager);
    }

    public void hideOriginalLayout() {
      if (originalLayout.getVisibility() != View.GONE) {
        originalLayout.setVisibility(View.GONE);
      }
    }

    public void updateTitle() {
      // The title is 1-based, so index 0 of 5 pages shows "1/5".
      titleText.setText(currentIndex + 1 + "/" + pages.size());
    }

    public void updateSelectIcon() {
      if (currentIndex >= pages.size()) {
        return;
      }
      MediaItem item = pages.get(currentIndex);
      // The icon shows whether the current item is in the selection, using List.contains, which
      // compares with equals.
      selectIcon.setImageResource(
          AlbumSelector.selected.items.contains(item) ? R.drawable.album_preview_select_p
              : R.drawable.album_preview_select_n);
    }

    public void scrollToCurrent() {
      if (currentIndex >= pages.size()) {
        return;
      }
      MediaItem item = pages.get(currentIndex);
      int index = AlbumSelector.selected.items.indexOf(item);
      // The strip scrolls only when the current item is selected; otherwise it keeps its position.
      if (index > -1) {
        selectedList.scrollToPosition(index);
      }
    }
  }
}
