/*
 * Background task that scans the contacts phone table, builds a map from normalized phone numbers
 * to contact ids, and publishes it to ContactsCache.phoneToContactId. ContactsCache starts it; the
 * overridden a() does all the work and returns null, and f() does nothing.
 */
package app.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

import app.common2.PhoneNumbers;

public final class ContactLoadTask extends c0_2.b_2 {

    @Override
    public final Object a() throws Throwable {
        final Context context = Utils.getApp();
        final ContentResolver contentResolver = context.getContentResolver();
        Map<String, Long> phoneToContactId = null;

        // Try-with-resources closes the cursor. A null cursor makes getCount throw, and the catch
        // below leaves the map null.
        try (Cursor phoneCursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null)) {
            // Create a HashMap to store normalized phone number and contact ID.
            phoneToContactId = new HashMap<>(phoneCursor.getCount());

            while (phoneCursor.moveToNext()) {
                String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Normalize phone number
                phoneNumber = PhoneNumbers.truncateToNineDigits(phoneNumber);
                final long contactId = phoneCursor.getLong(
                        phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));

                // Add the phone number and contact ID to the HashMap
                if (!phoneToContactId.containsKey(phoneNumber)) {
                    // Only the first contact seen for a normalized number is kept; later
                    // duplicates are skipped.
                    phoneToContactId.put(phoneNumber, contactId);
                }
            }
        } catch (final Exception e) {
            // ignored.
        }
        // Published even after a caught exception: null if the failure came before the map was
        // made, partly filled if it came mid-scan.
        ContactsCache.phoneToContactId = phoneToContactId;
        return null;
    }

    @Override
    public final void f(Object o) {

    }
}
