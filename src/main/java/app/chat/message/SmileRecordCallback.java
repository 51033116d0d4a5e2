/*
 * Stores a fetched smile record: the result map replaces the view model's smileMessages and is
 * saved as JSON in the config store named smile_sp_name; failures are only logged.
 */
package app.chat.message;

import com.blankj.utilcode.util.GsonUtils;
import app.common2.ConfigStore;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.belrebex.chat.CYCallback;

import java.util.LinkedHashMap;

public final class SmileRecordCallback implements CYCallback
{
    public final BaseMessageViewModel viewModel;
    public final String keySuffix;

    public SmileRecordCallback(BaseMessageViewModel viewModel, String keySuffix)
    {
        this.viewModel = viewModel;
        this.keySuffix = keySuffix;
    }

    @Override
    public final void onSuccess(Object o)
    {
        LinkedHashMap map = (LinkedHashMap) o;

        ChatLogger.logDebug("=getSmileRecord=onSuccess===");

        viewModel.smileMessages = map;

        ConfigStore store = ConfigStore.getInstance("smile_sp_name");

        // The key appends keySuffix to the store name, so a suffix of 42 gives the key
        // smile_sp_name42 and each suffix keeps its own record.
        store.putString("smile_sp_name" + keySuffix, GsonUtils.toJson(map), false);
    }

    @Override
    public final void onFail(int code, String message)
    {
        ChatLogger.logDebug("=getSmileRecord=onFail===");
    }
}
