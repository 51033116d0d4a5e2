/*
 * Opens the user-info route for one friend row, passing scenario "viewFriend" and the friend's
 * openId in a Bundle.
 */
package chat.list;

import android.os.Bundle;
import android.view.View;

import app.route.RouteUtils;

public final class FriendClickListener implements View.OnClickListener {
    public final FriendAdapter adapter;
    public final int position;

    public FriendClickListener(FriendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("scenario", "viewFriend");
        // The friend is read from the adapter's list at click time, so position indexes whatever
        // list friends holds then.
        bundle.putString("openId", adapter.friends.get(position).getOpenId());
        RouteUtils.route(null, "/chat/user_info", bundle, null);
    }
}
