/*
 * Shows the scan guide page, made up of a clickable scan row and a checkbox whose changes go to a
 * separate listener. inflateBinding builds and stores the binding, and initViews then wires the
 * two controls, so initViews depends on that binding being set first. When it is attached to a
 * context that implements RefreshListener, the fragment keeps that context as listener so the host
 * can be asked to rebuild its pages. Otherwise listener stays null.
 */
package com.huawei.qrcode.scan.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import scan.listener.GuideCheckListener;

import com.huawei.bank.transfer.activity.MultiActionClickListener;
import com.huawei.digitalpayment.customer.baselib.base.BaseFragment;
import com.huawei.qrcode.R;
import com.huawei.qrcode.databinding.FragmentScanGuideBinding;

/**
 * Fragment showing the scan guide.
 */
public class ScanGuideFragment extends BaseFragment {
    public static final int DEFAULT_CODE = 0;

    public FragmentScanGuideBinding binding;

    public RefreshListener listener;

    @Override
    public final void loadData() {
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View view = getLayoutInflater().inflate(R.layout.fragment_scan_guide, null, false);
        int id = R.id.checkbox;
        AppCompatCheckBox checkbox = ViewBindings.findChildViewById(view, id);
        if (checkbox != null) {
            id = R.id.ll_scan;
            LinearLayout llScan = ViewBindings.findChildViewById(view, id);
            if (llScan != null) {
                binding = new FragmentScanGuideBinding((LinearLayout) view, checkbox, llScan);
                return binding;
            }
        }
        // id holds whichever lookup failed, so the message names the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // ScanAndPayActivity implements this interface. Any other host leaves listener null, so
        // callers must check it before use.
        if (context instanceof RefreshListener) {
            listener = (RefreshListener) context;
        }
    }

    @Override
    public final void initViews(View contentView) {
        binding.llScan.setOnClickListener(new MultiActionClickListener(this, 16));
        binding.checkbox.setOnCheckedChangeListener(new GuideCheckListener());
    }

    @Override
    public final void initData() {
    }

    /**
     * The hosting activity implements this. Its refreshPages reloads the tab list and installs a
     * new pager adapter.
     */
    public interface RefreshListener {
        /**
         * refresh scan and pay pages
         */
        void refreshPages();
    }
}
