/*
 * One LiveData observer shared by several screens. The kind value fixed at construction picks the
 * branch of onChanged, and that branch decides how both target and the emitted value are cast.
 * Each branch updates one screen: mini-app search results, the airtime cycle view, the profile
 * function groups, security-question errors, a fuel QR code, recent merchants, loan
 * repay-in-advance, locked saving transactions, saving services, and the request-money merchant
 * lookup. Kinds 0 to 9 have explicit cases, and any other kind runs the request-money branch.
 */
package app.ui.listener;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.video.a0_2;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.v_2;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityGarsarexMiniAppSearchBinding;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter.SearchResultAdapter;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.viewmodel.GarsarexMiniAppSearchViewModel;
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.bean.homeconfig.Customer;
import com.huawei.digitalpayment.customer.homev6.adapter.MyFunctionAdapter;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemMyFunctionBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5MyLoginOutBinding;
import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.topup.databinding.ActivityBuyAirTimeBinding;
import com.huawei.digitalpayment.topup.databinding.ActivityPayForMerchantBinding;
import com.huawei.ethiopia.finance.databinding.FinanceActivitySavingProductDetailBinding;
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.resp.TransactionInfo;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity;
import com.huawei.requestmoney.bean.MerchantInfoResp;
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import album.preview.ActionClickListener3;
import album.preview.DispatchClickListener;
import album.preview.NavigationClickListener;
import app.session2.UserCache;
import app.route.RouteUtils;
import app.resource.Resource;
import resource.ResourceHelper;
import app.common2.QrCodeGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class SwitchingObserver implements Observer {
    /**
     * Selects the onChanged branch. It cannot change after construction, and any value outside 0
     * to 9 selects the default request-money branch.
     */
    public final int kind;
    /**
     * Screen object the chosen branch casts and updates; its class must match what the branch for
     * kind expects, or the first cast throws ClassCastException.
     */
    public final Object target;

    /**
     * Argument order is target first and kind second.
     */
    public SwitchingObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value emitted by the observed LiveData must have the type the selected branch casts
        // it to.
        switch (kind) {
            case 0: {
                GarsarexMiniAppSearchActivity activity = (GarsarexMiniAppSearchActivity) target;
                List results = (List) obj;
                int i = GarsarexMiniAppSearchActivity.DEFAULT_CODE;
                // The trimmed query text both picks the placeholder state when nothing was found
                // and is handed to the adapter as the keyword.
                String trim = ((ActivityGarsarexMiniAppSearchBinding) activity.binding).etSearchContent.getText().toString().trim();
                // An empty result list shows no list and only sends a state marker to the view
                // model. A blank query asks for recent keywords and a non-blank one for the empty
                // state; for example, a query of "  " trims to "" and gives SHOW_RECENTLY_KEYWORD.
                if (results.isEmpty()) {
                    boolean isEmpty = TextUtils.isEmpty(trim);
                    GarsarexMiniAppSearchViewModel garsarexMiniAppSearchViewModel = activity.viewModel;
                    if (isEmpty) {
                        garsarexMiniAppSearchViewModel.setSearchKeyword("SHOW_RECENTLY_KEYWORD");
                    } else {
                        garsarexMiniAppSearchViewModel.setSearchKeyword("SHOW_EMPTY");
                    }
                } else {
                    // The adapter, its item click handler (ActionClickListener kind 0), the
                    // divider and the layout manager are created on the first non-empty result and
                    // reused afterwards, so the decoration is added to the RecyclerView only once.
                    if (activity.searchResultAdapter == null) {
                        SearchResultAdapter searchResultAdapter2 = new SearchResultAdapter();
                        activity.searchResultAdapter = searchResultAdapter2;
                        searchResultAdapter2.setOnItemClickListener(new ActionClickListener(activity, 0));
                        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(Color.parseColor("#E9E9E9"), SizeUtils.dp2px(0.67f));
                        recycleViewDivider.setMargin(SizeUtils.dp2px(16.0f));
                        ((ActivityGarsarexMiniAppSearchBinding) activity.binding).rvRecyclerView.addItemDecoration(recycleViewDivider);
                        ((ActivityGarsarexMiniAppSearchBinding) activity.binding).rvRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        ((ActivityGarsarexMiniAppSearchBinding) activity.binding).rvRecyclerView.setAdapter(activity.searchResultAdapter);
                    }
                    SearchResultAdapter searchResultAdapter3 = activity.searchResultAdapter;
                    // The keyword is stored on the adapter before the new data is set, so the rows
                    // built from this result list see the current query.
                    searchResultAdapter3.keyword = trim;
                    searchResultAdapter3.setNewData(results);
                    // Switches the screen to the list state only after the adapter holds the new
                    // results.
                    activity.viewModel.setSearchKeyword("SHOW_MINI_APP_LIST");
                }
                return;
            }
            case 1:
                BuyAirTimeActivity buyAirTimeActivity = (BuyAirTimeActivity) target;
                Resource resource = (Resource) obj;
                int i2 = BuyAirTimeActivity.defaultCode;
                buyAirTimeActivity.getClass();
                // The cycle view is made visible and filled only for a successful resource with a
                // non-empty list. Failure, null data or an empty list leave the view as it was.
                if (resource.isSuccess()) {
                    List list = (List) resource.data;
                    if (list != null && !list.isEmpty()) {
                        ((ActivityBuyAirTimeBinding) buyAirTimeActivity.binding).cycleView.setVisibility(View.VISIBLE);
                        ((ActivityBuyAirTimeBinding) buyAirTimeActivity.binding).cycleView.setData(list, new a0_2(), 0);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                MyFragment myFragment = (MyFragment) target;
                List<FunctionGroup> list2 = (List) obj;
                // Clears the groups inflated for an earlier emission, so a repeated emission
                // rebuilds the section instead of appending duplicates.
                myFragment.binding.llFunctionGroup.removeAllViews();
                for (FunctionGroup functionGroup : list2) {
                    LayoutInflater layoutInflater = myFragment.getLayoutInflater();
                    LinearLayoutCompat functionContainer = myFragment.binding.llFunctionGroup;
                    int i3 = Homev5ItemMyFunctionBinding.sDefaultValue;
                    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
                    // Each FunctionGroup inflates one item layout attached directly to the
                    // container, so the groups appear in list order.
                    Homev5ItemMyFunctionBinding homev5ItemMyFunctionBinding = (Homev5ItemMyFunctionBinding) DataBindingUtil.inflate(layoutInflater, com.huawei.digitalpayment.customer.homev6.R.layout.homev5_item_my_function, functionContainer, true, dataBindingComponent);
                    // Nested scrolling is turned off so the inner list leaves scrolling to the
                    // enclosing layout.
                    homev5ItemMyFunctionBinding.functionRecycler.setNestedScrollingEnabled(false);
                    Customer customer = UserCache.getCustomer();
                    List<HomeFunction> list3 = functionGroup.getList();
                    ArrayList arrayList = new ArrayList();
                    // Level 3 customers do not get the upgrade entry
                    if (customer == null || TextUtils.isEmpty(customer.getCustomerLevel()) || !StringUtils.equals(customer.getCustomerLevel(), "3")) {
                        // With no customer, no level, or any level other than "3", every function
                        // of the group is kept.
                        arrayList.addAll(list3);
                    } else {
                        // For customer level "3", entries whose function id is "Upgrade_Level" are
                        // dropped. For example, a group of three functions that includes one
                        // upgrade entry leaves two.
                        for (HomeFunction homeFunction : list3) {
                            if (!homeFunction.getFuncId().equals("Upgrade_Level")) {
                                arrayList.add(homeFunction);
                            }
                        }
                    }
                    MyFunctionAdapter myFunctionAdapter = new MyFunctionAdapter(arrayList);
                    RecyclerView recyclerView = homev5ItemMyFunctionBinding.functionRecycler;
                    recyclerView.setAdapter(myFunctionAdapter);
                    // This divider uses the dark divider colour from resources and a raw value of
                    // 1, where the search list passes a converted 0.67dp. It is inset 16dp like
                    // the search list.
                    RecycleViewDivider recycleViewDivider2 = new RecycleViewDivider(ContextCompat.getColor(myFragment.hostActivity, com.huawei.digitalpayment.customer.homev6.R.color.colorDividerDark), 1);
                    recycleViewDivider2.setMargin(SizeUtils.dp2px(16.0f));
                    recyclerView.addItemDecoration(recycleViewDivider2);
                }
                // After every group has been added, the login-out row is inflated last so it sits
                // at the bottom of the container. Its click is handled by ActionClickListener3
                // with kind 3.
                LayoutInflater layoutInflater2 = myFragment.getLayoutInflater();
                LinearLayoutCompat functionContainer2 = myFragment.binding.llFunctionGroup;
                int i4 = Homev5MyLoginOutBinding.sDefaultValue;
                DataBindingComponent dataBindingComponent2 = DataBindingUtil.getDefaultComponent();
                ((Homev5MyLoginOutBinding) DataBindingUtil.inflate(layoutInflater2, com.huawei.digitalpayment.customer.homev6.R.layout.homev5_my_login_out, functionContainer2, true, dataBindingComponent2)).getRoot().setOnClickListener(new ActionClickListener3(myFragment, 3));
                return;
            case 3:
                SetEncryptedProblemActivity setEncryptedProblemActivity = (SetEncryptedProblemActivity) target;
                BaseException baseException = (BaseException) obj;
                Pattern pattern = SetEncryptedProblemActivity.DIGIT_PATTERN;
                setEncryptedProblemActivity.getClass();
                // A null exception is ignored and nothing is shown.
                if (baseException != null) {
                    String responseCode = baseException.getResponseCode();
                    // These response codes offer the call center instead of the default error handling
                    List asList = Arrays.asList("60100103", "60100104");
                    // The loop leaves the iterator non-null only when a code matched, so the
                    // iterator doubles as the found flag. For example, code 60100104 matches the
                    // second entry and keeps it, while any other code exhausts the list and sets
                    // it to null.
                    Iterator it = asList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            it = null;
                            break;
                        } else if (TextUtils.equals((String) it.next(), responseCode)) {
                            break;
                        }
                    }
                    if (it != null) {
                        String responseDesc = baseException.getResponseDesc();
                        // A matching code shows a tips dialog with the server's description, a
                        // cancel button and a call-center button. The confirm action goes to
                        // DispatchClickListener with kind 2.
                        TipsDialog.Builder builder = new TipsDialog.Builder();
                        builder.content = responseDesc;
                        builder.negativeText = setEncryptedProblemActivity.getString(com.huawei.digitalpayment.customer.login_module.R.string.designstandard_cancel);
                        builder.positiveText = setEncryptedProblemActivity.getString(com.huawei.digitalpayment.customer.login_module.R.string.designstandard_call_center);
                        builder.confirmListener = new DispatchClickListener(setEncryptedProblemActivity, 2);
                        new TipsDialog(builder).show(setEncryptedProblemActivity.getSupportFragmentManager(), "tipsDialog");
                        return;
                    }
                    // Every non-matching code goes to the shared base exception handling.
                    BaseMvvmActivity.handleException(baseException);
                    return;
                }
                return;
            case 4:
                FuelPaymentQrCodeActivity fuelPaymentQrCodeActivity = (FuelPaymentQrCodeActivity) target;
                BaseResp baseResp = (BaseResp) obj;
                int i5 = FuelPaymentQrCodeActivity.DEFAULT_CODE;
                ChatLogger.logDebugWithTag("FuelPaymentQrCodeActivity", "qrcode: " + fuelPaymentQrCodeActivity.qrCodeBean.getQrCode());
                ImageView imageView = fuelPaymentQrCodeActivity.binding.qrCodeImage;
                String qrCode2 = fuelPaymentQrCodeActivity.qrCodeBean.getQrCode();
                // Renders the QR string stored on the activity's qrCodeBean into a square bitmap,
                // using the image view's width for both the width and the height. The loading
                // indicator is closed afterwards.
                imageView.setImageBitmap(QrCodeGenerator.encodeQrCode(fuelPaymentQrCodeActivity.binding.qrCodeImage.getWidth(), fuelPaymentQrCodeActivity.binding.qrCodeImage.getWidth(), qrCode2));
                fuelPaymentQrCodeActivity.dismissLoading();
                return;
            case 5:
                PayForMerchantActivity payForMerchantActivity = (PayForMerchantActivity) target;
                List list5 = (List) obj;
                int i6 = PayForMerchantActivity.DEFAULT_CODE;
                // A null list and an empty list both show the no-record view and hide the recent
                // list and its title; only a non-empty list shows them. The raw setVisibility
                // values 0 and 8 are View.VISIBLE and View.GONE.
                if (list5 == null) {
                    ((ActivityPayForMerchantBinding) payForMerchantActivity.binding).llNoRecord.setVisibility(View.VISIBLE);
                    ((ActivityPayForMerchantBinding) payForMerchantActivity.binding).recentRv.setVisibility(View.GONE);
                    ((ActivityPayForMerchantBinding) payForMerchantActivity.binding).listTitle.setVisibility(8);
                } else if (!list5.isEmpty()) {
                    ((ActivityPayForMerchantBinding) payForMerchantActivity.binding).llNoRecord.setVisibility(View.GONE);
                    ((ActivityPayForMerchantBinding) payForMerchantActivity.binding).recentRv.setVisibility(View.VISIBLE);
                    ((ActivityPayForMerchantBinding) payForMerchantActivity.binding).listTitle.setVisibility(0);
                } else {
                    ((ActivityPayForMerchantBinding) payForMerchantActivity.binding).llNoRecord.setVisibility(View.VISIBLE);
                    ((ActivityPayForMerchantBinding) payForMerchantActivity.binding).recentRv.setVisibility(View.GONE);
                    ((ActivityPayForMerchantBinding) payForMerchantActivity.binding).listTitle.setVisibility(8);
                }
                // The list is submitted to the adapter in every branch, null included, after the
                // visibility has been set.
                payForMerchantActivity.merchantAdapter.submitList(list5);
                return;
            case 6:
                LoanContractDetailActivity loanContractDetailActivity = (LoanContractDetailActivity) target;
                Resource resource2 = (Resource) obj;
                int i7 = LoanContractDetailActivity.DEFAULT_CODE;
                loanContractDetailActivity.getClass();
                // The repay-in-advance button is shown and given its NavigationClickListener (kind
                // 7) only when the load succeeded and allowRepayInAdvance is exactly "Y". Any
                // other outcome leaves the button as it was.
                if (!resource2.isError() && resource2.isSuccess()) {
                    ProductDetailInfo productDetailInfo = (ProductDetailInfo) resource2.data;
                    if (productDetailInfo != null && TextUtils.equals(productDetailInfo.getAllowRepayInAdvance(), "Y")) {
                        loanContractDetailActivity.binding.repayInAdvanceButton.setVisibility(View.VISIBLE);
                        loanContractDetailActivity.binding.repayInAdvanceButton.setOnClickListener(new NavigationClickListener(loanContractDetailActivity, 7));
                        return;
                    }
                    return;
                }
                return;
            case 7:
                LoanProductsMarketActivity loanProductsMarketActivity = (LoanProductsMarketActivity) target;
                Boolean bool = (Boolean) obj;
                // The first emission only marks the observer as initialized
                if (!loanProductsMarketActivity.initialized) {
                    loanProductsMarketActivity.initialized = true;
                    return;
                } else if (bool) {
                    FinanceLoanResp financeLoanResp = loanProductsMarketActivity.loanResp;
                    if (financeLoanResp != null) {
                        loanProductsMarketActivity.viewModel.onLoanLoaded(financeLoanResp, "1");
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 8:
                LockedSavingAccountDetailActivity lockedSavingAccountDetailActivity = (LockedSavingAccountDetailActivity) target;
                Resource resource3 = (Resource) obj;
                int i8 = LockedSavingAccountDetailActivity.DEFAULT_CODE;
                lockedSavingAccountDetailActivity.getClass();
                // An error shows the error and state 3. Success with a non-empty transaction list
                // shows state 2, and success with null info or no transactions shows state 4. Any
                // other status, such as loading, changes nothing.
                if (resource3.isError()) {
                    ResourceHelper.showError(resource3);
                    lockedSavingAccountDetailActivity.stateLayout.showState(3);
                    return;
                } else if (resource3.isSuccess()) {
                    SavingProductInfo savingProductInfo = (SavingProductInfo) resource3.data;
                    if (savingProductInfo != null) {
                        List<TransactionInfo> transactionList = savingProductInfo.getTransactionList();
                        // Transactions are submitted before the emptiness check, so the adapter
                        // always reflects the latest successful result, even an empty one.
                        lockedSavingAccountDetailActivity.transactionAdapter.submitList(transactionList);
                        if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(transactionList)) {
                            lockedSavingAccountDetailActivity.stateLayout.showState(2);
                            return;
                        }
                    }
                    lockedSavingAccountDetailActivity.stateLayout.showState(4);
                    return;
                } else {
                    return;
                }
            case 9:
                SavingProductDetailActivity savingProductDetailActivity = (SavingProductDetailActivity) target;
                Resource resource4 = (Resource) obj;
                int i9 = SavingProductDetailActivity.DEFAULT_CODE;
                savingProductDetailActivity.getClass();
                // Same rule as the airtime branch: the service list view is made visible and
                // filled only for a successful resource with a non-empty list.
                if (resource4.isSuccess()) {
                    List list6 = (List) resource4.data;
                    if (list6 != null && !list6.isEmpty()) {
                        ((FinanceActivitySavingProductDetailBinding) savingProductDetailActivity.binding).serviceLayout.serviceListView.setVisibility(0);
                        ((FinanceActivitySavingProductDetailBinding) savingProductDetailActivity.binding).serviceLayout.serviceListView.setData(list6, new v_2(2), 0);
                        return;
                    }
                    return;
                }
                return;
            default:
                CreateRequestMoneyFragment createRequestMoneyFragment = (CreateRequestMoneyFragment) target;
                Resource resource5 = (Resource) obj;
                int i10 = CreateRequestMoneyFragment.DEFAULT_CODE;
                // ResourceHelper updates the loading indicator for every emission before the
                // status is checked.
                ResourceHelper.handleLoading(createRequestMoneyFragment.requireActivity(), resource5, true);
                if (resource5.isError()) {
                    BaseException baseException2 = resource5.exception;
                    // Response code 60500073 shows the exception message through the fragment
                    // itself. Any other error, including one with no exception attached, goes to
                    // the shared error display.
                    if (baseException2 != null && "60500073".equals(baseException2.getResponseCode())) {
                        createRequestMoneyFragment.showErrorMessage(baseException2.getMessage());
                        return;
                    } else {
                        ResourceHelper.showError(resource5);
                        return;
                    }
                } else if (resource5.isSuccess()) {
                    Object data = resource5.data;
                    if (data != null) {
                        MerchantInfoResp merchantInfoResp = (MerchantInfoResp) data;
                        // The merchant info returned by the server is completed with the values
                        // the fragment holds for this request before navigating.
                        merchantInfoResp.setAmount(createRequestMoneyFragment.amount);
                        // The receiver is the literal "251" followed by the stored phone number.
                        // For example, 911223344 becomes 251911223344.
                        merchantInfoResp.setReceiver("251" + createRequestMoneyFragment.phoneNumber);
                        merchantInfoResp.setPaymentMethod(createRequestMoneyFragment.paymentMethod);
                        merchantInfoResp.setNote(createRequestMoneyFragment.note);
                        merchantInfoResp.setShortCode(createRequestMoneyFragment.shortCode);
                        // The bundle carries one entry: the completed response as a Serializable
                        // under "merchantInfoResp", which the confirm route receives.
                        Bundle bundle = new Bundle(1);
                        bundle.putSerializable("merchantInfoResp", merchantInfoResp);
                        RouteUtils.routeWithParams(createRequestMoneyFragment.requireActivity(), "/requestMoneyModule/requestMoneyConfirm", bundle, null, 0, 2);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
