/*
 * Shows C-Net payment details that arrive as a JSON "params" extra. A close listener is attached
 * first. The extra is then parsed with Gson into CNetParams, and one name/value row is inflated
 * into the field list for each display item. The confirm listener is attached only after parsing
 * succeeds. A missing extra or a parse failure leaves an empty list and a confirm button without a
 * listener.
 */
package com.huawei.digitalpayment.payformerchant.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.huawei.bank.transfer.activity.PageClickListener;
import com.huawei.digitalpayment.payformerchant.CNetItems;
import com.huawei.digitalpayment.payformerchant.CNetParams;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityPayCnetBinding;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.torlemex.ClickDispatcher2;

import java.util.List;

@Route(path = "/topUpModule/cNet")
public class PayCNetActivity extends DataBindingActivity<ActivityPayCnetBinding, ViewModel> {
    public static final int DEFAULT_TYPE = 0;

    public CNetParams params;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pay_cnet;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityPayCnetBinding) this.binding).ivClose.setOnClickListener(new ClickDispatcher2(this,
                4));
        String paramsStr = this.getIntent().getStringExtra("params");
        if (TextUtils.isEmpty(paramsStr)) {
            return;
        }
        try {
            params = new Gson().fromJson(paramsStr, CNetParams.class);
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
        if (params == null) {
            return;
        }
        addDisplayItems();

        ((ActivityPayCnetBinding) this.binding).btnConfirm.setOnClickListener(new PageClickListener(this,
                4));
    }

    private void addDisplayItems() {
        if (params == null) {
            return;
        }
        List<CNetItems> displayItems = params.getDisplayItems();
        // A params object with no displayItems adds no rows but still gets the confirm listener
        // afterwards.
        if (displayItems == null) {
            return;
        }
        // Rows are added in list order, so the screen shows items in the order of the JSON array.
        for (CNetItems item : displayItems) {
            addFieldItem(item);
        }
    }

    private void addFieldItem(CNetItems item) {
        ViewGroup parentView = ((ActivityPayCnetBinding) this.binding).llFieldList;
        // Inflating with a null parent means the row's root layout_* attributes are not applied.
        // addView then gives it the default layout params of llFieldList.
        View view = this.getLayoutInflater().inflate(R.layout.item_cnet_list_field,
                null, false);
        TextView tv_name = view.findViewById(R.id.tv_field_name);
        TextView tv_value = view.findViewById(R.id.tv_field_value);

        String name = item.getKey();
        String value = item.getValue();
        // Key and value are shown as given. Null values leave the text views empty.
        tv_name.setText(name);
        tv_value.setText(value);
        parentView.addView(view);
    }
}
