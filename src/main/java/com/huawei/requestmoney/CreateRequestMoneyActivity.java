/*
 * Builds a two-page screen for creating a money request. There is one CreateRequestMoneyFragment
 * per page, with type FOR_SELF or FOR_MERCHANT. It also loads the favourites list (relateType
 * FAVOR) into a horizontal list, and filterByRelateType narrows that list to the current page.
 * When a result comes back with RESULT_OK and a "pin" byte array, onActivityResult reads the
 * entered fields from the fragment of the current page, encrypts the PIN and sends the request. It
 * posts loading into that fragment's view model first, and the callback updates the same stream.
 */
package com.huawei.requestmoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.adapter.FavAdapter;
import com.huawei.ethiopia.finance.loan.adapter.SimpleFragmentStateAdapter;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.databinding.ActivityCreateRequestMoneyBinding;
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;
import com.huawei.requestmoney.repository.CreateRequestMoneyRepository;
import com.huawei.requestmoney.repository.QueryBlackOrFavorRepository;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import security.SecurityConfig;

import app.fuel.listener.ResultObserver;

import app.requestmoney.callback.BlackOrFavCallback;

import app.requestmoney.callback.CreateRequestMoneyCallback;

import app.resource.Resource;

import toolbar.ToolbarHelper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/requestMoneyModule/createRequestMoney")
public class CreateRequestMoneyActivity extends DataBindingActivity<ActivityCreateRequestMoneyBinding, RequestMoneyViewModel> {
    public static final int DEFAULT_CODE = 0;
    public FavAdapter favAdapter;
    /**
     * Both are created once in onCreate. onActivityResult reads the entered fields from the one
     * that matches the current page.
     */
    public CreateRequestMoneyFragment selfFragment, merchantFragment;
    public List<BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean> relateIdentities;
    public ArrayList identityList;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_request_money;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data send nothing. A result with no pin extra is
        // also dropped below.
        if (resultCode != RESULT_OK || data == null) return;

        byte[] pin = data.getByteArrayExtra("pin");
        if (pin == null) return;

        // Page 0 is the self fragment because it is added to the adapter list first.
        if (binding.viewPager.getCurrentItem() == 0) {
            if (selfFragment != null) {
                HashMap map = new HashMap<>();
                // Receiver numbers are sent with the country calling code in front
                map.put("receiverMsisdn", "251" + selfFragment.phoneNumber);
                map.put("paymentMethod", selfFragment.paymentMethod);
                // 1000 marks an individual payee, the same code filterByRelateType keeps on page
                // 0.
                map.put("payeeType", "1000");
                map.put("amount", selfFragment.amount);
                map.put("note", selfFragment.note);
                // The PIN bytes are decoded as UTF-8 and encrypted before going into the map.
                // pinVersion records the version of the key in use.
                map.put("initiatorPin", SecurityConfig.encryptPin(new String(pin, StandardCharsets.UTF_8)));
                map.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
                RequestMoneyViewModel fragmentViewModel = selfFragment.viewModel;
                // Loading is set on the fragment's view model, and the callback gets that same
                // view model. The fragment therefore sees loading and then the result, not this
                // activity's view model.
                fragmentViewModel.createRequestMoneyResult.setValue(Resource.loading());
                new CreateRequestMoneyRepository(map).sendRequest(new CreateRequestMoneyCallback(fragmentViewModel));
            }
        } else {
            if (merchantFragment != null) {
                HashMap map = new HashMap<>();
                map.put("receiverMsisdn", "251" + merchantFragment.phoneNumber);
                map.put("paymentMethod", merchantFragment.paymentMethod);
                map.put("payeeType", "5000");
                map.put("amount", merchantFragment.amount);
                map.put("note", merchantFragment.note);
                map.put("initiatorPin", SecurityConfig.encryptPin(new String(pin, StandardCharsets.UTF_8)));
                map.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
                // Only the merchant request carries a short code.
                map.put("receiverShortCode", merchantFragment.shortCode);
                RequestMoneyViewModel fragmentViewModel = merchantFragment.viewModel;
                fragmentViewModel.createRequestMoneyResult.setValue(Resource.loading());
                new CreateRequestMoneyRepository(map).sendRequest(new CreateRequestMoneyCallback(fragmentViewModel));
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.create_request_money), com.huawei.payment.mvvm.R.layout.common_toolbar);

