/*
 * Handles clicks for two unrelated lists, chosen by the kind passed at construction. Kind 0
 * toggles a contact's checkbox in a group-ban contact list, keeps the adapter's selected list in
 * step and reports the whole list to the adapter's callback. Any other kind treats the clicked
 * view's id as a button on a blocked or favorite relation row. It builds a request map naming the
 * relation type and the related identifier, and asks the activity's view model to remove that
 * relation.
 */
package app.ui.click;

import android.text.TextUtils;
import android.view.View;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding;
import com.huawei.kbz.chat.groupChat.adapter.BanGroupContactAdapter;
import com.huawei.requestmoney.BlackOrFavorListActivity;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;
import request.RequestCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class ContactActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BanGroupContactAdapter adapter = (BanGroupContactAdapter) owner;
                ItemSelectGroupContactFriendBinding binding = (ItemSelectGroupContactFriendBinding) payload;
                ContactFriendInfo contact = (ContactFriendInfo) data;
                adapter.getClass();
                // The new checked state is the inverse of the current one, so the box and the
                // selected list flip together on each click.
                boolean z1 = !binding.checkbox.isChecked();
                binding.checkbox.setChecked(z1);
                ArrayList arrayList = adapter.selectedContacts;
                if (z1) {
                    arrayList.add(contact);
                } else {
                    arrayList.remove(contact);
                }
                RequestCallback requestCallback = adapter.contactsSource;
                if (requestCallback != null) {
                    // The callback gets the adapter's own list object, so it sees every selection
                    // made so far; a null callback just skips notification.
                    requestCallback.onSuccess(arrayList);
                }
                break;
            default:
                BlackOrFavorListActivity blackOrFavorListActivity = (BlackOrFavorListActivity) owner;
                View v = (View) payload;
                BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean bean = (BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean) data;
                blackOrFavorListActivity.getClass();
                // Only the remove and unblock buttons act: remove clears a FAVOR relation, unblock
                // clears a BLACK one, and any other view id does nothing.
                if (R.id.tvRemove == v.getId()) {
                    HashMap map2 = com.google.android.gms.ads.identifier.a.a("relateType", "FAVOR");
                    // An identity type of exactly "1000" stores the identifier under relateMsisdn;
                    // any other value, including null, uses relateShortCode.
                    map2.put(TextUtils.equals(bean.getRelateIdentityType(), "1000") ? "relateMsisdn" : "relateShortCode", bean.getRelateIdentifier());
                    ((RequestMoneyViewModel) blackOrFavorListActivity.viewModel).removeRelation(map2);
                } else if (R.id.tvUnBlock == v.getId()) {
                    HashMap map = com.google.android.gms.ads.identifier.a.a("relateType", "BLACK");
                    map.put(TextUtils.equals(bean.getRelateIdentityType(), "1000") ? "relateMsisdn" : "relateShortCode", bean.getRelateIdentifier());
                    ((RequestMoneyViewModel) blackOrFavorListActivity.viewModel).removeRelation(map);
                }
                break;
        }
    }

    public final Object owner;
    public final Serializable data;
    public final Object payload;
    public final int kind;
    /**
     * Argument order differs from field order: the first object becomes owner, the second becomes
     * payload, and the serializable becomes data.
     */
    public ContactActionClickListener(Object o, Object o2, Serializable serializable, int i) {
        this.kind = i;
        owner = o;
        payload = o2;
        data = serializable;
    }
}
