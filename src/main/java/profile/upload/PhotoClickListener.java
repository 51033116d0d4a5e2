/*
 * Opens the photo picker on click, passing a fixed 1 along with the image size, activity and
 * callback given to the constructor.
 */
package profile.upload;

import android.view.View;

import request.RequestCallback;
import app.photo.ImageSize;
import app.photo.PhotoPicker;
import com.huawei.module_profile.PhotoProfileActivity;

public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoProfileActivity activity;
    public final ImageSize request;
    public final RequestCallback photo;

    /**
     * The callback arrives as the activity's PhotoCallback and is stored as a RequestCallback.
     */
    public PhotoClickListener(PhotoProfileActivity activity, ImageSize request, PhotoProfileActivity.PhotoCallback photo) {
        this.activity = activity;
        this.request = request;
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        PhotoPicker.launch(1, request, activity, photo);
    }
}
