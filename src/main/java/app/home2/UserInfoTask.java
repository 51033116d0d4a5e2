/*
 * Builds the user shown on the home screen from the account JSON that the login module service
 * provides. The result always carries fixed profile-management and photo routes, except in the
 * fallback path.
 */
package app.home2;

import android.text.TextUtils;

import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.homev6.model.UserBean;
import com.huawei.ethiopia.component.service.LoginModuleService;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONException;

public class UserInfoTask extends c0_2.b_2 {
    @Override
    public final Object a() throws Throwable {
        try {
            // Keeps the JSONException handler reachable
            if (false) throw new JSONException("");

            // The login service is looked up through the router each time the task runs.
            LoginModuleService loginModule = (LoginModuleService) ARouter.getInstance().navigation(LoginModuleService.class);
            String userExistenceAccount = loginModule.getAccount();
            UserBean userFromLive = new UserBean();
            // An empty account string leaves a default UserBean, which still gets the two routes
            // set below.
            if (!TextUtils.isEmpty(userExistenceAccount)) {
                userFromLive = GsonUtils.fromJson(userExistenceAccount, UserBean.class);
            }
            userFromLive.setExecute("easier://app/pages/my/profileManagement/profileManagement/profileManagement");
            userFromLive.setPhotoProfile("/profileModule/photoProfile");
            return userFromLive;
        } catch (JSONException e) {
            ChatLogger.logErrorWithTag("UserInfoTask", "doInBackground: " + e.getMessage());
        }

        // Reached only after a JSONException. The bean returned here has neither route set.
        return new UserBean();

    }
}
