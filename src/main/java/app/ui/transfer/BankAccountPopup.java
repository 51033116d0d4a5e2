/*
 * A dropdown list of saved bank accounts whose account number starts with a typed keyword. The
 * caller sets bankAccounts and keyword, then calls filterAccounts to rebuild filteredAccounts and
 * refresh the RecyclerView adapter built on that list. The popup is then shown with
 * showAsDropDown, which sizes it to the anchor's width.
 */
package app.ui.transfer;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.bank.R;
import com.huawei.bank.databinding.BankaccountItemSearchRecentTransferBankAccountBinding;
import com.huawei.bank.databinding.TransferRecentTransferBankLayoutBinding;
import com.huawei.bank.model.TransferBankAccount;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

/**
 * 银行卡下拉信息框
 */
public final class BankAccountPopup extends PopupWindow {

    public List<TransferBankAccount> bankAccounts;

    public String keyword;

    /**
     * Final, and cleared and refilled in place by filterAccounts, because the adapter was
     * constructed with this list.
     */
    public final ArrayList<TransferBankAccount> filteredAccounts = new ArrayList<>();

    public final BankAccountAdapter adapter;

    /**
     * filteredAccounts starts empty, so no rows show until filterAccounts runs;
     * LinearLayoutManager defaults to a vertical list.
     */
    public BankAccountPopup(Context context) {
        super(context);
        TransferRecentTransferBankLayoutBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.transfer_recent_transfer_bank_layout, null, false);
        setContentView(viewDataBinding.getRoot());

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        RecyclerView recyclerView = viewDataBinding.rvRecyclerView;
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BankAccountAdapter(filteredAccounts);
        recyclerView.setAdapter(adapter);
    }

    public static final class BankAccountAdapter extends BaseQuickAdapter<TransferBankAccount, BaseViewHolder> {

        public BankAccountAdapter(@Nullable ArrayList<TransferBankAccount> list) {
            super(R.layout.bankaccount_item_search_recent_transfer_bank_account, list);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, TransferBankAccount s) {
            BankaccountItemSearchRecentTransferBankAccountBinding viewDataBinding = DataBindingUtil.bind(baseViewHolder.itemView);
            // An empty or null holder name falls back to the bank's localized name, so an unnamed
            // account still shows a title.
            if (TextUtils.isEmpty(s.getHolderName())) {
                viewDataBinding.tvName.setText(s.getBankNameI18n());
            } else {
                viewDataBinding.tvName.setText(s.getHolderName());
            }
            viewDataBinding.tvAccountNo.setText(s.getBankAccountNo());
            // The default bank logo resource is passed along with the account's logo.
            ImageLoader.loadImageOrResource(R.mipmap.bankaccount_icon_default_bank_logo, viewDataBinding.ivBankLogo, s.getLogo());
        }
    }

    public void filterAccounts() {
        filteredAccounts.clear();
        // A null or empty keyword, or a null or empty bankAccounts, leaves the list empty.
        // Matching is a prefix test: keyword 12 keeps 1234 but drops 5123.
        if (!TextUtils.isEmpty(keyword) && bankAccounts != null && !bankAccounts.isEmpty()) {
            for (TransferBankAccount account : bankAccounts) {
                if (account.getBankAccountNo().startsWith(keyword)) {
                    filteredAccounts.add(account);
                }
            }
        }
        // The adapter is notified on every path, including the empty one, so stale rows leave the
        // screen.
        adapter.notifyDataSetChanged();
    }

    /**
     * Size, background and input-method settings are applied on each show, so the width follows
     * the anchor's current width; an anchor that is not yet laid out gives width 0.
     */
    @Override
    public void showAsDropDown(View anchor) {
        // 设置宽度为锚点视图的宽度
        setWidth(anchor.getWidth());
        // 设置高度为包裹内容
        setHeight(LayoutParams.WRAP_CONTENT);
        // 设置背景
        setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        // 设置输入法模式
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        super.showAsDropDown(anchor);
    }

}
