package album.preview;

import android.content.Intent;
import android.view.View;

import app.share.ShareHelper;

/**
 * One click listener for several views: target and the case number given with it pick the
 * action.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 12: {
                // ShareHelper's system share entry: the content goes to the system share sheet as
                // plain text, titled with the share title, and the share dialog closes.
                ShareHelper shareHelper = (ShareHelper) target;
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, shareHelper.content);
                shareHelper.context.startActivity(Intent.createChooser(send, shareHelper.shareTitle));
                shareHelper.dialog.dismissByTag();
                return;
            }
            default:
                throw new IllegalStateException("case " + index);
        }
    }
}
