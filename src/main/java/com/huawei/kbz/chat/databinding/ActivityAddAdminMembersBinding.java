/*
 * Abstract data-binding holder for a screen with a search field and a list, set once in the
 * constructor.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddAdminMembersBinding extends ViewDataBinding {

	@NonNull
	public final EditText etSearch;
	@NonNull
	public final RecyclerView recyclerView;

	public ActivityAddAdminMembersBinding(Object _bindingComponent, View _root, EditText etSearch, RecyclerView recyclerView) {
		// The 0 tells ViewDataBinding there are no observable local fields, which matches the
		// subclass's onFieldChange handling none.
		super(_bindingComponent, _root, 0);
		this.etSearch = etSearch;
		this.recyclerView = recyclerView;
	}
}
