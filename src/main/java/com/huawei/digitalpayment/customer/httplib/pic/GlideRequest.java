/*
 * Subclasses Glide's RequestBuilder without adding behavior. GlideRequests.as creates one per
 * request, passing its Glide, itself as the manager, the target class and its context.
 */
package com.huawei.digitalpayment.customer.httplib.pic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * A request that GlideRequests starts (Glide's generated API).
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
