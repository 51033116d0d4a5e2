package app.home.callbacks;

import android.view.View;

import app.route.RouteUtils;

/**
 * type 0: the home header's tips line, which opens the notification records.
 */
public final class PostClickListener implements View.OnClickListener {
    public final int type;

    public PostClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 0) {
            RouteUtils.route(null, "/pushModule/notificationRecord", null, null);
        }
    }
}
