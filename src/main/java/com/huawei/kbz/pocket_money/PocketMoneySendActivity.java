/*
 * Collects a pocket-money amount, recipient count, split mode and note for a single or group chat,
 * then opens checkout with a request map built from them. onCreate reads the chat id and type from
 * the intent and hides the count and mode fields for single chats. When GroupMemberUtils holds no
 * members, it fetches them through GroupMembersCallback. initData wires the inputs, and every
 * change to the amount, count or note runs updateSubmitButton, which uses isInputValid and
 * updateAmountDisplay. ModelItemClickListener writes selectedModel back here, and CheckoutCallback
 * finishes the activity after a successful payment.
 */
package com.huawei.kbz.pocket_money;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.chat.core.ChatUtils;
import app.chat.core.GroupMemberUtils;
import checkout.launcher.CheckoutNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.databinding.ActivityPocketMoneySendBinding;
import com.huawei.kbz.pocket_money.constant.PocketMoneyModel;
import com.huawei.kbz.pocket_money.dialog.BottomListDialog;
import com.huawei.kbz.pocket_money.viewmodel.SendPocketMoneyViewModel;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroupMember;

import app.input.DecimalInputFilter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import resource.ResourceHelper;
import app.route.RouteUtils;
import toast.ToastUtils2;
import app.common2.TextFormatter;
import app.util.ResourceText;
import app.util.TimeUtils;
import watcher.SimpleTextWatcher;

/**
 * Registered under the router path "/chat/pocketMoneyAmount". Callers pass "chatId" and "chatType"
 * extras, where "Single" and "GroupChat" select the two flows.
 */
@Route(path = "/chat/pocketMoneyAmount")
public class PocketMoneySendActivity extends BaseActivity {
    // Constants
    public static final HashMap<String, String> modeLabels = new HashMap<>();

    // UI Components
    public ActivityPocketMoneySendBinding binding;
    /**
     * Created on the first initData. Its fragmentManager is set each time it is shown, so
     * ModelItemClickListener can look the dialog up by tag.
     */
    public BottomListDialog modelDialog;

    // ViewModel
    public SendPocketMoneyViewModel viewModel;

    // Chat and transaction data
    public String blessing;
    /**
     * Overwritten by updateAmountDisplay with the computed total, and by the submit handler with
     * the value sent to checkout.
     */
    public String amount;
    public String chatId;
    public String chatType;
    /**
     * Null until it is loaded from GroupMemberUtils or by GroupMembersCallback. While it is null,
     * the submit handler ignores clicks in a group chat.
     */
    public List<CYGroupMember> groupMembers;
    /**
     * Set to RANDOM for single chats in onCreate, and by ModelItemClickListener for groups. Group
     * validation requires it to be non-null.
     */
    public PocketMoneyModel selectedModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // binding is assigned in getContentLayoutId, which must already have run before the
        // binding calls below.
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        chatId = intent.getStringExtra("chatId");
        chatType = intent.getStringExtra("chatType");
        Map<String, String> referenceData = BasicConfig.getInstance().getReferenceData();

        // A missing or non-numeric expiry entry in the reference data makes Long.valueOf throw.
        // The exception is logged and the return-time tip stays unset, while steps already done in
        // the block keep their effect.
        try {
            Long shamoExpireTime;
            if (TextUtils.equals("Single", chatType)) {
                binding.inputFriends.setVisibility(View.GONE);
                binding.inputSelectMode.setVisibility(View.GONE);
                selectedModel = PocketMoneyModel.RANDOM;
                shamoExpireTime = Long.valueOf(
                        referenceData.get("shamoExpireTimeChatP2P"));
            } else {
                // Reuses a member list already held by GroupMemberUtils. Only when that list is
                // null is a loading dialog shown and the members fetched by the chat id parsed as
                // a long; a non-numeric id throws into the catch below.
                groupMembers = GroupMemberUtils.groupMembers;
                if (null == groupMembers) {
                    DialogManager.showLoading(true, getSupportFragmentManager());
                    CYClient.getInstance().getGroupMember(Long.parseLong(chatId),
                            new GroupMembersCallback(this));
                }
                shamoExpireTime = Long.valueOf(referenceData.get(
                        "shamoExpireTimeChatGroup"));
            }

            String formatDuration = TimeUtils.formatDuration(this, shamoExpireTime);
            binding.tvShamoReturnTips.setText(
                    String.format(getString(R.string.shamo_return_tips_s), formatDuration));
        } catch (Exception e) {
            ChatLogger.logErrorWithTag("PocketMoneySendActivity", e.getMessage());
        }

