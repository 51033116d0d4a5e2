/*
 * Supplies the view pager with a newly built fragment for each scan tab, using each tab's fragment
 * class and label. Because getItemPosition reports every fragment as gone, each
 * notifyDataSetChanged makes the pager discard and rebuild all pages from the current list.
 */
package com.huawei.qrcode.scan.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import scan.nav.ScanTab;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that creates one fragment per scan tab.
 */
public class FmPagerAdapter extends FragmentStatePagerAdapter {

    public final List<ScanTab> items;

    public FmPagerAdapter(ArrayList<ScanTab> items, FragmentManager fm) {
        super(fm);
        this.items = items;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = null;
        try {
            // Reflection needs an accessible no-argument constructor. If it fails, the error is
            // logged and null is returned; other exceptions are not caught.
            fragment = (Fragment) items.get(position).fragmentClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            ChatLogger.logDebugWithTag("FmPagerAdapter", e.toString());
        }
        return fragment;
    }

    @Override
    public final int getCount() {
        // A null or empty list yields 0 pages.
        return items != null && !items.isEmpty() ? items.size() : 0;
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE.
        return -2;
    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        // There is no bounds check, so position must be below getCount().
        return items.get(position).label;
    }
}
