package com.huawei.module_basic_ui.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.module_basic_ui.R;
import com.huawei.module_basic_ui.databinding.DialogShareAppMessageBinding;

import album.preview.ActionClickListener2;
import album.preview.DispatchClickListener;
import app.engine.launch.BackgroundTask;

/**
 * Lets the user edit the invitation text (the app's link to start with) and share it through
 * the apps that take plain text; Cancel closes it.
 */
public class ShareAppMessageDialogFragment extends DialogFragment {
    public DialogShareAppMessageBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogShareAppMessageBinding.inflate(inflater, container, false);
        binding.messageInputLayout.editText.setText(getString(R.string.app_share_link));
        binding.cancelButton.setOnClickListener(new DispatchClickListener(this, 14));
        binding.shareButton.setOnClickListener(new ActionClickListener2(this, 13));
        // Focuses the message and opens the keyboard once the dialog is laid out.
        binding.getRoot().post(new BackgroundTask(this, 5));
        return binding.getRoot();
    }

    /** Share sends the message to the app the user picks; both buttons close the dialog. */
    public void onViewClick(View view) {
        if (view.getId() == R.id.share_button) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, binding.messageInputLayout.editText.getText().toString());
            startActivity(Intent.createChooser(intent, getString(R.string.share_app)));
        }
        dismiss();
    }
}