        // init modelDialog data
        modeLabels.put("Average", getString(R.string.fixed_shamo));
        modeLabels.put("Random", getString(R.string.random_pocket_money));
    }

    /**
     * Updates the submit button state and the shown amount
     */
    public static void updateSubmitButton(PocketMoneySendActivity activity) {
        // Used by all three input watchers. Valid input goes to updateAmountDisplay, which enables
        // the button; otherwise the button is dimmed to 40% opacity, disabled, and the total reset
        // to "0".
        try {
            if (activity.isInputValid()) {
                activity.updateAmountDisplay();
            } else {
                activity.binding.btnSubmit.setAlpha(0.4F);
                activity.binding.btnSubmit.setEnabled(false);
                activity.binding.amount.setText("0");
            }
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
    }

    /**
     * Checks whether the entered amount, count and note are valid
     */
    public boolean isInputValid() {
        // Any parse failure, for example an amount of "abc", is caught below and counts as
        // invalid.
        try {
            // An amount is valid only when it is non-empty and numerically non-zero, so "0.00"
            // fails.
            boolean hasValidAmount =
                    TextUtils.isEmpty(binding.inputAmount.getText()) ? false
                            : Double.parseDouble(
                                    binding.inputAmount.getText()) != 0;
            // Single chats check only the amount and the note, since the count field is hidden
            // there. Group chats also need a non-zero count and a chosen mode. Example: amount "5"
            // with count "0" and any note gives false.
            if (TextUtils.equals("Single", chatType)) {
                boolean hasContent = !TextUtils.isEmpty(binding.inputNote.getText());
                return hasValidAmount && hasContent;
            } else {
                boolean hasValidCount = TextUtils.isEmpty(binding.inputFriends.getText()) ? false
                        : Integer.parseInt(binding.inputFriends.getText()) != 0;
                boolean hasContent = !TextUtils.isEmpty(binding.inputNote.getText());
                return hasValidAmount && hasValidCount && hasContent && selectedModel
                        != null;
            }

        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
            return false;
        }

    }

    @Override
    public int getContentLayoutId() {
        // Inflates the binding and installs its root as the content view here, returning -1
        // instead of a layout resource id.
        binding = ActivityPocketMoneySendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        return -1;
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(SendPocketMoneyViewModel.class);

        ChatUtils.setImmersiveStatusBar(this, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(params);

        TextView tv_currency = binding.inputAmount.findViewById(R.id.tv_unit);
        AppService appService = RouteUtils.createProvider(AppService.class);
        tv_currency.setText("ETB");

        binding.tvAmountTitle.setText(getString(R.string.chat_amount));
        binding.tvCurrency.setText("(ETB)");

        // at most two decimal places
        DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
        decimalInputFilter.maxDecimalDigits = 2;
        binding.inputAmount.getEditText().setFilters(new InputFilter[] {decimalInputFilter});

        // back btn click
        binding.imageBack.setOnClickListener(view -> finish());

        // set title bold
        binding.inputSelectMode.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.inputAmount.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.inputFriends.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.inputNote.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // text length change
        binding.inputNote.getEditText().addTextChangedListener(new SimpleTextWatcher(0) {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable editable) {
                // Looks up the length counter from the note field's root view. If either lookup
                // returns null, the callback ends before validation runs.
                View binding = PocketMoneySendActivity.this.binding.inputNote.getRootView();
                if (null == binding) {
                    return;
                }
                TextView textView = binding.findViewById(R.id.tv_length);
                if (null == textView) {
                    return;
                }
                // The counter shows the current length against 25, for example "7/25". Every note
                // change also revalidates the form.
                textView.setText(editable.length() + "/25");

                updateSubmitButton(PocketMoneySendActivity.this);
            }
        });

        // inputSelectMode
        List<PocketMoneyModel> models = Arrays.asList(PocketMoneyModel.RANDOM,
                PocketMoneyModel.AVERAGE);

        //set select mode
        binding.inputSelectMode.getEditText().setFocusable(false);
        binding.inputSelectMode.getEditText().setFocusableInTouchMode(false);

        // modelDialog is null on the first initData, so the dialog is built with its click
        // listener and opened by tapping the mode field. If a dialog already exists, it is shown
        // at once. The fragment manager is stored on the dialog during each show, so
        // ModelItemClickListener can find it by the "recycleDialog" tag.
        if (null != modelDialog) {
            modelDialog.show(modelDialog.fragmentManager = getSupportFragmentManager(), "recycleDialog");
        } else {
            modelDialog = new BottomListDialog(this, models);
            modelDialog.onItemClickListener = new ModelItemClickListener(this, models);
            binding.inputSelectMode.getEditText()
                    .setOnClickListener(view -> modelDialog.show(
                            modelDialog.fragmentManager = getSupportFragmentManager(), "recycleDialog"));
        }

        binding.inputAmount.getEditText().clearFocus();

        binding.chatTitle.setText(ResourceText.getStringRes(R.string.pocket_money));

        // submit
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Checks the count against the group size first. In a group chat whose members
                    // are still loading, the click is ignored. Any exception here, such as an
                    // unparsable count or a null member list, is only logged and submission
                    // continues.
                    int i = Integer.parseInt(binding.inputFriends.getText());
                    if (TextUtils.equals(chatType, "GroupChat") &&
                            null == groupMembers) {
                        return;
                    }
                    // Example: a count of 5 in a 4-member group shows a toast and stops.
                    if (i > groupMembers.size()) {
                        ToastUtils2.show(R.string.can_not_over_group_member_size);
                        return;
                    }
                } catch (Exception e) {
                    ChatLogger.logDebug(e.getMessage());
                }

                // Random mode and single chats send the typed amount as the total.
                if (TextUtils.equals(chatType, "GroupChat")) {
                    String moneyModel =
                            null == selectedModel ? "Random"
                                    : selectedModel.getModel();

                    // In Average mode the field holds a per-person amount, so the total sent is
                    // count times amount, with two decimals and US symbols: 3 and 2.5 give "7.50".
                    // If parsing fails, amount keeps the raw input text.
                    if (TextUtils.equals(moneyModel, "Average")) {
                        String text = binding.inputFriends.getText();
                        amount = binding.inputAmount.getText();
                        try {
                            int parseInt = Integer.parseInt(text);
                            double parseDouble = Double.parseDouble(amount);
                            amount = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US))
                                    .format(parseInt * parseDouble);
                        } catch (Exception e) {
                            ChatLogger.logDebug(e.getMessage());
                        }

                    } else {
                        amount = binding.inputAmount.getText();
                    }

                } else {
                    amount = binding.inputAmount.getText();
                }

                blessing = binding.inputNote.getText();
                // The text comparison matches only an exact "0". When it matches, result code 16
                // is set and finish is called.
                if (TextUtils.equals(amount, "0")) {
                    setResult(16);
                    finish();
                }
                // An empty note is replaced by the best-wishes string.
                if (TextUtils.isEmpty(blessing)) {
                    blessing = ResourceText.getStringRes(R.string.best_wishes);
                }

                // The request map holds the amount, the recipient count ("1" for single chats),
                // the pocket money and split types, the trade type, the currency and the note. It
                // also holds either the member uids or the single chat's id.
                HashMap<String, Object> map = new HashMap<>();
                map.put("amount", amount);
                map.put("num", TextUtils.equals(
                        "GroupChat", chatType) ?
                        binding.inputFriends.getText() : "1");
                map.put("pocketMoneyType",
                        TextUtils.equals("GroupChat", chatType)
                                ? "ChatGroup" : "ChatP2P");

                // Group chats send the chosen model's name, defaulting to "Random" when none is
                // chosen. Single chats send "Average".
                String poketMuneyAount = "Random";
                if (TextUtils.equals("GroupChat", chatType)) {
                    PocketMoneyModel moneyModel = selectedModel;
                    if (null != moneyModel) {
                        poketMuneyAount = moneyModel.getModel();
                    }
                } else {
                    poketMuneyAount = "Average";
                }
                map.put("pocketMoneyAmountType",
                        poketMuneyAount);
                map.put("tradeType",
                        "NativeApp");

                AppService appService = RouteUtils.createProvider(AppService.class);
                map.put("currency", "ETB");

                map.put("bless", blessing);

                if (TextUtils.equals(chatType, "GroupChat")) {
                    String groupId = chatId;
                    List<CYGroupMember> mMembers = groupMembers;
                    String[] uids;
                    // An empty member list or an empty group id sends an empty array. Otherwise
                    // the array holds each member's uid, in list order.
                    if (null == mMembers || mMembers.size() == 0) {
                        uids = new String[0];
                    } else {
                        uids = new String[mMembers.size()];
                        try {
                            if (TextUtils.isEmpty(groupId)) {
                                uids = new String[0];
                            } else {
                                for (int i = 0; i < mMembers.size(); i++) {
                                    uids[i] = mMembers.get(i).getUid();
                                }
                            }
                        } catch (Exception e) {
                            ChatLogger.logError(e.getMessage());
                        }
                    }
                    map.put("relateMembers",
                            uids);
                } else {
                    // Single chats send the other party's uid, which a single chat's id is, instead
                    // of a member list.
                    map.put("relateObjectId",
                            chatId);
                }

                // Checkout opens with the group or P2P pay scene that matches the chat type.
                // CheckoutCallback hands a successful result to the registered transfer callback
                // and finishes this activity.
                CheckoutNavigator.INSTANCE.openCommonCheckout(PocketMoneySendActivity.this,
                        getString(com.huawei.module_checkout.R.string.checkout_send), TextUtils.equals(chatType,
                                "GroupChat") ? PaySceneEnum.POCKET_MONEY_GROUP :
                                PaySceneEnum.POCKET_MONEY_P2P, map, new CheckoutCallback(
                                PocketMoneySendActivity.this));
            }
        });

        binding.inputAmount.getEditText().addTextChangedListener(new SimpleTextWatcher(0) {

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    updateSubmitButton(PocketMoneySendActivity.this);
                } catch (Exception e) {
                    ChatLogger.logError(e.getMessage());
                }
            }
        });

        // Count changes are checked as they happen, while amount and note changes go through
        // SimpleTextWatcher.
        binding.inputFriends.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    updateSubmitButton(PocketMoneySendActivity.this);
                } catch (Exception e) {
                    ChatLogger.logError(e.getMessage());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // register result
        viewModel.sendResult.observe(this, values -> {
            ResourceHelper.handleLoading(this, values, true);

            if (values.isSuccess()) {
                // succ
                ResourceHelper.handleSuccess(values);
            }
        });
    }

    /**
     * Enables the submit button and shows the total amount
     */
    public void updateAmountDisplay() {
        // Stores the raw input in amount. It returns early, leaving the button as it was, when the
        // amount is empty or when a group chat has no count.
        amount = binding.inputAmount.getText();
        String s = binding.inputFriends.getText();
        if (TextUtils.isEmpty(amount)) {
            return;
        }
        if (TextUtils.equals(chatType, "GroupChat") && TextUtils.isEmpty(s)) {
            return;
        }

        try {
            // A null selectedModel throws here; the exception is logged and the button is not
            // enabled.
            String model = selectedModel.getModel();
            // Average shows count times the per-person amount: count 3 and "2.5" make amount
            // "7.5", which TextFormatter formats for display. Other modes show the typed amount as
            // the total.
            if (TextUtils.equals(model, "Average")) {
                int num = Integer.parseInt(s);
                double money = Double.parseDouble(amount);
                amount = String.valueOf(num * money);
                binding.btnSubmit.setAlpha(1.0F);
                binding.btnSubmit.setEnabled(true);
                binding.amount.setText(TextFormatter.formatAmount(amount));
            } else {
                binding.btnSubmit.setAlpha(1.0F);
                binding.btnSubmit.setEnabled(true);
                binding.amount.setText(TextFormatter.formatAmount(binding.inputAmount.getText()));
            }
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
    }
}
