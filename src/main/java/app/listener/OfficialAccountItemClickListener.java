package app.listener;

import android.view.View;

import com.huawei.kbz.chat.contact.adapter.OfficialAccountListAdapter;

import java.util.HashMap;

import app.route.RouteUtils;

/**
 * Click on one followed official account: opens its conversation, the account id passed in the
 * route params under "ConversationId" as the other official-account lists do.
 */
public final class OfficialAccountItemClickListener implements View.OnClickListener {
    public final OfficialAccountListAdapter adapter;
    public final int position;

    public OfficialAccountItemClickListener(OfficialAccountListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ConversationId", adapter.accounts.get(position).getAccountId() + "");
        params.put("ChatType", "Official");
        RouteUtils.route(null, "/chat/official_account", null, params);
    }
}
