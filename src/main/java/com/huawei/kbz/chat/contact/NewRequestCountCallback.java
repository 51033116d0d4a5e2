/*
 * Updates the red badge on the contact screen with the number of pending friend requests received
 * after startTime. A request counts when its gmt time is strictly greater than startTime and its
 * add flag is 0. The badge is hidden when no request counts, and a failure is only logged, leaving
 * the badge as it was.
 */
package com.huawei.kbz.chat.contact;

import android.util.Log;
import android.view.View;

import com.drarivo.contact.model.FriendRequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.im.ImManager;
import app.net.RequestCallback;

public final class NewRequestCountCallback extends RequestCallback {

    public final ContactFriendActivity activity;
    public final long startTime;

    public NewRequestCountCallback(ContactFriendActivity activity, long startTime) {
        super();
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public void onStart() {

    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object data) {
        List<FriendRequestModel> requests = (List<FriendRequestModel>) data;
        // A null list returns early and leaves the badge unchanged, while an empty list gives a
        // count of 0 and hides the badge.
        if (requests == null) {
            return;
        }
        // count requests newer than startTime that have not been accepted yet
        int count = 0;
        for (FriendRequestModel model : requests) {
            if (model.getGmtTime() > startTime && model.getIsAdd() == 0) {
                count++;
            }
        }
        if (count > 0) {
            activity.binding.tvRedDot.setVisibility(View.VISIBLE);
            // Counts above 99 are capped in the text: 150 shows "99+" and 7 shows "7".
            activity.binding.tvRedDot.setText(count > 99 ? "99+" : count + "");
        } else {
            activity.binding.tvRedDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onException(Exception e) {
        Map<String, Object> params = new HashMap<>();
        params.put("openId", ImManager.getInstance().connectToken);
        params.put("errorMsg", e.toString());
        Log.e("NewRequestCountCallback", "Failed to load new friend requests", e);
    }

    @Override
    public void onFinally() {

    }
}
