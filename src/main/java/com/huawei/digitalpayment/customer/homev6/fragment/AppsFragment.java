/*
 * Shows the "Apps" function groups in a recycler under a titled bar. onCreateView inflates the
 * layout and sizes the status bar and title bar to the system heights. It takes the title from the
 * "funcName" argument, then asks the shared HomeViewModel to load the "Apps" functions and
 * observes appsFunctions for the view's lifetime. refresh pushes the current appsFunctions value
 * into the adapter and redraws it. refresh uses adapter and viewModel, which are null until
 * onCreateView has run.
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
import com.huawei.bank.transfer.activity.ObserverDispatcher;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.adapter.AppsRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6FragmentAppsBinding;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;

import app.home.callbacks.Refreshable;
import app.home.callbacks.SearchClickListener;

import java.util.List;

public class AppsFragment extends Fragment implements Refreshable {

    /**
     * Set by the one-argument constructor, then overwritten in onCreateView whenever arguments are
     * present.
     */
    public String title;

    /**
     * The no-argument constructor below is what the framework uses to re-create a fragment; on
     * that path title comes back from the arguments.
     */
    public AppsFragment(String s) {
        this.title = s;
        Bundle args = new Bundle();
        args.putString("funcName", s);
        setArguments(args);
    }

    public AppsFragment() {
    }

    public static final int DEFAULT_INDEX = 0;
    public AppsRecyclerAdapter adapter;
    public Homev6FragmentAppsBinding binding;
    public HomeViewModel viewModel;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refresh() {
        // LiveData.getValue is null before any value is posted, so the adapter can be handed null
        // groups here.
        List<FunctionGroup> groups = viewModel.appsFunctions.getValue();
        adapter.groups = groups;
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.homev6_fragment_apps, container, false);
        binding.viewStatusBar.getLayoutParams().height = BarUtils.getStatusBarHeight();
        binding.homeTitleBar.getRoot().getLayoutParams().height = BarUtils.getActionBarHeight();
        // The arguments win over the field, so a re-created fragment gets back the title its
        // constructor stored. With no arguments the field keeps whatever it held, which is null
        // after the no-argument constructor.
        if (getArguments() != null) {
            title = getArguments().getString("funcName");
        }
        binding.homeTitleBar.title.setText(title);
        binding.homeTitleBar.action.setOnClickListener(new SearchClickListener());


        adapter = new AppsRecyclerAdapter();

        binding.lifeRecycler.setAdapter(adapter);

        // HomeViewModel is a shared instance, so every tab that calls getInstance reads the same
        // LiveData fields.
        viewModel = HomeViewModel.getInstance();
        viewModel.loadFunctions("Apps");
        // The observer is bound to the view lifecycle owner, so it stops receiving updates once
        // this view is destroyed and is added again when the view is re-created.
        viewModel.appsFunctions.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 1));

        return binding.getRoot();
    }
}