        binding.rbSelf.setOnCheckedChangeListener(new CreateRequestMoneySelfToggleListener(this));
        binding.rbMerchant.setOnCheckedChangeListener(new CreateRequestMoneyMerchantToggleListener(this));

        binding.btnSubmit.setOnClickListener(new CreateRequestMoneySubmitClickListener(this));

        SimpleFragmentStateAdapter adapter = new SimpleFragmentStateAdapter<>(this);
        ArrayList fragmentList = new ArrayList<CreateRequestMoneyFragment>();
        int fragmentCode = CreateRequestMoneyFragment.DEFAULT_CODE;

        // The type argument is the only thing that tells the two fragment instances apart here.
        Bundle selfArgs = androidx.appcompat.widget.a.c("type", "FOR_SELF");
        CreateRequestMoneyFragment fragment = new CreateRequestMoneyFragment();
        fragment.setArguments(selfArgs);
        selfFragment = fragment;
        Bundle merchantArgs = androidx.appcompat.widget.a.c("type", "FOR_MERCHANT");
        CreateRequestMoneyFragment merchant = new CreateRequestMoneyFragment();
        merchant.setArguments(merchantArgs);
        merchantFragment = merchant;

        fragmentList.add(selfFragment);
        fragmentList.add(merchantFragment);

        adapter.fragments = fragmentList;
        // The fragment list is assigned directly, so the adapter is notified before it is attached
        // to the pager.
        adapter.notifyDataSetChanged();
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new CreateRequestMoneyPageChangeListener(this));
        // Starts on page 0, which filterByRelateType and onActivityResult treat as the self page.
        binding.viewPager.setCurrentItem(0);

        favAdapter = new FavAdapter();
        favAdapter.setOnItemClickListener(new androidx.camera.core.impl.utils.futures.a(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvFavorites.setLayoutManager(layoutManager);
        binding.rvFavorites.setAdapter(favAdapter);

        // BlackOrFavCallback gets this activity's view model, so the query result reaches this
        // observer through blackOrFavResult.
        viewModel.blackOrFavResult.observe(this, new ResultObserver(this, 3));

        HashMap params = new HashMap<>();
        params.put("relateType", "FAVOR");
        // Loading is posted before the query is sent.
        viewModel.blackOrFavResult.setValue(Resource.loading());
        new QueryBlackOrFavorRepository(params).sendRequest(new BlackOrFavCallback(viewModel));

        favAdapter.setOnItemClickListener(new CreateRequestMoneyItemClickListener(this));
    }

    /**
     * Keeps the entries whose relate identity type matches the current page. For example, on page
     * 1 a list with types 1000, 5000, 5000 gives the two 5000 entries. A null list returns an
     * empty list, never null.
     */
    public final ArrayList filterByRelateType(List<BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean> list) {
        // First tab lists individuals (1000), second tab merchants (5000)
        String type = binding.viewPager.getCurrentItem() == 0 ? "1000" : "5000";
        ArrayList<BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean> result = new ArrayList<>();
        if (list == null) return result;
        for (BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean bean : list) {
            if (TextUtils.equals(type, bean.getRelateIdentityType()))
                result.add(bean);
        }
        return result;
    }

    /**
     * Shows or hides the favourites list, its title and its divider together, so all three always
     * share one visibility value.
     */
    public final void setListVisibility(int visibility) {
        binding.rvFavorites.setVisibility(visibility);
        binding.tvFavoritesTitle.setVisibility(visibility);
        binding.vFavoritesDivider.setVisibility(visibility);
    }
}
