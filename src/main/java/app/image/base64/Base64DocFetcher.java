/*
 * Glide DataFetcher that turns a Base64Mode into image bytes. It asks a Base64ConvertInterface for
 * the Base64 text of the mode's document, decodes it, and hands Glide a ByteBuffer, or reports a
 * failure when no text comes back.
 */
package app.image.base64;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.huawei.image.glide.Base64ConvertInterface;
import com.huawei.image.glide.Base64Mode;

import java.nio.ByteBuffer;

public final class Base64DocFetcher implements DataFetcher<ByteBuffer> {

    public final Base64Mode mode;
    /**
     * Set in loadData so that cancel can forward to the same instance; it is null until a load
     * starts, and until then cancel does nothing.
     */
    public Base64ConvertInterface convertInterface;

    public Base64DocFetcher(Base64Mode mode) {
        this.mode = mode;
    }

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull DataCallback<? super ByteBuffer> callback) {
        convertInterface = (Base64ConvertInterface) androidx.constraintlayout.core.parser.a.a(Base64ConvertInterface.class);
        String base64 = convertInterface.docIdToBase64(mode);
        if (TextUtils.isEmpty(base64)) {
            // A null or empty result fails the load, with the doc id placed in front of the
            // message.
            callback.onLoadFailed(new Exception(mode.getDocId() + "pic load failed"));
        } else {
            // The text is decoded with NO_WRAP, and the decoded array is wrapped, not copied, into
            // the buffer.
            callback.onDataReady(ByteBuffer.wrap(Base64.decode(base64, Base64.NO_WRAP)));
        }
    }

    @Override
    public final void cleanup() {
        // Do nothing
    }

    @Override
    public final void cancel() {
        if (convertInterface != null) {
            convertInterface.onCancel();
        }
    }

    @NonNull
    @Override
    public final Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @NonNull
    @Override
    public final DataSource getDataSource() {
        // REMOTE tells Glide the bytes came from a remote source, which its disk cache strategy
        // takes into account.
        return DataSource.REMOTE;
    }
}
