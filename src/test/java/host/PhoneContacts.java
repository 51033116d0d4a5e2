package host;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import org.robolectric.Robolectric;

/**
 * The host's part: the phone's contacts provider (authority com.android.contacts), which
 * Robolectric lacks, holding the phone's address book: its contacts and their phone rows (a data row each, with its
 * contact, name and number). The phone's contact picker hands back the first of them.
 */
public final class PhoneContacts extends ContentProvider {
    /** The address book: name, number. */
    static final String[][] BOOK = {{"Hanna Girma", "0911000007"}, {"Sara Tesfaye", "0911000002"}};

    public static void install(Application app) {
        Robolectric.setupContentProvider(PhoneContacts.class, "com.android.contacts");
    }

    /** The data row the contact picker hands back when the user picks the first contact. */
    static Uri picked() {
        return Uri.withAppendedPath(Phone.CONTENT_URI, "1");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor rows = new MatrixCursor(new String[]{"_id", "contact_id", "display_name", "has_phone_number", Phone.NUMBER});
        // the phone rows (data/phones[/ID]) or the contacts (contacts[/ID]); each contact has one phone row of its own id
        boolean phones = uri.toString().startsWith(Phone.CONTENT_URI.toString());
        if (!phones && !(uri.toString().startsWith(Contacts.CONTENT_URI.toString()) && uri.getPathSegments().size() <= 2)) return rows;
        String only = uri.getPathSegments().size() > (phones ? 2 : 1) ? uri.getLastPathSegment() : null;
        String where = selection == null ? "" : selection.replace(" ", "");
        if (only == null && (where.startsWith("_id=") || where.startsWith("contact_id="))) {
            only = where.endsWith("?") ? args[0] : where.substring(where.indexOf('=') + 1);
        }
        for (int i = 0; i < BOOK.length; i++) {
            String id = String.valueOf(i + 1);
            if (only == null || only.equals(id)) rows.addRow(new Object[]{id, id, BOOK[i][0], "1", BOOK[i][1]});
        }
        return rows;
    }

    @Override
    public String getType(Uri uri) {
        return Phone.CONTENT_ITEM_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
