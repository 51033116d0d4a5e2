/*
 * Lists the user's linked bank cards, with pull-to-refresh and an entry point for linking a new
 * card. Each onResume asks BankCardsPresenter for the cards, and onBankCardsLoaded either shows
 * the empty-state view or refills bankCardList, the list the adapter renders. After the pin screen
 * returns for request 9999, the pin is encrypted into pin and the FIN_ORGNIZATIONS data dictionary
 * is queried; onDataDict turns its values into bank names for a SelectBankDialog.
 */
package com.huawei.bank.link;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.interop.c_2;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.bank.R;
import com.huawei.bank.databinding.ActivityBankAccountListBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.dialog.SelectBankDialog;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.request.DataDictRequest;
import com.huawei.digitalpayment.customer.httplib.response.BankCardsResp;
import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bankcard.BankCardsPresenter;
import bankcard.DataDictPresenter;
import app.torlemex.BankSelectListener;
import app.torlemex.ClickDispatcher2;
import app.bank.view.BankCardsCallback;
import app.bank.view.DataDictCallback;
import app.network2.ApiClient;
import garsarex.presenter.BasePresenter;
import security.SecurityConfig;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * @ClassName BankAccountListActivity
 * @Description 关联银行卡 -> 银行卡列表页面。
 */
@Route(path = "/bankModule/bankAccount")
public class BankAccountListActivity extends BaseMvpActivity implements
        BankCardsCallback,
        DataDictCallback {
    public static final int DEFAULT_STATE;

    /**
     * Set only by inflateContentBinding; initView and the result callbacks read it.
     */
    public ActivityBankAccountListBinding binding3;

    /**
     * Encrypted pin from the last successful pin entry; the clear text is not kept.
     */
    public String pin;

    /**
     * The same list instance is handed to the adapter, so it is refilled in place and never
     * replaced.
     */
    public final ArrayList<BankCardsResp.BankCardBean> bankCardList = new ArrayList<>();

    public BankCardAdapter adapter;

    /**
     * Remembers whether the last load returned cards; onResume passes its negation to
     * loadBankCards, so the first load and any reload after an empty result pass true, and later
     * ones pass false.
     */
    public boolean hasBankCards;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_bank_account_list, null, false);
        // id always holds the last id looked up, so when a view is missing, the exception names
        // that view; for example, a missing srl_refresh leaves id at R.id.srl_refresh.
        int id = R.id.link_bank_account;
        RoundLinearLayout linkBankAccount = (RoundLinearLayout) ViewBindings.findChildViewById(view, id);
        if (linkBankAccount != null) {
            id = R.id.ll_no_bank;
            LinearLayout llNoBank = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llNoBank != null) {
                id = R.id.rv_bank_list;
                RecyclerView rvBankList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (rvBankList != null) {
                    id = R.id.srl_refresh;
                    SmartRefreshLayout srlRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (srlRefresh != null) {
                        return binding3 = new ActivityBankAccountListBinding((LinearLayout) view, linkBankAccount,
                                llNoBank, rvBankList, srlRefresh);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(getResources().getString(R.string.bank_account_title));
        setTitleColor(R.color.colorBlack);
        setToolbarColor(R.color.color_F4F4F4);

        setNavigationColor(R.color.colorBlack);
        TextView brandText = findViewById(R.id.tv_base_title);
        brandText.setTextSize(16);
        brandText.getPaint().setFakeBoldText(true);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_F4F4F4));
        BarUtils.setStatusBarLightMode(this, true);

        binding3.rvBankList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps bankCardList itself, which onBankCardsLoaded later refills.
        adapter = new BankCardAdapter(bankCardList);
        binding3.linkBankAccount.setOnClickListener(new ClickDispatcher2(this, 0));
        adapter.setOnItemClickListener(new c_2(this, 3));
        binding3.rvBankList.setAdapter(adapter);
        binding3.srlRefresh.setOnRefreshListener(new androidx.camera.camera2.interop.d_2(this, 2));
    }

    @Override
    public final BasePresenter createPresenter() {
        // onResume casts presenter to BankCardsPresenter, so this must keep returning that type.
        return new BankCardsPresenter(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onResume() {
        // Cards are reloaded on every resume, so returning from another screen refreshes the list.
        super.onResume();
        ((BankCardsPresenter) presenter).loadBankCards(!hasBankCards);
    }

    @Override
    public final void onDataDict(DataDictResp results) {
        if (results == null) {
            return;
        }
        Map<String, Map<String, String>> dataDictMap = results.getDictMap();
        if (dataDictMap != null) {
            // Only the values of the FIN_ORGNIZATIONS map become bank names, in the map's
            // iteration order; a missing map gives an empty array and, below, no dialog.
            Map<String, String> dataMap = dataDictMap.get("FIN_ORGNIZATIONS");
            ArrayList<String> finOrgnizations = new ArrayList<>();
            String[] list;
            if (dataMap == null) {
                list = new String[0];
            } else {
                for (String key : dataMap.keySet()) {
                    String value = dataMap.get(key);
                    finOrgnizations.add(value);
                }
                list = finOrgnizations.toArray(new String[finOrgnizations.size()]);
            }

            List<String> items = Arrays.asList(list);
            // With no names, nothing is shown; for example, a map with two entries yields two
            // TransferBankAccount rows that hold only a bank name.
            if (!items.isEmpty()) {
                ArrayList<TransferBankAccount> tempList = new ArrayList<>();
                for (String item : items) {
                    TransferBankAccount bankAccount = new TransferBankAccount();
                    bankAccount.setBankName(item);
                    tempList.add(bankAccount);
                }
                SelectBankDialog dialog = new SelectBankDialog(tempList, "");
                // The listener receives the dialog, the dictionary map and the name list together.
                dialog.clickListener = new BankSelectListener(this, dialog, dataMap, items);
                dialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 输入支付密码后返回
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            // Only a successful result for request 9999 that carries data continues; the pin bytes
            // are decoded as UTF-8 and only the encrypted form is stored.
            if (data != null) {
                String clearPin = new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
                pin = SecurityConfig.encryptPin(clearPin);
                // 查询银行列表信息。
                ArrayList<String> list = new ArrayList<>();
                // Asks for one dictionary, FIN_ORGNIZATIONS; the answer arrives in onDataDict.
                list.add("FIN_ORGNIZATIONS");
                DataDictPresenter dataDictPresenter = new DataDictPresenter(this);
                DataDictRequest request = new DataDictRequest();
                request.setDictName(list);
                dataDictPresenter.subscribe(ApiClient.createApi().queryDataDict(request),
                        new bankcard.DataDictCallback(dataDictPresenter, dataDictPresenter.view));
            }
        }
    }

    @Override
    public final void showMessage(String funcType) {
        // Every function type gets the same loading dialog.
        DialogManager.showLoading(this);
    }

    @Override
    public final void showError(String funcType) {
        // Errors only dismiss the loading dialog; no message or empty state is shown here.
        DialogManager.dismissLoading(getSupportFragmentManager());
    }

    @Override
    public final void onBankCardsLoaded(ArrayList<BankCardsResp.BankCardBean> bankCards) {
        // The refresh indicator is finished as successful before the result is checked, so it also
        // stops for empty results.
        binding3.srlRefresh.finishRefresh(true);
        // An empty or null result switches to the empty-state view without clearing bankCardList,
        // so old entries stay in the adapter while the list is hidden.
        if (bankCards == null || bankCards.isEmpty()) {
            hasBankCards = false;
            binding3.llNoBank.setVisibility(View.VISIBLE);
            binding3.rvBankList.setVisibility(View.GONE);
            return;
        }
        hasBankCards = true;
        binding3.llNoBank.setVisibility(View.GONE);
        binding3.rvBankList.setVisibility(View.VISIBLE);
        // clear and addAll change the list the adapter holds, and notifyDataSetChanged redraws
        // every row.
        bankCardList.clear();
        bankCardList.addAll(bankCards);
        adapter.notifyDataSetChanged();
    }

    /**
     * Renders each card with the item_view_bank_account layout.
     */
    public static final class BankCardAdapter extends BaseQuickAdapter<BankCardsResp.BankCardBean, BaseViewHolder> {
        public BankCardAdapter(@Nullable ArrayList<BankCardsResp.BankCardBean> data) {
            super(R.layout.item_view_bank_account, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, BankCardsResp.BankCardBean item) {
            // Fills the bank name and the display form of the account number into the row.
            baseViewHolder.setText(R.id.tv_bank_name, item.getBankName());
            baseViewHolder.setText(R.id.bank_card_no, item.getAccountNumberDisplay());
        }
    }
}
