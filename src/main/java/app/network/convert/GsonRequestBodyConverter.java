/*
 * Serializes a request value to a UTF-8 JSON request body using the given Gson instance and type
 * adapter.
 */
package app.network.convert;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import retrofit2.Converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=UTF-8");
    public static final Charset utf8Charset = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(@NonNull T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), utf8Charset);
        // newJsonWriter applies this Gson instance's writer settings to the output.
        JsonWriter jsonWriter = gson.newJsonWriter(outputStreamWriter);
        adapter.write(jsonWriter, value);
        // Closing the writer flushes characters still held in the OutputStreamWriter into the
        // buffer; reading the buffer before this would yield a truncated or empty body.
        jsonWriter.close();
        return RequestBody.create(jsonMediaType, buffer.readByteString());
    }
}
