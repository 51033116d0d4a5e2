/*
 * Combines the loan product list with the customer's loan contracts. loadLoanContracts fetches the
 * contracts for accountKey, files each one under the product with the same product ID, and
 * publishes the product response through loanResult. The products are changed in place, so the
 * published FinanceLoanResp is the same object the caller passed in. accountKey must be set before
 * loadLoanContracts runs, because it is read when the request is built. onCleared cancels the
 * product and contract requests that are still stored.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.repository.QueryLoanContractsRepository;
import com.huawei.ethiopia.finance.loan.repository.QueryLoanProductRepository;
import com.huawei.ethiopia.finance.resp.ContractsListResp;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.resource.Resource;

import request.RequestCallback;

public class FinanceApplyLoanViewModel extends ViewModel {
    public final MutableLiveData<Resource<FinanceLoanResp>> loanResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<BaseResp>> statusResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<ProductInfo>> productResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<ProductInfo>> selectedProductResult = new MutableLiveData<>();
    public String accountKey;

    public QueryLoanProductRepository loanProductRepository;
    public QueryLoanContractsRepository loanContractsRepository;

    public final void loadLoanContracts(final FinanceLoanResp loanResp) {
        loanContractsRepository = new QueryLoanContractsRepository(accountKey);
        loanContractsRepository.sendRequest(new RequestCallback() {
            @Override
            public void onLoading(Object response) {
            }

            @Override
            public void onSuccess(Object o) {
                ContractsListResp resp = (ContractsListResp) o;
                Map<String, ProductInfo> productMap;

                // Without a product response, or with an empty product list, the map stays empty,
                // so every fetched contract is dropped.
                if (loanResp == null) {
                    productMap = new HashMap<>();
                } else {
                    final List<ProductInfo> productList = loanResp.getProductList();
                    if (productList == null || productList.isEmpty()) {
                        productMap = new HashMap<>();
                    } else {
                        productMap = new HashMap<>();
                        for (ProductInfo info : productList) {
                            // Clears contracts attached by an earlier load so a reload does not
                            // add them twice. If two products share an ID, the later one replaces
                            // the earlier in the map, and only that one receives contracts.
                            info.clearLoanContractsInfos();
                            productMap.put(info.getProductId(), info);
                        }
                    }
                }
                final List<LoanContractsInfo> contracts = resp.getContracts();
                if (contracts != null && !contracts.isEmpty()) {
                    for (LoanContractsInfo info : contracts) {
                        // Contracts whose product ID matches no listed product are skipped. For
                        // example, products A and B with contracts c1 (A), c2 (C) and c3 (A) leave
                        // A holding c1 and c3, B holding none, and c2 discarded.
                        ProductInfo productInfo = productMap.get(info.getProductId());
                        if (productInfo != null) {
                            productInfo.addLoanContractsInfo(info);
                        }
                    }
                }
                loanResult.setValue(Resource.success(loanResp));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(BaseException e) {
                // A failed contract query still reports success with the product response, so the
                // product list shows anyway. The products keep whatever contracts they held
                // before, since nothing was cleared.
                loanResult.setValue(Resource.success(loanResp));
            }
        });
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (loanProductRepository != null) {
            loanProductRepository.cancel();
        }
        if (loanContractsRepository != null) {
            loanContractsRepository.cancel();
        }
    }
}
