/*
 * Bridges the select dialog's ItemSelectListener to the activity's OptionSelectListener:
 * onItemSelected passes the chosen index unchanged to the wrapped listener, so showSelectDialog
 * can hand plain lambdas to NormalDataSelectDialog.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify;

import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;

public final class OptionSelectListenerAdapter implements NormalDataSelectDialog.ItemSelectListener {

    public final RegisterInputInfoActivity.OptionSelectListener listener;

    public OptionSelectListenerAdapter(RegisterInputInfoActivity.OptionSelectListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onItemSelected(int index) {
      this.listener.onOptionSelected(index);
   }
}
