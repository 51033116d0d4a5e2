package com.huawei.digitalpayment.customer.login_module.widget;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Selection callback that refuses every action mode, used to block copy, cut and paste.
 */
public final class NoopActionModeCallback implements ActionMode.Callback {
    /**
     * @param mode ActionMode {@link ActionMode}
     * @param item MenuItem {@link MenuItem}
     * @return boolean
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    /**
     * @param mode {@link ActionMode}
     * @param menu {@link Menu}
     * @return boolean
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false cancels the action mode, so no selection toolbar ever appears.
        return false;
    }

    /**
     * onDestroyActionMode
     *
     * @param mode ActionMode {@link ActionMode}
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }

    /**
     * @param mode {@link ActionMode}
     * @param menu {@link Menu}
     * @return boolean
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }


}
