/*
 * Builds the balance card view by hand. It first checks that each required child exists, then
 * creates the binding and observes the balance LiveData of the host activity's ViewModel. Because
 * the ViewModel is scoped to the activity, the value that MyBalanceActivity or
 * MyRewardBalanceActivity sets in onCreate reaches this fragment when it is hosted there.
 */
package com.huawei.digitalpayment.customer.homev6.balance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6FragmentMyBalanceBinding;

import app.observer.SwitchingObserver;

public class MyBalanceFragment extends Fragment {


    public Homev6FragmentMyBalanceBinding binding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent and attachToRoot false, because the fragment manager attaches
        // the returned root itself.
        View view = getLayoutInflater().inflate(R.layout.homev6_fragment_my_balance, null, false);
        // viewId always holds the id looked up last, so when a check fails, the exception below
        // names the first missing view. iv_logo is only checked for presence and is not kept in
        // the binding.
        int viewId = R.id.iv_logo;
        if ((ImageView) ViewBindings.findChildViewById(view, viewId) != null) {
            viewId = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(view, viewId);
            if (tvBalance != null) {
                viewId = R.id.tv_balance_type;
                TextView tvBalanceType = ViewBindings.findChildViewById(view, viewId);
                if (tvBalanceType != null) {
                    binding = new Homev6FragmentMyBalanceBinding((RoundConstraintLayout) view, tvBalance, tvBalanceType);
                    // Scoped to the host activity, so the fragment shares the instance its
                    // activity filled from the intent.
                    MyRewardBalanceViewModel viewModel = new ViewModelProvider(requireActivity()).get(MyRewardBalanceViewModel.class);
                    // Registered against the view lifecycle, so the observer is removed once this
                    // view is destroyed, even if the fragment itself lives on.
                    viewModel.balanceLiveData.observe(getViewLifecycleOwner(), new SwitchingObserver(this, 0));
                    return binding.getRoot();
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
