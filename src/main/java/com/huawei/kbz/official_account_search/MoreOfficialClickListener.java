/*
 * Counterpart of MoreContactsClickListener for the official accounts more row; it also casts the
 * owning fragment's host activity to AccountSearchActivity to reach its pager.
 */
package com.huawei.kbz.official_account_search;

import android.view.View;

/**
 * Moves the search pager to page 3 when the official accounts "more" row is clicked.
 */

public final class MoreOfficialClickListener implements View.OnClickListener {

    public final SearchAllInfoListFragment owner;

    @Override
    public final void onClick(View it) {
        ((AccountSearchActivity) this.owner.getActivity()).binding.viewpager.setCurrentItem(3);
    }

    public MoreOfficialClickListener(SearchAllInfoListFragment fragment) {
        this.owner = fragment;
    }
}
