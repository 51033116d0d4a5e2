/*
 * A number pad in a PopupWindow that takes the place of the system keyboard for one EditText. The
 * constructor builds a grid RecyclerView from the KeyboardLayout: each entry spans its own
 * columns, and each key type has its own item layout. attach points the pad at a field and turns
 * off that field's soft input; a touch on the field or showNow then calls show. show and hide tell
 * visibilityListener when the pad opens or closes. setConfirmEnabled changes the shared
 * confirmEnabled flag of the adapter and redraws every key.
 */
package com.huawei.common.widget.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.baselib.R;

import java.util.List;
import java.util.Map;

import app.checkout.ItemClickDispatcher;
import app.checkout.KeyEventTarget;
import app.checkout.KeyboardLayout;
import app.checkout.KeyboardTouchListener;

/**
 * A number pad shown at the bottom of the window in place of the system keyboard. Keys edit
 * {@link #editText} (see ItemClickDispatcher); Enter goes to {@link #keyListener}.
 */
public class CustomKeyBroadPop extends PopupWindow {

    /** Told when the pad shows and hides. */
    public interface OnVisibilityChangeListener {
        void onVisibilityChanged(boolean visible);
    }

    /**
     * The field the pad edits; set by attach, and setInput does nothing while it is null.
     */
    public EditText editText;

    public KeyEventTarget keyListener;

    /**
     * Told true from show and false from the dismiss callback, so any way the pad closes reports
     * false.
     */
    public OnVisibilityChangeListener visibilityListener;

    /**
     * Callers set this rather than setOnDismissListener, which would replace the callback
     * installed in the constructor and stop the visibility reports.
     */
    public OnDismissListener dismissListener;

    public final KeyboardLayout layout;

    private final KeyAdapter adapter;

    public CustomKeyBroadPop(Context context, KeyboardLayout layout) {
        super(context);
        this.layout = layout;
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setBackgroundColor(Color.parseColor("#F2F2F2"));
        // The grid has layout.columns spans per row; each entry's column span picks how many of
        // them a key fills.
        GridLayoutManager manager = new GridLayoutManager(context, layout.columns);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The span is capped at the column count, because the grid manager rejects a span
                // wider than the row; for example, with 4 columns a span of 6 becomes 4.
                return Math.min(layout.entries.get(position).getColumnSpan(), layout.columns);
            }
        });
        recyclerView.setLayoutManager(manager);
        adapter = new KeyAdapter(layout.entries, getItemLayoutMap());
        adapter.setOnItemClickListener(new ItemClickDispatcher(this, layout.entries, 0));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do not close the pad; only hide, dismiss or a key handler do.
        setOutsideTouchable(false);
        // Not focusable, so the EditText keeps focus and its cursor while the pad is open.
        setFocusable(false);
        // This listener runs on every dismissal, first telling visibilityListener, then the
        // caller's dismissListener.
        super.setOnDismissListener(() -> {
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(false);
            }
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        initView();
    }

    /** Hook for subclasses, run at the end of construction. */
    public void initView() {
    }

    /** The layout of each key type. */
    public ArrayMap getItemLayoutMap() {
        // The keys are the item types 0, 1, 2 and 4; 0 and 2 share the text layout, and convert
        // styles type 2 as the action key.
        ArrayMap<Integer, Integer> map = new ArrayMap<>();
        map.put(0, R.layout.item_pin_text);
        map.put(1, R.layout.item_pin_image);
        map.put(2, R.layout.item_pin_text);
        map.put(4, R.layout.item_empty);
        return map;
    }

    /**
     * Makes the pad the input of the field: touching the field opens the pad instead of the
     * system keyboard. showNow opens it at once.
     */
    public void attach(Activity activity, EditText field, boolean showNow) {
        this.editText = field;
        // Keeps the system keyboard from opening when the field gets focus; the touch listener
        // opens this pad instead.
        field.setShowSoftInputOnFocus(false);
        // The activity must be a FragmentActivity; any other kind fails this cast.
        field.setOnTouchListener(new KeyboardTouchListener(this, field, (androidx.fragment.app.FragmentActivity) activity));
        if (showNow) {
            field.requestFocus();
            // Posted to the field's queue so the pad opens after attach returns, not inside it.
            field.post(() -> show(activity));
        }
    }

    public void show(Activity activity) {
        // Does nothing if the pad is already open, so the listener does not hear true twice, and
        // does nothing while the activity is finishing.
        if (isShowing() || activity.isFinishing()) {
            return;
        }
        // The system keyboard is closed first so the two do not overlap at the bottom.
        KeyboardUtils.hideSoftInput(activity);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    public void hide() {
        if (isShowing()) {
            dismiss();
        }
    }

    /** Enables or greys out the Enter key. */
    public void setConfirmEnabled(boolean enabled) {
        // The flag is read in convert, so every key is rebound to dim or undim the action key.
        adapter.confirmEnabled = enabled;
        adapter.notifyDataSetChanged();
    }

    /** Replaces the field's text, cursor at the end. */
    public void setInput(String text) {
        // Unchanged text is skipped, so watchers on the field do not fire again for the same
        // value.
        if (editText == null || text.equals(editText.getText().toString())) {
            return;
        }
        editText.setText(text);
        // After setText the cursor is placed at the end of the new text.
        editText.setSelection(editText.getText().length());
    }

    static final class KeyAdapter extends BaseMultiItemQuickAdapter<KeyBroadItemEntry, BaseViewHolder> {

        boolean confirmEnabled = true;

        KeyAdapter(List<KeyBroadItemEntry> data, Map<Integer, Integer> layouts) {
            super(data);
            for (Map.Entry<Integer, Integer> entry : layouts.entrySet()) {
                addItemType(entry.getKey(), entry.getValue());
            }
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, KeyBroadItemEntry item) {
            ViewGroup root = (ViewGroup) holder.itemView;
            // Recycled holders still hold the previous key's view, so it is removed before a new
            // one is added.
            root.removeAllViews();
            // 52dp per row, times the row span (at least 1); at density 3 one row is 156 px and a
            // span of 2 gives 312 px.
            int height = (int) (52 * root.getResources().getDisplayMetrics().density) * Math.max(item.getRowSpan(), 1);
            View key;
            if (item.getItemType() == 4) {
                key = new View(root.getContext());
            } else if (item.getItemType() == 1) {
                ImageView image = new ImageView(root.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER);
                // For image keys the value is parsed as a drawable resource id.
                image.setImageResource(Integer.parseInt(item.getValue()));
                key = image;
            } else {
                TextView text = new TextView(root.getContext());
                text.setGravity(Gravity.CENTER);
                text.setTextSize(22);
                text.setText(item.getValue());
                if (item.getItemType() == 2) {
                    text.setTextSize(16);
                    text.setBackgroundColor(item.getBackgroundColor());
                    text.setTextColor(item.getTextColor());
                    text.setAlpha(confirmEnabled ? 1f : 0.5f);
                }
                key = text;
            }
            root.addView(key, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            holder.itemView.setEnabled(item.getItemType() != 2 || confirmEnabled);
        }
    }
}
