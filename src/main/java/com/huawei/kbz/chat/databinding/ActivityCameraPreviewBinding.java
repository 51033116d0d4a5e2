/*
 * Binds activity_camera_preview, whose only view is a FragmentContainerView that serves as the
 * root, so fragmentContainer and getRoot return the same object.
 */
package com.huawei.kbz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.chat.R;

/** View binding of layout/activity_camera_preview: the camera's fragment container is the root. */
public final class ActivityCameraPreviewBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Private, so a binding can be made only through inflate.
     */
    private ActivityCameraPreviewBinding(@NonNull FragmentContainerView rootView) {
        this.fragmentContainer = rootView;
    }

    @NonNull
    public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Inflated detached so the result is the container itself, as the cast below needs; if
        // attach is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_camera_preview, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new ActivityCameraPreviewBinding((FragmentContainerView) root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return fragmentContainer;
    }
}
