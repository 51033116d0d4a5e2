/*
 * Runs the mini app keyword search screen. onCreate sizes the top spacer, wires the search field
 * and buttons to listener classes, and observes the view model's results, keyword history and
 * search keyword. onSearchSubmitted takes the trimmed text, hides the keyboard, sets the searching
 * state, calls requestSearchResults and stores the keyword through InsertKeyWordTask.
 * requestSearchResults asks garsarexManage for up to 10 matches and posts them to searchResults,
 * which the SwitchingObserver registered in onCreate receives.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.astp.garsarex.ui.u_2;
import com.huawei.customer.digitalpayment.miniapp.macle.R;
import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityGarsarexMiniAppSearchBinding;
import com.huawei.customer.digitalpayment.miniapp.macle.db.MacleDatabase;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter.SearchKeyWordAdapter;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter.SearchResultAdapter;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.viewmodel.GarsarexMiniAppSearchViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.List;

import app.garsarex.db.InsertKeyWordTask;
import app.garsarex.db.GarsarexDatabaseHolder;

import app.miniapp.MiniAppListener;
import miniapp.MiniAppManager;

import app.listeners.ClickRouter;

import app.ui.listener.DispatchObserver;
import app.ui.listener.SearchCountDownTimer;
import app.ui.listener.SearchEditorActionListener;
import app.ui.listener.SearchTextWatcher;
import app.ui.listener.SwitchingObserver;
import app.ui.listener.UiStateObserver;

import toast.ToastUtils2;

public class GarsarexMiniAppSearchActivity extends DataBindingActivity<ActivityGarsarexMiniAppSearchBinding, GarsarexMiniAppSearchViewModel> {
    public static final int DEFAULT_CODE = 0;

    public SearchResultAdapter searchResultAdapter;

    public SearchKeyWordAdapter searchKeyWordAdapter;

    /**
     * Cancelled at the start of each search request, when it is set.
     */
    public SearchCountDownTimer countDownTimer;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top view height is set at runtime from BarUtils.getStatusBarHeight(), not in the layout.
        binding.viewTop.getLayoutParams().height = BarUtils.getStatusBarHeight();
        // Each observer is built with this activity and bound to its lifecycle, so result, history
        // and keyword changes reach the screen only while it is started.
        viewModel.searchResults.observe(this, new SwitchingObserver(this, 0));
        viewModel.keywordHistory.observe(this, new DispatchObserver(this, 0));
        binding.etSearchContent.setOnEditorActionListener(new SearchEditorActionListener(this));
        binding.etSearchContent.addTextChangedListener(new SearchTextWatcher(this));
        // Focus is requested at once, so the field is ready for typing when the screen opens.
        binding.etSearchContent.requestFocus();
        viewModel.searchKeyword.observe(this, new UiStateObserver(this, 0));
        binding.ivBack.setOnClickListener(new ClickRouter(this, 2));
        binding.tvLifeSearchCancel.setOnClickListener(new com.huawei.astp.garsarex.ui.e_2(this, 4));
        binding.ivDeleteKey.setOnClickListener(new com.huawei.astp.garsarex.ui.f_2(this, 4));
        binding.ivStartSearch.setOnClickListener(new u_2(this, 2));
    }


    /**
     * 搜索功能
     */
    public final void onSearchSubmitted() {
        // Trimming means "  pay " is searched and stored as "pay". Input that is only whitespace
        // counts as empty, so nothing happens.
        String keyword = binding.etSearchContent.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        //清除焦点
        binding.etSearchContent.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS hides the keyboard only if the user did not explicitly open it.
            imm.hideSoftInputFromWindow(binding.etSearchContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The "SHOW_SEARCHING" state is set before the request starts, so it is in place before
        // any result is posted.
        viewModel.setSearchKeyword("SHOW_SEARCHING");
        requestSearchResults();
        //搜索关键字入库
        SearchKeyWord searchKeyWord = new SearchKeyWord(keyword);
        MacleDatabase database = GarsarexDatabaseHolder.database;
        InsertKeyWordTask insertTask = new InsertKeyWordTask(searchKeyWord);
        // The keyword is saved only after the search has been sent. It is the trimmed text, so
        // history holds no surrounding spaces.
        c0_2.b(c0_2.e(-2, 5), insertTask, 0L, null);
    }

    /**
     * 搜索实现逻辑
     */
    public final void requestSearchResults() {
        //进行新的搜索
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The field is read and trimmed again here, so the request uses whatever the field holds
        // when this method is called, not only the text from onSearchSubmitted.
        String keyword = binding.etSearchContent.getText().toString().trim();
        MiniAppManager.getInstance().garsarexManage.searchApps(keyword, 10, new MiniAppListener() {
            @Override
            public final void onMiniAppsLoaded(List<GarsarexAppInfo> apps) {
                // postValue lets the callback deliver results from any thread. If several arrive
                // before the main thread runs, the observer sees only the latest.
                viewModel.searchResults.postValue(apps);
            }

            @Override
            public final void onError(String error) {
                // Errors are shown as a long toast and searchResults is left unchanged, so earlier
                // results stay on screen.
                ToastUtils2.show(Toast.LENGTH_LONG, error);
            }
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_garsarex_mini_app_search;
    }
}
