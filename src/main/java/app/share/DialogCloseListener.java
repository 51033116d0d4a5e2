/*
 * Closes the given recycler dialog when its view is clicked, going through the dialog's
 * dismissByTag rather than dismiss.
 */
package app.share;

import android.view.View;

import com.huawei.kbz.dialog.recyclerdialog.RecyclerDialog;

public final class DialogCloseListener implements View.OnClickListener {
    public final RecyclerDialog dialog;

    public DialogCloseListener(RecyclerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissByTag();
    }
}
