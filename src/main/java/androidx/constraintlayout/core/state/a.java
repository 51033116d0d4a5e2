package androidx.constraintlayout.core.state;

import android.util.Log;

import java.util.ArrayList;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The field-name list of a protocol struct (its names in wire order), and the logger the mini-app
 * API client's HTTP logging writes to.
 */
public final class a implements HttpLoggingInterceptor.Logger {
    public static ArrayList<String> a(int count, String... names) {
        ArrayList<String> list = new ArrayList<>(count);
        for (String name : names) {
            list.add(name);
        }
        return list;
    }

    @Override
    public void log(String message) {
        Log.d("MiniAppApi", message);
    }
}
