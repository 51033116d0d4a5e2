// Stands in for Glide's shrunk Glide class (c_2): d() the request manager retriever of a context (its
// shrunk get methods: e/i an activity, f/h a fragment, g a context), i() Glide.with(context), j() Glide.with(view).
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class c_2 {
    private c_2() {
    }

    public static final class Retriever {
        private final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public RequestManager e(Activity activity) {
            return retriever.get(activity);
        }

        public RequestManager f(Fragment fragment) {
            return retriever.get(fragment);
        }

        public RequestManager g(Context context) {
            return retriever.get(context);
        }

        public RequestManager h(Fragment fragment) {
            return retriever.get(fragment);
        }

        public RequestManager i(Activity activity) {
            return retriever.get(activity);
        }
    }

    public static Retriever d(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    public static RequestManager i(Context context) {
        return Glide.with(context);
    }

    public static RequestManager j(View view) {
        return Glide.with(view);
    }
}
