/*
 * Shows a bottom-anchored dialog with a title bar above a four-column grid of share items. The
 * title and image URL are read from the fragment arguments when the view is built. The items list
 * is copied into a new RecyclerViewAdapter at that point, so it must be filled first. Clicks on
 * the title views default to DismissClickListener, which looks the dialog up by the tag
 * "recycleDialog", so it closes only a dialog shown under that tag.
 */
package com.huawei.kbz.dialog.recyclerdialog;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.share.DialogCloseListener;
import app.share.DialogIconTarget;

import com.bumptech.glide.Glide;
import com.huawei.kbz.base.R;
import com.huawei.kbz.base.databinding.RecyclerDialogBinding;

import java.util.ArrayList;

public class RecyclerDialog extends DialogFragment {
    public final ArrayList items;
    public String imageUrl;
    public String title;
    public Drawable headerDrawable = null;
    public View.OnClickListener clickListener;
    public FragmentManager fragmentManager;
    public int titleVisibility;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this comes first. The
        // code assumes getDialog() is non-null, as it is while the fragment shows as a dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomDialogAnimation;
        window.setAttributes(lp);
        // A ColorDrawable built with no color is transparent, so only the inflated layout's own
        // background is visible.
        window.setBackgroundDrawable(new ColorDrawable());
        // getArguments() must be non-null. The values read here overwrite the title and imageUrl
        // fields each time the view is built.
        title = getArguments().getString("title");
        imageUrl = getArguments().getString("imageUrl");
        LayoutInflater inflater1 = LayoutInflater.from(getContext());
        RecyclerDialogBinding binding = DataBindingUtil.inflate(inflater1, R.layout.recycler_dialog, null, false);
        binding.dialogTitle.titleText.setText(title);
        // Only the exact empty string hides the image and arrow. Any other value, null included,
        // takes the Glide load path.
        if ("".equals(imageUrl)) {
            binding.dialogTitle.titleImage.setVisibility(View.GONE);
            binding.dialogTitle.arrowDialogTitle.setVisibility(View.GONE);
        } else {
            binding.dialogTitle.arrowDialogTitle.setVisibility(View.VISIBLE);
            binding.dialogTitle.titleImage.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(imageUrl)
                    .into(new DialogIconTarget(this, binding));
        }

        // The title rows hide only when the title is "" and no header drawable is set. Otherwise
        // titleVisibility stays 0, which equals View.VISIBLE, and the title layout is left
        // untouched.
        if ("".equals(title) && headerDrawable == null) {
            titleVisibility = View.GONE;
            binding.lineView.setVisibility(View.GONE);
            binding.dialogTitle.rootLayout.setVisibility(titleVisibility);
        }
        // All three title views share clickListener, which is a DismissClickListener unless a
        // caller replaces the field before the view is built.
        binding.dialogTitle.titleImage.setOnClickListener(clickListener);
        binding.dialogTitle.titleText.setOnClickListener(clickListener);
        binding.dialogTitle.arrowDialogTitle.setOnClickListener(clickListener);
        DialogCloseListener closeListener = new DialogCloseListener(this);
        binding.cancelButton.setOnClickListener(closeListener);
        View root = binding.getRoot();
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new TopSpacingDecoration());
        adapter.items.addAll(items);
        // notifyDataSetChanged is needed because addAll changed the list after the adapter was
        // attached.
        adapter.notifyDataSetChanged();
        return root;
    }

    /**
     * Adds a 22-pixel gap above every item after the first grid row. Positions 0 to 3 get none,
     * and position 4 onward gets 22 px on top. A view with no adapter position (-1) also gets
     * none.
     */
    public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            TextView textView = view.findViewById(R.id.dialog_text);
            if (position > 3) {
                outRect.set(0, 22, 0, 0);
            }
        }
    }

    /**
     * Used by the framework to make the dialog again; the title and image come from the arguments.
     * The items and a caller's listener are not kept, so a dialog made again shows no items.
     */
    public RecyclerDialog() {
        items = new ArrayList(8);
        this.clickListener = new DismissClickListener();
    }

    /**
     * items starts empty, with capacity 8. Callers must fill it before the view is created,
     * because onCreateView copies it at that point. The title and image URL are kept in the
     * arguments too.
     */
    public RecyclerDialog(String title, String imageUrl) {
        items = new ArrayList(8);
        this.imageUrl = imageUrl;
        this.title = title;
        headerDrawable = null;
        this.clickListener = new DismissClickListener();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("imageUrl", imageUrl);
        setArguments(bundle);
    }

    class DismissClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // dismissByTag reads this field, so it is captured just before the call on every
            // click.
            fragmentManager = RecyclerDialog.this.getFragmentManager();
            dismissByTag();
        }
    }

    // 根据 Fragment 的 TAG 关闭对应的 DialogFragment
    public final void dismissByTag() {
        // Precondition: fragmentManager must be set. The lookup closes whatever DialogFragment is
        // registered under "recycleDialog", which need not be this instance, and does nothing if
        // none is found.
        DialogFragment fragment = (DialogFragment) fragmentManager.findFragmentByTag("recycleDialog");
        if (fragment != null) {
            fragment.dismiss();
        }
    }
}
