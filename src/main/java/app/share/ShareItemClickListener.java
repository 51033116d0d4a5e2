/*
 * Starts the stored intent from the share helper's context when its view is clicked, so each share
 * entry can carry its own prepared intent.
 */
package app.share;

import android.content.Intent;
import android.view.View;

public final class ShareItemClickListener implements View.OnClickListener {
    public final ShareHelper helper;
    public final Intent intent;

    public ShareItemClickListener(ShareHelper helper, Intent intent) {
        this.helper = helper;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        helper.context.startActivity(intent);
    }
}
