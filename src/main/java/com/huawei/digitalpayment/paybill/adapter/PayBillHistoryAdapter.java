/*
 * Binds one saved pay-bill history entry to a row. The row shows the name and phone number, and
 * the name view is hidden when the name is empty. The avatar comes from a base64 data-URI image
 * when one is present. Otherwise it shows the name's first letter on one of four colours chosen by
 * row position, or a default image when there is no name either.
 */
package com.huawei.digitalpayment.paybill.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.paybill.resp.PayBillHistory;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ItemPayBillHistoryBinding;
import com.huawei.payment.mvvm.DataBindingAdapter;

import java.util.HashMap;

public class PayBillHistoryAdapter extends DataBindingAdapter {
    /**
     * Keys 0 to 3 match position % 4. For example, the row at position 6 gets key 2, which is
     * color_pay_bill_avatar3.
     */
    public final HashMap<Integer, Integer> colorResIds;

    public PayBillHistoryAdapter() {
        colorResIds = new HashMap<>();
        colorResIds.put(0, R.color.colorEmbellishment);
        colorResIds.put(1, R.color.color_pay_bill_avatar2);
        colorResIds.put(2, R.color.color_pay_bill_avatar3);
        colorResIds.put(3, R.color.color_pay_bill_avatar4);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_pay_bill_history;
    }

    @Override
    public final void bindItem(@NonNull ViewDataBinding binding, int position, @NonNull Object data) {
        ItemPayBillHistoryBinding b = (ItemPayBillHistoryBinding) binding;
        PayBillHistory payBillHistory = (PayBillHistory) data;
        b.nameView.setText(payBillHistory.getName());
        b.phoneNumberView.setText(payBillHistory.getPhoneNumber());
        if (TextUtils.isEmpty(payBillHistory.getName())) {
            b.nameView.setVisibility(View.GONE);
        } else {
            b.nameView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(payBillHistory.getAvatar())) {
            // Strip the data URI prefix; anything else is treated as no image
            String bytes = payBillHistory.getAvatar();
            // Only jpg and png data-URI prefixes are removed. replace removes every match of the
            // prefix, not only the leading one.
            if (bytes.startsWith("data:image/jpg;base64,")) {
                bytes = bytes.replace("data:image/jpg;base64,", "");
            } else if (bytes.startsWith("data:image/png;base64,")) {
                bytes = bytes.replace("data:image/png;base64,", "");
            } else {
                // An empty string decodes to zero bytes. BitmapFactory then returns null, so the
                // background becomes a drawable with no bitmap.
                bytes = "";
            }
            Bitmap btp = null;
            try {
                // Invalid base64 makes Base64.decode throw. That is caught below, and btp stays
                // null.
                byte[] bytes1 = Base64.decode(bytes, Base64.NO_WRAP);
                btp = BitmapFactory.decodeByteArray(bytes1, 0, bytes1.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
            BitmapDrawable bd = new BitmapDrawable(Utils.getApp().getResources(), btp);
            b.avatarView.setBackground(bd);
        } else {
            if (!TextUtils.isEmpty(payBillHistory.getName())) {
                // The letter is the first character of the name, so a name such as "Abebe" shows
                // "A".
                b.avatarView.setText(payBillHistory.getName().substring(0, 1));
                b.avatarView.setBackgroundResource(colorResIds.get(position % 4));
                // Returning here skips the text reset below, so the initial stays visible. Both
                // other avatar paths end with empty text.
                return;
            }
            b.avatarView.setBackgroundResource(R.mipmap.topup_pay_bill_default_avatar);
        }
        b.avatarView.setText("");
    }
}
