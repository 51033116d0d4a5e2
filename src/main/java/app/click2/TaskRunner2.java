/*
 * Runs one of two jobs on a target object, chosen by an integer type given at construction. Type 2
 * wires a NetworkBoundResource's database LiveData into its result. Type 3 marks a
 * SavingFragment's account products as loading and then starts a balance query. Any other type
 * does nothing.
 */
package app.click2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.huawei.bank.transfer.activity.ListChangeObserver;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingBalanceRepository;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel;

import app.resource.Resource;

import data.resource.NetworkBoundResource;

import saving.callback.SavingFinanceRecordsCallback;

// Runs one of several posted tasks, chosen by type, on the given target
public final class TaskRunner2 implements Runnable {

    /**
     * Selects the branch in run(), and must match the class of target, because each branch casts
     * target without checking it.
     */
    public final int type;
    public final Object target;

    public TaskRunner2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 2: {
                NetworkBoundResource networkBoundResource = (NetworkBoundResource) target;
                LiveData dbSource = networkBoundResource.loadFromDb();
                // addSource makes the result observe the database source, so each value loaded
                // from the database is passed to the observer built here.
                networkBoundResource.result.addSource(dbSource,
                        new ListChangeObserver(networkBoundResource, 1));
                break;
            }
            case 3: {
                SavingFragment fragment = (SavingFragment) target;
                String username = fragment.username;
                String phone = fragment.phone;
                SavingViewModel viewModel = fragment.viewModel;
                MutableLiveData accountProductsLiveData = viewModel.accountProductsLiveData;
                Resource resource = Resource.loading();

                // LiveData.setValue must be called on the main thread, so a type 3 runner has to
                // be posted there. Observers see the loading state before the request is sent.
                accountProductsLiveData.setValue(resource);

                QuerySavingBalanceRepository querySavingBalanceRepository = new QuerySavingBalanceRepository(username, phone);
                // The callback holds the view model, so the repository's response can update the
                // same view model that was just set to loading.
                SavingFinanceRecordsCallback callback = new SavingFinanceRecordsCallback(viewModel);

                querySavingBalanceRepository.sendRequest(callback);
                break;
            }
        }
    }
}
