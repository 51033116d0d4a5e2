package helper;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Base64;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.contract.GetAllContractFragment;
import com.huawei.digitalpayment.customer.baselib.utils.contract.SelectContractFragment;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

import app.contacts2.ContactsLoader;
import request.RequestCallback;

/**
 * Reads the phone's contacts for a screen through the UI-less contract fragments: one picked
 * contact (as the JSON SelectContractFragment returns, or its number alone), or all of them.
 */
public final class ActivityHelper {
    private static final String SELECT_TAG = "SelectContractFragment";
    private static final String GET_ALL_TAG = "GetAllContractFragment";

    private ActivityHelper() {
    }

    /** Picks one contact; the callback gets a JSONObject with phoneNumber, name and avatar. */
    public static void pickContact(FragmentActivity activity, RequestCallback<JSONObject> callback) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(SELECT_TAG);
        if (!(fragment instanceof SelectContractFragment)) {
            fragment = new SelectContractFragment();
            manager.beginTransaction().add(fragment, SELECT_TAG).commitNow();
        }
        ((SelectContractFragment) fragment).pickContact(callback);
    }

    /** Picks one contact; the callback gets its phone number. */
    public static void selectContact(FragmentActivity activity, RequestCallback<String> callback) {
        pickContact(activity, new RequestCallback<JSONObject>() {
            @Override
            public void onLoading(JSONObject data) {
            }

            @Override
            public void onSuccess(JSONObject data) {
                callback.onSuccess(data.optString("phoneNumber"));
            }

            @Override
            public void onError(BaseException e) {
                callback.onError(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /** Reads all contacts; the callback gets a JSON string {"list": [contact, …]}. */
    public static void getAllContacts(FragmentActivity activity, RequestCallback<String> callback) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment found = manager.findFragmentByTag(GET_ALL_TAG);
        GetAllContractFragment fragment;
        if (found instanceof GetAllContractFragment) {
            fragment = (GetAllContractFragment) found;
        } else {
            fragment = new GetAllContractFragment();
            manager.beginTransaction().add(fragment, GET_ALL_TAG).commitNow();
        }
        fragment.callback = callback;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            ThreadUtils.executeByIo(new ContactsLoader(fragment));
        } else {
            // The answer arrives in the fragment's onRequestPermissionsResult under code 100.
            fragment.requestPermissions(new String[] {Manifest.permission.READ_CONTACTS}, 100);
        }
    }

    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
