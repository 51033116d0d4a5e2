/*
 * Binds a camera screen in two steps. inflate builds the fragment_camera layout and hands its root
 * to bind. bind then finds the PreviewView, the close and switch images and a CircleProgressView
 * button by id, and passes them to the constructor. The fields are final, so each inflated view
 * needs its own binding.
 */
package com.huawei.kbz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.widget.CircleProgressView;

/**
 * View-binding holder for the camera: the preview, the close and switch-camera buttons and the
 * hold-to-record button.
 */
public final class FragmentCameraBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSwitchCamera;

    @NonNull
    public final CircleProgressView recordButton;

    public FragmentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView previewView,
            @NonNull ImageView ivClose, @NonNull ImageView ivSwitchCamera, @NonNull CircleProgressView recordButton) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.ivClose = ivClose;
        this.ivSwitchCamera = ivSwitchCamera;
        this.recordButton = recordButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the new root itself, while parent
        // still supplies layout params. Passing true would return parent, and bind would then cast
        // the wrong view.
        View root = inflater.inflate(R.layout.fragment_camera, parent, false);
        // Attaching by hand afterwards keeps the inflated root in hand. When attachToParent is
        // true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout or the cast throws. Each child is found by id with
        // findViewById, which searches the root and all its descendants.
        return new FragmentCameraBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.preview_view), rootView.findViewById(R.id.iv_close),
                rootView.findViewById(R.id.iv_switch_camera), rootView.findViewById(R.id.record_button));
    }
}
