/*
 * Registers a ContentProvider under the com.android.contacts authority that answers contact and
 * phone queries, and grants READ_CONTACTS. It calls ActivityHelper.getAllContacts with a callback
 * that keeps the onSuccess string. The read finishes off the test's direct control, so the test
 * polls while draining the main looper. It then parses the string: two entries in provider order,
 * the first with its number stripped of spaces, the second with an empty mobiles array.
 */
package helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.common.exception.BaseException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import request.RequestCallback;

@RunWith(RobolectricTestRunner.class)
public class AllContactsTest {
    /** The phone's address book: one contact with a number, one without. */
    public static class AddressBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Phone lookups use paths under /data/phones; every other query gets the contact list.
            if (uri.getPath().startsWith("/data/phones")) {
                MatrixCursor phones = new MatrixCursor(new String[] {"data1"});
                // selectionArgs[0] is taken as the contact id, so phone queries must pass it; only
                // id "1" gets a number.
                if ("1".equals(selectionArgs[0])) {
                    // The spaces are kept so the test can check that the caller strips them to
                    // 0911223344.
                    phones.addRow(new Object[] {"0911 223 344"});
                }
                return phones;
            }
            // Column names match the contacts provider's _id, display_name and has_phone_number
            // columns.
            MatrixCursor contacts = new MatrixCursor(new String[] {"_id", "display_name", "has_phone_number"});
            contacts.addRow(new Object[] {"1", "Abebe", 1});
            // Sara has has_phone_number 0 and no phone row, which ends up as an empty mobiles
            // array.
            contacts.addRow(new Object[] {"2", "Sara", 0});
            return contacts;
        }

        /**
         * The remaining overrides are required by ContentProvider, but only query is used here.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void allContactsReachTheCallerAsJson() throws Exception {
        // Registers the provider under the contacts authority, so resolver queries for it reach
        // AddressBook.
        Robolectric.setupContentProvider(AddressBook.class, "com.android.contacts");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<String> received = new AtomicReference<>();

        ActivityHelper.getAllContacts(activity, new RequestCallback<String>() {
            @Override
            public void onLoading(String data) {
            }

            @Override
            public void onSuccess(String data) {
                received.set(data);
            }

            @Override
            public void onError(BaseException e) {
            }

            @Override
            public void onComplete() {
            }
        });
        // 250 rounds of 20 ms, about five seconds, stopping as soon as onSuccess has stored a
        // value.
        for (int i = 0; i < 250 && received.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(received.get());
        JSONArray list = new JSONObject(received.get()).getJSONArray("list");
        assertEquals(2, list.length());
        // Entries follow the cursor's row order, so Abebe comes first.
        assertEquals("Abebe", list.getJSONObject(0).getString("name"));
        // The number arrives with its spaces removed.
        assertEquals("0911223344", list.getJSONObject(0).getJSONArray("mobiles").getString(0));
        assertEquals(0, list.getJSONObject(1).getJSONArray("mobiles").length());
    }
}
