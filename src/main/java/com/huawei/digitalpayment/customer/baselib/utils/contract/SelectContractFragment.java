/*
 * Lets a caller pick one phone contact and returns its number, name and photo as JSON. pickContact
 * stores the callback first. If READ_CONTACTS is already held, or the device is below API 23, it
 * opens the system phone picker with request code 101. Otherwise it asks for the permission with
 * code 100, and onRequestPermissionsResult then opens the picker or reports an error.
 * onActivityResult reads the picked row, builds a JSON object with phoneNumber, avatar (a Base64
 * photo) and name, and hands it to the stored callback. setRetainInstance keeps the callback
 * across configuration changes between these steps.
 */
package com.huawei.digitalpayment.customer.baselib.utils.contract;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.PhoneLookup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;

import request.RequestCallback;
import helper.ActivityHelper;

public class SelectContractFragment extends Fragment {
    /**
     * Stored by pickContact and read by both result handlers, so pickContact must run before
     * either handler fires.
     */
    public RequestCallback<JSONObject> contactCallback;

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100: contacts permission request, 101: contact pick request
        if (requestCode == 100) {
            // Grant leads to the same picker launch as in pickContact, so the 101 result still
            // reaches onActivityResult.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_PICK, Phone.CONTENT_URI);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                startActivityForResult(intent, 101);
            } else {
                // Denial ends the flow here; no picker is opened and onSuccess is never called.
                contactCallback.onError(
                        new BaseException(
                                "6",
                                getString(
                                        R.string
                                                .designstandard_in_order_to_ensure_the_normal_use_of)));
            }
        }
    }

    public final void pickContact(RequestCallback<JSONObject> callback) {
        contactCallback = callback;
        // Below API 23, permissions are granted at install time, so the runtime check is skipped.
        boolean legacyPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
        if (legacyPermission
                || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS)
                        == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK, Phone.CONTENT_URI);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            startActivityForResult(intent, 101);
        } else {
            requestPermissions(new String[] {Manifest.permission.READ_CONTACTS}, 100);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (not RESULT_OK) or a missing intent is ignored entirely, and no
        // callback fires.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            JSONObject json = new JSONObject();
            ContentResolver reContentResolverol = requireActivity().getContentResolver();
            Uri contactData = data.getData();
            // Empty-string defaults mean the JSON always has all three keys, even if a lookup
            // fails partway.
            String phoneNo = "";
            String contactName = "";
            String base64 = "";
            // Try-with-resources closes the picked-row cursor. Any exception from here to the end
            // of the block skips the remaining lookups and keeps whatever fields were already
            // filled.
            try (Cursor cursor = reContentResolverol.query(contactData, null, null, null, null)) {
                if (cursor.moveToFirst()) {
                    // On a Phone row, Contacts._ID is that phone data row's own id, not the
                    // contact id.
                    int column = cursor.getColumnIndex(Contacts._ID);

                    // The contact id is what the photo lookup needs, because photos belong to the
                    // contact rather than to the phone row.
                    long id =
                            cursor.getLong(cursor.getColumnIndex(PhoneLookup.CONTACT_ID));
                    Uri uri = ContentUris.withAppendedId(Contacts.CONTENT_URI, id);
                    InputStream input =
                            Contacts.openContactPhotoInputStream(
                                    Utils.getApp().getContentResolver(),
                                    uri);
                    // decodeStream yields null when there is no photo, which leaves avatar as an
                    // empty string.
                    Bitmap contactPhoto = BitmapFactory.decodeStream(input);
                    if (input != null) {
                        input.close();
                    }
                    if (contactPhoto != null) {
                        base64 = ActivityHelper.toBase64(contactPhoto);
                    }
                    contactName =
                            cursor.getString(
                                    cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME));
                    String hasNumber =
                            cursor.getString(
                                    cursor.getColumnIndex(PhoneLookup.HAS_PHONE_NUMBER));
                    String id1 = cursor.getString(column);
                    // HAS_PHONE_NUMBER is read as a string, so only an exact "1" (in any case)
                    // triggers the number query.
                    if (hasNumber.equalsIgnoreCase("1")) {
                        // the picked row is a phone data row; look it up by its own _id
                        Cursor phones =
                                reContentResolverol.query(
                                        Phone.CONTENT_URI,
                                        null,
                                        "_id = " + id1,
                                        null,
                                        null);
                        // If several rows matched, the last number wins; with the _id filter, at
                        // most one row is expected.
                        while (phones.moveToNext()) {
                            phoneNo =
                                    phones.getString(
                                            phones.getColumnIndex(
                                                    Phone.NUMBER));
                        }
                        phones.close();
                    }
                }
            } catch (Exception e) {
                // Failures are only logged, and the callback below still receives whatever was
                // gathered.
                ChatLogger.logDebugWithTag("=====", e.getMessage());
            }
            try {
                json.put("phoneNumber", phoneNo);
                json.put("avatar", base64);
                json.put("name", contactName);
            } catch (JSONException ignored) {
            }

            // Reached for every OK result that carries data, so the caller gets a JSON object even
            // if some or all fields are empty.
            contactCallback.onSuccess(json);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
}
