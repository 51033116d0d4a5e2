package picker;

import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity;
import com.huawei.digitalpayment.customer.login_module.widget.PicSelectDialog;

import app.photo.ImageSize;
import app.photo.PhotoPicker;

/**
 * The upgrade screen's photo choice: the camera or the album, at the requested size; the picked
 * image goes to the screen's uploadCallback, and the choice dialog closes.
 */
public final class PicSelectListener implements PicSelectDialog.SelectListener {
    public final UpgradeActivity activity;
    public final ImageSize size;
    public final PicSelectDialog dialog;

    public PicSelectListener(UpgradeActivity activity, ImageSize size, PicSelectDialog dialog) {
        this.activity = activity;
        this.size = size;
        this.dialog = dialog;
    }

    @Override
    public void takePhoto() {
        PhotoPicker.launch(1, size, activity, activity.uploadCallback);
        dialog.dismiss();
    }

    @Override
    public void chooseAlbum() {
        PhotoPicker.launch(2, size, activity, activity.uploadCallback);
        dialog.dismiss();
    }

    /** The dialog closes itself on cancel. */
    @Override
    public void cancel() {
    }
}
