/*
 * Holds direct references to the views of the success page: a status icon and title, a title and
 * subtitle, a list of display items, a pager of details, a container for a QR code and a Done
 * button. inflate builds the view tree without a parent, and the constructor looks each child up
 * by id once.
 */
package com.huawei.module_basic_ui.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.module_basic_ui.R;

/** View binding of layout/activity_common_success. */
public final class ActivityCommonSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout qrContainer;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView statusTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final RecyclerView displayItemList;
    @NonNull
    public final CycleViewPager detailList;
    @NonNull
    public final Button doneButton;

    /**
     * Each child is found by id once, when the binding is built; findViewById gives null for an id
     * the layout lacks, so the NonNull marks hold only while the layout keeps all these ids.
     */
    private ActivityCommonSuccessBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.qrContainer = rootView.findViewById(R.id.qr_container);
        this.statusIcon = rootView.findViewById(R.id.status_icon);
        this.statusTitle = rootView.findViewById(R.id.status_title);
        this.title = rootView.findViewById(R.id.title);
        this.subTitle = rootView.findViewById(R.id.sub_title);
        this.displayItemList = rootView.findViewById(R.id.display_item_list);
        this.detailList = rootView.findViewById(R.id.detail_list);
        this.doneButton = rootView.findViewById(R.id.done_button);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The same LinearLayout handed to the constructor, which callers pass to setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityCommonSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and not attached, then cast to LinearLayout; if
        // the layout's root is another type, the cast throws ClassCastException.
        return new ActivityCommonSuccessBinding((LinearLayout) inflater.inflate(R.layout.activity_common_success, null, false));
    }
}
