/*
 * Shows a full-page list of official accounts matching a keyword passed in the launching intent.
 * onCreate reads the keyword. getContentLayoutId inflates and binds the layout and installs it as
 * the content view. initData fits the status-bar spacer, echoes the keyword in the search field,
 * creates resultLiveData and accountList, and starts the search through CYClient with a callback
 * that holds this activity.
 */
package com.huawei.kbz.official_account_search;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;

import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivityOfficialAccountsSearchListBinding;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.message.CYOfficialAccountVo;

import app.chat.core.ChatUtils;

import java.util.ArrayList;

import listener.OfficialAccountSearchCallback;

public class OfficialAccountsSearchListActivity extends BaseActivity {
    public ActivityOfficialAccountsSearchListBinding binding;
    public String searchKeyword;
    public ArrayList<CYOfficialAccountVo> accountList;
    public MutableLiveData<ArrayList<CYOfficialAccountVo>> resultLiveData;
    public final ResultObserver resultObserver = new ResultObserver();

    @Override
    public final int getContentLayoutId() {
        // Required children are checked in order with i holding the id being checked, so the
        // exception names the first missing view; only searchContent and statusBar are kept in the
        // binding.
        View view = getLayoutInflater().inflate(R.layout.activity_official_accounts_search_list, null, false);
        int i = R.id.cancel_icon;
        if (((ImageView)ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.official_account_list_container;
            if (((ListView)ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.official_accounts_title;
                if (((TextView)ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.search_cancel;
                    if (((TextView)ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.search_content;
                        TextView text = (TextView)ViewBindings.findChildViewById(view, i);
                        if (text != null) {
                            i = R.id.search_title;
                            if (((LinearLayout)ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.status_bar;
                                View statusBar = ViewBindings.findChildViewById(view, i);
                                if (statusBar != null) {
                                    binding = new ActivityOfficialAccountsSearchListBinding((ConstraintLayout)view, text, statusBar);
                                    // The content view is set here directly, and the method
                                    // returns -1 instead of a layout resource id.
                                    this.setContentView(binding.rootView);
                                    return -1;
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    static class ResultObserver implements Observer<ArrayList<CYOfficialAccountVo>> {
        @Override
        public void onChanged(ArrayList<CYOfficialAccountVo> accounts) {
        }
    }

    @Override
    public final void initData() {
        ChatUtils.setImmersiveStatusBar(this, true);
        // The spacer gets the system status bar's height, so that with the immersive status bar
        // just enabled, the layout below it is not drawn under the bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(params);
        binding.searchContent.setText(searchKeyword);
        resultLiveData = new MutableLiveData<>();
        // Registered with observeForever, so it receives values regardless of this activity's
        // lifecycle state.
        resultLiveData.observeForever(resultObserver);
        accountList = new ArrayList<>();
        // Searches for the keyword from the intent; the callback is given this activity.
        CYClient.getInstance().searchOfficialAccount(searchKeyword, new OfficialAccountSearchCallback(this));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the launching intent has no search_content extra; initData shows this value and
        // searches for it.
        searchKeyword = getIntent().getStringExtra("search_content");
    }
}
