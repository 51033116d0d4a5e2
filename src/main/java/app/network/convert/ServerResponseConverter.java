/*
 * Parses responses in the server format whose envelope carries an integer "code" and a "msg"; code
 * 0 means success and the whole body is then parsed by the adapter.
 */
package app.network.convert;

import com.google.gson.TypeAdapter;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.network.ErrorMessages;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerResponseConverter<T> implements Converter<ResponseBody, T> {

    public final TypeAdapter<T> adapter;

    public ServerResponseConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String text = value.string();
        try {
            JSONObject jsonObject = new JSONObject(text);
            int code = jsonObject.getInt("code");
            // A nonzero code such as 1001 becomes a BaseException with code "1001" and the msg
            // text; a missing code or msg, or invalid JSON, ends in the parse-error exception.
            if (code != 0) {
                String msg = jsonObject.getString("msg");
                throw new BaseException(String.valueOf(code), msg);
            }
            return adapter.fromJson(text);
        } catch (JSONException e) {
            ChatLogger.logError(e.getMessage());
            throw new BaseException(ErrorMessages.getParseErrorMessage());
        } finally {
            value.close();
        }
    }
}
