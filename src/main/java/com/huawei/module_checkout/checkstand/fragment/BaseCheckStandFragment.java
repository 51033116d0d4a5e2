package com.huawei.module_checkout.checkstand.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

/**
 * A page of the check stand. It shares the view model of the check stand activity that hosts it
 * and starts observing it once its view is made.
 */
public class BaseCheckStandFragment extends Fragment {
    public FragmentActivity hostActivity;
    public CheckStandViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostActivity = requireActivity();
        viewModel = (CheckStandViewModel) ((BaseMvvmActivity) hostActivity).viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
    }

    public void observeViewModel() {
    }
}
