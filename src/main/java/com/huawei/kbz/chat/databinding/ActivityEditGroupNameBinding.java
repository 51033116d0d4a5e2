/*
 * Abstract data-binding holder for editing a group name: a confirm button, a name field, a group
 * avatar and a clear-input icon.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.kbz.chat.groupChat.widget.GroupAvatarView;

public abstract class ActivityEditGroupNameBinding extends ViewDataBinding {

	@NonNull
	public final LoadingButton btnConfirm;

	@NonNull
	public final EditText etGroupName;

	@NonNull
	public final ImageView clearInputIcon;

	@NonNull
	public final GroupAvatarView groupAvatarView;

	/**
	 * Parameter order differs from field order, since groupAvatarView comes before clearInputIcon
	 * here, and subclasses pass views by position.
	 */
	public ActivityEditGroupNameBinding(Object _bindingComponent, View _root, LoadingButton btnConfirm, EditText etGroupName, GroupAvatarView groupAvatarView, ImageView clearInputIcon) {
		// The 0 means no observable local fields.
		super(_bindingComponent, _root, 0);
		this.btnConfirm = btnConfirm;
		this.etGroupName = etGroupName;
		this.groupAvatarView = groupAvatarView;
		this.clearInputIcon = clearInputIcon;
	}
}
