/*
 * Shows one relation list, chosen by the "type" extra, and loads it again when it changes.
 * onCreate sets the title, the block-all row and the adapter, and attaches two observers to the
 * view model's LiveData. It then calls reloadList, which marks the list as loading and sends a
 * query whose callback writes the answer back into the same view model. An OK result from the add
 * screen triggers another reload, and row actions go through the confirm dialog in
 * showConfirmDialog.
 */
package com.huawei.requestmoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.ListChangeObserver;
import com.huawei.bank.transfer.activity.StateChangeObserver;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.adapter.BlackOrFavAdapter;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.databinding.ActivityBlackOrFavorListBinding;
import com.huawei.requestmoney.repository.QueryBlackOrFavorRepository;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import album.preview.DispatchClickListener;
import app.requestmoney.callback.BlackOrFavCallback;
import app.resource.Resource;
import app.ui.click.ContactActionClickListener;
import toolbar.ToolbarHelper;

import java.util.HashMap;

/**
 * The blocked requesters ("type" BLACK) or the favourites (any other type) of request money, with
 * the block-all switch on the blocked list.
 */
@Route(path = "/requestMoneyModule/blackOrFavorList")
public class BlackOrFavorListActivity extends DataBindingActivity<ActivityBlackOrFavorListBinding, RequestMoneyViewModel> {
    public static final int DEFAULT_CODE = 0;
    public String listType;
    public String relateType;
    public boolean blockAll;
    public BlackOrFavAdapter listAdapter;
    /**
     * The view model under the name the block-all click uses.
     */
    public RequestMoneyViewModel presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_black_or_favor_list;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listType = getIntent().getStringExtra("type");
        // Only an exact "BLACK" picks the blocked list. A missing extra (null) or any other value
        // gives the favourites, with relateType "FAVOR".
        boolean black = TextUtils.equals("BLACK", listType);
        relateType = black ? "BLACK" : "FAVOR";
        ToolbarHelper.setup(this, getString(black ? R.string.blocked : R.string.favorite), com.huawei.payment.mvvm.R.layout.common_toolbar);
        presenter = viewModel;
        // The block-all row exists only on the blocked list and is GONE on favourites.
        binding.clBlockAll.setVisibility(black ? View.VISIBLE : View.GONE);
        binding.ivSwitch.setOnClickListener(new DispatchClickListener(this, 17));
        binding.tvAddOptions.setOnClickListener(new com.huawei.astp.macle.ui.ClickDispatcher(this, 15));

        // The adapter gets the raw extra, which may be null, while queries use the normalised
        // relateType.
        listAdapter = new BlackOrFavAdapter(listType);
        listAdapter.setOnActionClickListener(new BlackOrFavorItemActionListener(this));
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(listAdapter);

        // Both observers are attached before reloadList posts its loading state to
        // blackOrFavResult.
        viewModel.blackOrFavResult.observe(this, new StateChangeObserver(this, 4));
        viewModel.baseResult.observe(this, new ListChangeObserver(this, 4));
        reloadList();
    }

    /**
     * Asks for this screen's list again; StateChangeObserver shows the answer.
     */
    /** Someone added on the add screen (request code 4): the list is loaded again. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add or any other request code leaves the list as it is.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            reloadList();
        }
    }

    public final void reloadList() {
        HashMap<String, Object> params = new HashMap<>();
        // relateType is the only query parameter, so the list shown depends on nothing else.
        params.put("relateType", relateType);
        // Loading is set first; BlackOrFavCallback gets the same view model, so it can replace
        // that state with the answer.
        viewModel.blackOrFavResult.setValue(Resource.loading());
        new QueryBlackOrFavorRepository(params).sendRequest(new BlackOrFavCallback(viewModel));
    }

    /**
     * Asks before removing or unblocking; OK sends the tapped row's request.
     */
    public static void showConfirmDialog(BlackOrFavorListActivity activity, View view, String message, BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean bean) {
        // The confirm listener carries the tapped view and row bean, so OK acts on exactly that
        // row. The dialog is shown through the activity's fragment manager under the tag
        // "tipsDialog".
        TipsDialog.Builder builder = new TipsDialog.Builder();
        builder.content = message;
        builder.negativeText = activity.getString(R.string.cancel);
        builder.positiveText = activity.getString(R.string.confirm);
        builder.confirmListener = new ContactActionClickListener(activity, view, bean, 1);
        new TipsDialog(builder).show(activity.getSupportFragmentManager(), "tipsDialog");
    }
}
