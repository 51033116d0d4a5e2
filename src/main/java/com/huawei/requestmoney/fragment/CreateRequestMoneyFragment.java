package com.huawei.requestmoney.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.payformerchant.repository.VerifyCustomerBuyGoodsRepository;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.bean.CreateRequestMoneyResp;
import com.huawei.requestmoney.databinding.FragmentCreateRequestMoneyBinding;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import java.util.ArrayList;

import album.preview.DispatchClickListener;
import app.requestmoney.callback.MerchantInfoCallback;
import app.requestmoney.listener.LengthTextWatcher;
import app.resource.Resource;
import app.route.RouteUtils;
import app.ui.listener.SwitchingObserver;
import resource.ResourceHelper;
import toast.ToastUtils2;

/**
 * One page of the create-request-money screen: a request to a person ("type" FOR_SELF) or to a
 * merchant (FOR_MERCHANT). Submitting a person's request asks for the PIN (the screen sends the
 * request with it); a merchant's request first checks the merchant and shows it on the confirm
 * screen.
 */
public class CreateRequestMoneyFragment extends Fragment {
    public static final int DEFAULT_CODE = 0;

    public FragmentCreateRequestMoneyBinding binding;

    public RequestMoneyViewModel viewModel;

    /** FOR_SELF or FOR_MERCHANT, from the arguments. */
    public String type;

    /** The values of the last submit, read by the screen when the PIN comes back. */
    public String phoneNumber;
    public String amount;
    public String note;
    public String shortCode;
    public String paymentMethod;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCreateRequestMoneyBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        type = getArguments() == null ? null : getArguments().getString("type");
        boolean merchant = TextUtils.equals("FOR_MERCHANT", type);
        binding.merchantInput.setVisibility(merchant ? View.VISIBLE : View.GONE);
        binding.ivContact.setOnClickListener(new DispatchClickListener(this, 18));
        binding.noteInput.getEditText().addTextChangedListener(new LengthTextWatcher(this));
        viewModel = new ViewModelProvider(this).get(RequestMoneyViewModel.class);
        viewModel.merchantInfoResult.observe(getViewLifecycleOwner(), new SwitchingObserver(this, 10));
        viewModel.createRequestMoneyResult.observe(getViewLifecycleOwner(), this::showCreated);
    }

    /**
     * The request the screen sent with the PIN: made, it closes the create screen (its caller loads
     * the lists again) and shows the success page, as the edit screen does.
     */
    private void showCreated(Resource<CreateRequestMoneyResp> resource) {
        ResourceHelper.handleLoading(this, resource);
        if (resource.isError()) {
            ResourceHelper.showError(resource);
            return;
        }
        if (!resource.isSuccess()) {
            return;
        }
        TransferResp result = new TransferResp();
        result.setActualAmount(amount);
        result.setActualAmountDisplay(amount);
        result.setTitle(getString(R.string.successful));
        result.setSubTitle(getString(R.string.successful));
        result.setOrderStatus("Success");
        ArrayList<TransferResp.DisplayItemBean> items = new ArrayList<>();
        items.add(new TransferResp.DisplayItemBean(getString(R.string.request_money_from),
                getString(R.string.request_money_from), "251" + phoneNumber));
        result.setDisplayItems(items);
        Bundle bundle = new Bundle();
        bundle.putSerializable("TransferResp", result);
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
        RouteUtils.route(null, "/requestMoneyModule/requestMoneySuccess", bundle, null);
    }

    /**
     * Takes the typed values; a person's request goes on to the PIN, a merchant's to the merchant
     * check.
     */
    public final void submitRequestMoney(String type) {
        phoneNumber = binding.phoneInput.getEditText().getText().toString();
        amount = binding.amountInput.getEditText().getText().toString();
        note = binding.noteInput.getEditText().getText().toString();
        shortCode = binding.merchantInput.getEditText().getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils2.show(R.string.please_enter_phone_number);
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            ToastUtils2.show(R.string.please_enter_amount);
            return;
        }
        if (TextUtils.equals("FOR_MERCHANT", type)) {
            viewModel.merchantInfoResult.setValue(Resource.loading());
            new VerifyCustomerBuyGoodsRepository(shortCode, amount).sendRequest(new MerchantInfoCallback(viewModel));
        } else {
            RouteUtils.routeWithParams(requireActivity(), "/requestMoneyModule/requestMoneyInputPin", null, null, 0, 1);
        }
    }

    /**
     * An error of the merchant check, shown under the merchant field.
     */
    public final void showErrorMessage(String message) {
        binding.merchantInput.setError(message);
    }
}
