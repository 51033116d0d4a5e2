// Stands in for Glide's shrunk default request options factory (e_2, GlideBuilder's): build() gives the options.
package com.bumptech.glide;

import com.bumptech.glide.request.RequestOptions;

public final class e_2 implements Glide.RequestOptionsFactory {
    private final RequestOptions options;

    public e_2(RequestOptions options) {
        this.options = options;
    }

    @Override
    public RequestOptions build() {
        return options;
    }
}
