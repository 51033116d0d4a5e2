/*
 * Shows the profile of the chat user named by the openId extra and sets up the action button for
 * the current scenario. The layout is inflated and bound by hand in getContentLayoutId, and
 * initData relies on the binding created there. initData first fills the screen from the contact
 * cached in the view model, then starts a user-info query whose UserInfoQueryCallback receives
 * this activity. onDestroy cancels that query. updateActionButtons reads the openId, scenario and
 * requestMessage fields set by initData.
 */
package com.huawei.kbz.chat.contact;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.chat.core.ChatUtils;
import app.im.ImManager;
import app.image.ImageLoader;
import app.torlemex.ClickDispatcher2;
import app.util.ResourceText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.huawei.astp.garsarex.ui.ScreenClickRouter;
import com.huawei.bank.transfer.activity.PageClickListener;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.bean.cityinfo.CityBean;
import com.huawei.kbz.bean.cityinfo.CityInfoContainer;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoByMobileRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.DrawableTextView;
import com.huawei.kbz.chat.databinding.ActivityContactInfoBinding;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.common.ChatImagePreviewActivity;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;
import com.drarivo.contact.model.FriendRequestModel;

@Route(path = "/chat/user_info")
public class UserInfoActivity extends BaseActivity {

    public ActivityContactInfoBinding binding;
    /**
     * The user whose profile is shown. It is compared with the IM connectToken to detect the
     * signed-in user's own profile.
     */
    public String openId;
    public ContactViewModel viewModel;
    public MDOSContact contactSdk;
    /**
     * Kept so that onDestroy can cancel the query started in initData.
     */
    public QueryChatUserInfoByMobileRepository repository;
    /**
     * Intent extra that steers button behaviour; the values tested here are "viewFriend",
     * "searchByMobileNumber" and "checkFriendApply".
     */
    public String scenario;
    /**
     * JSON of a FriendRequestModel, parsed only in the "checkFriendApply" branch of
     * updateActionButtons.
     */
    public String requestMessage;
    public static final int POSITION_DEFAULT = 0;

