/*
 * Routes LiveData emissions to one of several screens, picked by the type given to the
 * constructor. Type 0 fills the transfer screen's recent accounts, 1 feeds a NetworkBoundResource,
 * 2 refreshes LifeFragment's function groups and 3 loads top-up items; every other value reloads
 * the block or favourite list. The target is cast to the class each case expects, so type and
 * target must be paired correctly when the observer is built, or the cast throws
 * ClassCastException. The observer keeps no state beyond its two final fields, and each emission
 * is handled on its own.
 */
package com.huawei.bank.transfer.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.huawei.bank.databinding.ActivityTransferToWalletBinding;
import com.huawei.digitalpayment.customer.homev6.fragment.LifeFragment;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.topup.adapter.TopUpAdapter;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;
import com.huawei.requestmoney.BlackOrFavorListActivity;

import app.listeners.ItemClickHandler;
import data.resource.NetworkBoundResource;
import app.resource.Resource;
import resource.ResourceHelper;

import java.util.List;

/**
 * Observer whose behaviour is chosen by {@code type}; {@code target} is the owning screen or component.
 */
public final class ListChangeObserver implements Observer {

    /**
     * Selects the branch taken in onChanged and stays fixed for the observer's lifetime.
     */
    public final int type;
    /**
     * Held as Object and cast in each case, so it must be the screen or component that matches
     * type.
     */
    public final Object target;

    public ListChangeObserver(Object target, int type){
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object object) {
        switch (type){
            case 0:
                final TransferToWalletActivity transferToWalletActivity = (TransferToWalletActivity) this.target;
                final Resource resource = (Resource) object;

                if (resource.isSuccess()) {
                    List data = (List) resource.data;
                    // A failed result, a null list or an empty list leaves the recent-accounts
                    // view at whatever visibility it already had.
                    if (data != null && !data.isEmpty()) {
                        ((ActivityTransferToWalletBinding) transferToWalletActivity.binding).recentAccounts.setVisibility(View.VISIBLE);
                        ((ActivityTransferToWalletBinding) transferToWalletActivity.binding).recentAccounts.setData(data, new androidx.room.t_2(), 0);
                    }
                }
                break;
            case 1:
                final NetworkBoundResource networkBoundResource = (NetworkBoundResource) this.target;
                // Any emitted value, null included, is wrapped as a successful Resource before it
                // is handed to setResult.
                networkBoundResource.setResult(Resource.success(object));
                break;
            case 2:
                final LifeFragment lifeFragment = (LifeFragment) this.target;
                List<FunctionGroup> functionGroups = (List<FunctionGroup>) object;
                // A null group list is ignored and the adapter keeps its current groups; an empty
                // list is still assigned, which leaves the adapter with no groups.
                if (functionGroups != null) {
                    boolean hasGroupShow = false;
                    for (FunctionGroup functionGroup : functionGroups) {
                        if (functionGroup.isShow()) {
                            hasGroupShow = true;
                            break;
                        }
                    }
                    // When no group is marked as shown, show the first one
                    if (!hasGroupShow && functionGroups.size() > 0) {
                        // Example: three groups that all have isShow false end up as true, false,
                        // false, so in this path exactly one group is visible.
                        for (FunctionGroup functionGroup : functionGroups) {
                            functionGroup.setShow(false);
                        }

                        functionGroups.get(0).setShow(true);
                    }
                    // The adapter takes the same list instance, with the isShow flags just
                    // adjusted, and then refreshes its whole data set.
                    lifeFragment.adapter.groups = functionGroups;
                    lifeFragment.adapter.notifyDataSetChanged();
                }
                break;
            case 3:
                final TopUpActivity topUpActivity = (TopUpActivity) this.target;
                final List topUps = (List) object;
                if (topUps == null) {
                } else {

                    // Clearing and refilling keeps the same topUpItems instance that an existing
                    // TopUpAdapter was built with, so notifyDataSetChanged on that adapter sees
                    // the new items.
                    topUpActivity.topUpItems.clear();
                    topUpActivity.topUpItems.addAll(topUps);
                    // The adapter is created on the first non-null list that arrives after
                    // topUpBean is set, because it needs the bean's currency. Until then the items
                    // are only stored in topUpItems.
                    if (topUpActivity.topUpAdapter == null) {
                        if (topUpActivity.topUpBean != null) {
                            // Lays the top-up items out in three columns.
                            topUpActivity.topUpBinding.topUpList.setLayoutManager(new GridLayoutManager(topUpActivity, 3));
                            topUpActivity.topUpAdapter = new TopUpAdapter(topUpActivity.topUpItems, topUpActivity.topUpBean.getCurrency());
                            topUpActivity.topUpAdapter.setOnItemClickListener(new ItemClickHandler(topUpActivity, 1));
                            topUpActivity.topUpBinding.topUpList.setAdapter(topUpActivity.topUpAdapter);
                        }
                    } else {
                        // A reused adapter is re-enabled before it refreshes.
                        topUpActivity.topUpAdapter.enabled = true;
                        topUpActivity.topUpAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                final BlackOrFavorListActivity blackOrFavorListActivity = (BlackOrFavorListActivity) this.target;
                final Resource resource2 = (Resource) object;
                // Loading handling runs first for every state. The list is reloaded only on
                // success, and errors are shown through ResourceHelper.
                ResourceHelper.handleLoading(blackOrFavorListActivity, resource2, true);
                if (resource2.isLoading()) {
                } else if (resource2.isError()) {
                    ResourceHelper.showError(resource2);
                } else {
                    if (resource2.isSuccess()) {
                       blackOrFavorListActivity.reloadList();
                    }
                }
                break;
        }
    }
}
