/*
 * View binding for a note dialog: a title, a note text field and the buttons btnCancel and btnSure
 * on a rounded root. It has no bind or inflate method, so the views are passed in already found.
 */
package com.huawei.ethiopia.ethiopialib.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;

/** The views of layout ethiopia_dialog_add_note, found by the dialog that inflates it. */
public final class EthiopiaDialogAddNoteBinding implements ViewBinding {
    private final RoundConstraintLayout rootView;
    public final RoundTextView btnCancel;
    public final RoundTextView btnSure;
    public final EditText etNote;
    public final TextView tvTitle;

    public EthiopiaDialogAddNoteBinding(RoundConstraintLayout rootView, RoundTextView btnCancel,
            RoundTextView btnSure, EditText etNote, TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.etNote = etNote;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RoundConstraintLayout getRoot() {
        return rootView;
    }
}