    @Override
    public final int getContentLayoutId() {
        // The layout is inflated without a parent so its root can become the content view
        // directly. Each required child is then looked up, and a missing one fails at once with
        // its resource name.
        View root = getLayoutInflater().inflate(R.layout.activity_contact_info, null, false);
        ConstraintLayout clEdit = ViewBindings.findChildViewById(root, R.id.cl_edit);
        if (clEdit == null) {
            throw missingView(root, R.id.cl_edit);
        }
        ConstraintLayout clFunction = ViewBindings.findChildViewById(root, R.id.cl_function);
        if (clFunction == null) {
            throw missingView(root, R.id.cl_function);
        }
        ImageView imageBack = ViewBindings.findChildViewById(root, R.id.image_back);
        if (imageBack == null) {
            throw missingView(root, R.id.image_back);
        }
        ImageView imageRight = ViewBindings.findChildViewById(root, R.id.image_right);
        if (imageRight == null) {
            throw missingView(root, R.id.image_right);
        }
        // ivEdit, splitLine, splitLineEdit, toolbar, tvEdit, tvPhoneNumber and tvRegion are only
        // checked for presence; they are not passed to the binding.
        ImageView ivEdit = ViewBindings.findChildViewById(root, R.id.iv_edit);
        if (ivEdit == null) {
            throw missingView(root, R.id.iv_edit);
        }
        RoundImageView ivOa = ViewBindings.findChildViewById(root, R.id.iv_oa);
        if (ivOa == null) {
            throw missingView(root, R.id.iv_oa);
        }
        // The cast requires the layout's top element to be a LinearLayout; it serves as both the
        // binding root and the content view.
        LinearLayout rootLayout = (LinearLayout) root;
        View splitLine = ViewBindings.findChildViewById(root, R.id.split_line);
        if (splitLine == null) {
            throw missingView(root, R.id.split_line);
        }
        View splitLineEdit = ViewBindings.findChildViewById(root, R.id.split_line_edit);
        if (splitLineEdit == null) {
            throw missingView(root, R.id.split_line_edit);
        }
        View statusBar = ViewBindings.findChildViewById(root, R.id.status_bar);
        if (statusBar == null) {
            throw missingView(root, R.id.status_bar);
        }
        Toolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw missingView(root, R.id.toolbar);
        }
        TextView tvEdit = ViewBindings.findChildViewById(root, R.id.tv_edit);
        if (tvEdit == null) {
            throw missingView(root, R.id.tv_edit);
        }
        TextView tvFriendApply = ViewBindings.findChildViewById(root, R.id.tv_friend_apply);
        if (tvFriendApply == null) {
            throw missingView(root, R.id.tv_friend_apply);
        }
        TextView tvFunction = ViewBindings.findChildViewById(root, R.id.tv_function);
        if (tvFunction == null) {
            throw missingView(root, R.id.tv_function);
        }
        TextView tvPhoneNumber = ViewBindings.findChildViewById(root, R.id.tv_phone_number);
        if (tvPhoneNumber == null) {
            throw missingView(root, R.id.tv_phone_number);
        }
        TextView tvPhoneNumberContent = ViewBindings.findChildViewById(root, R.id.tv_phone_number_content);
        if (tvPhoneNumberContent == null) {
            throw missingView(root, R.id.tv_phone_number_content);
        }
        TextView tvRegion = ViewBindings.findChildViewById(root, R.id.tv_region);
        if (tvRegion == null) {
            throw missingView(root, R.id.tv_region);
        }
        TextView tvRegionContent = ViewBindings.findChildViewById(root, R.id.tv_region_content);
        if (tvRegionContent == null) {
            throw missingView(root, R.id.tv_region_content);
        }
        DrawableTextView tvTitle = ViewBindings.findChildViewById(root, R.id.tv_title);
        if (tvTitle == null) {
            throw missingView(root, R.id.tv_title);
        }
        // The argument order must match the binding constructor's parameter order, since several
        // parameters share a view type.
        binding = new ActivityContactInfoBinding(rootLayout, clEdit, clFunction, imageBack, imageRight, ivOa,
                statusBar, tvFriendApply, tvFunction, tvPhoneNumberContent, tvRegionContent, tvTitle);
        setContentView(rootLayout);
        // -1 is returned in place of a layout resource id because the content view has already
        // been set on the line above.
        return -1;
    }

    // 布局中缺少必需的控件时抛出
    private static NullPointerException missingView(View root, int id) {
        // getResourceName returns the name in package:id/name form, so the message points to the
        // exact missing view.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void bindUserInfo(ContactFriendInfo friendInfo) {
        // The avatar string is loaded through Base64Mode with the "chat-avatar" tag, and both
        // placeholder slots receive avatar_def.
        ImageLoader.loadWithPlaceholders(new Base64Mode(friendInfo.getAvatar(), "chat-avatar"), binding.ivOa,
                R.mipmap.avatar_def, R.mipmap.avatar_def);
        // Tapping the avatar opens ChatImagePreviewActivity with the same avatar string, started
        // from hostActivity.
        binding.ivOa.setOnClickListener(v -> {
            Intent intent = new Intent(hostActivity, ChatImagePreviewActivity.class);
            intent.putExtra("avatar", friendInfo.getAvatar());
            hostActivity.startActivity(intent);
        });
        binding.tvTitle.setText(friendInfo.getUserName());
        // The full msisdn is shown only when getIsFriend() equals the string "true". Any other
        // value, including null, shows getMsisdnDisplay().
        binding.tvPhoneNumberContent.setText(
                "true".equals(friendInfo.getIsFriend()) ?
                        friendInfo.getMsisdn() :
                        friendInfo.getMsisdnDisplay()
        );
        String displayRegion = "";
        // 当客户详情返回地区id, 需要地区id 转换
        if (TextUtils.isEmpty(friendInfo.getRegion())) {
            // A null or empty region shows the localized region_invalid text.
            displayRegion = ResourceText.getStringRes(R.string.region_invalid);
        } else {
            CityInfoContainer cityInfoContainer = CityInfoContainer.getCityContainer();
            // 如果拿id 可以匹配到地区 需要使用地区名称显示
            displayRegion = friendInfo.getRegion();
            // The region is looked up as a state id. A match shows the state's getNameI18n(); an
            // unmatched value is shown as received.
            CityBean cityBean = cityInfoContainer.getState(displayRegion);
            if (cityBean != null) {
                displayRegion = cityBean.getNameI18n();
            } else if (TextUtils.isEmpty(displayRegion)) {
                displayRegion = "";
            }
        }
        binding.tvRegionContent.setText(displayRegion);
    }

    @Override
    public final void initData() {
        // The extras are read first because the own-profile check, the cache lookup and the query
        // below all use them; a missing extra stays null.
        scenario = getIntent().getStringExtra("scenario");
        openId = getIntent().getStringExtra("openId");
        requestMessage = getIntent().getStringExtra("requestMessage");
        viewModel = ChatRepository.getViewModel(ContactViewModel.class);
        contactSdk = MDOSContact.getInstance();
        binding.imageRight.setVisibility(View.GONE);
        // On one's own profile the action area stays hidden, because updateActionButtons also
        // returns early for this openId.
        if (TextUtils.equals(ImManager.getInstance().connectToken, openId)) {
            // 看自己的 userInfo
            binding.clFunction.setVisibility(View.GONE);
        }
        ChatUtils.setImmersiveStatusBar(this, true);
        // The status-bar placeholder is given the real status-bar height so that, with the
        // immersive status bar, content starts below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(params);
        // Each click router receives this activity and its own numeric action code.
        binding.imageBack.setOnClickListener(new ScreenClickRouter(this, 9));
        binding.imageRight.setOnClickListener(new ClickDispatcher2(this, 11));
        // Cached data is shown at once; if nothing is cached, nothing is bound here. Buttons are
        // set up from the cache only for the three listed scenarios.
        ContactFriendInfo item = viewModel.getContactFriendInfo(openId);
        if (item != null) {
            bindUserInfo(item);
            if (TextUtils.equals(scenario, "viewFriend")
                    || TextUtils.equals(scenario, "searchByMobileNumber")
                    || TextUtils.equals(scenario, "checkFriendApply")) {
                updateActionButtons(item);
            }
        }
        // 接口查询用户基本信息
        repository = new QueryChatUserInfoByMobileRepository(openId, 0);
        repository.sendRequest(new UserInfoQueryCallback(this));
    }

    public final void updateActionButtons(ContactFriendInfo item) {
        // Nothing is changed for the user's own openId, so the action area keeps the visibility
        // initData gave it.
        if (!TextUtils.equals(ImManager.getInstance().connectToken, openId)) {
            binding.clFunction.setVisibility(View.VISIBLE);
            ContactModel contact = null;
            // The SDK contact is fetched only when the info marks the user as a friend; otherwise
            // contact stays null and the non-friend branch runs.
            if ("true".equals(item.getIsFriend())) {
                contact = MDOSContact.getInstance().getContact(openId);
            }
            // A contact flagged as deleted takes the same path as a non-friend.
            if (contact != null && !contact.isDel()) {
                binding.tvFunction.setText(ResourceText.getStringRes(R.string.message));
                binding.tvFriendApply.setVisibility(View.GONE);
                // The action area shows the message label and is bound to PageClickListener with
                // the user info and code 12; clEdit is bound to c_2 with this activity and code
                // 13.
                binding.clFunction.setOnClickListener(new PageClickListener(item, 12));

                // 展示编辑按钮
                binding.imageRight.setVisibility(View.VISIBLE);
                binding.clEdit.setOnClickListener(new androidx.navigation.c_2(this, 13));
                // 显示编辑改名
                binding.clEdit.setVisibility(View.VISIBLE);
            } else {
                binding.imageRight.setVisibility(View.GONE);
                binding.clEdit.setVisibility(View.GONE);
                if (TextUtils.equals(scenario, "checkFriendApply")) {
                    binding.tvFriendApply.setVisibility(View.VISIBLE);
                    binding.tvFunction.setText(ResourceText.getStringRes(R.string.accept));
                    // requestMessage must parse as FriendRequestModel JSON here. Its content fills
                    // the apply text, and the model goes to this package's ActionClickListener
                    // with 0.
                    FriendRequestModel requestModel = new Gson().fromJson(requestMessage, FriendRequestModel.class);
                    binding.tvFriendApply.setText(requestModel.getContent());
                    binding.clFunction.setOnClickListener(new ActionClickListener(this, requestModel, 0));
                } else {
                    binding.tvFunction.setText(ResourceText.getStringRes(R.string.add_with_m));
                    binding.tvFriendApply.setVisibility(View.GONE);
                    // This is a different ActionClickListener, from the chat_room view_holder
                    // package, and it receives the user info and 1.
                    binding.clFunction.setOnClickListener(new com.huawei.kbz.chat.chat_room.view_holder.ActionClickListener(this, item, 1));
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // repository is still null if initData did not reach the query, and this check lets
        // teardown continue in that case.
        if (repository != null) {
            repository.cancel();
        }
        super.onDestroy();
    }
}
