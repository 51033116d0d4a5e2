/*
 * Concrete binding for a group info screen that collects views by id from the root and passes
 * twelve of them to the superclass. The superclass's parameter order, not slot order, decides
 * which slot goes where. No variables are bound, so a dirty flag set by invalidateAll and cleared
 * by executeBindings is the only state.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.R;

public class ActivityGroupChatInfoBindingImpl extends ActivityGroupChatInfoBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Each id lands in the slot given here, with slot 0 reserved for the root; the constructor
		// relies on these numbers when it indexes the array.
		sViewsWithIds.put(R.id.recyclerView, 1);
		sViewsWithIds.put(R.id.llViewAllGroupMembers, 2);
		sViewsWithIds.put(R.id.viewAllGroupMembers, 3);
		sViewsWithIds.put(R.id.editGroupName, 4);
		sViewsWithIds.put(R.id.lineGroupName, 5);
		sViewsWithIds.put(R.id.mute_switch, 6);
		sViewsWithIds.put(R.id.lineGroupNam2, 7);
		sViewsWithIds.put(R.id.ll_search, 8);
		sViewsWithIds.put(R.id.lineGroupNam3, 9);
		sViewsWithIds.put(R.id.clearChatHistory, 10);
		sViewsWithIds.put(R.id.lineGroupNam4, 11);
		sViewsWithIds.put(R.id.addAdmin, 12);
		sViewsWithIds.put(R.id.members_manager, 13);
		sViewsWithIds.put(R.id.editGroupDes, 14);
		sViewsWithIds.put(R.id.editGroupDesValue, 15);
		sViewsWithIds.put(R.id.tvExitGroupChat, 16);
	}

	/**
	 * All bits set at first, then 1 after the constructor's invalidateAll, and 0 after
	 * executeBindings.
	 */
	public long mDirtyFlags = -1L;

	public ActivityGroupChatInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent)
	{
		// 17 is the array size: the root plus sixteen mapped ids, so a new id needs a larger size.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
	}

	private ActivityGroupChatInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Example: R.id.mute_switch fills slot 6, which is cast to Switch and passed ninth; a
		// layout view of another type throws ClassCastException here.
		super(bindingComponent, root, (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[4], (View) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[2], (TextView) bindings[13], (Switch) bindings[6], (RecyclerView) bindings[1], (TextView) bindings[16], (TextView) bindings[3]);
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// hasPendingBindings reports true from here until the first executeBindings.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}


	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for any id and keeps no value.
		return true;
	}
}
