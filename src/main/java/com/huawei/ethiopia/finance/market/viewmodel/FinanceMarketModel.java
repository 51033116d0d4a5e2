package com.huawei.ethiopia.finance.market.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig;
import com.huawei.ethiopia.finance.loan.repository.QueryFinanceBankListRepository;
import com.huawei.ethiopia.finance.loan.repository.QueryFinanceIsActiveRepository;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuResp;
import com.huawei.ethiopia.finance.resp.ActiveState;

import java.util.List;

import app.finance.callback.ValroVexBankCallback;
import app.finance.ui.FinanceUtils;
import app.resource.Resource;
import request.RequestCallback;

/**
 * The finance market pages: the market menu, the banners, the bank config and whether the market
 * is active for the customer.
 */
public class FinanceMarketModel extends ViewModel {
    public final MutableLiveData<Resource<FinanceMenuResp>> financeMenuInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<HomeBannerBean>>> uiStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<ValroVexBankConfig>> bankConfigLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<ActiveState>> financeBankLiveData = new MutableLiveData<>();
    /**
     * The market agreement page, from the bank config when the enter button asks; bankCode is added
     * to it when the agreement opens.
     */
    public String baseUrl;

    public QueryFinanceIsActiveRepository activeRepository;
    public QueryFinanceBankListRepository bankListRepository;

    /**
     * The guide's enter button: asks whether the market is active; the answer goes to
     * financeBankLiveData.
     */
    public final void onEnterClick() {
        if (activeRepository != null) {
            activeRepository.cancel();
        }
        ValroVexBankConfig config = FinanceUtils.loadBankConfig();
        baseUrl = config == null ? null : config.getProtocolUrl();
        financeBankLiveData.setValue(Resource.loading());
        activeRepository = new QueryFinanceIsActiveRepository(FinanceMarketProductModel.ACTIVE_STATE_PATH);
        activeRepository.sendRequest(new RequestCallback<ActiveState>() {
            @Override
            public void onLoading(ActiveState data) {
            }

            @Override
            public void onSuccess(ActiveState data) {
                financeBankLiveData.setValue(Resource.success(data));
            }

            @Override
            public void onError(BaseException e) {
                financeBankLiveData.setValue(Resource.error(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Loads the bank config again; the answer goes to bankConfigLiveData.
     */
    public final void refresh() {
        if (bankListRepository != null) {
            bankListRepository.cancel();
        }
        bankConfigLiveData.setValue(Resource.loading());
        bankListRepository = new QueryFinanceBankListRepository();
        bankListRepository.sendRequest(new ValroVexBankCallback(this));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (activeRepository != null) {
            activeRepository.cancel();
        }
        if (bankListRepository != null) {
            bankListRepository.cancel();
        }
    }
}
