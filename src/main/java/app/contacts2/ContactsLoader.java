/*
 * Reads the device address book through the fragment's ContentResolver and serializes it to JSON.
 * a walks the Contacts table, takes each contact's phone numbers from a second query, stops after
 * 1000 contacts and returns {"list": [...]} as a string via GsonUtils. f casts its argument to
 * String and passes it to the fragment's callback onSuccess.
 */
package app.contacts2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.common.contract.ContactsBean;
import com.huawei.digitalpayment.customer.baselib.utils.contract.GetAllContractFragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class ContactsLoader extends c0_2.b_2 {
    public final GetAllContractFragment fragment;

    public ContactsLoader(GetAllContractFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // collects up to 1000 contacts with their phone numbers
    @Override
    public final Object a() throws Throwable {
        GetAllContractFragment contractFragment = this.fragment;
        ArrayList contacts = new ArrayList();
        ContentResolver contentResolver = contractFragment.requireContext().getContentResolver();
        Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        try {
            if (cursor.getCount() > 0) {
                // At most 1000 contacts are collected; rows after that are never read.
                while (cursor.moveToNext() && contacts.size() < 1000) {
                    String contactId = cursor.getString(cursor.getColumnIndex("_id"));
                    String displayName = cursor.getString(cursor.getColumnIndex("display_name"));
                    ContactsBean contactsBean = new ContactsBean();
                    contactsBean.setId(contactId);
                    contactsBean.setName(displayName);
                    // The phone query runs only for contacts flagged as having a number; the
                    // others are still added, with no mobiles.
                    if (cursor.getInt(cursor.getColumnIndex("has_phone_number")) > 0) {
                        // The contact id is bound as a selection argument instead of being joined
                        // into the selection text.
                        Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
                        try {
                            while (phoneCursor.moveToNext()) {
                                String number = phoneCursor.getString(phoneCursor.getColumnIndex("data1"));
                                // A null number becomes an empty entry, and only spaces are
                                // removed, so "+251 91 234" is stored as "+25191234".
                                if (number == null) {
                                    number = "";
                                }
                                contactsBean.addMobile(number.replace(" ", ""));
                            }
                        } catch (Throwable e) {
                            // On any failure the phone cursor is closed, a close error is attached
                            // as suppressed and the original error is rethrown; on success the
                            // cursor is closed right after the loop.
                            if (phoneCursor != null) {
                                try {
                                    phoneCursor.close();
                                } catch (Throwable closeError) {
                                    e.addSuppressed(closeError);
                                }
                            }
                            throw e;
                        }
                        phoneCursor.close();
                    }
                    contacts.add(contactsBean);
                }
            }
        } catch (Throwable e) {
            // The outer cursor follows the same close-then-rethrow pattern.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
            }
            throw e;
        }
        cursor.close();
        HashMap result = new HashMap(1);
        result.put("list", contacts);
        return GsonUtils.toJson(result);
    }

    @Override
    public final void f(Object obj) {
        String str = (String) obj;
        fragment.callback.onSuccess(str);
    }
}
