/*
 * Builds the binding of a contacts list layout. inflate inflates fragment_contacts_list and
 * optionally adds it to a parent. bind then looks up the list, the title row and the no-result
 * text by id and passes them to the constructor. bind checks each lookup and throws on the first
 * one missing, so a binding built through it never holds a null child.
 */
package com.huawei.kbz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.huawei.kbz.chat.R;

/**
 * View binding of fragment_contacts_list.xml, inflated by the screen that shows it.
 */
public final class FragmentContactsListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ListView contactListContainer;

    @NonNull
    public final LinearLayout contactsTitleContainer;

    @NonNull
    public final TextView noResultText;

    public FragmentContactsListBinding(@NonNull LinearLayout rootView, @NonNull ListView contactListContainer, @NonNull LinearLayout contactsTitleContainer, @NonNull TextView noResultText) {
        this.rootView = rootView;
        this.contactListContainer = contactListContainer;
        this.contactsTitleContainer = contactsTitleContainer;
        this.noResultText = noResultText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached view: with no parent, the root gets no parent layout params and is
     * not added anywhere.
     */
    @NonNull
    public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself, which bind needs
        // for its LinearLayout cast. parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_contacts_list, parent, false);
        // Adding the root by hand gives the same tree as attaching during inflation. In that case
        // parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each bound view; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentContactsListBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after a break it still names the view
        // that was not found.
        int id;
        // A labeled block gives all failed lookups a single exit. Each break skips to the error
        // path below, while full success returns from inside the block.
        missingId:
        {
            id = R.id.contact_list_container;
            ListView contactListContainer = ViewBindings.findChildViewById(rootView, id);
            if (contactListContainer == null) {
                break missingId;
            }
            id = R.id.contacts_title_container;
            LinearLayout contactsTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (contactsTitleContainer == null) {
                break missingId;
            }
            id = R.id.no_result_text;
            TextView noResultText = ViewBindings.findChildViewById(rootView, id);
            if (noResultText == null) {
                break missingId;
            }
            // Reached only when all three lookups succeed. The root cast requires the layout's top
            // view to be a LinearLayout.
            return new FragmentContactsListBinding((LinearLayout) rootView, contactListContainer, contactsTitleContainer, noResultText);
        }
        // For example, if the list is found but contacts_title_container is not, id still holds
        // R.id.contacts_title_container. Its full resource name, in package:type/entry form, then
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
