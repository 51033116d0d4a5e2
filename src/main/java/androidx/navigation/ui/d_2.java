package androidx.navigation.ui;

import android.text.TextUtils;
import android.view.View;

import app.keyboard2.KeyboardGridAdapter;
import app.route.RouteUtils;
import app.share.ShareHelper;

import java.util.HashMap;

/**
 * The app's shrunk click listener: constructor (target, argument, case number), one case per use.
 */
public final class d_2 implements View.OnClickListener {
    private final Object target;
    private final Object argument;
    private final int caseNo;

    public d_2(Object target, Object argument, int caseNo) {
        this.target = target;
        this.argument = argument;
        this.caseNo = caseNo;
    }

    @Override
    public void onClick(View view) {
        switch (caseNo) {
            case 1: {
                // KeyboardGridAdapter: a key tap hands its label to the listener
                KeyboardGridAdapter adapter = (KeyboardGridAdapter) target;
                if (adapter.listener != null) {
                    adapter.listener.onKeyClicked((String) argument);
                }
                return;
            }
            case 3: {
                // OpenSharePanelHandler: the share panel's header closes the panel and opens the
                // official account named by account_id
                ShareHelper helper = (ShareHelper) target;
                helper.dialog.fragmentManager = helper.fragmentManager;
                helper.dialog.dismissByTag();
                String accountId = (String) argument;
                if (!TextUtils.isEmpty(accountId)) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("ConversationId", accountId);
                    params.put("ChatType", "Official");
                    RouteUtils.route(null, "/chat/official_account", null, params);
                }
                return;
            }
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
