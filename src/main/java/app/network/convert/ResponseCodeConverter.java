/*
 * Checks the common response envelope before parsing it into the target type. A body passes only
 * when its "responseCode" equals "SYS00000"; any other code, or a body that is not valid JSON,
 * becomes a BaseException.
 */
package app.network.convert;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.TypeAdapter;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateBean;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.common2.ServerTimeUtil;
import app.network.ErrorMessages;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCodeConverter<T> implements Converter<ResponseBody, T> {

    public final TypeAdapter<T> adapter;

    public ResponseCodeConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String text = value.string();
        try {
            JSONObject jsonObject = new JSONObject(text);
            String responseCode = jsonObject.getString("responseCode");
            // This code also posts an UpdateBean on the default EventBus, then still fails below
            // because it is not the success code.
            if ("60700014".equals(responseCode)) {
                UpdateBean response = GsonUtils.fromJson(jsonObject.toString(), UpdateBean.class);
                EventBus.getDefault().post(response);
            }
            if (!"SYS00000".equals(responseCode)) {
                // responseDesc is required on every failure; if it is missing the JSONException
                // path reports a parse error instead. For the version-not-supported code the
                // exception carries the whole raw body.
                String responseDesc = jsonObject.getString("responseDesc");
                if ("app.the_app_version_is_not_supported".equals(responseCode)) {
                    throw new BaseException(responseCode, text);
                } else {
                    throw new BaseException(responseCode, responseDesc);
                }
            }
            String serverTimestamp = jsonObject.optString("serverTimestamp");
            if (!TextUtils.isEmpty(serverTimestamp)) {
                ServerTimeUtil.syncServerTime(serverTimestamp);
            }

            return adapter.fromJson(text);
        } catch (JSONException e) {
            ChatLogger.logError(e.getMessage());
            throw new BaseException(ErrorMessages.getParseErrorMessage());
        } finally {
            // The body is read in full before the try, and this closes it on success and on every
            // thrown exception.
            value.close();
        }
    }
}
