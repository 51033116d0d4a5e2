package helper;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.j0_2;
import com.huawei.digitalpayment.customer.baselib.utils.contract.GetAllContractFragment;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads every phone contact off the main thread and hands the fragment's callback
 * {"list": [{"name": …, "phoneNumber": …}, …]} as a string.
 */
public final class GetAllContactsTask extends c0_2.b_2<String> {
    public final GetAllContractFragment fragment;

    public GetAllContactsTask(GetAllContractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String a() throws Throwable {
        JSONArray list = new JSONArray();
        try (Cursor cursor = j0_2.a().getContentResolver().query(Phone.CONTENT_URI, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                JSONObject contact = new JSONObject();
                contact.put("name", cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME)));
                contact.put("phoneNumber", cursor.getString(cursor.getColumnIndex(Phone.NUMBER)));
                list.put(contact);
            }
        }
        return new JSONObject().put("list", list).toString();
    }

    @Override
    public void f(String result) {
        fragment.callback.onSuccess(result);
    }
}
