/*
 * Builds its content from activity_request_money and, in initView, feeds the two fragments in the
 * fragments array to a ViewPager2 through a FragmentStateAdapter. TabLayoutMediator labels the
 * tabs by position. Any RESULT_OK that comes back refreshes each fragment that is already added.
 */
package com.huawei.requestmoney;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.astp.garsarex.ui.ClickListenerDispatcher;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.kbz.chat.contact.MultiPageListener;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyBinding;
import com.huawei.requestmoney.fragment.RequestMoneyFragment;

/**
 * Request money: the requests the user sent and the ones sent to the user, in two tabs; a new
 * request is made on the create screen, after which the lists are loaded again.
 */
@Route(path = "/requestMoneyModule/requestMoney")
public class RequestMoneyActivity extends BaseTitleActivity {
    public ActivityRequestMoneyBinding binding;

    /**
     * Order matters: index 0 is the sent list and index 1 the received list, matching the tab
     * labels and the listener set on fragments[0]. These instances are created once per activity
     * and reused by the adapter.
     */
    public final RequestMoneyFragment[] fragments = {
            RequestMoneyFragment.newInstance("sent", "sender"),
            RequestMoneyFragment.newInstance("received", "receiver")};

    @Override
    public ViewBinding inflateContentBinding() {
        binding = ActivityRequestMoneyBinding.bind(getLayoutInflater().inflate(R.layout.activity_request_money, null, false));
        return binding;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getString(R.string.request_money));
        // Only the sent list gets a MultiPageListener; the received list has none.
        fragments[0].sentCountListener = new MultiPageListener(this);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the existing instance rather than a new one, so refresh() below reaches
                // the fragment that is shown.
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) ->
                tab.setText(position == 0 ? R.string.sent : R.string.received)).attach();
        binding.btnCreate.setOnClickListener(new ClickListenerDispatcher(this, 18));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK triggers a refresh, not only the create screen's.
        if (resultCode == RESULT_OK) {
            for (RequestMoneyFragment fragment : fragments) {
                // Fragments not yet added are skipped, so refresh() is never called on a detached
                // fragment.
                if (fragment.isAdded()) {
                    fragment.refresh();
                }
            }
        }
    }
}
