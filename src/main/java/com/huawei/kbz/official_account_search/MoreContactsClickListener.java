/*
 * Click handler that SearchAllInfoListFragment attaches to its contacts more row; it reaches the
 * pager through the fragment's host activity, which must be an AccountSearchActivity.
 */
package com.huawei.kbz.official_account_search;

import android.view.View;

/**
 * Moves the search pager to page 1 when the contacts "more" row is clicked.
 */

public final class MoreContactsClickListener implements View.OnClickListener {

    public final SearchAllInfoListFragment owner;

    @Override
    public final void onClick(View it) {
        ((AccountSearchActivity) this.owner.getActivity()).binding.viewpager.setCurrentItem(1);
    }

    public MoreContactsClickListener(SearchAllInfoListFragment fragment) {
        this.owner = fragment;
    }
}
