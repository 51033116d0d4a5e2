/*
 * Search screen that loads saved search history as JSON from shared preferences and shows its
 * keywords as tags. It wires the clear, text, back, tag and delete listeners, and attaches a
 * suggestion adapter whose row clicks feed back into historyEntities through HistoryLimiter.
 * reloadHistory repeats the load later into the same keywords list, so the tag adapter sees the
 * new contents without being replaced.
 */
package com.huawei.digitalpayment.customer.homev6.search;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.j1_2;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ActivitySearchBinding;
import com.huawei.digitalpayment.customer.homev6.widget.tag.TagFlowLayout;
import com.huawei.ethiopia.component.service.AppService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.route.RouteUtils;

import app.search.InitSearchTask;
import app.search.SearchBackListener;
import app.search.SearchClearListener;
import app.search.SearchInputClearListener;
import app.search.SearchResults;
import app.search.SearchTagAdapter;
import app.search.SearchTagClickListener;
import app.search.SearchTextWatcher;

@Route(path = "/mainModule/search")
public class SearchActivity extends AppCompatActivity {
    /**
     * Used both as a loop start and as the visibility value 0, which is View.VISIBLE, to reveal
     * the history views.
     */
    public static final int ZERO_FLAG = 0;

    public Homev6ActivitySearchBinding binding;
    public SearchAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * This same list instance is handed to SearchAdapter as its row data, so it must be edited in
     * place rather than reassigned.
     */
    public ArrayList suggestions;
    /**
     * SearchAdapter.onClick indexes this list by adapter row position, so it has to stay in the
     * same order and length as suggestions.
     */
    public ArrayList<SearchEntity> searchEntities;
    /**
     * Aliases history.results after a load; when a click creates a fresh SearchResults, the list
     * is assigned back to results before saving.
     */
    public List<SearchEntity> historyEntities;
    public List<Map<String, Object>> historyMaps;
    public SearchResults history;
    public SearchTagAdapter tagAdapter;
    /**
     * Final list that backs the tag adapter; it is cleared and refilled, never swapped, so the
     * adapter keeps a live reference.
     */
    public final ArrayList keywords = new ArrayList();

    /**
     * Re-reads the stored JSON, rebuilds keywords with double quotes stripped, and shows the
     * history views when there is at least one entry. Unlike init, it also shows flSearchRecords
     * and has no try/catch around parsing, so a parse exception reaches the caller. The tag layout
     * is then refreshed with its selection cleared.
     */
    public static void reloadHistory(SearchActivity searchActivity) {
        searchActivity.keywords.clear();
        searchActivity.history = GsonUtils.fromJson(SPUtils.getInstance().getString(getHistoryKey()), SearchResults.class);
        SearchResults searchResults = searchActivity.history;
        if (searchResults != null && searchResults.results != null && searchResults.results.size() > 0) {
            searchActivity.historyEntities = searchActivity.history.results;
            for (int i = ZERO_FLAG; i < searchActivity.history.results.size(); i++) {
                searchActivity.keywords.add(searchActivity.history.results.get(i).getKeyword().replaceAll("\\\"", ""));
            }
            searchActivity.binding.histroyText.setVisibility(ZERO_FLAG);
            searchActivity.binding.deleteHistory.setVisibility(ZERO_FLAG);
            searchActivity.binding.flSearchRecords.setVisibility(ZERO_FLAG);
        }
        SearchTagAdapter searchTagAdapter = searchActivity.tagAdapter;
        // The adapter's listener is cast straight to TagFlowLayout, so it must be the layout the
        // adapter was set on.
        if (searchTagAdapter != null && searchTagAdapter.listener != null) {
            TagFlowLayout flowLayout = (TagFlowLayout) searchTagAdapter.listener;
            flowLayout.selectedSet.clear();
            flowLayout.refresh();
        }
    }

    /**
     * Passes the AppService token and the _homesearchhistory suffix to j1_2.b, and the result is
     * the preferences key used for every history read and write.
     */
    public static String getHistoryKey() {
        return j1_2.b(RouteUtils.createProvider(AppService.class).getToken(), "_homesearchhistory");
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which reaches every view through it.
        this.binding = (Homev6ActivitySearchBinding) DataBindingUtil.setContentView(this, R.layout.homev6_activity_search);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.standard_white));
        BarUtils.setStatusBarLightMode(this, true);
        init();
    }

    public final void init() {
        this.layoutManager = new LinearLayoutManager(this);
        this.searchEntities = new ArrayList<>();
        this.binding.imageView.setOnClickListener(new SearchInputClearListener(this));
        this.binding.edit.addTextChangedListener(new SearchTextWatcher(this));
        this.binding.searchback.setOnClickListener(new SearchBackListener(this));
        this.suggestions = new ArrayList();
        this.binding.listView.setLayoutManager(this.layoutManager);
        SearchAdapter searchAdapter = new SearchAdapter(this.suggestions);
        this.adapter = searchAdapter;
        // This gives the adapter a path back to this activity; SearchAdapter.onClick casts its
        // listener to HistoryLimiter to read historyEntities and searchEntities.
        searchAdapter.listener = new HistoryLimiter(this);
        this.binding.listView.setAdapter(this.adapter);
        // A parse failure is swallowed and leaves history null, so the screen simply opens without
        // history rather than crashing.
        try {
            this.history = GsonUtils.fromJson(SPUtils.getInstance().getString(getHistoryKey()), SearchResults.class);
        } catch (Exception unused) {
        }
        SearchResults searchResults = this.history;
        // History views are shown only for a non-empty result list; with none, historyEntities
        // stays null until the first suggestion click creates it.
        if (searchResults != null && searchResults.results != null && searchResults.results.size() > 0) {
            this.historyEntities = this.history.results;
            for (int i = ZERO_FLAG; i < this.history.results.size(); i++) {
                this.keywords.add(this.history.results.get(i).getKeyword().replaceAll("\\\"", ""));
            }
            this.binding.histroyText.setVisibility(ZERO_FLAG);
            this.binding.deleteHistory.setVisibility(ZERO_FLAG);
        }
        // Built after keywords is filled, so the first tag render already shows stored history.
        SearchTagAdapter searchTagAdapter = new SearchTagAdapter(this, this.keywords);
        this.tagAdapter = searchTagAdapter;
        this.binding.flSearchRecords.setOnTagClickListener(new SearchTagClickListener(this));
        this.binding.flSearchRecords.setAdapter(searchTagAdapter);
        this.binding.deleteHistory.setOnClickListener(new SearchClearListener(this));
        this.binding.edit.setFocusable(true);
        this.binding.edit.setFocusableInTouchMode(true);
        this.binding.edit.requestFocus();
        getWindow().setSoftInputMode(5);
        InitSearchTask initSearchTask = new InitSearchTask(this);
        c0_2.b(c0_2.e(-2, 5), initSearchTask, 0L, null);
    }
}
