/*
 * Holds the transfer-to-bank screen's state as LiveData and runs its bank list, recent transfers
 * and delete requests. Each request method first sets its LiveData to loading, then builds a
 * repository from requestHolder.transferType, stores it in requestHolder and sends it. The
 * callback then replaces loading with success or error. Storing the repository lets onCleared
 * cancel requests still in flight when the ViewModel goes away. transferType is read when each
 * request starts, so it must be set beforehand for the requests to carry it.
 */
package com.huawei.bank.transfer.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import com.google.gson.JsonElement;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.model.TransferBankAccountList;
import com.huawei.bank.transfer.repository.DeleteRecentTransferBankAccountRepository;
import com.huawei.bank.transfer.repository.GetBankListRepository;
import com.huawei.bank.transfer.repository.GetRecentTransferBankAccountRepository;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;
import com.huawei.http.BaseRepository;

import java.util.List;

import app.resource.Resource;

import request.RequestCallback;

public class TransferToBankViewModel extends ViewModel {
    public BannerRepository bannerRepository;
    public final MutableLiveData<Resource<TransferBankAccount>> selectedAccount = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<TransferBankAccount>>> recentTransfers = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<TransferBankAccount>>> bankList = new MutableLiveData<>();
    public final MutableLiveData<TransferBankAccount> selectedBank = new MutableLiveData<>();
    public final MutableLiveData<Resource<JsonElement>> deleteResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<HomeBannerBean>>> bannerList = new MutableLiveData<>();
    /**
     * Shared between the load methods and onCleared: it holds the transfer type plus the latest
     * repository of each kind. A repeated call overwrites the earlier repository, so only the
     * newest of each kind is cancelled.
     */
    public final RequestHolder requestHolder = new RequestHolder();

    public final void deleteRecentTransfer() {
        // setValue must run on the main thread, so this and the other request methods must be
        // called there; observers see loading before the request is sent.
        this.deleteResult.setValue(Resource.loading());
        RequestCallback<JsonElement> requestCallback = new RequestCallback<JsonElement>() {
            // onComplete and onLoading do nothing, so the value stays loading until onSuccess or
            // onError replaces it.
            @Override
            public final void onComplete() {
            }

            @Override
            public final void onLoading(JsonElement jsonElement) {
            }

            @Override
            public final void onError(BaseException exception) {
                TransferToBankViewModel.this.deleteResult.setValue(Resource.error(exception));
            }

            @Override
            public final void onSuccess(JsonElement data) {
                // Success carries the raw JSON the server returned for the delete; the screen
                // reads it from deleteResult.
                TransferToBankViewModel.this.deleteResult.setValue(Resource.success(data));
            }
        };
        RequestHolder requestHolder = this.requestHolder;
        BaseRepository<JsonElement, JsonElement> repository = new DeleteRecentTransferBankAccountRepository(requestHolder.transferType);
        requestHolder.deleteRepository = repository;
        // The repository is stored before sending, so onCleared can cancel it even while the call
        // is pending.
        repository.sendRequest(requestCallback);
    }

    /**
     * The confirm of the screen's "clear the recent transfer history" dialog
     * (MultiTargetClickListener case 0): the recent transfers are deleted.
     */
    public final void loadData() {
        deleteRecentTransfer();
    }

    public final void loadRecentTransfers() {
        // Recent transfers follow the same pattern as the delete: loading first, then success with
        // the server list or error with the exception.
        this.recentTransfers.setValue(Resource.loading());
        RequestCallback<List<TransferBankAccount>> requestCallback = new RequestCallback<List<TransferBankAccount>>() {
            @Override
            public final void onComplete() {
            }

            @Override
            public final void onLoading(List<TransferBankAccount> list) {
            }

            @Override
            public final void onError(BaseException exception) {
                TransferToBankViewModel.this.recentTransfers.setValue(Resource.error(exception));
            }

            @Override
            public final void onSuccess(List<TransferBankAccount> data) {
                TransferToBankViewModel.this.recentTransfers.setValue(Resource.success(data));
            }
        };
        RequestHolder requestHolder = this.requestHolder;
        BaseRepository<TransferBankAccountList, List<TransferBankAccount>> repository = new GetRecentTransferBankAccountRepository(requestHolder.transferType);
        requestHolder.recentRepository = repository;
        repository.sendRequest(requestCallback);
    }

    public final void loadBankList() {
        this.bankList.setValue(Resource.loading());
        RequestCallback<List<TransferBankAccount>> requestCallback = new RequestCallback<List<TransferBankAccount>>() {
            @Override
            public final void onComplete() {
            }

            @Override
            public final void onLoading(List<TransferBankAccount> list) {
            }

            @Override
            public final void onError(BaseException exception) {
                TransferToBankViewModel.this.bankList.setValue(Resource.error(exception));
            }

            @Override
            public final void onSuccess(List<TransferBankAccount> data) {
                TransferToBankViewModel.this.bankList.setValue(Resource.success(data));
            }
        };
        RequestHolder requestHolder = this.requestHolder;
        // GetBankListRepository is marked for caching and builds its key from type and path, so
        // each transferType gets its own key.
        BaseRepository<TransferBankAccountList, List<TransferBankAccount>> repository = new GetBankListRepository(requestHolder.transferType);
        requestHolder.bankListRepository = repository;
        repository.sendRequest(requestCallback);
    }

    /**
     * Cancels the banner request and, if they were started, the recent, delete and bank list requests. Each
     * repository field stays null until its load method has run.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        BannerRepository bannerRepository = this.bannerRepository;
        if (bannerRepository != null) {
            bannerRepository.cancel();
        }
        RequestHolder requestHolder = this.requestHolder;
        BaseRepository recentRepository = (GetRecentTransferBankAccountRepository) requestHolder.recentRepository;
        if (recentRepository != null) {
            recentRepository.cancel();
        }
        BaseRepository deleteRepository = (DeleteRecentTransferBankAccountRepository) requestHolder.deleteRepository;
        if (deleteRepository != null) {
            deleteRepository.cancel();
        }
        BaseRepository bankListRepository = (BaseRepository) requestHolder.bankListRepository;
        if (bankListRepository != null) {
            bankListRepository.cancel();
        }
    }
}
