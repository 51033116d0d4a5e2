/*
 * Binds one price entry into a row of the airtime amount list and styles the row by whether its
 * position equals selectedPosition. The selected row gets the focus background with white amount,
 * subtitle and unit text; any other row gets a white background, level-1 amount text and level-3
 * subtitle and unit text. The unit shows currencyLabel in brackets, and the subtitle shows the
 * discount description or is removed when there is none.
 */
package com.huawei.digitalpayment.buyairtime.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.buyairtime.resp.BuyAirtimeAmountListResp;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.TopupItemBuyAirtimeAmountListBinding;
import com.huawei.payment.mvvm.DataBindingAdapter;

public class BuyAirtimeAmountListAdapter extends DataBindingAdapter {

    /**
     * bindItem compares this with each row's position; the start value -1 matches no position, so
     * no row is highlighted until a caller sets it.
     */
    public int selectedPosition = -1;

    public String currencyLabel;

    @Override
    public final int getLayoutId() {
        return R.layout.topup_item_buy_airtime_amount_list;
    }

    @Override
    public final void bindItem(
            ViewDataBinding viewDataBinding,
            int position,
            Object item
    ) {
        TopupItemBuyAirtimeAmountListBinding binding = (TopupItemBuyAirtimeAmountListBinding) viewDataBinding;
        // Items must be Price objects; any other item type makes this cast throw.
        BuyAirtimeAmountListResp.BuyAirtimeAmountResp.Operator.Price price =
                (BuyAirtimeAmountListResp.BuyAirtimeAmountResp.Operator.Price) item;
        boolean isSelected = selectedPosition == position;

        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(
                binding.getRoot().getContext(), isSelected ? R.color.colorInputBoxFocus : R.color.colorWhite
        ));
        if (isSelected) {
            binding.tvAmount.setTextColor(ContextCompat.getColor(
                    binding.getRoot().getContext(), R.color.colorWhite
            ));
        } else {
            binding.tvAmount.setTextColor(ContextCompat.getColor(
                    binding.getRoot().getContext(), R.color.colorTextLevel1
            ));
        }

        int textColor = isSelected
                ? ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorWhite)
                : ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorTextLevel3);
        binding.tvSubtitle.setTextColor(textColor);
        binding.tvUnit.setTextColor(textColor);
        binding.tvAmount.setText(price.getPriceDisplay());
        binding.tvUnit.setText("(" + currencyLabel + ")");
        // isEmpty is true for null as well as for an empty string, so both hide the subtitle.
        if (TextUtils.isEmpty(price.getDiscountDesc())) {
            binding.tvSubtitle.setVisibility(View.GONE);
        } else {
            binding.tvSubtitle.setVisibility(View.VISIBLE);
            binding.tvSubtitle.setText(price.getDiscountDesc());
        }
    }
}
