/*
 * Shows the current avatar and lets the user replace it. Two click listeners, one per button,
 * share one ImageSize and one PhotoCallback, and that callback receives the picked picture's uri.
 * PhotoCallback reads the picture into memory, records it in pickedPhoto and has the presenter
 * subscribe to the avatar upload. When an upload result arrives through showUploadResult, the
 * local picture replaces the old one on screen. Failures from picking or reading are shown as long
 * toasts.
 */
package com.huawei.module_profile;

import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.homev6.model.UserBean;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.customer.httplib.response.UploadResp;
import com.huawei.image.glide.Base64Mode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import app.chat.listener.ChatClickListener;
import app.image.ImageLoader;
import app.network2.ApiClient;
import app.photo.ImageSize;
import profile.upload.PhotoClickListener;
import profile.upload.ProfilePresenter;
import profile.upload.UploadCallback;
import profile.upload.UploadView;
import request.RequestCallback;
import toast.ToastUtils2;

/**
 * Profile photo page (route /profileModule/photoProfile): the signed-in user's photo, replaced by a
 * new one taken with the camera or chosen from the album, which is uploaded as the avatar.
 */
@Route(path = "/profileModule/photoProfile")
public class PhotoProfileActivity extends BaseMvpActivity<ProfilePresenter> implements UploadView {
    public ImageView photoView;
    /** The picked photo, shown once its upload succeeds. */
    public Uri pickedPhoto;

    @Override
    public ViewBinding inflateContentBinding() {
        // The layout is inflated with no parent, and the returned lambda serves as the ViewBinding
        // because getRoot is the interface's only method.
        View root = getLayoutInflater().inflate(R.layout.activity_photo_profile, null, false);
        return () -> root;
    }

    @Override
    public ProfilePresenter createPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleRes(R.string.profile_profile_photo);
        photoView = findViewById(R.id.profile_photo);
        // The user comes from the HomeViewModel singleton; when it holds none, nothing is loaded
        // and the view keeps what the layout shows.
        UserBean user = HomeViewModel.getInstance().userBean.getValue();
        if (user != null) {
            ImageLoader.loadWithPlaceholders(Base64Mode.getConsumerMode(user.getAvatar()), photoView,
                    R.mipmap.homev6_icon_drawer_head, R.mipmap.homev6_icon_drawer_head);
        }
        ImageSize size = new ImageSize(new ImageSize.Builder());
        // One callback instance serves both the camera and the album button, so a picture from
        // either path is uploaded the same way.
        PhotoCallback callback = new PhotoCallback(this);
        findViewById(R.id.profile_take_photo).setOnClickListener(new PhotoClickListener(this, size, callback));
        findViewById(R.id.profile_choose_photo).setOnClickListener(new ChatClickListener(this, size, 1, callback));
    }

    @Override
    public void initData() {
    }

    @Override
    public void showUploadResult(UploadResp resp) {
        // Shows the local uri rather than any data from resp, and does nothing when no picture has
        // been picked yet or the response is null.
        if (resp != null && pickedPhoto != null) {
            Glide.with(photoView).load(pickedPhoto).into(photoView);
            ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.profile_success));
        }
    }

    @Override
    public void showError(String errMsg) {
        ToastUtils2.show(Toast.LENGTH_LONG, errMsg);
    }

    @Override
    public void showMessage(String msg) {
    }

    /** Takes the picked photo and uploads it, Base64, as the avatar. */
    public static final class PhotoCallback implements RequestCallback<Uri> {
        public final PhotoProfileActivity activity;

        public PhotoCallback(PhotoProfileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoading(Uri data) {
        }

        @Override
        public void onSuccess(Uri uri) {
            // Reads the whole picture into memory through the content resolver; try-with-resources
            // closes the stream even when reading fails.
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // pickedPhoto is set only after the read has finished, so a failed read leaves any
                // earlier picked picture in place.
                activity.pickedPhoto = uri;
                HashMap<String, String> body = new HashMap<>();
                // NO_WRAP keeps the Base64 text on one line, sent under the "avatar" key.
                body.put("avatar", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
                ProfilePresenter presenter = activity.presenter;
                presenter.subscribe(ApiClient.createApi().uploadAvatar(body), new UploadCallback(presenter, activity));
            } catch (IOException e) {
                // A failed open or read stops here, before any upload is started.
                ToastUtils2.show(Toast.LENGTH_LONG, e.getMessage());
            }
        }

        @Override
        public void onError(BaseException e) {
            ToastUtils2.show(Toast.LENGTH_LONG, e.getMessage());
        }

        @Override
        public void onComplete() {
        }
    }
}
