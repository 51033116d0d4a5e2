/*
 * Hands Glide a Uri parsed from a string; no stream is opened, so the fetcher holds nothing
 * between calls.
 */
package app.imageload

import android.net.Uri
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

/**
 * [DataFetcher] for Strings that can be coerced into Uris.
 */
class StringUriFetcher(val path: String) : DataFetcher<Uri> {
    override fun getDataClass() = Uri::class.java
    override fun getDataSource(): DataSource = DataSource.LOCAL
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Uri>) =
        callback.onDataReady(Uri.parse(path))

    override fun cleanup() {}
    override fun cancel() {}

}
