/*
 * A bottom-anchored dialog fragment shows a title and an editable note, with cancel and confirm
 * buttons. The three-argument constructor stores the title and note in the fragment arguments.
 * onCreateView inflates the layout and builds the binding, and onViewCreated then reads the
 * arguments back into the views and attaches the click handlers. Because onViewCreated uses the
 * binding, it depends on onCreateView having run first. onStart sizes, places and animates the
 * window each time the dialog starts.
 */
package com.huawei.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.DelayedActionRunnable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.c_2;
import androidx.viewbinding.ViewBindings;

import com.huawei.bank.transfer.activity.TransferAmountCallback;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.ethiopialib.R;
import com.huawei.ethiopia.ethiopialib.databinding.EthiopiaDialogAddNoteBinding;

import app.torlemex.ClickDispatcher3;

import app.dialog.DialogUtils;

import request.RequestCallback;

public class AddNoteDialog extends DialogFragment {

    /**
     * Stays null until onCreateView succeeds.
     */
    public EthiopiaDialogAddNoteBinding binding;

    public String title;
    public String note;
    /**
     * Only the three-argument constructor sets this, so an instance rebuilt through the
     * no-argument constructor has a null callback.
     */
    public RequestCallback<String> callback;

    @Override
    public final void onStart() {
        super.onStart();
        // Without a dialog or a window there is nothing to style, so the method returns early.
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        // The window spans the full width and is only as tall as its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout's own background show around it.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        DialogUtils.applyDialogConfig(window, R.style.BottomAnimation, dialog, true, true);
    }

    public AddNoteDialog() {
    }

    /**
     * The title and the note are kept in the arguments too, so a dialog the framework makes again
     * (with the constructor above) has them; onViewCreated reads them from there. The callback is
     * not kept.
     */
    public AddNoteDialog(String title, String note, TransferAmountCallback callback) {
        this.title = title;
        this.note = note;
        this.callback = callback;
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("note", note);
        setArguments(bundle);
    }


    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FragmentActivity mActivity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ethiopia_dialog_add_note, container, false);
        // Bind the child views by hand; the first missing one aborts with its resource name
        int id = R.id.btn_cancel;
        RoundTextView btnCancel = (RoundTextView) ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btn_sure;
            RoundTextView btnSure = (RoundTextView) ViewBindings.findChildViewById(view, id);
            if (btnSure != null) {
                id = R.id.etNote;
                EditText etNote = (EditText) ViewBindings.findChildViewById(view, id);
                if (etNote != null) {
                    id = R.id.line;
                    // This view must exist, but it is not kept in the binding.
                    if ((RoundTextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            // The inflated root must be a RoundConstraintLayout, or this cast
                            // throws.
                            RoundConstraintLayout root = (RoundConstraintLayout) view;
                            binding = new EthiopiaDialogAddNoteBinding(root, btnCancel, btnSure, etNote, tvTitle);
                            return root;
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. For example, if btn_sure is absent,
        // the message names btn_sure's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here, as it is after the three-argument constructor.
        title = getArguments().getString("title");
        note = getArguments().getString("note");
        binding.tvTitle.setText(title);
        binding.etNote.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.etNote.requestFocus();
        binding.etNote.setFocusableInTouchMode(true);
        binding.btnCancel.setOnClickListener(new c_2(this, 19));
        binding.etNote.setText(note);
        // setSelection puts the cursor after the text: for the note "abc" the cursor goes to index
        // 3. A null note is skipped because it has no length.
        if (note != null) {
            binding.etNote.setSelection(note.length());
        }
        binding.btnSure.setOnClickListener(new ClickDispatcher3(this, 19));
        // post queues the action on the view's message queue, so it runs after this method
        // returns.
        binding.etNote.post(new DelayedActionRunnable(this, 5));
    }
}
