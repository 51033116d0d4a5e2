/*
 * Shows one pocket money order to the person who sent it or to someone who received it. The routed
 * fields are filled from intent extras by the generated injector, and initData reads them as
 * already filled. getContentLayoutId binds the views and sets the content view. initData then
 * finds the current user's entry among the receivers, chooses between the opened summary and the
 * waiting-for-collection text, and fills in the sender, times, greeting and amount. It also lists
 * every receiver and resolves the sender's avatar from the contact, the conversation or a remote
 * query, in that order.
 */
package com.huawei.kbz.pocket_money;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivityPocketMoneyDetailBinding;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.pocket_money.adapter.PocketMoneyAdapter;
import com.huawei.kbz.pocket_money.constant.PocketStatus;
import com.huawei.kbz.pocket_money.resp.PocketMoneyInfoResp;
import com.huawei.kbz.pocket_money.resp.PocketMoneyReceivers;
import com.huawei.kbz.pocket_money.resp.PocketMoneySendOrderInfo;
import com.belrebex.chat.CYConversation;

import app.im.ImManager;
import app.image.ImageLoader;
import app.util.ResourceText;
import app.route.RouteUtils;
import app.session2.UserCache;
import app.chat.core.ChatUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/chat/pocketMoneyDetail")
public class PocketMoneyDetailActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * The whole order response. When it is null, initData only sets up the status bar and the two
     * close actions.
     */
    @Autowired
    PocketMoneyInfoResp pocketMoneyInfoResp;

    /**
     * True when the viewer sent the money. It only changes the header of non-group orders, where
     * it chooses between the opened summary and the waiting text.
     */
    @Autowired
    boolean isSender;

    @Autowired
    String chatId;

    @Autowired
    String chatType;

    /**
     * Contact uid used to find the sender's avatar. When it is empty, the avatar step is skipped
     * and the icon keeps its layout image.
     */
    @Autowired
    String senderUid;

    public ActivityPocketMoneyDetailBinding binding;

    /**
     * The current user's own entry in the receiver list, or null when they have none. It decides
     * whether the claimed time, amount and currency are filled in.
     */
    public PocketMoneyReceivers claimedReceiver;

    @Override
    public final int getContentLayoutId() {
        // Inflates with no parent and checks each required child in turn. The id variable keeps
        // the last id tried, so the exception after the block names the missing view.
        View view = getLayoutInflater().inflate(R.layout.activity_pocket_money_detail, null, false);
        int id;
        // Bind the views, stopping at the first required one that is missing
        bind:
        {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(view, id);
            if (btnConfirm == null) {
                break bind;
            }
            id = R.id.pocker_money_sender_des;
            TextView pockerMoneySenderDes = ViewBindings.findChildViewById(view, id);
            if (pockerMoneySenderDes == null) {
                break bind;
            }
            id = R.id.pocker_money_sender_express;
            // This view must exist, but it is not kept in the binding.
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.pocket_money_all_amount;
            TextView pocketMoneyAllAmount = ViewBindings.findChildViewById(view, id);
            if (pocketMoneyAllAmount == null) {
                break bind;
            }
            id = R.id.pocket_money_back;
            ImageView pocketMoneyBack = ViewBindings.findChildViewById(view, id);
            if (pocketMoneyBack == null) {
                break bind;
            }
            id = R.id.pocket_money_expire;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.pocket_money_mount;
            TextView pocketMoneyMount = ViewBindings.findChildViewById(view, id);
            if (pocketMoneyMount == null) {
                break bind;
            }
            id = R.id.pocket_money_number;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.pocket_money_sender;
            TextView pocketMoneySender = ViewBindings.findChildViewById(view, id);
            if (pocketMoneySender == null) {
                break bind;
            }
            id = R.id.pocket_money_sender_icon;
            RoundImageView pocketMoneySenderIcon = ViewBindings.findChildViewById(view, id);
            if (pocketMoneySenderIcon == null) {
                break bind;
            }
            id = R.id.pocket_money_sender_top;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.pocket_money_title;
            TextView pocketMoneyTitle = ViewBindings.findChildViewById(view, id);
            if (pocketMoneyTitle == null) {
                break bind;
            }
            id = R.id.rvRecyclerView;
            RecyclerView rvRecyclerView = ViewBindings.findChildViewById(view, id);
            if (rvRecyclerView == null) {
                break bind;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(view, id);
            if (statusBar == null) {
                break bind;
            }
            id = R.id.tv_claimed_time;
            TextView tvClaimedTime = ViewBindings.findChildViewById(view, id);
            if (tvClaimedTime == null) {
                break bind;
            }
            id = R.id.tv_currency;
            TextView tvCurrency = ViewBindings.findChildViewById(view, id);
            if (tvCurrency == null) {
                break bind;
            }
            id = R.id.tv_send_time;
            TextView tvSendTime = ViewBindings.findChildViewById(view, id);
            if (tvSendTime == null) {
                break bind;
            }
            // The root is cast to LinearLayout, so the layout's root element must be one.
            LinearLayout rootLayout = (LinearLayout) view;
            this.binding = new ActivityPocketMoneyDetailBinding(rootLayout, btnConfirm, pockerMoneySenderDes,
                    pocketMoneyAllAmount, pocketMoneyBack, pocketMoneyMount, pocketMoneySender, pocketMoneySenderIcon,
                    pocketMoneyTitle, rvRecyclerView, statusBar, tvClaimedTime, tvCurrency, tvSendTime);
            setContentView(rootLayout);
            // The content view is already set here, so -1 is returned in place of a layout id.
            return -1;
        }
        // This is reached only through a break, that is, when a required child was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        ChatUtils.setImmersiveStatusBar(this, false);
        // Sizes the spacer view to the system status bar height so that content starts below the
        // immersive status bar set just above.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this)
        );
        binding.statusBar.setLayoutParams(layoutParams);

        // The back icon and the confirm button both simply close the screen.
        binding.pocketMoneyBack.setOnClickListener(v -> finish());
        binding.btnConfirm.setOnClickListener(v -> finish());

        // Find the entry of the current user among the receivers
        if (pocketMoneyInfoResp != null) {
            List<PocketMoneyReceivers> receivers = pocketMoneyInfoResp.getPocketMoneyReceivers();

            // Compares each receiver's consumer id with the logged-in customer's identity id. If
            // several entries match, the last one wins.
            for (PocketMoneyReceivers r : receivers != null ? receivers : new ArrayList<PocketMoneyReceivers>()) {
                String consumerId = r.getConsumerId();
                String identityId = UserCache.getCustomer().getIdentityId();

                if (TextUtils.equals(identityId, consumerId)) {
                    claimedReceiver = r;
                }
            }
        }

        if (pocketMoneyInfoResp != null) {
            PocketMoneySendOrderInfo orderInfo = pocketMoneyInfoResp.getPocketMoneySendOrderInfo();

            if (orderInfo != null) {
                // Group orders always show the opened summary, whatever the viewer's role.
                if (TextUtils.equals(orderInfo.getPocketMoneyType(), "ChatGroup")) {
                    showOpenedResult(orderInfo);
                }

                boolean isChatGroup = TextUtils.equals(orderInfo.getPocketMoneyType(), "ChatGroup");
                String orderStatus = orderInfo.getStatus();

                // For a sender of a non-group order, a CLAIMED status also shows the opened
                // summary. Any other status shows the waiting text, built from the total amount
                // with the currency appended, and hides the amount and currency views. A receiver
                // of a non-group order skips both branches.
                if (isSender && !isChatGroup) {
                    if (TextUtils.equals(orderStatus, PocketStatus.CLAIMED.getStatus())) {
                        showOpenedResult(orderInfo);
                    } else {
                        binding.pockerMoneySenderDes.setText(MessageFormat.format(
                                getString(R.string.pocket_money_amount_0_wait_for_collection),
                                orderInfo.getTotalAmount() + orderInfo.getCurrency()));
                        binding.pockerMoneySenderDes.setVisibility(View.VISIBLE);
                        binding.pocketMoneyMount.setVisibility(View.GONE);
                        binding.tvCurrency.setVisibility(View.GONE);
                    }
                }

                // The sender line puts the identifier in brackets after the name, for example
                // "Name (identifier)" filled into the sender template.
                binding.pocketMoneySender.setText(String.format(ResourceText.getStringRes(R.string.pocket_money_sender_name), orderInfo.getConsumerName() + " (" + orderInfo.getSendIdentifier() + ")"));
                String sendTimeText = ResourceText.getStringRes(R.string.send_time);
                // An empty template is shown as it is, without formatting it with the create time.
                binding.tvSendTime.setText(String.format(!TextUtils.isEmpty(sendTimeText)
                        ? String.format(sendTimeText, orderInfo.getCreateTime()) : sendTimeText));
                // The claimed time uses the current user's own entry, so it stays unset for
                // someone with no entry, such as a sender.
                if (claimedReceiver != null) {
                    String claimedTimeText = ResourceText.getStringRes(R.string.claimed_time);
                    binding.tvClaimedTime.setText(String.format(!TextUtils.isEmpty(claimedTimeText)
                            ? String.format(claimedTimeText, claimedReceiver.getCreateTime()) : claimedTimeText));
                }
                // An empty or missing greeting falls back to the best wishes text.
                binding.pocketMoneyTitle.setText(TextUtils.isEmpty(orderInfo.getBless()) ? getString(R.string.best_wishes) : orderInfo.getBless());
                if (claimedReceiver != null) {
                    // The amount and currency come only from the current user's entry, so they
                    // stay unset for a viewer with no entry.
                    binding.pocketMoneyMount.setText(claimedReceiver.getAmount());
                    AppService appService = RouteUtils.createProvider(AppService.class);
                    binding.tvCurrency.setText("ETB");
                }
                List<PocketMoneyReceivers> pocketMoneyReceivers = pocketMoneyInfoResp.getPocketMoneyReceivers();

                // A null receiver list becomes an empty one, so the adapter always gets a list.
                if (pocketMoneyReceivers == null) {
                    pocketMoneyReceivers = new ArrayList<>();
                }

                // The adapter also gets the order status along with the receivers.
                PocketMoneyAdapter pocketMoneyAdapter = new PocketMoneyAdapter(pocketMoneyReceivers, orderInfo.getStatus());
                binding.rvRecyclerView.setAdapter(pocketMoneyAdapter);

                if (!TextUtils.isEmpty(senderUid)) {
                    ContactViewModel contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
                    ContactFriendInfo friendInfo = contactViewModel.getContactFriendInfo(senderUid);
                    // Starts with no avatar key. The contact's avatar is used first, when the
                    // contact is known.
                    String avatarKey = "";
                    if (friendInfo != null) {
                        avatarKey = friendInfo.getAvatar();
                    }

                    // Fall back to the conversation avatar when the contact has none
                    if (TextUtils.isEmpty(avatarKey)) {
                        // Falls back to the conversation's avatar URL when the contact gives no
                        // key.
                        CYConversation conversation = ImManager.getInstance().getConversation(chatId, chatType);
                        if (conversation != null) {
                            avatarKey = conversation.getAvatarUrl();
                        }
                    }

                    if (!TextUtils.isEmpty(avatarKey)) {
                        // The default avatar serves as both the placeholder and the error image.
                        ImageLoader.loadWithPlaceholders(new Base64Mode(avatarKey, "chat-avatar"), binding.pocketMoneySenderIcon, R.mipmap.avatar_def, R.mipmap.avatar_def);
                    } else {
                        // When neither source has an avatar, a user-info request for the sender
                        // uid is sent, with a callback that holds this activity.
                        QueryChatUserInfoRepository repository = new QueryChatUserInfoRepository(senderUid);
                        repository.sendRequest(new AvatarLoadCallback(PocketMoneyDetailActivity.this));
                    }
                }
            }
        }
    }

    /**
     * Fills the header with how many shares were opened out of the total. For example, a receive
     * count of 3 and a total of 5 fill the two slots of the opened template with 3 and 5.
     */
    public final void showOpenedResult(PocketMoneySendOrderInfo orderInfo) {
        binding.pockerMoneySenderDes.setText(MessageFormat.format(getString(R.string.opened_0_1), orderInfo.getReceiveTotalNum(), orderInfo.getTotalNum()));
        AppService appService = RouteUtils.createProvider(AppService.class);
        // Reads the total amount from the stored response, not from the argument. Both are the
        // same order object when called from initData.
        binding.pocketMoneyAllAmount.setText(MessageFormat.format(getString(R.string.total_0_1), pocketMoneyInfoResp.getPocketMoneySendOrderInfo().getTotalAmount(), "ETB"));
        binding.pockerMoneySenderDes.setVisibility(View.VISIBLE);
        // The total line is shown only when the logged-in customer's identity id equals the
        // order's sender identity id. Everyone else has it hidden.
        binding.pocketMoneyAllAmount.setVisibility(TextUtils.equals(UserCache.getCustomer().getIdentityId(),orderInfo.getSendIdentityId())?View.VISIBLE:View.GONE);
    }
}
