/*
 * Inflates the profile edit layout and keeps its root, the nickname input and the save view; the
 * private constructor makes inflate the only way to build one.
 */
package com.huawei.module_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.module_profile.R;

public final class ActivityProfileEditBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final EditText nickNameInput;

    @NonNull
    public final TextView saveButton;

    private ActivityProfileEditBinding(View rootView, EditText nickNameInput, TextView saveButton) {
        this.rootView = rootView;
        this.nickNameInput = nickNameInput;
        this.saveButton = saveButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must set the root
        // as content itself; the ids nick_name_input and profile_save feed nickNameInput and
        // saveButton.
        View root = inflater.inflate(R.layout.activity_profile_edit, null, false);
        return new ActivityProfileEditBinding(root, root.findViewById(R.id.nick_name_input), root.findViewById(R.id.profile_save));
    }
}
