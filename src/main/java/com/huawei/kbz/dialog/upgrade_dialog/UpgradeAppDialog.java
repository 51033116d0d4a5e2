/*
 * Shows an upgrade prompt that the user cannot dismiss with back or an outside tap, holding a
 * background image, a list of HTML release notes, and upgrade and skip buttons. onCreate reads the
 * settings from the arguments. onCreateView binds the layout by hand and makes the window
 * transparent. onActivityCreated needs both the binding and the activity: it sizes the card, loads
 * the image, hides skip when it is not allowed, wires the buttons and fills the list through
 * DescriptionAdapter.
 */
package com.huawei.kbz.dialog.upgrade_dialog;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.m_2;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.torlemex.ClickDispatcher;
import app.torlemex.ClickHandler;

import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.kbz.base.R;
import com.huawei.kbz.base.databinding.DialogAppUpgradeItemDescriptionLayoutBinding;
import com.huawei.kbz.base.databinding.DialogAppUpgradeLayoutBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpgradeAppDialog extends DialogFragment {
    public DialogAppUpgradeLayoutBinding binding;
    /**
     * Compared with the text "false". Any other value, null included, keeps the skip option
     * visible.
     */
    public String allowSkip;

    public int dialogWidth;
    public int dialogHeight;
    public String bgImageUrl;
    /**
     * Must hold only Description objects, since the adapter casts each one on bind. It stays empty
     * when no list is passed.
     */
    public ArrayList descriptions = new ArrayList();

    public static final int DEFAULT_MARGIN = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and taps outside do not close the dialog.
        setCancelable(false);
        Bundle bundle = getArguments();
        // Without arguments every setting keeps its field default: width and height 0, and
        // allowSkip and bgImageUrl null.
        if (bundle != null) {
            allowSkip = bundle.getString("allowSkip");
            ArrayList list = (ArrayList) bundle.getSerializable("VERSION_DESCRIPTION");
            if (list != null) {
                descriptions = list;
            }
            // Sizes are in dp, defaulting to 280 by 380 when the keys are absent. They are
            // converted to pixels in onActivityCreated.
            dialogWidth = bundle.getInt("dialogWidth", 280);
            dialogHeight = bundle.getInt("dialogHeight", 380);
            bgImageUrl = bundle.getString("bgImageUrl", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_app_upgrade_layout, container, false);
        // bind each required child, remembering the id of the one that is missing
        int id = R.id.btn_upgrade;
        Button btnUpgrade = ViewBindings.findChildViewById(view, id);
        if (btnUpgrade != null) {
            id = R.id.cl_dialog;
            ConstraintLayout clDialog = ViewBindings.findChildViewById(view, id);
            if (clDialog != null) {
                id = R.id.iv_background;
                AppCompatImageView ivBackground = ViewBindings.findChildViewById(view, id);
                if (ivBackground != null) {
                    id = R.id.nsv_description;
                    NestedScrollView nsvDescription = ViewBindings.findChildViewById(view, id);
                    if (nsvDescription != null) {
                        id = R.id.rv_description;
                        RecyclerView rvDescription = ViewBindings.findChildViewById(view, id);
                        if (rvDescription != null) {
                            id = R.id.tv_skip;
                            TextView tvSkip = ViewBindings.findChildViewById(view, id);
                            if (tvSkip != null) {
                                binding = new DialogAppUpgradeLayoutBinding((ConstraintLayout) view, btnUpgrade,
                                        clDialog, ivBackground, nsvDescription, rvDescription, tvSkip);
                                // Color 0 is fully transparent, so only the card drawn by the
                                // layout shows.
                                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                // The view is not yet attached, so getRootView returns that same
                                // inflated layout.
                                return binding.rootLayout.getRootView();
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first child that was not found, so the message names it. For example,
        // if only tv_skip is missing, id is R.id.tv_skip.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding is set. The card is sized in pixels: 280 dp at
        // density 2.0 gives 560 px, and 380 dp gives 760 px.
        ViewGroup.LayoutParams layoutParams = binding.clDialog.getLayoutParams();
        layoutParams.height = dpToPx(dialogHeight);
        layoutParams.width = dpToPx(dialogWidth);
        binding.clDialog.setLayoutParams(layoutParams);

        if (!TextUtils.isEmpty(bgImageUrl)) {
            GlideApp.with(getActivity()).load(bgImageUrl).into(binding.ivBackground);
        }

        // Without skip, the notes area is fixed at 170 dp, which is 340 px at density 2.0.
        if (TextUtils.equals(allowSkip, Boolean.FALSE.toString())) {
            binding.tvSkip.setVisibility(View.GONE);
            ViewGroup.LayoutParams nsvLayoutParams = binding.nsvDescription.getLayoutParams();
            nsvLayoutParams.height = dpToPx(170);
            binding.nsvDescription.setLayoutParams(nsvLayoutParams);
        }

        binding.tvSkip.setOnClickListener(new ClickHandler(this, 13));
        binding.btnUpgrade.setOnClickListener(new ClickDispatcher(this, 15));
        DescriptionAdapter adapter = new DescriptionAdapter(descriptions);
        binding.rvDescription.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvDescription.addItemDecoration(new BottomSpacingDecoration());
        binding.rvDescription.setAdapter(adapter);
    }

    /**
     * Puts an 8 dp gap under every note, the last one included. It is created in
     * onActivityCreated, where getActivity() is available as dpToPx requires.
     */
    public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
        public int spacing = DEFAULT_MARGIN;

        public BottomSpacingDecoration() {
            spacing = dpToPx(8);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = spacing;
        }
    }

    /**
     * Rounds to the nearest pixel: 8 dp at density 1.5 is 12 px, and 170 dp at 2.75 is 467.5,
     * rounded to 468. Fails if the fragment is detached, because getActivity() is then null.
     */
    public final int dpToPx(int dp) {
        float density = getActivity().getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * One release-note row, whose number and text are rendered as HTML. Being Serializable lets a
     * list of them travel in the arguments under VERSION_DESCRIPTION.
     */
    public static class Description implements Serializable {
        private static final long serialVersionUID = 5975924012489480268L;
        private String sectionNumber;

        private String sectionText;

        public String getSectionNumber() {
            return this.sectionNumber;
        }

        public String getSectionText() {
            return this.sectionText;
        }

        public void setSectionNumber(String sectionNumber) {
            this.sectionNumber = sectionNumber;
        }

        public void setSectionText(String sectionText) {
            this.sectionText = sectionText;
        }
    }

    public class DescriptionAdapter extends RecyclerView.Adapter {
        public final List<Description> descriptions;

        /**
         * Keeps the given list itself rather than a copy; here it is the dialog's descriptions
         * field.
         */
        public DescriptionAdapter(ArrayList dataList) {
            this.descriptions = dataList;
        }

        @Override
        public int getItemCount() {
            return descriptions.size();
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating through DataBindingUtil ties the binding to its root view, which
            // DescriptionViewHolder reads back.
            DialogAppUpgradeItemDescriptionLayoutBinding descriptionLayoutBinding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.dialog_app_upgrade_item_description_layout,
                    parent,
                    false);
            return new DescriptionViewHolder(descriptionLayoutBinding.getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DescriptionViewHolder descriptionViewHolder = (DescriptionViewHolder) holder;
            Description description = descriptions.get(position);
            // Visibility is set both ways because holders are reused. A row with no number
            // therefore hides the view instead of showing an earlier row's number.
            if (!TextUtils.isEmpty(description.getSectionNumber())) {
                descriptionViewHolder.binding.numberText.setVisibility(View.VISIBLE);
                // N and later call m_2.b. Earlier versions use the single-argument Html.fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    descriptionViewHolder.binding.numberText.setText(m_2.b(description.getSectionNumber()));
                } else {
                    descriptionViewHolder.binding.numberText.setText(Html.fromHtml(description.getSectionNumber()));
                }
            } else {
                descriptionViewHolder.binding.numberText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(description.getSectionText())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    descriptionViewHolder.binding.descriptionText.setText(m_2.b(description.getSectionText()));
                } else {
                    descriptionViewHolder.binding.descriptionText.setText(Html.fromHtml(description.getSectionText()));
                }
            } else {
                // Cleared rather than hidden, so a reused holder drops its old text while the view
                // keeps its visibility.
                descriptionViewHolder.binding.descriptionText.setText("");
            }
        }
    }

    public class DescriptionViewHolder extends RecyclerView.ViewHolder {
        public DialogAppUpgradeItemDescriptionLayoutBinding binding = null;

        public DescriptionViewHolder(@NonNull View itemView) {
            super(itemView);
            // getBinding returns the binding attached at inflation in onCreateViewHolder. A view
            // not inflated that way would give null.
            binding = (DialogAppUpgradeItemDescriptionLayoutBinding) DataBindingUtil.getBinding(itemView);
        }
    }
}
