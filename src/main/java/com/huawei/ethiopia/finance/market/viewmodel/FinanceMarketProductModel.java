/*
 * Runs the loan market's two queries and publishes their answers. queryLoanInfo posts the
 * activation state to loanProductLiveData. onLoanLoaded takes products loaded elsewhere, fetches
 * the contracts for a product type, attaches each contract to its product and posts the products
 * to loanData. Each query keeps its repository in a public field. A new call cancels the previous
 * query, and onCleared cancels whatever is still held. Callers must use the main thread, since
 * every answer is posted with setValue.
 */
package com.huawei.ethiopia.finance.market.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig;
import com.huawei.ethiopia.finance.loan.repository.QueryFinanceIsActiveRepository;
import com.huawei.ethiopia.finance.loan.repository.QueryLoanContractsRepository;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.resp.ContractsListResp;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.resource.Resource;
import request.RequestCallback;

/**
 * The loan market's products: whether the market is active for the customer, the loan products
 * with their contracts, a product's detail and the bank items of the market config.
 */
public class FinanceMarketProductModel extends ViewModel {
    /**
     * Path of the market activation query.
     */
    public static final String ACTIVE_STATE_PATH = "v1/ethiopia/valroVex/queryActive";

    /**
     * Holds the answer of queryLoanInfo: loading first, then either the activation state or the
     * error.
     */
    public final MutableLiveData<Resource<ActiveState>> loanProductLiveData = new MutableLiveData<>();
    /**
     * Holds the products passed to onLoanLoaded. It never carries an error, because a failed
     * contracts query is posted as success too.
     */
    public final MutableLiveData<Resource<FinanceLoanResp>> loanData = new MutableLiveData<>();
    public final MutableLiveData<Resource<ProductInfo>> productDetail = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<ValroVexBankConfig.ValroVexBankItem>>> bankItems = new MutableLiveData<>();
    /**
     * The market agreement page; bankCode is added to it when the agreement opens.
     */
    public String protocolUrl;

    /**
     * Is null until the first queryLoanInfo and then refers to the latest activation query.
     */
    public QueryFinanceIsActiveRepository activeRepository;
    /**
     * Is null until the first onLoanLoaded and then refers to the latest contracts query.
     */
    public QueryLoanContractsRepository contractsRepository;

    /**
     * Asks whether the market is active; the answer goes to loanProductLiveData.
     */
    public final void queryLoanInfo() {
        // Cancels the earlier activation query, so that only one is held at a time.
        if (activeRepository != null) {
            activeRepository.cancel();
        }
        // Loading is posted before sending, so observers can show progress before any answer.
        // setValue requires the main thread.
        loanProductLiveData.setValue(Resource.loading());
        activeRepository = new QueryFinanceIsActiveRepository(ACTIVE_STATE_PATH);
        activeRepository.sendRequest(new RequestCallback<ActiveState>() {
            @Override
            public void onLoading(ActiveState data) {
            }

            @Override
            public void onSuccess(ActiveState data) {
                loanProductLiveData.setValue(Resource.success(data));
            }

            @Override
            public void onError(BaseException e) {
                loanProductLiveData.setValue(Resource.error(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Loads the contracts of the given products and hangs each on its product (by productId),
     * then posts the products to loanData. A failed contracts query still posts the products.
     */
    public final void onLoanLoaded(final FinanceLoanResp loanResp, String productType) {
        // Cancels the earlier contracts query before a new one replaces it.
        if (contractsRepository != null) {
            contractsRepository.cancel();
        }
        contractsRepository = new QueryLoanContractsRepository(productType);
        contractsRepository.sendRequest(new RequestCallback<ContractsListResp>() {
            @Override
            public void onLoading(ContractsListResp data) {
            }

            @Override
            public void onSuccess(ContractsListResp resp) {
                // Maps productId to product. The map is rebuilt on every success, so it reflects
                // the products of this call only.
                Map<String, ProductInfo> productMap = new HashMap<>();
                if (loanResp != null && loanResp.getProductList() != null) {
                    for (ProductInfo info : loanResp.getProductList()) {
                        // Clears the contracts attached by an earlier call. Without this, calling
                        // again with the same loanResp would attach every contract a second time.
                        info.clearLoanContractsInfos();
                        // If two products share a productId, the later one replaces the earlier in
                        // the map, so only it receives that id's contracts.
                        productMap.put(info.getProductId(), info);
                    }
                }
                if (resp != null && resp.getContracts() != null) {
                    for (LoanContractsInfo info : resp.getContracts()) {
                        // Contracts whose productId matches no product are dropped. For example,
                        // products A and B with contracts for A, A and C give A two contracts, B
                        // none, and C's is lost.
                        ProductInfo productInfo = productMap.get(info.getProductId());
                        if (productInfo != null) {
                            productInfo.addLoanContractsInfo(info);
                        }
                    }
                }
                // Posts the same loanResp object that was passed in, now with its products changed
                // in place. It may be null.
                loanData.setValue(Resource.success(loanResp));
            }

            @Override
            public void onError(BaseException e) {
                // The products are not cleared on this path, so they keep any contracts attached
                // by an earlier successful call.
                loanData.setValue(Resource.success(loanResp));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public final void onCleared() {
        // Cancels both queries still held when the ViewModel is cleared at the end of its owner's
        // life.
        super.onCleared();
        if (activeRepository != null) {
            activeRepository.cancel();
        }
        if (contractsRepository != null) {
            contractsRepository.cancel();
        }
    }
}
