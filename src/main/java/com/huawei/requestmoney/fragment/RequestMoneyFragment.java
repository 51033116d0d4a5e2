/*
 * Reads its list type and role from arguments when the view is made, then builds a per-fragment
 * view model, a row adapter and a click handler that depends on the role. Every resume calls
 * refresh, which asks the view model for page 1; the observer showRequests then stops the pull
 * spinner and replaces all rows with that page. For the sender role, the row count is passed on to
 * sentCountListener after each successful load.
 */
package com.huawei.requestmoney.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ItemClickHandler;
import app.requestmoney.listener.RefreshCallback;
import app.requestmoney.listener.RequestItemClickListener;
import app.resource.Resource;

/**
 * One list of the request-money screen: the requests the user sent (role "sender": a row opens
 * the edit screen) or received (a row opens the request's details). Pulling refreshes it from
 * page 1; the sent count goes to the listener.
 */
public class RequestMoneyFragment extends Fragment {
    /** Told how many requests are in the sent list. */
    public interface OnSentCountListener {
        void onSentCountChanged(String amount);
    }

    public String requestType;

    public String role;

    public boolean isRefreshing;

    public boolean isLoadingMore;

    public int pageNum = 1;

    public RequestMoneyViewModel viewModel;

    public OnSentCountListener sentCountListener;

    public SwipeRefreshLayout refreshLayout;

    public RequestAdapter adapter;

    /**
     * Storing both values as arguments lets a fragment recreated by the framework read them again;
     * onCreateView uses requireArguments, which throws if the fragment was made without them.
     */
    public static RequestMoneyFragment newInstance(String requestType, String role) {
        RequestMoneyFragment fragment = new RequestMoneyFragment();
        Bundle args = new Bundle();
        args.putString("requestType", requestType);
        args.putString("role", role);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_money, container, false);
        requestType = requireArguments().getString("requestType");
        role = requireArguments().getString("role");
        // Scoped to this fragment, so each list gets its own requestMoneyResult and one list's
        // results never reach another.
        viewModel = new ViewModelProvider(this).get(RequestMoneyViewModel.class);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new RefreshCallback(this));
        adapter = new RequestAdapter(new ArrayList<>());
        // Sender rows get RequestItemClickListener; any other role, including null, gets
        // ItemClickHandler.
        adapter.setOnItemClickListener(TextUtils.equals(role, "sender") ? new RequestItemClickListener(this) : new ItemClickHandler(this, 99));
        RecyclerView list = view.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // Tied to the view lifecycle, so updates stop once the view is destroyed and a new view
        // re-observes.
        viewModel.requestMoneyResult.observe(getViewLifecycleOwner(), this::showRequests);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen reloads the list.
        refresh();
    }

    public final void refresh() {
        isRefreshing = true;
        isLoadingMore = false;
        // Always page "1": the result replaces the adapter's whole list rather than appending to
        // it.
        viewModel.queryRequests(requestType, "1");
    }

    private void showRequests(Resource<RequestMoneyResp> resource) {
        // The loading state is skipped so the spinner stays on until an error or a success
        // arrives.
        if (resource.isLoading()) {
            return;
        }
        // Cleared before the success check, so a failed call also stops the spinner.
        isRefreshing = false;
        refreshLayout.setRefreshing(false);
        // On error or missing data the rows already shown stay as they were.
        if (!resource.isSuccess() || resource.data == null) {
            return;
        }
        List<RequestMoneyResp.RequestMoneyOrderInfosBean> requests = resource.data.getRequestMoneyOrderInfos();
        // setList replaces the rows; a response with no order list clears them, for example 3 rows
        // become 0.
        adapter.setList(requests == null ? new ArrayList<>() : requests);
        if (TextUtils.equals(role, "sender") && sentCountListener != null) {
            // The count is the size of the page just shown, e.g. 3 rows send "3"; other roles, or
            // no listener, send nothing.
            sentCountListener.onSentCountChanged(String.valueOf(adapter.getData().size()));
        }
    }

    public static final class RequestAdapter extends BaseQuickAdapter<RequestMoneyResp.RequestMoneyOrderInfosBean, BaseViewHolder> {
        public RequestAdapter(List<RequestMoneyResp.RequestMoneyOrderInfosBean> data) {
            super(R.layout.requestmoney_item_request, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, RequestMoneyResp.RequestMoneyOrderInfosBean item) {
            // Each row shows the initiator identifier and the amount as given, with no formatting.
            holder.setText(R.id.tvName, item.getInitiatorIdentifier());
            holder.setText(R.id.tvAmount, item.getAmount());
        }
    }
}
