package com.huawei.module_checkout.inapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.module_checkout.R;

import java.util.List;

/**
 * The coupons of a checkout, the chosen one (item) marked; a tap moves the mark.
 */
public class PaymentDiscountTypeSelectAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public CouponBean item;

    public PaymentDiscountTypeSelectAdapter(@Nullable List<CouponBean> data, CouponBean item) {
        super(R.layout.checkout_item_discount_type, data);
        this.item = item;
        setOnItemClickListener((adapter, view, position) -> {
            this.item = getItem(position);
            notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponBean coupon) {
        holder.setText(R.id.tv_coupon_name, coupon.getCouponNameDisplay());
        holder.getView(R.id.iv_coupon_selected).setVisibility(coupon == item ? View.VISIBLE : View.INVISIBLE);
    }
}
