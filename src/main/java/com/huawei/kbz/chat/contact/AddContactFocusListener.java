/*
 * Opens the phone-number search page when the attached view gains focus, using the add-contact
 * activity as the routing context; losing focus does nothing.
 */
package com.huawei.kbz.chat.contact;

import android.view.View;

import app.route.RouteUtils;

public final class AddContactFocusListener implements View.OnFocusChangeListener {

    public final AddContactActivity activity;

    public AddContactFocusListener(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            RouteUtils.route(this.activity, "/chat/search_phone_number", null, null);
        }
    }
}
