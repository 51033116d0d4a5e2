package listener;

import com.belrebex.chat.CYCallback;
import com.belrebex.chat.message.CYOfficialAccountVo;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.official_account_search.OfficialAccountsSearchListActivity;

import java.util.List;

/**
 * Official accounts found for the screen's keyword: they replace the screen's account list, which
 * is then published through its result live data.
 */
public final class OfficialAccountSearchCallback implements CYCallback<List<CYOfficialAccountVo>> {
    public final OfficialAccountsSearchListActivity activity;

    public OfficialAccountSearchCallback(OfficialAccountsSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CYOfficialAccountVo> accounts) {
        activity.accountList.clear();
        if (accounts != null) {
            activity.accountList.addAll(accounts);
        }
        activity.resultLiveData.postValue(activity.accountList);
    }

    @Override
    public void onFail(int code, String message) {
        ChatLogger.logError("searchOfficialAccount failed: " + code + " " + message);
    }
}
