/*
 * Lets the user pick a region from the state list and save it to the server. initData fills the
 * list from CityInfoContainer and preselects the value stored under CHAT_REGION in
 * CityPickerAdapter. saveRegion compares the adapter's selectedRegion with its originalRegion and
 * sends a request only when they differ. On success it stores the region the server returns and
 * closes the screen; on error it shows a toast and stays open.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.bean.cityinfo.CityBean;
import com.huawei.kbz.bean.cityinfo.CityInfoContainer;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.UpdateUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ChatUserInfo;
import com.huawei.kbz.chat.databinding.ActivityChatRegionSetBinding;

import citypicker.CityPickerAdapter;
import app.util.SharedPreferencesHelper;
import request.RequestCallback;
import toast.ToastUtils2;
import app.chat.core.ChatUtils;

import java.util.ArrayList;

@Route(path = "/chat/set_region")
public class ChatRegionSetActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    public ActivityChatRegionSetBinding binding;

    public CityInfoContainer cityContainer;

    /**
     * The list backing the region adapter, filled with every state in initData.
     */
    public final ArrayList<CityBean> cityList = new ArrayList<>();

    public CityPickerAdapter regionAdapter;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_chat_region_set, null, false);
        int id = R.id.chat_title;
        // chatTitle and toolbar must exist, but the binding does not keep them.
        TextView chatTitle = ViewBindings.findChildViewById(view, id);
        if (chatTitle != null) {
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(view, id);
            if (imageBack != null) {
                id = R.id.region_list;
                ListView regionList = ViewBindings.findChildViewById(view, id);
                if (regionList != null) {
                    id = R.id.save;
                    TextView save = ViewBindings.findChildViewById(view, id);
                    if (save != null) {
                        id = R.id.status_bar;
                        View statusBar = ViewBindings.findChildViewById(view, id);
                        if (statusBar != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new ActivityChatRegionSetBinding(root, imageBack, regionList, save,
                                        statusBar);
                                setContentView(root);
                                // The content view is already set here, so no layout id is returned
                                return -1;
                            }
                        }
                    }
                }
            }
        }
        // id still names the view whose lookup returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initData() {
        // The status bar placeholder takes the system status bar's height, so the toolbar starts
        // below it once the immersive status bar is on.
        ChatUtils.setImmersiveStatusBar(this, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(params);
        cityContainer = CityInfoContainer.getCityContainer();
        // addAll appends to the final list, so each call of initData adds the states again.
        cityList.addAll(cityContainer.getState());
        regionAdapter = new CityPickerAdapter(this, cityList);
        String originalRegion = (String) SharedPreferencesHelper.getValue("", "CHAT_REGION");
        // A stored value that matches a state preselects that state's localized name. One with no
        // match is used as it is, and a null or empty value becomes "".
        CityBean cityBean = cityContainer.getState(originalRegion);
        if (cityBean != null) {
            regionAdapter.setSelectedRegion(cityBean.getNameI18n());
        } else {
            regionAdapter.setSelectedRegion(!TextUtils.isEmpty(originalRegion) ? originalRegion : "");
        }
        binding.regionList.setAdapter(regionAdapter);
        binding.imageBack.setOnClickListener(v -> finish());
        binding.save.setOnClickListener(v -> saveRegion());
    }

    public final void saveRegion() {
        // Both values are read from the adapter; when they are equal, including both empty, no
        // request is sent.
        String selectedRegion = regionAdapter.selectedRegion;
        String originalRegion = regionAdapter.originalRegion;
        if (TextUtils.equals(selectedRegion, originalRegion)) {
            return;
        }
        DialogManager.showLoading(this);
        BaseRepository<ChatUserInfo, ChatUserInfo> repository = new UpdateUserInfoRepository();
        // The adapter's selected value is sent unchanged as the region parameter.
        repository.addParams("region", selectedRegion);
        repository.sendRequest(new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                ChatUserInfo info = (ChatUserInfo) data;
                // The loading dialog is dismissed in both onSuccess and onError.
                DialogManager.dismissLoading(ChatRegionSetActivity.this);
                // Stores the region the server returned rather than the selected value, so the
                // preference holds what the server accepted.
                SharedPreferencesHelper.putValue(info.getRegion(), "CHAT_REGION");
                finish();
            }

            @Override
            public void onError(BaseException ex) {
                DialogManager.dismissLoading(ChatRegionSetActivity.this);
                // The server's error message is shown and the screen stays open so the user can
                // pick again.
                ToastUtils2.show(1, ex.getMessage());
            }

            // onComplete and onLoading do nothing; all handling happens in onSuccess and onError.
            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(Object data) {
            }
        });
    }
}
