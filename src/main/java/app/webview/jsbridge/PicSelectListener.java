/*
 * Reacts to the photo source dialog. Choosing the album or the camera launches PhotoPicker with
 * the context's host activity, the ImageSize settings and the context's result callback, then
 * dismisses the dialog. Cancel does nothing here.
 */
package app.webview.jsbridge;

import app.photo.ImageSize;
import app.photo.PhotoPicker;

import com.huawei.digitalpayment.customer.login_module.widget.PicSelectDialog;
import com.huawei.webview.WebViewActivity;

/**
 * 选择照片弹框
 */
public final class PicSelectListener implements PicSelectDialog.SelectListener {

    public final PicSelectContext context;
    public final ImageSize mediaCallback;
    public final PicSelectDialog dialog;

    public PicSelectListener(PicSelectContext context, ImageSize callback, PicSelectDialog dialog) {
        this.context = context;
        this.mediaCallback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void chooseAlbum() {
        WebViewActivity activity = (WebViewActivity) context.host;
        // chooseAlbum passes 2 and takePhoto passes 1, and the rest of the launch is identical.
        PhotoPicker.launch(2, mediaCallback, activity, context.resultCallback);
        dialog.dismiss();
    }

    @Override
    public final void takePhoto() {
        WebViewActivity activity = (WebViewActivity) context.host;
        PhotoPicker.launch(1, mediaCallback, activity, context.resultCallback);
        dialog.dismiss();
    }

    @Override
    public final void cancel() {
    }
}
