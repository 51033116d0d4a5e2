/*
 * Abstract data-binding holder for editing a group description: a loading confirm button and a
 * text field, set once.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;

public abstract class ActivityEditGroupDesBinding extends ViewDataBinding {

	@NonNull
	public final LoadingButton btnConfirm;

	@NonNull
	public final EditText etGroupDes;

	public ActivityEditGroupDesBinding(Object _bindingComponent, View _root, LoadingButton btnConfirm, EditText etGroupDes) {
		// The 0 means no observable local fields, so field changes never trigger a rebind.
		super(_bindingComponent, _root, 0);
		this.btnConfirm = btnConfirm;
		this.etGroupDes = etGroupDes;
	}
}
