/*
 * Base fragment that keeps its host as a FragmentActivity from onAttach, so hostActivity is null
 * until the fragment is attached.
 */
package com.huawei.digitalpayment.customer.homev6.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class BaseHomeFragment extends Fragment {

    public FragmentActivity hostActivity;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host context that is not a FragmentActivity throws ClassCastException here.
        hostActivity = (FragmentActivity) context;
    }
}
