package image.crop.listeners;

import okhttp3.OkHttpClient;

/**
 * A single shared instance holding a settable OkHttpClient, which is null until assigned.
 */
public final class HttpClientHolder {
    public static final HttpClientHolder instance = new HttpClientHolder();

    public OkHttpClient client;
}
