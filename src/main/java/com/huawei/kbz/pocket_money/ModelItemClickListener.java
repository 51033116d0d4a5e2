/*
 * Applies the split mode picked in the bottom mode dialog to PocketMoneySendActivity. It stores
 * the chosen model as selectedModel, retitles the amount field as a per-person amount for Average
 * or a total otherwise, and shows the mode's label from modeLabels. It then recalculates the
 * displayed total and closes the dialog.
 */
package com.huawei.kbz.pocket_money;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.pocket_money.constant.PocketMoneyModel;

import java.util.List;

/**
 * Listener for model item click events
 */
public final class ModelItemClickListener implements OnItemClickListener {
  public final PocketMoneySendActivity activity;
  public final List<PocketMoneyModel> models;

  public ModelItemClickListener(PocketMoneySendActivity activity, List<PocketMoneyModel> models) {
    this.activity = activity;
    this.models = models;
  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    // get selected item model
    PocketMoneyModel pocketMoneyModel = models.get(position);
    activity.selectedModel = pocketMoneyModel;
    // Average means the entered amount is per recipient, so updateAmountDisplay multiplies it by
    // the count.
    if (TextUtils.equals(pocketMoneyModel.getModel(), "Average")) {
      activity.binding.inputAmount.getTvTitle().setText(activity.getResources()
          .getString(R.string.equal_amount));
    } else {
      activity.binding.inputAmount.getTvTitle().setText(activity.getResources()
          .getString(R.string.chat_total_amount));
    }
    activity.binding.inputAmount.setInputRequired(true);
    activity.binding.inputSelectMode.getEditText().setText(PocketMoneySendActivity.modeLabels.get(activity.selectedModel.getModel()));

    activity.updateAmountDisplay();
    // dismiss the mode dialog
    DialogFragment dialog = (DialogFragment) activity.modelDialog.fragmentManager.findFragmentByTag("recycleDialog");
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
