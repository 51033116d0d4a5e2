// Stands in for Glide's shrunk generated request builder (j_2, the GlideRequest form): a RequestBuilder
// subclass. Casting a builder to it holds only for builders that Glide's request managers make as j_2.
package com.bumptech.glide;

import android.content.Context;

public class j_2<TranscodeType> extends RequestBuilder<TranscodeType> {
    public j_2(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
