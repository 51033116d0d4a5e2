/*
 * Turns activity_account_search into a ViewBinding that holds the root LinearLayout and seven
 * child views. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout and passes the root to bind. bind looks up each child by id and then calls the
 * constructor. Because bind throws at the first id it cannot find, any binding it returns has
 * every field set.
 */
package com.huawei.kbz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.huawei.kbz.chat.R;

/**
 * View binding of activity_account_search.xml, inflated by the screen that shows it.
 */
public final class ActivityAccountSearchBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final ImageView searchBack;

    @NonNull
    public final EditText etSearchContent;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView searchCancel;

    @NonNull
    public final TabLayout tabContainer;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Public, so a binding can also be built from views held elsewhere; it stores each one as
     * given and checks nothing.
     */
    public ActivityAccountSearchBinding(@NonNull LinearLayout rootView, @NonNull View statusBar, @NonNull ImageView searchBack, @NonNull EditText etSearchContent, @NonNull ImageView clearIcon, @NonNull TextView searchCancel, @NonNull TabLayout tabContainer, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.searchBack = searchBack;
        this.etSearchContent = etSearchContent;
        this.clearIcon = clearIcon;
        this.searchCancel = searchCancel;
        this.tabContainer = tabContainer;
        this.viewpager = viewpager;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, the type of this layout's top view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own top view rather than the
        // parent, and bind needs that view as its root.
        View root = inflater.inflate(R.layout.activity_account_search, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each bound view; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivityAccountSearchBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so that, after a break, the exception names the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below; the return is
        // reached only when all seven views exist.
        missingId:
        {
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.search_back;
            ImageView searchBack = ViewBindings.findChildViewById(rootView, id);
            if (searchBack == null) {
                break missingId;
            }
            id = R.id.et_search_content;
            EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (etSearchContent == null) {
                break missingId;
            }
            id = R.id.clear_icon;
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }
            id = R.id.search_cancel;
            TextView searchCancel = ViewBindings.findChildViewById(rootView, id);
            if (searchCancel == null) {
                break missingId;
            }
            id = R.id.tab_container;
            TabLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }
            // The cast needs the layout's top element to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new ActivityAccountSearchBinding((LinearLayout) rootView, statusBar, searchBack, etSearchContent, clearIcon, searchCancel, tabContainer, viewpager);
        }
        // getResourceName gives the full package:id/name form, for example ending in id/clear_icon
        // when that is the first view found absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
