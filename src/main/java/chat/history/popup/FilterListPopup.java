/*
 * Shows a drop-down panel of transaction types in a three-column grid for the history filter. The
 * constructor inflates the layout and checks that each required view exists. It builds a
 * TransactionTypeAdapter from the given types and pre-selects those whose service key is already
 * in the filter's serviceKeys. It then wires the reset and confirm buttons to dispatchers holding
 * this popup. showAsDropDown sizes the window to fill the screen below its anchor.
 */
package chat.history.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.torlemex.ClickDispatcher;
import app.common2.DisplayUtil;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.digitalpayment.customer.httplib.bean.TradeTypeConfigBean;
import com.huawei.module_history.HistoryFilter;
import com.huawei.module_history.R;
import com.huawei.module_history.RecordActivity;
import com.huawei.module_history.adapter.TransactionTypeAdapter;
import com.huawei.module_history.databinding.PopupFilterListBinding;
import com.huawei.module_cash.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import telemetry.DensityUtils;

public final class FilterListPopup extends PopupWindow {
    public final PopupFilterListBinding binding;
    /**
     * Filter whose serviceKeys seed the selection; it may be null, in which case nothing starts
     * selected.
     */
    public final HistoryFilter filterCallback;
    public final Context context;
    /**
     * Built in the constructor from the list passed in.
     */
    public TransactionTypeAdapter adapter;

        public FilterListPopup(RecordActivity activity, ArrayList<TradeTypeConfigBean> arrayList, HistoryFilter filter) {
            super(activity);
            this.context = activity;
            this.filterCallback = filter;

            View inflate =
                    ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_filter_list, null, false);
            // Each lookup stores its id in i before searching, so the exception at the end names
            // the first absent view.
            int i = R.id.bottom_control;
            LinearLayout controlLayout = ViewBindings.findChildViewById(inflate, i);
            if (controlLayout != null) {
                i = R.id.filter_confirm;
                Button confirmBtn = ViewBindings.findChildViewById(inflate, i);
                if (confirmBtn != null) {
                    i = R.id.filter_label;
                    TextView label = ViewBindings.findChildViewById(inflate, i);
                    if (label != null) {
                        i = R.id.filter_list;
                        RecyclerView listView = ViewBindings.findChildViewById(inflate, i);
                        if (listView != null) {
                            i = R.id.filter_reset;
                            Button resetBtn = ViewBindings.findChildViewById(inflate, i);
                            if (resetBtn != null) {
                                this.binding = new PopupFilterListBinding((ConstraintLayout) inflate, confirmBtn, listView, resetBtn);
                                listView.setLayoutManager(new GridLayoutManager(activity, 3));
                                // The field has no initializer and nothing sets it earlier in the
                                // constructor, so a new adapter is always created here.
                                if (this.adapter == null) {
                                    this.adapter = new TransactionTypeAdapter(arrayList);
                                }
                                // Both the filter and its serviceKeys may be null; either case
                                // leaves every type unselected.
                                if (filter != null) {
                                    TransactionTypeAdapter adapter3 = this.adapter;
                                    List<String> list = filter.serviceKeys;
                                    if (list != null) {
                                        // Selection is keyed by position: with serviceKeys holding
                                        // A and C and types A, B, C, positions 0 and 2 are marked
                                        // true. Keys with no matching type are ignored.
                                        for (int i3 = 0; i3 < adapter3.typeList.size(); i3++) {
                                            if (list.contains(adapter3.typeList.get(i3).getServiceKey())) {
                                                adapter3.selectedStates.put(i3, true);
                                                adapter3.notifyDataSetChanged();
                                            }
                                        }
                                        adapter3.notifyDataSetChanged();
                                    }
                                }
                                // The adapter is attached only after the preselection, so its
                                // first layout already shows the selected types.
                                listView.setAdapter(this.adapter);
                                // The 30 dp spacing is converted to pixels for the current
                                // display.
                                listView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(activity, 30.0f)));
                                resetBtn.setOnClickListener(new ClickDispatcher(this, 18));
                                confirmBtn.setOnClickListener(new ui.click2.ClickDispatcher(this, 15));
                                setContentView(this.binding.rootView);
                                return;
                            }
                        }
                    }
                }
            }
            // Resource name of the view id that was not found.
            final String s = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
            throw new NullPointerException(s);
        }

        @Override
        public final void showAsDropDown(View view) {
            // Width -1 is MATCH_PARENT. The height below runs from the anchor's bottom edge to the
            // bottom of the screen, less BarUtils.getNavBarHeight() when BarUtils.isNavBarVisible is true.
            setWidth(-1);
            // set popupwindow size
            final int[] iArr = new int[2];
            view.getLocationOnScreen(iArr);
            // Screen y of the anchor's bottom edge, where the popup starts.
            int i = iArr[1] + view.getHeight();
            Context context = this.context;
            // A null context gives 0 here unless the long-screen check replaces it. BarUtils.isNavBarVisible below
            // still needs the context to be an Activity.
            int i2 = context != null ? context.getResources().getDisplayMetrics().heightPixels : 0;
            // Long screens use DisplayUtil.getScreenHeight in place of the display metrics height.
            if (DisplayUtil.isLongScreen(this.context)) {
                i2 = DisplayUtil.getScreenHeight(this.context);
            }
            // The cast needs this.context to be an Activity; the constructor sets it from a
            // RecordActivity.
            final boolean d = BarUtils.isNavBarVisible((Activity) this.context);
            // For example, a 2400 px screen, an anchor bottom at 300 px and a visible 120 px
            // navigation bar give a height of 1980 px.
            int statusBarHeight = i2 - i;
            if (d) {
                statusBarHeight -= BarUtils.getNavBarHeight();
            }
            setHeight(statusBarHeight);
            // Focusable and outside-touchable let a tap outside the window, or the back key, close
            // the popup.
            setFocusable(true);
            setTouchable(true);
            setOutsideTouchable(true);
            // 0xffffff has a zero alpha byte, so the background is transparent.
            setBackgroundDrawable(new ColorDrawable(0xffffff));
            super.showAsDropDown(view);
        }
    }
