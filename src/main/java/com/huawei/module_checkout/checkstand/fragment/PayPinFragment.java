package com.huawei.module_checkout.checkstand.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.module_checkout.R;

/**
 * The PIN page of the check stand. Its back button (ViewClickDispatcher case 21) leaves the check
 * stand when this is the first page ("isStartPage" argument), else steps back one page.
 */
public class PayPinFragment extends BaseCheckStandFragment {
    public boolean isStartPage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStartPage = getArguments() != null && getArguments().getBoolean("isStartPage");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.checkout_fragment_pay_pin, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.iv_back).setOnClickListener(new ViewClickDispatcher(this, 21));
    }
}
