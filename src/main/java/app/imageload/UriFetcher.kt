/*
 * Delivers an already-built Uri to Glide unchanged, doing no I/O, so the fetcher holds nothing
 * between calls.
 */
package app.imageload

import android.net.Uri
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

/**
 * [DataFetcher] for [Uri]s acting as pass-through.
 */
class UriFetcher(val uri: Uri) : DataFetcher<Uri> {
    override fun getDataClass() = Uri::class.java
    override fun getDataSource(): DataSource = DataSource.LOCAL
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Uri>) =
        callback.onDataReady(uri)

    override fun cleanup() {}
    override fun cancel() {}

}
