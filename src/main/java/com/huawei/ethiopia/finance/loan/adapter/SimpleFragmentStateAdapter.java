package com.huawei.ethiopia.finance.loan.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager2 adapter over a fixed list of fragments, one page each, in list order. The list is
 * held as given, so pages added to it before the pager lays out are shown.
 */
public class SimpleFragmentStateAdapter<T extends Fragment> extends FragmentStateAdapter {
    public List<T> fragments = new ArrayList<>();

    public SimpleFragmentStateAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public SimpleFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void setFragments(List<T> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
