/*
 * Payment tab that lists function groups in a recycler. onCreateView sizes the status bar and
 * title bar to the system heights, sets the title from the payment string, and attaches
 * ActionClickListener to the title action. It then creates the adapter, asks the shared
 * HomeViewModel to load the "Payment" functions and observes lifeFunctions for the view's
 * lifetime. refresh copies the current lifeFunctions value into the adapter and redraws it.
 * refresh depends on onCreateView having set adapter and viewModel.
 */
package com.huawei.digitalpayment.customer.homev6.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.bank.transfer.activity.ListChangeObserver;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.adapter.PayRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5FragmentLifeBinding;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;

import album.preview.ActionClickListener;

import app.home.callbacks.Refreshable;

import java.util.List;

public class LifeFragment extends Fragment implements Refreshable {
    public static final int DEFAULT_INDEX = 0;

    public PayRecyclerAdapter adapter;
    public Homev5FragmentLifeBinding binding;
    public HomeViewModel viewModel;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refresh() {
        // lifeFunctions is null until a value has been posted, and in that case the adapter is
        // given null groups.
        List<FunctionGroup> groups = viewModel.lifeFunctions.getValue();
        adapter.groups = groups;
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.homev5_fragment_life, container, false);

        binding.statusBarView.getLayoutParams().height = BarUtils.getStatusBarHeight();
        binding.titleBarBinding.getRoot().getLayoutParams().height = BarUtils.getActionBarHeight();
        binding.titleBarBinding.title.setText(R.string.payment);
        binding.titleBarBinding.action.setOnClickListener(new ActionClickListener(1));


        adapter = new PayRecyclerAdapter();

        binding.recyclerView.setAdapter(adapter);

        viewModel = HomeViewModel.getInstance();
        // The load is requested before the observer is attached. The observer is tied to the view
        // lifecycle, so it receives the latest value once the view becomes active.
        viewModel.loadFunctions("Payment");
        viewModel.lifeFunctions.observe(getViewLifecycleOwner(), new ListChangeObserver(this, 2));

        return binding.getRoot();
    }
}
