/*
 * One listener object serves several callback interfaces, each tied to a different screen. The
 * shared target is cast to the screen type that the called callback belongs to. perform previews
 * the selected album items, onLoadMore asks for more history records, and onRefresh reloads the
 * money-request list. A target of the wrong type makes the cast throw ClassCastException.
 */
package app.ui.input;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.t1_2;
import androidx.camera.video.Recorder;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.huawei.album.ui.AlbumActivity;
import com.huawei.digitalpayment.customer.viewlib.view.VirtualKeyboardView;
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanProductAdapter;
import com.huawei.module_history.RecordActivity;
import com.huawei.requestmoney.fragment.RequestMoneyFragment;

import app.cache.MediaItem;
import app.click.ClickBinder;
import app.history.HistoryPresenter;
import app.listeners.AlbumSelector;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public final class MultiCallbackListener implements VirtualKeyboardView.KeyboardListener, OnRefreshListener, ClickBinder.ClickAction, OnLoadMoreListener, FinanceLoanProductAdapter.ProductListener {

    /**
     * Held as Object because its concrete type depends on which callback will be used.
     */
    public final Object target;

    public MultiCallbackListener(final Object target) {
        this.target = target;
    }

    @Override
    public void perform() {
        AlbumActivity activity = (AlbumActivity) target;
        ArrayList<MediaItem> m = AlbumSelector.selected.items;
        // An empty album selection returns without opening a preview.
        if (m.isEmpty()) {
            return;
        }
        // A copy is made so later changes to the shared selection don't alter the list handed to
        // the preview.
        ArrayList<MediaItem> arrayList = new ArrayList<>(m);
        // The preview opens on the first selected item.
        activity.getPreviewHelper().showPreview(arrayList, arrayList.get(0), true);
    }

    @Override
    public void onLoadMore() {
        // The query reuses the screen's current filter range, type and pageNum, so loading more
        // keeps the same criteria.
        RecordActivity activity = (RecordActivity) target;
        ((HistoryPresenter) activity.viewModel).queryRecords(activity.filter.startTime, activity.filter.endTime, activity.pageNum, activity.filter.type, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        RequestMoneyFragment activity = (RequestMoneyFragment) target;
        // Marks that a refresh is running and turns off the load-more state before the query
        // starts.
        activity.isRefreshing = true;
        activity.isLoadingMore = false;
        activity.viewModel.queryRequests(activity.requestType, "1");
        // A task built from the fragment is posted to the UI thread 1000 ms later.
        ThreadUtils.runOnUiThreadDelayed(new t1_2(activity, 6), 1000);
    }
}
