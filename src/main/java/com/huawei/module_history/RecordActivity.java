/*
 * Lists the user's transactions, loading further pages as the list is scrolled to its end, and
 * reloads from the first page whenever a date or type popup posts its HistoryFilter on the event
 * bus. The HistoryPresenter view model runs the queries and publishes the whole list in records,
 * which this screen copies into the adapter. The trade types the type popup offers come from the
 * basic configuration, sorted by their order.
 */
package com.huawei.module_history;

import android.text.TextUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.bean.TradeTypeConfigBean;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;
import com.huawei.digitalpayment.customer.httplib.bean.TransRecordBean;
import com.huawei.module_history.databinding.ActivityRecordBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import album.preview.ActionClickListener2;
import album.preview.DispatchClickListener;
import album.preview.NavigationClickListener;
import app.history.HistoryPresenter;
import walletui.ConfigPresenter;
import walletui.ConfigView;
import app.ui.input.MultiCallbackListener;
import app.ui.listener.ActionClickListener;

/**
 * The transaction history: a list loaded page by page, filtered by a date range and by
 * transaction types picked in popups (the server's trade types, from its basic configuration);
 * a row opens the transaction's details.
 */
@Route(path = "/historyModule/history")
public class RecordActivity extends BaseTitleActivity implements PopupWindow.OnDismissListener, ConfigView {
    public ActivityRecordBinding binding;

    /**
     * The same instance as presenter; both are set in initView.
     */
    public HistoryPresenter viewModel;

    public HistoryPresenter presenter;

    /** The query of the list; the popups' confirmed choices go into it. */
    public final HistoryFilter filter = new HistoryFilter();

    /** The date popup reports into this one. */
    public final HistoryFilter dateRange = new HistoryFilter();

    /** The filter popup's current choice. */
    public final HistoryFilter filterValue = new HistoryFilter();

    public ArrayList<TradeTypeConfigBean> filterItems = new ArrayList<>();

    public int filterIndex;

    /**
     * Zero-based page of the current query: set to 0 on each new query and raised by one for each
     * page requested on scroll.
     */
    public int pageNum;

    public final List<TransRecordBean> records = new ArrayList<>();

    public RecordAdapter adapter;

    @Override
    public ViewBinding inflateContentBinding() {
        binding = ActivityRecordBinding.bind(getLayoutInflater().inflate(R.layout.activity_record, null, false));
        return binding;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getString(R.string.history));
        // Taken from ViewModelProvider, so the presenter and its loaded records outlive a
        // configuration change of this activity.
        viewModel = new ViewModelProvider(this).get(HistoryPresenter.class);
        presenter = viewModel;
        adapter = new RecordAdapter(records);
        adapter.setOnItemClickListener(new ActionClickListener(this, 2));
        binding.rvRecords.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecords.setAdapter(adapter);
        MultiCallbackListener loadMoreListener = new MultiCallbackListener(this);
        binding.rvRecords.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Asks for the next page only when a downward scroll has hit the bottom, the
                // presenter reports more pages and no request is in flight; a null hasMore counts
                // as no more. Without the loading check, each scroll event at the bottom would
                // bump pageNum again and skip pages.
                if (dy > 0 && !recyclerView.canScrollVertically(1)
                        && Boolean.TRUE.equals(viewModel.hasMore.getValue())
                        && !Boolean.TRUE.equals(viewModel.loading.getValue())) {
                    pageNum++;
                    loadMoreListener.onLoadMore();
                }
            }
        });
        binding.dateFilter.setOnClickListener(new ActionClickListener2(this, 17));
        binding.filterView.setOnClickListener(new DispatchClickListener(this, 16));
        binding.typeFilter.setOnClickListener(new NavigationClickListener(this, 14));
        // Each emission replaces the shown rows with the whole emitted list, so the rows always
        // equal the presenter's latest list.
        viewModel.records.observe(this, list -> {
            records.clear();
            records.addAll(list);
            adapter.notifyDataSetChanged();
        });
        // Lets onFilterChanged receive the popups' posts; onDestroy unregisters so the bus stops
        // holding this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        pageNum = 0;
        // The first page, with no dates and no type.
        viewModel.queryRecords(null, null, pageNum, null, false);
        new ConfigPresenter(this).fetchConfig(Collections.singletonList("tradeTypeConfig"));
    }

    /** The types the filter popup offers, in their order. */
    @Override
    public void showConfig(BasicConfigResp.JsonContent jsonContent) {
        if (jsonContent.getTradeTypeConfig() != null) {
            filterItems = new ArrayList<>(jsonContent.getTradeTypeConfig());
            // Orders compare as integers, so "2" sorts before "10"; an order that is not a number
            // throws NumberFormatException here.
            Collections.sort(filterItems, (a, b) -> Integer.parseInt(a.getOrder()) - Integer.parseInt(b.getOrder()));
        }
    }

    @Override
    public void showError(String errMsg) {
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void onResponse(BaseResp resp) {
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** A popup was confirmed: the list is queried again from its first page. */
    @Subscribe
    public void onFilterChanged(HistoryFilter changed) {
        // Locale.US keeps the digits ASCII whatever the device language; each day becomes eight
        // digits, year then month then day.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // The posted object is matched by identity, so only this activity's own dateRange and
        // filterValue change the query; a date range counts only with both ends set, and any other
        // HistoryFilter still triggers a reload with the filter unchanged.
        if (changed == dateRange && dateRange.startCalendar != null && dateRange.endCalendar != null) {
            filter.startTime = format.format(dateRange.startCalendar.getTime());
            filter.endTime = format.format(dateRange.endCalendar.getTime());
        } else if (changed == filterValue) {
            // No chosen keys clears the type; otherwise they are joined, e.g. keys A and B give
            // "A,B".
            filter.type = filterValue.serviceKeys == null || filterValue.serviceKeys.isEmpty()
                    ? null : TextUtils.join(",", filterValue.serviceKeys);
        }
        boolean filtered = filter.startTime != null || filter.type != null;
        List<String> names = new ArrayList<>();
        if (filter.type != null) {
            // Names follow the sorted popup order, not the order in which the keys were picked.
            for (TradeTypeConfigBean item : filterItems) {
                if (filterValue.serviceKeys.contains(item.getServiceKey())) names.add(item.getServiceName());
            }
        }
        binding.filterPanel.setVisibility(filtered ? android.view.View.VISIBLE : android.view.View.GONE);
        // A date range wins over types for the title: with a range it reads start - end in
        // yyyyMMdd, with types only their names joined by commas.
        binding.filterTitle.setText(filtered ? (filter.startTime == null ? TextUtils.join(", ", names) : filter.startTime + " - " + filter.endTime) : "");
        // Any filter change restarts paging from page 0.
        pageNum = 0;
        presenter.loadRecords(filter.startTime, filter.endTime, pageNum, filter.type, false);
    }

    @Override
    public void onDismiss() {
        // Clears the highlight of both popup tabs when a popup closes.
        binding.dateFilter.setSelected(false);
        binding.filterView.setSelected(false);
    }

    public static final class RecordAdapter extends BaseQuickAdapter<TransRecordBean, BaseViewHolder> {
        public RecordAdapter(List<TransRecordBean> data) {
            super(R.layout.history_item_record, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TransRecordBean item) {
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_amount, item.getAmountDisplay());
            holder.setText(R.id.tv_time, item.getTransTime());
        }
    }
}
