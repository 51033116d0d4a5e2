/*
 * Abstract data-binding holder for a members screen: a search field, a list and a
 * SmartRefreshLayout, each set once and final.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupMembersBinding extends ViewDataBinding {

	@NonNull
	public final EditText etSearch;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * A SmartRefreshLayout from the scwang refresh library, not a platform view.
	 */
	@NonNull
	public final SmartRefreshLayout refreshLayout;

	public ActivityGroupMembersBinding(Object _bindingComponent, View _root, EditText etSearch, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
		// The 0 means no observable local fields, so only explicit rebind requests refresh this
		// binding.
		super(_bindingComponent, _root, 0);
		this.etSearch = etSearch;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}
