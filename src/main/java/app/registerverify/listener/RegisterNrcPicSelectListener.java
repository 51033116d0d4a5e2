/*
 * Turns the photo dialog's choices into photo-picker launches for the NRC verify screen. Each
 * launch passes the activity's upload callback and then closes the dialog, while cancel does
 * nothing.
 */
package app.registerverify.listener;

import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;
import com.huawei.digitalpayment.customer.login_module.widget.PicSelectDialog;

import app.photo.ImageSize;
import app.photo.PhotoPicker;

public final class RegisterNrcPicSelectListener implements PicSelectDialog.SelectListener {
    public final RegisterNrcVerifyActivity activity;
    /**
     * Passed unchanged to PhotoPicker.launch with each request.
     */
    public final ImageSize dialogHelper;
    public final PicSelectDialog dialog;

    public RegisterNrcPicSelectListener(RegisterNrcVerifyActivity activity, ImageSize dialogHelper, PicSelectDialog dialog) {
        this.activity = activity;
        this.dialogHelper = dialogHelper;
        this.dialog = dialog;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void takePhoto() {
        // Source 1 is the camera and 2 the album (GetPhotoFragment). The launch happens before the
        // dialog is dismissed.
        PhotoPicker.launch(1, dialogHelper, activity, activity.imageUploadCallback);
        dialog.dismiss();
    }

    @Override
    public void chooseAlbum() {
        // Same order as takePhoto, with the album source 2.
        PhotoPicker.launch(2, dialogHelper, activity, activity.imageUploadCallback);
        dialog.dismiss();
    }
}
